package SyriLix;

/**
 * left op right; for IN the right side is a ValueList.
 */
public class ComparisonCondition extends SqlCondition
{
	private final SqlNode left;
	private final ComparisonOperator operator;
	/**
	 * Stored as given; the constructor does not check that an IN right side is a ValueList.
	 */
	private final SqlNode right;

	public ComparisonCondition(SqlNode oLeft, ComparisonOperator oOperator, SqlNode oRight)
	{
		left = oLeft;
		operator = oOperator;
		right = oRight;
	}

	public SqlNode getLeft()
	{
		return left;
	}

	public ComparisonOperator getOperator()
	{
		return operator;
	}

	public SqlNode getRight()
	{
		return right;
	}
}
