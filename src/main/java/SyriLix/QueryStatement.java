package SyriLix;

/**
 * A statement as it is handed on to be run: the envelope of a body, or a query itself when it wraps
 * none.
 */
public class QueryStatement extends SqlStatement
{
	private final QueryExpression query;
	private String text;

	public QueryStatement(QueryExpression oQuery)
	{
		query = oQuery;
	}

	/** The wrapped body, or this statement when it wraps none. */
	public QueryExpression getQuery()
	{
		// Callers never get null: with no body, the statement is its own query.
		return query == null ? this : query;
	}

	@Override
	public StatementType getStatementType()
	{
		// A missing body, or one that is not a statement, counts as SELECT.
		return query instanceof SqlStatement ? ((SqlStatement)query).getStatementType() : StatementType.SELECT;
	}

	/** The SQL text the statement came from, if any. */
	public String getText()
	{
		return text;
	}

	public void setText(String sText)
	{
		text = sText;
	}
}
