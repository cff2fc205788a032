package SyriLix;

public enum LogicalOperator
{
	/**
	 * Joins the two sides of a LogicalCondition.
	 */
	And, Or
}
