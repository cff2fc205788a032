package SyriLix;

/**
 * Two conditions joined by AND or OR.
 */
public class LogicalCondition extends SqlCondition
{
	private final SqlNode left;
	private final LogicalOperator operator;
	private final SqlNode right;

	/**
	 * Both sides are SqlNode, so either may itself be a LogicalCondition, which nests AND and OR.
	 */
	public LogicalCondition(SqlNode oLeft, LogicalOperator oOperator, SqlNode oRight)
	{
		left = oLeft;
		operator = oOperator;
		right = oRight;
	}

	public SqlNode getLeft()
	{
		return left;
	}

	public LogicalOperator getOperator()
	{
		return operator;
	}

	public SqlNode getRight()
	{
		return right;
	}
}
