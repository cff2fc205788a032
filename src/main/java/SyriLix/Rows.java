package SyriLix;

public class Rows
{
	/** A new empty row. */
	public static DataRow create()
	{
		// Each call gives a new instance, so no two rows share state.
		return new DataRow();
	}
}
