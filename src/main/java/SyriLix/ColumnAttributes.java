package SyriLix;

/**
 * Names of column attributes read through TableColumnInfo.getAttribute.
 */
public class ColumnAttributes
{
	/** "true" on a column that is a key by attribute rather than by its key flag. */
	public static final String IS_KEY = "IsKey";
}
