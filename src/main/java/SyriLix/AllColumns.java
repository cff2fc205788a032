package SyriLix;

/**
 * The * of a select list or of COUNT(*).
 */
public class AllColumns extends SqlValue
{
	@Override
	public String getName()
	{
		// The same "*" serves both the select list and COUNT(*).
		return "*";
	}
}
