package SyriLix;

import java.util.List;

/**
 * Binds the column references of a select (select list, WHERE, HAVING and join conditions) to its
 * FROM tables as SqlColumns, and expands * into the columns of those tables. A table's columns are
 * known when its metadata is a List of their names; * stays as it is unless all are known.
 * Other statements are left unchanged.
 */
public class ColumnExpander implements RewriteRule
{
	/**
	 * The enclosing select's scope, passed as the parent of each new scope this expander builds.
	 */
	private final SelectScope from;
	/**
	 * Set by expand for each statement; expandAll and applyRewrite read it, so they only work
	 * after expand has started.
	 */
	private SelectScope scope;

	/**
	 * @param oOwner The rewriter that expands.
	 * @param oSession The session, or null.
	 * @param oFrom The enclosing select's scope, or null.
	 * @param oContext The execution context, or null.
	 */
	public ColumnExpander(QueryRewriter oOwner, Object oSession, SelectScope oFrom, ExecuteContext oContext)
	{
		// Columns are bound by name, so owner, session and context are not needed.
		from = oFrom;
	}

	/**
	 * Binds and expands the columns of the statement in place.
	 */
	public void expand(SqlStatement oNode)
	{
		// Only a select with a FROM table is bound; anything else is left as it is.
		if (!(oNode instanceof SelectStatement) || oNode.getTable() == null)
			return;

		SelectStatement oSelect = (SelectStatement)oNode;
		scope = new SelectScope(oSelect, from);

		NodeList oItems = new NodeList();
		for (Object oItem : oSelect.getSelectList())
		{
			// A * stays in the list when expandAll returns false, and expandAll adds nothing in
			// that case.
			if (!(oItem instanceof AllColumns && expandAll(oItems)))
				oItems.add(RewriteHelper.rewrite((SqlNode)oItem, null, this));
		}

		oSelect.setSelectList(oItems);
		oSelect.setWhere((SqlCondition)RewriteHelper.rewrite(oSelect.getWhere(), null, this));
		oSelect.setHaving((SqlCondition)RewriteHelper.rewrite(oSelect.getHaving(), null, this));

		for (int i = 0; i < oSelect.getTables().size(); i++)
		{
			SqlTable oHead = oSelect.getTables().get(i);
			// Each FROM entry heads a chain of joins; the joined table carries the next join.
			for (SqlJoin oJoin = oHead.getJoin(); oJoin != null; oJoin = oJoin.getTable().getJoin())
			{
				SqlCondition oCondition = (SqlCondition)RewriteHelper.rewrite(oJoin.getCondition(), null, this);
				// Only a changed condition gets a new SqlJoin, and replaceJoin gives back the head
				// to keep.
				if (oCondition != oJoin.getCondition())
					oHead = RewriteHelper.replaceJoin(oHead, oJoin,
						new SqlJoin(oJoin.getJoinType(), oJoin.getTable(), oCondition, oJoin.getUsing(), oJoin.getModifiers()));
			}

			oSelect.getTables().set(i, oHead);
		}
	}

	/** Adds the columns of every table for *, when all of them are known. */
	private boolean expandAll(NodeList oItems)
	{
		for (SqlTable oTable : scope.getTables())
		{
			// Every table is checked before any column is added, so * is expanded for all tables
			// or none.
			if (SelectScope.columnsOf(oTable) == null)
				return false;
		}

		for (SqlTable oTable : scope.getTables())
		{
			List oColumns = SelectScope.columnsOf(oTable);
			// The index is the name's position in the metadata list, so the second name gets 1.
			for (int i = 0; i < oColumns.size(); i++)
				oItems.add(new SqlColumn(oTable, String.valueOf(oColumns.get(i)), 0, i, null));
		}

		return true;
	}

	@Override
	public boolean matchesRewrite(SqlNode oThis, SqlNode oNewThis)
	{
		// References already bound as SqlColumn are skipped, so a second run binds nothing again.
		return oThis instanceof ColumnReference && !(oThis instanceof SqlColumn);
	}

	@Override
	public SqlNode applyRewrite(SqlNode oThis, SqlNode oNewThis)
	{
		ColumnReference oColumn = (ColumnReference)oThis;
		SqlTable oTable = scope.find(oColumn.getQualifier(), oColumn.getName());
		// A name no table of the scope has stays an unbound reference.
		if (oTable == null)
			return oThis;

		List oColumns = SelectScope.columnsOf(oTable);
		// -1 when the table's columns are not known.
		int nIndex = oColumns == null ? -1 : SelectScope.indexOf(oColumns, oColumn.getName());
		return new SqlColumn(oTable, oColumn.getName(), 0, nIndex, oThis.getTag());
	}
}
