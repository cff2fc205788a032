package SyriLix;

/**
 * A comparison as the parser and the rewriters build it.
 */
public class Comparison extends ComparisonCondition
{
	/**
	 * Adds nothing to ComparisonCondition but this constructor.
	 */
	public Comparison(SqlNode oLeft, ComparisonOperator oOperator, SqlNode oRight)
	{
		super(oLeft, oOperator, oRight);
	}
}
