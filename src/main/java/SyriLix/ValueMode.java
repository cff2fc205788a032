package SyriLix;

import java.util.Locale;

/**
 * How null values (or empty strings) are written: one mode keyword for inserts and one for updates, such
 * as IGNOREININSERT or UPDATETOEMPTY. Keywords are kept in upper case; a mode not set is null.
 */
public class ValueMode
{
	private final String insertMode;
	private final String updateMode;

	public ValueMode(String sInsertMode, String sUpdateMode)
	{
		// Trimmed and upper-cased with Locale.ROOT, so " updatetoempty" is stored as UPDATETOEMPTY
		// whatever the default locale.
		insertMode = sInsertMode == null ? null : sInsertMode.trim().toUpperCase(Locale.ROOT);
		updateMode = sUpdateMode == null ? null : sUpdateMode.trim().toUpperCase(Locale.ROOT);
	}

	public String getInsertMode()
	{
		return insertMode;
	}

	public String getUpdateMode()
	{
		return updateMode;
	}
}
