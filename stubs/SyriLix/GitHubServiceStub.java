package SyriLix;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the GitHub service, which cannot be reached here. It holds tables of rows in memory,
 * filled by its caller (for example "Information.Repositories"), and answers the statements the
 * driver sends: a SELECT is really filtered (=, IN, AND), ordered and projected; a DELETE removes the
 * rows its WHERE matches. Anything else gets ExecutionStatus.Failed (a command) or an exception (a
 * query). Names and values are compared ignoring case.
 */
public class GitHubServiceStub implements Engine
{
	private final Map<String,List<Map<String,String>>> tables = new HashMap<String,List<Map<String,String>>>();

	/** Adds a row to a table named schema.table, e.g. addRow("Information.Repositories", "Id", "R1", "Name", "alpha"). */
	public void addRow(String sTable, String... namesAndValues)
	{
		Map<String,String> oRow = new LinkedHashMap<String,String>();
		for (int i = 0; i + 1 < namesAndValues.length; i += 2)
			oRow.put(namesAndValues[i], namesAndValues[i + 1]);
		tables.computeIfAbsent(StringUtil.toKey(sTable), k -> new ArrayList<Map<String,String>>()).add(oRow);
	}

	@Override
	public DataRow[] executeQuery(QueryStatement query) throws Exception
	{
		if (!(query.getQuery() instanceof SelectStatement))
			throw new Exception("The service stand-in runs only SELECT queries.");
		SelectStatement oSelect = (SelectStatement)query.getQuery();

		List<Map<String,String>> oRows = new ArrayList<Map<String,String>>();
		for (Map<String,String> oRow : rowsOf(oSelect.getTable()))
		{
			if (matches(oSelect.getWhere(), oRow))
				oRows.add(oRow);
		}

		for (int i = oSelect.getOrderBy().size() - 1; i >= 0; i--)
		{
			SortItem oSort = (SortItem)oSelect.getOrderBy().get(i);
			String sColumn = columnName(oSort.getExpression());
			int nSign = oSort.getDirection() == SortDirection.Desc ? -1 : 1;
			oRows.sort((a, b) -> compare(valueOf(a, sColumn), valueOf(b, sColumn), oSort.isNullsFirst(), nSign));
		}

		DataRow[] oResult = new DataRow[oRows.size()];
		for (int i = 0; i < oResult.length; i++)
			oResult[i] = project(oSelect.getSelectList(), oRows.get(i));
		return oResult;
	}

	@Override
	public ExecutionResult executeCommand(DmlCommand command)
	{
		QueryExpression oBody = command.getStatement().getQuery();
		if (!(oBody instanceof MultiTableStatement) || ((MultiTableStatement)oBody).getStatementType() != StatementType.DELETE)
			return new ExecutionResult(ExecutionStatus.Failed, 0);
		try
		{
			List<Map<String,String>> oRows = rowsOf(oBody.getTable());
			List<Map<String,String>> oMatched = new ArrayList<Map<String,String>>();
			for (Map<String,String> oRow : oRows)
			{
				if (matches(oBody.getWhere(), oRow))
					oMatched.add(oRow);
			}
			oRows.removeAll(oMatched);
			return new ExecutionResult(ExecutionStatus.Complete, oMatched.size());
		}
		catch (Exception e)
		{
			return new ExecutionResult(ExecutionStatus.Failed, 0);
		}
	}

	/** The rows of schema.table; none for an unknown table. */
	private List<Map<String,String>> rowsOf(TableName oTable)
	{
		List<Map<String,String>> oRows = tables.get(StringUtil.toKey(oTable.getSchema() + "." + oTable.getName()));
		return oRows == null ? new ArrayList<Map<String,String>>() : oRows;
	}

	private static boolean matches(Condition oCondition, Map<String,String> oRow) throws Exception
	{
		if (oCondition == null)
			return true;
		if (oCondition instanceof LogicalCondition && ((LogicalCondition)oCondition).getOperator() == LogicalOperator.And)
		{
			LogicalCondition oAnd = (LogicalCondition)oCondition;
			return matches((Condition)oAnd.getLeft(), oRow) && matches((Condition)oAnd.getRight(), oRow);
		}
		if (oCondition instanceof ComparisonCondition)
		{
			ComparisonCondition oComparison = (ComparisonCondition)oCondition;
			String sValue = valueOf(oRow, columnName(oComparison.getLeft()));
			if (oComparison.getOperator() == ComparisonOperator.EQUAL)
				return StringUtil.areEqual(sValue, literalText(oComparison.getRight()));
			ValueList oList = (ValueList)oComparison.getRight();
			for (int i = 0; i < oList.size(); i++)
			{
				if (StringUtil.areEqual(sValue, literalText((SqlNode)oList.itemAt(i))))
					return true;
			}
			return false;
		}
		throw new Exception("The service stand-in cannot run this condition: " + oCondition.getClass().getSimpleName());
	}

	private static String columnName(SqlNode oNode) throws Exception
	{
		if (oNode instanceof ColumnReference)
			return ((ColumnReference)oNode).getName();
		throw new Exception("The service stand-in expects a column, not " + oNode.getClass().getSimpleName());
	}

	private static String literalText(SqlNode oNode) throws Exception
	{
		if (oNode instanceof Literal)
			return ((Literal)oNode).getText();
		throw new Exception("The service stand-in expects a literal, not " + oNode.getClass().getSimpleName());
	}

	private static String valueOf(Map<String,String> oRow, String sColumn)
	{
		for (Map.Entry<String,String> e : oRow.entrySet())
		{
			if (e.getKey().equalsIgnoreCase(sColumn))
				return e.getValue();
		}
		return null;
	}

	/** Numbers compare as numbers, other values as text ignoring case; nulls go first or last in either direction. */
	private static int compare(String a, String b, boolean bNullsFirst, int nSign)
	{
		if (a == null || b == null)
			return a == b ? 0 : (a == null) == bNullsFirst ? -1 : 1;
		try
		{
			return Long.compare(Long.parseLong(a), Long.parseLong(b)) * nSign;
		}
		catch (NumberFormatException e)
		{
			return a.compareToIgnoreCase(b) * nSign;
		}
	}

	/** The select list's columns, or every column for * or an empty list. */
	private static DataRow project(List<?> oSelectList, Map<String,String> oRow) throws Exception
	{
		DataRow oResult = Rows.create();
		boolean bAll = oSelectList.isEmpty();
		for (Object oItem : oSelectList)
		{
			if (oItem instanceof AllColumns)
				bAll = true;
			else
			{
				String sColumn = columnName((SqlNode)oItem);
				String sAlias = ((SqlValue)oItem).getAlias();
				oResult.setString(sAlias == null ? sColumn : sAlias, valueOf(oRow, sColumn));
			}
		}
		if (bAll)
		{
			for (Map.Entry<String,String> e : oRow.entrySet())
				oResult.setString(e.getKey(), e.getValue());
		}
		return oResult;
	}
}
