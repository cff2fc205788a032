package SyriLix;

/**
 * Two queries joined by UNION or a similar operator.
 */
public class CompoundStatement extends SqlStatement
{
	private final SqlStatement first;
	private final SqlStatement second;

	public CompoundStatement(SqlStatement oFirst, SqlStatement oSecond)
	{
		first = oFirst;
		second = oSecond;
	}

	public SqlStatement getFirst()
	{
		return first;
	}

	public SqlStatement getSecond()
	{
		return second;
	}

	@Override
	public StatementType getStatementType()
	{
		// Always SELECT; CriteriaRewriter rewrites each part as its own statement.
		return StatementType.SELECT;
	}
}
