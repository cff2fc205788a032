package SyriLix;

/**
 * A value expression: a column, literal, function call or *.
 */
public abstract class SqlValue extends Expression implements SelectItem
{
	private String alias;

	public abstract String getName();

	@Override
	public String getAlias()
	{
		return alias;
	}

	/**
	 * Null removes the alias; getAlias then returns null.
	 */
	public void setAlias(String sAlias)
	{
		alias = sAlias;
	}
}
