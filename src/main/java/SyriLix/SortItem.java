package SyriLix;

/**
 * One ORDER BY entry: the expression, its direction, whether nulls sort first and whether that was
 * given explicitly.
 */
public class SortItem extends SqlNode
{
	private final SqlNode expression;
	private final SortDirection direction;
	private final boolean nullsFirst;
	private final boolean nullsOrderGiven;

	/**
	 * bNullsOrderGiven records whether the nulls order was written; when it is false, bNullsFirst
	 * is whatever the caller passed.
	 */
	public SortItem(SqlNode oExpression, SortDirection oDirection, boolean bNullsFirst, boolean bNullsOrderGiven)
	{
		expression = oExpression;
		direction = oDirection;
		nullsFirst = bNullsFirst;
		nullsOrderGiven = bNullsOrderGiven;
	}

	public SqlNode getExpression()
	{
		return expression;
	}

	public SortDirection getDirection()
	{
		return direction;
	}

	public boolean isNullsFirst()
	{
		return nullsFirst;
	}
}
