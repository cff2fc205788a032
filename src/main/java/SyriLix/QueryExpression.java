package SyriLix;

/**
 * The body of a statement: its main table and its filter.
 */
public abstract class QueryExpression extends SqlNode
{
	/**
	 * A QueryStatement can stand as its own body, so it is a QueryExpression too.
	 */
	public abstract TableName getTable();

	public abstract Condition getWhere();
}
