package SyriLix;

/**
 * A table's name in parts: CatalogName, SchemaName and TableName. A part may be null.
 */
public class TableNameInfo
{
	private final String catalog;
	private final String schema;
	private final String table;

	public TableNameInfo(String sCatalog, String sSchema, String sTable)
	{
		catalog = sCatalog;
		schema = sSchema;
		table = sTable;
	}

	/** The part named CatalogName, SchemaName or TableName. */
	public String getPart(String sPart)
	{
		// Part names must match exactly, case included; any other name, or null, gives null.
		if ("CatalogName".equals(sPart))
			return catalog;
		if ("SchemaName".equals(sPart))
			return schema;
		if ("TableName".equals(sPart))
			return table;
		return null;
	}
}
