package SyriLix;

/**
 * One entry of a select list, with an optional alias.
 */
public interface SelectItem
{
	/**
	 * SqlValue returns the alias last set, null until one is set.
	 */
	String getAlias();
}
