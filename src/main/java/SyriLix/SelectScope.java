package SyriLix;

import java.util.List;

/**
 * The tables a select's columns may refer to: its FROM tables with every table joined to them,
 * then those of the enclosing select.
 */
public class SelectScope
{
	private final NodeList<SqlTable> tables = new NodeList<SqlTable>();
	private final SelectScope outer;

	public SelectScope(SelectStatement oSelect, SelectScope oOuter)
	{
		outer = oOuter;
		for (SqlTable oTable : oSelect.getTables())
		{
			// Follows each table's join chain to its end, so a joined table is found like a FROM
			// table; the order is FROM order, then join order.
			for (SqlTable oNext = oTable; oNext != null; oNext = oNext.getJoin() == null ? null : oNext.getJoin().getTable())
				tables.add(oNext);
		}
	}

	/** The tables of this select, in FROM order. */
	public NodeList<SqlTable> getTables()
	{
		return tables;
	}

	/**
	 * Finds the table of a column: by alias or name when the column is qualified, otherwise the
	 * first table that has such a column. The enclosing select is searched last.
	 * @return The table, or null when none fits.
	 */
	public SqlTable find(String sQualifier, String sName)
	{
		for (SqlTable oTable : tables)
		{
			// An unqualified name matches a table of unknown columns at once, so such a table
			// earlier in the list wins over a later one that lists the column.
			if (sQualifier == null
				? columnsOf(oTable) == null || indexOf(columnsOf(oTable), sName) >= 0
				: StringUtil.areEqual(sQualifier, oTable.getAlias()) || StringUtil.areEqual(sQualifier, oTable.getName()))
				return oTable;
		}

		// Inner tables shadow the enclosing select's; null only when no scope up the chain fits.
		return outer == null ? null : outer.find(sQualifier, sName);
	}

	/** A table's column names, when its metadata is a List of them; null when they are unknown. */
	public static List columnsOf(SqlTable oTable)
	{
		return oTable.getMetadata() instanceof List ? (List)oTable.getMetadata() : null;
	}

	/** The position of a column among a table's column names, or -1. */
	public static int indexOf(List oColumns, String sName)
	{
		// Names are compared ignoring case, against each entry's string form; a null entry
		// compares as "null".
		for (int i = 0; i < oColumns.size(); i++)
		{
			if (StringUtil.areEqual(sName, String.valueOf(oColumns.get(i))))
				return i;
		}

		return -1;
	}
}
