package SyriLix;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Lookups the field loader makes through the connection (a Provider that is an InternalConnection):
 * schema rows, the owner login, and SELECTs on Information tables run through QueryRunner.
 */
public class ProjectQueries
{
	/** SELECT list FROM [schema].[table], with an optional WHERE. */
	private static final Pattern selectPattern = Pattern.compile(
		"(?is)\\s*SELECT\\s+(.+?)\\s+FROM\\s+\\[?(\\w+)\\]?\\.\\[?(\\w+)\\]?(?:\\s+WHERE\\s+(.+?))?\\s*");

	/** One column='value' of a WHERE, the second and later ones after AND. */
	private static final Pattern conditionPattern = Pattern.compile(
		"(?i)\\G(?:^|\\s+AND\\s+)\\[?(\\w+)\\]?\\s*=\\s*'((?:[^']|'')*)'");

	/** The schema row of the catalog and schema; throws when the connection lists no such schema. */
	public static TableInfo getTableInfo(Provider oProv, String sCatalog, String sSchema) throws SchemaException
	{
		// The cast throws ClassCastException when the provider is not an InternalConnection.
		DataRow oRow = ((InternalConnection)oProv).findSchemaRow(sCatalog, sSchema);
		if (oRow == null)
			throw new SchemaException(StringUtil.format("The schema '{0}' was not found.", sSchema));
		return new TableInfo(oRow);
	}

	/** The login of the owner (user or organization) the connection reads: its OwnerLogin property. */
	public static String getOwnerLogin(Provider oProv)
	{
		// The same cast as in getTableInfo, so the provider must be an InternalConnection.
		return ((InternalConnection)oProv).getProperty("OwnerLogin");
	}

	/**
	 * Runs a SELECT given as text: a list of columns, FROM [schema].[table] and a WHERE of
	 * column='value' joined by AND ('' in a value is a quote). Other statements throw.
	 */
	public static ResultRow[] query(String sSql, Provider oProv) throws SchemaException
	{
		// matches() makes the lazy WHERE group run to the end of the text. Anything after it, such
		// as ORDER BY, lands in the conditions and fails there.
		Matcher oSelect = selectPattern.matcher(sSql);
		if (!oSelect.matches())
			throw new SchemaException(StringUtil.format("The query is not supported: {0}", sSql));

		ArrayList<String> oWhere = new ArrayList<String>();
		if (oSelect.group(4) != null)
		{
			// \G ties each condition to the end of the one before, so nothing may stand between
			// conditions.
			Matcher oCondition = conditionPattern.matcher(oSelect.group(4));
			int nEnd = 0;
			while (oCondition.find())
			{
				// Names and values alternate in one list, the form that select expects.
				oWhere.add(oCondition.group(1));
				// Doubled quotes are undone only after matching, so 'it''s' gives it's.
				oWhere.add(oCondition.group(2).replace("''", "'"));
				nEnd = oCondition.end();
			}
			// Example: "a='1' OR b='2'" stops after a='1', so nEnd is 5, not 14, and the query
			// throws.
			if (nEnd != oSelect.group(4).length())
				throw new SchemaException(StringUtil.format("The query is not supported: {0}", sSql));
		}

		String[] orColumns = StringUtil.split(oSelect.group(1), true, ",", true);
		for (int i = 0; i < orColumns.length; i++)
			orColumns[i] = orColumns[i].replaceAll("^\\[|\\]$", "");

		SelectStatement oStatement = select(oSelect.group(2), oSelect.group(3), orColumns, oWhere.toArray(new String[0]));
		// The statement keeps the SQL it came from.
		oStatement.setText(sSql);
		return run(oStatement, oProv);
	}

	/**
	 * True when both option trees (single-quoted JSON of other:possiblePaths) have the same default
	 * 'path'; false when either has none.
	 */
	public static boolean pathsMatch(String sDerivedPossiblePaths, String sBasePossiblePaths)
	{
		String sPath = getDefaultPath(sDerivedPossiblePaths);
		// When both trees lack a path, the result is false, not true.
		return sPath != null && sPath.equals(getDefaultPath(sBasePossiblePaths));
	}

	/** SELECT columns FROM schema.table WHERE name = value AND ..., the values as literals. */
	static SelectStatement select(String sSchema, String sTable, String[] orColumns, String... orWhereNamesAndValues)
	{
		SelectStatement oSelect = new SelectStatement(null);
		oSelect.setFrom(TableName.reference(null, sSchema, sTable).toSource());
		NodeList oColumns = new NodeList();
		for (String sColumn : orColumns)
			oColumns.add(new ColumnReference(sColumn));
		oSelect.setColumns(oColumns);
		SqlCondition oWhere = null;
		// A trailing name with no value is ignored.
		for (int i = 0; i + 1 < orWhereNamesAndValues.length; i += 2)
		{
			SqlCondition oCondition = new ComparisonCondition(new ColumnReference(orWhereNamesAndValues[i]),
				ComparisonOperator.EQUAL, new Literal(LiteralType.STRING, orWhereNamesAndValues[i + 1]));
			// Conditions nest to the left: a, b, c give (a AND b) AND c.
			oWhere = oWhere == null ? oCondition : new LogicalCondition(oWhere, LogicalOperator.And, oCondition);
		}
		oSelect.setWhere(oWhere);
		return oSelect;
	}

	/** Runs the SELECT through the connection's engine. */
	static ResultRow[] run(SelectStatement oSelect, Provider oProv) throws SchemaException
	{
		try
		{
			return QueryRunner.fetchRows(new QueryStatement(oSelect), (InternalConnection)oProv);
		}
		catch (RsbException e)
		{
			// RsbException and its subclasses pass through unchanged, keeping their type and code.
			throw e;
		}
		catch (Exception e)
		{
			// Any other exception becomes a SchemaException that carries only its message.
			throw new SchemaException(e.getMessage());
		}
	}

	private static String getDefaultPath(String sPossiblePaths)
	{
		OptionNode oTree = Options.parse(sPossiblePaths);
		return oTree == null ? null : oTree.getAttribute("path");
	}
}
