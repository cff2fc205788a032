package SyriLix;

import java.util.Hashtable;

/**
 * Finds the tables of a connection's schemas.
 */
public class StoredTables
{
	/**
	 * Finds a table of a schema: the definition &lt;SchemaKind&gt;_&lt;table&gt;.rsd of ViewCatalog; in a
	 * Project schema also ItemsView, a table for each of the project's views and a child table for each
	 * project field whose value is a list, named after the view or field. The two flags are not used.
	 * @throws SchemaException There is no such table.
	 */
	public static StoredTable find(
		Provider oProv,
		String sCatalog,
		String sSchema,
		String sTable,
		boolean bFlag1,
		boolean bFlag2)
		throws SchemaException
	{
		SchemaKind nKind = GitHubSchemaCatalog.parseSchemaKind(sSchema);
		// The file name uses the kind's name, not the schema as written, so every schema of one
		// kind reads the same files.
		Hashtable<String,String> oDefinition = ViewCatalog.getDefinition(GitHubSchemaCatalog.schemaKindName(nKind) + "_" + sTable + ".rsd");
		// A definition file wins over a project view or field of the same name.
		if (oDefinition != null)
			return new StoredTable(sCatalog, sSchema, oDefinition);

		if (nKind == SchemaKind.PROJECT)
		{
			// ItemsView is matched before the project queries run, so it needs none of them.
			if (StringUtil.areEqual(sTable, "ItemsView"))
				return buildItemsTable(sCatalog, sSchema, "ItemsView");

			// Name/value pairs that both lookups filter by: the owner login and the project
			// number.
			String[] orProject = { "OwnerLogin", ProjectQueries.getOwnerLogin(oProv),
				"ProjectNumber", ProjectQueries.getTableInfo(oProv, sCatalog, sSchema).getAttribute("other:projectnumber") };

			for (ResultRow oView : ProjectQueries.run(ProjectQueries.select("Information", "ProjectViews", new String[] { "Id", "Name" }, orProject), oProv))
			{
				// The first view whose name matches ignoring case wins, and views are searched
				// before any field of that name.
				if (StringUtil.areEqual(oView.get("Name"), sTable))
					return buildItemsTable(sCatalog, sSchema, oView.get("Name"), "other:projectviewid", oView.get("Id"));
			}

			for (ResultRow oField : ProjectQueries.run(ProjectQueries.select("Information", "ProjectFields", new String[] { "Name", "DataType" }, orProject), oProv))
			{
				// A field of that name counts only when its data type makes it a list; other
				// fields fall through to the error.
				if (StringUtil.areEqual(oField.get("Name"), sTable) && new ProjectField(oField.get("Name"), oField.get("DataType"), null, false).isList())
					return buildItemsTable(sCatalog, sSchema, oField.get("Name"),
						"other:itemschildtablesourcefieldname", oField.get("Name"),
						"other:itemschildtablesourcefielddatatype", oField.get("DataType"));
			}
		}

		// Also reached for any missing table in a schema of another kind.
		throw new SchemaException(StringUtil.formatArray("The table '{0}' was not found in the schema '{1}'.", new String[] { sTable, sSchema }));
	}

	/**
	 * A table of a project's items: the definition of Items under another name, with no columns of its
	 * own (its file, Project_&lt;name&gt;.rsd, has none) and the given attributes.
	 */
	private static StoredTable buildItemsTable(String sCatalog, String sSchema, String sName, String... orAttributes)
	{
		// Copied, so the puts below leave the map that getDefinition returned unchanged.
		Hashtable<String,String> oDefinition = new Hashtable<String,String>(ViewCatalog.getDefinition("Project_Items.rsd"));
		oDefinition.put("title", sName);
		oDefinition.put("rsb:filename", "Project_" + sName + ".rsd");
		// Name/value pairs; a trailing name without a value is skipped, and a later pair
		// overwrites an earlier one with the same key, title and filename included.
		for (int i = 0; i + 1 < orAttributes.length; i += 2)
			oDefinition.put(orAttributes[i], orAttributes[i + 1]);
		return new StoredTable(sCatalog, sSchema, oDefinition);
	}
}
