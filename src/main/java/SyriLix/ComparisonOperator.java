package SyriLix;

public enum ComparisonOperator
{
	/**
	 * A comparison uses one of these two operators.
	 */
	EQUAL, IN
}
