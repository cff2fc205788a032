package SyriLix;

public enum SortDirection
{
	/**
	 * The direction a SortItem holds; the order here fixes the ordinals.
	 */
	Asc, Desc
}
