package SyriLix;

/**
 * A three-part table name: catalog, schema and name. Catalog and schema may be null.
 */
public class TableName extends SqlNode
{
	private final String catalog;
	private final String schema;
	private final String name;

	/**
	 * Outside code builds names through reference or through SqlTable's builder.
	 */
	protected TableName(String sCatalog, String sSchema, String sName)
	{
		catalog = sCatalog;
		schema = sSchema;
		name = sName;
	}

	public static TableName reference(String sCatalog, String sSchema, String sName)
	{
		return new TableName(sCatalog, sSchema, sName);
	}

	public String getCatalog()
	{
		return catalog;
	}

	public String getSchema()
	{
		return schema;
	}

	public String getName()
	{
		return name;
	}

	/** The name as a FROM item. */
	public SqlTable toSource()
	{
		// A new plain table on each call, with no alias, join or tag; SqlTable overrides this to
		// return itself.
		return SqlTable.builder(catalog, schema, name).build();
	}
}
