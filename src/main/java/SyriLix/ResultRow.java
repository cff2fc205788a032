package SyriLix;

/**
 * A row of a query's result, read by column name.
 */
public interface ResultRow
{
	/** The column's value, its name ignoring case, or null. */
	String get(String sName);
}
