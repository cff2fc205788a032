package SyriLix;

import java.util.ArrayList;

import SyriLix.FieldSchema.Column;

/**
 * One field of a Project, as a row of Information.ProjectFields or ProjectViewFields gives it, and the
 * columns its value gives a project item. A value is read through the item's fieldValueByName(name).
 */
public class ProjectField
{
	/**
	 * Per data type: the item field value type, the value's path in it and the model file of its further
	 * columns (or null). Other data types are read as text.
	 */
	private static final String[][] valueTypes = {
		{"TEXT", "ProjectV2ItemFieldTextValue", "text", "Model_FieldValueCommon.rsd"},
		{"NUMBER", "ProjectV2ItemFieldNumberValue", "number", "Model_FieldValueCommon.rsd"},
		{"DATE", "ProjectV2ItemFieldDateValue", "date", "Model_FieldValueCommon.rsd"},
		{"SINGLE_SELECT", "ProjectV2ItemFieldSingleSelectValue", "name", "Model_FieldValueSingleSelect.rsd"},
		{"ITERATION", "ProjectV2ItemFieldIterationValue", "title", "Model_FieldValueIteration.rsd"},
		{"ASSIGNEES", "ProjectV2ItemFieldUserValue", "users/nodes/login", null},
		{"LABELS", "ProjectV2ItemFieldLabelValue", "labels/nodes/name", null},
		{"REVIEWERS", "ProjectV2ItemFieldReviewerValue", "reviewers/nodes/... on User/login", null},
		{"LINKED_PULL_REQUESTS", "ProjectV2ItemFieldPullRequestValue", "pullRequests/nodes/number", null},
		{"MILESTONE", "ProjectV2ItemFieldMilestoneValue", "milestone/title", null},
		{"REPOSITORY", "ProjectV2ItemFieldRepositoryValue", "repository/name", null}
	};

	/** The data types of the fields a project's owner adds; all others are built into every project. */
	private static final String[] customTypes = {"TEXT", "NUMBER", "DATE", "SINGLE_SELECT", "ITERATION"};

	/** The data types whose value is a list. */
	private static final String[] listTypes = {"ASSIGNEES", "LABELS", "REVIEWERS", "LINKED_PULL_REQUESTS"};

	private final String name;
	private final String dataType;

	/**
	 * @param sName The field's name.
	 * @param sDataType The field's data type, such as SINGLE_SELECT.
	 * @param sCompletedIterations The field's completed-iterations setting; the columns do not depend on it.
	 * @param bInView True for a field listed for ItemsView or a view; the columns do not depend on it.
	 */
	public ProjectField(String sName, String sDataType, String sCompletedIterations, boolean bInView)
	{
		// Only the name and data type are kept, so two fields alike in these give the same
		// columns.
		name = sName;
		dataType = sDataType;
	}

	/** True for the Title field, whose value the item's content columns already give. */
	public boolean isIgnored()
	{
		return StringUtil.areEqual(dataType, "TITLE");
	}

	/** True for a field built into every project, false for one its owner added. */
	public boolean isStandard()
	{
		// A data type missing from customTypes counts as standard, including any type this class
		// does not list.
		return !StringUtil.contains(customTypes, dataType, true);
	}

	/** Whether the field is standard in a view's field list: the same rule as isStandard. */
	public boolean isViewStandard()
	{
		return isStandard();
	}

	/** True when the field's value is a list, which gets a child table. */
	public boolean isList()
	{
		return StringUtil.contains(listTypes, dataType, true);
	}

	/** The column of the field's value, named after the field. */
	public Column toColumn()
	{
		// For SINGLE_SELECT the path is "fieldValueByName/... on
		// ProjectV2ItemFieldSingleSelectValue/name".
		String[] orType = getValueType();
		Column oColumn = new Column();
		oColumn.setName(name);
		oColumn.setDescription(StringUtil.format("The value of the project field {0}.", name));
		oColumn.setAttribute("other:relativePath", getValuePath(orType) + orType[2]);
		// The argument names this field, so fieldValueByName reads this field's value and no
		// other.
		oColumn.setAttribute("other:requiredArguments", getNameArgument());
		return oColumn;
	}

	/**
	 * The field's column set: its value column and the columns of its type's model file, named after
	 * the field. In a child table each row holds one value of the list, so the value is part of the key.
	 */
	public ArrayList<Column> toColumns(Provider oProv, boolean bIsChildTable)
	{
		String[] orType = getValueType();
		ArrayList<Column> oResult = new ArrayList<Column>();
		Column oValue = toColumn();
		// The value column is a key only in a child table, where one row holds one list value.
		oValue.setKey(bIsChildTable);
		oResult.add(oValue);
		// A type with no model file, such as LABELS, gives only the value column.
		if (orType[3] != null)
		{
			// The model columns get the same value path in front and the field's name as their
			// name prefix. Passing false drops their key, filter, order and write settings.
			for (Column oColumn : loadModelColumns(oProv, orType[3], orType[1], getValuePath(orType), name, false))
			{
				// These columns read through fieldValueByName too, so each needs the field's name
				// argument.
				oColumn.setAttribute("other:requiredArguments", getNameArgument());
				oResult.add(oColumn);
			}
		}
		return oResult;
	}

	/**
	 * The columns of a model file for an object of type sTypeName: each column's path gets sPathPrefix in
	 * front and its name sNamePrefix (the type name when null). Unless bKeepSettings is set, the columns
	 * are no keys and lose their filter, order and write settings.
	 */
	public static ArrayList<Column> loadModelColumns(
		Provider oProv,
		String sFileName,
		String sTypeName,
		String sPathPrefix,
		String sNamePrefix,
		boolean bKeepSettings)
	{
		ArrayList<Column> oResult = ViewSchemas.loadColumns(sTypeName, sFileName, oProv);
		for (Column oColumn : oResult)
		{
			// For example, the name prefix "Status" and the model column "Id" give "StatusId".
			oColumn.setName(StringUtil.orDefault(sNamePrefix, sTypeName) + oColumn.name);
			// A model column with no path of its own gets the prefix alone.
			oColumn.setAttribute("other:relativePath", sPathPrefix + StringUtil.orDefault(oColumn.getAttribute("other:relativePath"), ""));
			if (!bKeepSettings)
			{
				oColumn.setKey(false);
				FieldLoader.removeExcludedKeys(oColumn.attributes);
			}
		}
		return oResult;
	}

	private String[] getValueType()
	{
		for (String[] orType : valueTypes)
		{
			if (StringUtil.areEqual(orType[0], dataType))
				return orType;
		}
		// An unknown data type falls back to the TEXT entry, so its value is read as text.
		return valueTypes[0];
	}

	private static String getValuePath(String[] orType)
	{
		// The "... on" step is a GraphQL inline fragment: it matches only a value of that type.
		// The trailing slash lets the value path be appended.
		return "fieldValueByName/... on " + orType[1] + "/";
	}

	// The name argument of fieldValueByName, in the single-quoted JSON of other:requiredArguments.
	private String getNameArgument()
	{
		// Backslashes are escaped before quotes, or the backslash added before a quote would be
		// doubled again. For example, Won't fix becomes 'Won\'t fix'.
		return "{'arguments':[{'name':'name','depth':1,'value':'" + name.replace("\\", "\\\\").replace("'", "\\'")
			+ "','ArgumentType':'String!'}]}";
	}
}
