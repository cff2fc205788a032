package SyriLix;

/**
 * A column bound to one of the statement's tables.
 */
public class SqlColumn extends ColumnReference
{
	private final SqlTable table;
	private final int dataType;
	private final int index;

	/**
	 * The tag is set like any node's, so copies that pass on tags keep it; nIndex is not
	 * range-checked.
	 */
	public SqlColumn(SqlTable oTable, String sName, int nDataType, int nIndex, Object oTag)
	{
		super(sName);
		table = oTable;
		dataType = nDataType;
		index = nIndex;
		setTag(oTag);
	}

	public SqlTable getTable()
	{
		return table;
	}

	public int getDataType()
	{
		return dataType;
	}

	public int getIndex()
	{
		return index;
	}
}
