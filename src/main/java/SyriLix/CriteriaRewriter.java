package SyriLix;

/**
 * Walks a statement's WHERE and HAVING conditions and lets a subclass filter or simplify them. The
 * defaults change nothing and give back the same instance.
 */
public abstract class CriteriaRewriter extends QueryRewriter
{
	/** The clause being walked. */
	protected ClausePart part;

	protected CriteriaRewriter()
	{
		super(null, null);
	}

	/**
	 * Binds the statement's columns, then replaces its WHERE (part CRITERIA) and HAVING (part
	 * HAVING) by what processNode gives back; null removes the clause.
	 */
	@Override
	public void rewriteNode(SqlStatement oNode, SelectScope oFrom, ExecuteContext oContext) throws Exception
	{
		if (oNode instanceof CompoundStatement)
		{
			// Both parts get the same enclosing scope; nested compounds recurse.
			this.rewriteNode(((CompoundStatement)oNode).getFirst(), oFrom, oContext);
			this.rewriteNode(((CompoundStatement)oNode).getSecond(), oFrom, oContext);
			return;
		}

		// Binding comes first, so processNode sees SqlColumns rather than plain references.
		new ColumnExpander(this, session, oFrom, oContext).expand(oNode);

		// Set before each processNode call so a subclass can tell the clause; it keeps the last
		// clause's value afterwards.
		part = ClausePart.CRITERIA;
		oNode.setWhere((SqlCondition)processNode(oNode.getWhere()));

		if (oNode instanceof SelectStatement)
		{
			SelectStatement oSelect = (SelectStatement)oNode;
			part = ClausePart.HAVING;
			// Only a select has HAVING, so other statements are processed for WHERE alone.
			oSelect.setHaving((SqlCondition)processNode(oSelect.getHaving()));
		}
	}

	/**
	 * Processes one node: conditions go to simplifyCondition, values to filterCriteria.
	 * @return The node to use, or null to remove it.
	 */
	protected SqlNode processNode(SqlNode oNode) throws Exception
	{
		if (oNode instanceof SqlCondition)
			return simplifyCondition((SqlCondition)oNode);

		if (oNode instanceof SqlValue)
			return filterCriteria((SqlValue)oNode);

		// Any other node, null included, is given back unchanged.
		return oNode;
	}

	/**
	 * Filters one value.
	 * @return The value to use, or null to remove it.
	 */
	protected SqlValue filterCriteria(SqlValue oCriteria) throws Exception
	{
		return oCriteria;
	}

	/**
	 * Simplifies one condition.
	 * @return The condition to use, or null to remove it.
	 */
	protected SqlCondition simplifyCondition(SqlCondition oNode) throws Exception
	{
		return oNode;
	}
}
