package SyriLix;

import java.util.Hashtable;
import java.util.List;

import SyriLix.FieldSchema.Column;

/**
 * The columns of a table by name (ignoring case), as the bulk checks read them.
 */
public class TableColumnInfo
{
	private final Hashtable<String,Column> columns = new Hashtable<String,Column>();

	public TableColumnInfo(List<Column> oColumns)
	{
		// Keyed by the lower-case name; of two columns differing only in case, the later one is
		// kept.
		for (Column oColumn : oColumns)
			columns.put(StringUtil.toKey(oColumn.name), oColumn);
	}

	public boolean hasColumn(String sName)
	{
		return columns.containsKey(StringUtil.toKey(sName));
	}

	public boolean isKey(String sName)
	{
		// An unknown column gives false, not an error.
		return hasColumn(sName) && columns.get(StringUtil.toKey(sName)).isKey();
	}

	/** The column's attribute, such as ColumnAttributes.IS_KEY, or null. */
	public String getAttribute(String sColumn, String sAttribute)
	{
		return hasColumn(sColumn) ? columns.get(StringUtil.toKey(sColumn)).getAttribute(sAttribute) : null;
	}
}
