package SyriLix;

/**
 * A SELECT: select list, FROM tables, WHERE, HAVING and ORDER BY. Its main table is always the
 * first of its tables.
 */
public class SelectStatement extends QueryStatement
{
	private NodeList selectList = new NodeList();
	private final NodeList<SqlTable> tables = new NodeList<SqlTable>();
	private SqlCondition having;
	private NodeList orderBy = new NodeList();

	public SelectStatement(String sText)
	{
		super(null);
		setText(sText);
	}

	public NodeList getSelectList()
	{
		return selectList;
	}

	public void setSelectList(NodeList oList)
	{
		selectList = oList;
	}

	/**
	 * Same effect as setSelectList: both replace the list itself, not its contents.
	 */
	public void setColumns(NodeList oList)
	{
		selectList = oList;
	}

	/** The select list's elements, as expressions. */
	public ExpressionList getSelectItems()
	{
		// A new list on each call, so adding to or removing from it leaves the select list as it
		// was.
		ExpressionList oItems = new ExpressionList();
		oItems.addAll(selectList);
		return oItems;
	}

	public NodeList<SqlTable> getTables()
	{
		return tables;
	}

	@Override
	public SqlTable getTable()
	{
		// Null until a table is set; the first table is the main one, and the rest are further
		// FROM items.
		return tables.isEmpty() ? null : tables.get(0);
	}

	/** Sets the main table, the first of the tables. */
	@Override
	public void setTable(SqlTable oTable)
	{
		// Replaces only the first table; the other FROM items keep their places.
		if (tables.isEmpty())
			tables.add(oTable);
		else
			tables.set(0, oTable);
	}

	/** Makes the table the only FROM item. */
	public void setFrom(SqlTable oTable)
	{
		// Drops every other FROM item, together with the join chains hanging off them.
		tables.clear();
		tables.add(oTable);
	}

	public SqlCondition getCondition()
	{
		return getWhere();
	}

	public SqlCondition getHaving()
	{
		return having;
	}

	public void setHaving(SqlCondition oHaving)
	{
		having = oHaving;
	}

	public NodeList getOrderBy()
	{
		return orderBy;
	}

	public void setOrderBy(NodeList oOrderBy)
	{
		orderBy = oOrderBy;
	}
}
