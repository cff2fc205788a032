package SyriLix;

/**
 * Base of the rewriters that change a statement tree in place.
 */
public abstract class QueryRewriter
{
	/** The session the statement runs in; taken from the parent when none is given. */
	protected Object session;

	/**
	 * @param oParent The parent rewriter, or null.
	 * @param oSession The session, or null to use the parent's.
	 */
	protected QueryRewriter(QueryRewriter oParent, Object oSession)
	{
		// A child given no session shares its parent's session; a root given none keeps null.
		session = oSession == null && oParent != null ? oParent.session : oSession;
	}

	/**
	 * Rewrites a statement and everything in it.
	 * @param oNode The statement.
	 * @param oFrom The enclosing query's scope, or null.
	 * @param oContext The execution context, or null.
	 */
	public abstract void rewriteNode(SqlStatement oNode, SelectScope oFrom, ExecuteContext oContext) throws Exception;

	/**
	 * Rewrites the body of a statement as it is handed on to be run.
	 * @param oStatement The statement.
	 * @param oContext The execution context, or null.
	 */
	public void rewrite(QueryStatement oStatement, ExecuteContext oContext) throws Exception
	{
		// The body is cast to SqlStatement, which throws for any other kind. No enclosing scope is
		// passed.
		rewriteNode((SqlStatement)oStatement.getQuery(), null, oContext);
	}
}
