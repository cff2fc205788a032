package SyriLix;

/**
 * One link of a join chain: the joined table and its condition, which may be null.
 */
public class SqlJoin extends SqlNode
{
	private final int joinType;
	private final SqlTable table;
	private final SqlCondition condition;
	private final NodeList<SqlColumn> using;
	private final int modifiers;

	/**
	 * Nothing is checked: the condition may be null, as the class states, and the join type and
	 * modifiers are stored as given.
	 */
	public SqlJoin(int nJoinType, SqlTable oTable, SqlCondition oCondition, NodeList<SqlColumn> oUsing, int nModifiers)
	{
		joinType = nJoinType;
		table = oTable;
		condition = oCondition;
		using = oUsing;
		modifiers = nModifiers;
	}

	public int getJoinType()
	{
		return joinType;
	}

	/**
	 * The next table of the chain; SelectScope follows on through that table's own join.
	 */
	public SqlTable getTable()
	{
		return table;
	}

	public SqlCondition getCondition()
	{
		return condition;
	}

	public NodeList<SqlColumn> getUsing()
	{
		return using;
	}

	public int getModifiers()
	{
		return modifiers;
	}
}
