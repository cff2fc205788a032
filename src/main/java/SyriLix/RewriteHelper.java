package SyriLix;

/**
 * Applies rewrite rules to expression trees and rebuilds join chains. Nodes are never changed in
 * place: a parent is rebuilt only when one of its children changed.
 */
final class RewriteHelper
{
	private RewriteHelper()
	{
	}

	/**
	 * Rewrites a tree post-order: children first, then the node itself.
	 * @param oNode The tree; null gives null.
	 * @param oContext Not used.
	 * @param oRule The rule to apply.
	 * @return The same instance when nothing changed, otherwise the rewritten tree.
	 */
	public static SqlNode rewrite(SqlNode oNode, Object oContext, RewriteRule oRule)
	{
		// A null child stays null, so its parent counts as unchanged on that side.
		if (oNode == null)
			return null;

		SqlNode oNew = oNode;
		if (oNode instanceof ComparisonCondition)
		{
			ComparisonCondition oComp = (ComparisonCondition)oNode;
			SqlNode oLeft = rewrite(oComp.getLeft(), oContext, oRule);
			SqlNode oRight = rewrite(oComp.getRight(), oContext, oRule);
			// Children are compared by reference, so a parent is rebuilt only when a child
			// instance changed.
			if (oLeft != oComp.getLeft() || oRight != oComp.getRight())
			{
				// Comparison is tested first so that a Comparison stays a Comparison and is not
				// rebuilt as its base type.
				oNew = oNode instanceof Comparison
					? new Comparison(oLeft, oComp.getOperator(), oRight)
					: new ComparisonCondition(oLeft, oComp.getOperator(), oRight);
			}
		}
		else if (oNode instanceof LogicalCondition)
		{
			LogicalCondition oLogical = (LogicalCondition)oNode;
			SqlNode oLeft = rewrite(oLogical.getLeft(), oContext, oRule);
			SqlNode oRight = rewrite(oLogical.getRight(), oContext, oRule);
			if (oLeft != oLogical.getLeft() || oRight != oLogical.getRight())
				oNew = new LogicalCondition(oLeft, oLogical.getOperator(), oRight);
		}
		else if (oNode instanceof FunctionCall && ((FunctionCall)oNode).getArguments() != null)
		{
			FunctionCall oCall = (FunctionCall)oNode;
			ExpressionList oArgs = new ExpressionList();
			boolean bChanged = false;
			for (Expression oArg : oCall.getArguments())
			{
				SqlNode oNewArg = rewrite(oArg, oContext, oRule);
				bChanged |= oNewArg != oArg;
				// The cast throws when the rule turns an argument into a node that is not an
				// Expression.
				oArgs.add((Expression)oNewArg);
			}

			if (bChanged)
				oNew = new FunctionCall(oCall.getName(), oArgs);
		}
		else if (oNode instanceof ValueList)
		{
			ValueList oList = (ValueList)oNode;
			Object[] oItems = new Object[oList.size()];
			boolean bChanged = false;
			for (int i = 0; i < oItems.length; i++)
			{
				Object oItem = oList.itemAt(i);
				// Items that are not nodes are kept as they are and never count as changes.
				oItems[i] = oItem instanceof SqlNode ? rewrite((SqlNode)oItem, oContext, oRule) : oItem;
				bChanged |= oItems[i] != oItem;
			}

			if (bChanged)
				oNew = new ValueList(oItems);
		}

		// A rebuilt node carries the tag of the node it replaces.
		if (oNew != oNode)
			oNew.setTag(oNode.getTag());

		// The rule runs after the children, so it sees the rewritten subtree next to the original
		// node.
		if (oRule.matchesRewrite(oNode, oNew))
			oNew = oRule.applyRewrite(oNode, oNew);

		// A rewritten select item keeps its alias.
		if (oNew != oNode && oNode instanceof SqlValue && oNew instanceof SqlValue && ((SqlValue)oNew).getAlias() == null)
			((SqlValue)oNew).setAlias(((SqlValue)oNode).getAlias());

		return oNew;
	}

	/**
	 * Replaces one join of a chain. The tables before it are copied, everything after it is shared.
	 * A join that an earlier call already replaced is found too: its replacement leads on to the
	 * same next join.
	 * @param oHead Head of the chain.
	 * @param oOldJoin The join to replace.
	 * @param oNewJoin Its replacement.
	 * @return The new head, or oHead when the join is not in the chain.
	 */
	public static SqlTable replaceJoin(SqlTable oHead, SqlJoin oOldJoin, SqlJoin oNewJoin)
	{
		SqlJoin oJoin = oHead.getJoin();
		if (oJoin == null)
			return oHead;

		// The second test finds an earlier replacement by the next join it shares.
		if (oJoin == oOldJoin || oJoin.getTable().getJoin() == oOldJoin.getTable().getJoin())
			return copy(oHead, oNewJoin);

		// An unchanged tail comes back as the same instance, and the head is then kept.
		SqlTable oNext = replaceJoin(oJoin.getTable(), oOldJoin, oNewJoin);
		if (oNext == oJoin.getTable())
			return oHead;

		// Example: in A→B→C, replacing the join to C copies B with the new join and then copies A.
		// Everything after the replaced join is shared.
		return copy(oHead, new SqlJoin(oJoin.getJoinType(), oNext, oJoin.getCondition(), oJoin.getUsing(), oJoin.getModifiers()));
	}

	private static SqlTable copy(SqlTable oTable, SqlJoin oJoin)
	{
		// Every property but the join is carried over, so a new SqlTable property must be added
		// here or it is lost.
		return SqlTable.builder(oTable.getCatalog(), oTable.getSchema(), oTable.getName())
			.alias(oTable.getAlias())
			.join(oJoin)
			.source(oTable.getSource())
			.query(oTable.getQuery())
			.function(oTable.getFunction())
			.metadata(oTable.getMetadata())
			.tag(oTable.getTag())
			.build();
	}
}
