package SyriLix;

/**
 * A mutable statement node with a main table and a WHERE condition.
 */
public abstract class SqlStatement extends QueryExpression
{
	private SqlTable table;
	private SqlCondition where;

	@Override
	public SqlTable getTable()
	{
		return table;
	}

	public void setTable(SqlTable oTable)
	{
		table = oTable;
	}

	@Override
	public SqlCondition getWhere()
	{
		return where;
	}

	public void setWhere(SqlCondition oWhere)
	{
		where = oWhere;
	}

	/**
	 * One of SELECT, UPDATE or DELETE, the only values StatementType has.
	 */
	public abstract StatementType getStatementType();
}
