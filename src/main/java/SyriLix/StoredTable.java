package SyriLix;

import java.util.Hashtable;

/**
 * A table as found in a schema: its definition with the catalog and schema it belongs to.
 */
public class StoredTable extends ViewTable
{
	private final String catalog;
	private final String schema;

	/**
	 * The properties are passed to ViewTable unchanged; catalog and schema are kept as given, even
	 * when null.
	 */
	public StoredTable(String sCatalog, String sSchema, Hashtable<String,String> oProperties)
	{
		super(oProperties);
		catalog = sCatalog;
		schema = sSchema;
	}

	public String getCatalog()
	{
		return catalog;
	}

	public String getSchema()
	{
		return schema;
	}
}
