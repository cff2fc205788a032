package SyriLix;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import SyriLix.FieldSchema.Column;

/**
 * Reads table definitions (ViewCatalog) and column definitions (ColumnCatalog) by file name, and keeps
 * the fields registered for each table name.
 */
public class ViewSchemas
{
	/** The registered fields by the lower-case key of the table name, in registration order. */
	private static final Hashtable<String,ArrayList<Column>> registered = new Hashtable<String,ArrayList<Column>>();

	/** The table-level data of a definition file; throws when there is no such file. */
	public static ViewTable loadTable(String sFileName, Provider oProv) throws SchemaException
	{
		Hashtable<String,String> oDefinition = ViewCatalog.getDefinition(sFileName);
		if (oDefinition == null)
			throw new SchemaException(StringUtil.format("The table definition '{0}' was not found.", sFileName));
		return new ViewTable(oDefinition);
	}

	/**
	 * New columns, on every call, from a file's column definitions (none for a file that has none). Each
	 * gets the file name as rsb:filename and "table.column" as source name.
	 */
	public static ArrayList<Column> loadColumns(String sTableName, String sFileName, Provider oProv)
	{
		ArrayList<Column> oResult = new ArrayList<Column>();
		for (String[] orProperties : ColumnCatalog.getColumns(sFileName))
		{
			Column oColumn = new Column();
			// Properties come as name, value pairs; an odd trailing name has no value and is
			// skipped, e.g. length 5 reads pairs at 0 and 2 only.
			for (int i = 0; i + 1 < orProperties.length; i += 2)
			{
				String sName = orProperties[i];
				String sValue = orProperties[i + 1];
				// Only name, description and key set fields; any other pair becomes an attribute.
				// A key value uses false as the toBoolean default.
				if (sName.equals("name"))
					oColumn.setName(sValue);
				else if (sName.equals("description"))
					oColumn.setDescription(sValue);
				else if (sName.equals("key"))
					oColumn.setKey(StringUtil.toBoolean(sValue, false));
				else
					oColumn.setAttribute(sName, sValue);
			}
			// Set after the loop so the name from the pairs is used, e.g. table Issues and name Id
			// give "Issues.Id".
			oColumn.sourceName = sTableName + "." + oColumn.name;
			// Applied after the pairs, so the file name is the last value set for rsb:filename.
			oColumn.setAttribute("rsb:filename", sFileName);
			oResult.add(oColumn);
		}
		return oResult;
	}

	/** As loadColumns, with the catalog, schema and table of the columns set. */
	public static Iterable<Column> loadFileColumns(String sCatalog, String sSchema, String sTable, String sFileName, Provider oProv)
	{
		ArrayList<Column> oResult = loadColumns(sTable, sFileName, oProv);
		for (Column oColumn : oResult)
		{
			oColumn.setCatalog(sCatalog);
			oColumn.setSchema(sSchema);
			oColumn.setTable(sTable);
		}
		return oResult;
	}

	/**
	 * Registers a field for a table name. A field with the same name (ignoring case) is replaced in
	 * place, so loading a table again does not repeat its fields.
	 */
	public static synchronized void register(Column oDefinition, TableNameInfo oTableName)
	{
		ArrayList<Column> oFields = registered.computeIfAbsent(key(oTableName), k -> new ArrayList<Column>());
		// A linear scan keeps registration order; a replaced field keeps its old position.
		for (int i = 0; i < oFields.size(); i++)
		{
			if (StringUtil.areEqual(oFields.get(i).name, oDefinition.name))
			{
				oFields.set(i, oDefinition);
				return;
			}
		}
		oFields.add(oDefinition);
	}

	/** A copy of the fields registered for the table name; empty when there are none. */
	public static synchronized List<Column> getRegistered(TableNameInfo oTableName)
	{
		ArrayList<Column> oFields = registered.get(key(oTableName));
		// A copy, so callers can change or read it outside the lock without touching the registry.
		return oFields == null ? new ArrayList<Column>() : new ArrayList<Column>(oFields);
	}

	private static String key(TableNameInfo oTableName)
	{
		// A missing catalog or schema becomes empty, e.g. (null, sch, Items) keys as toKey of
		// ".sch.Items", which differs from the key with a named catalog.
		return StringUtil.toKey(StringUtil.orDefault(oTableName.getPart("CatalogName"), "")
			+ "." + StringUtil.orDefault(oTableName.getPart("SchemaName"), "")
			+ "." + oTableName.getPart("TableName"));
	}
}
