package SyriLix;

import java.util.List;
import java.util.Properties;

/**
 * A connection: its properties and the engine that runs its statements.
 */
public class InternalConnection implements Provider
{
	private final Properties properties;
	private final Engine engine;
	/**
	 * Null until the first findSchemaRow; after that the listing is reused for the connection's
	 * life.
	 */
	private List<DataRow> schemaRows;

	public InternalConnection(Properties oProperties, Engine oEngine)
	{
		properties = oProperties;
		engine = oEngine;
	}

	@Override
	public String getCatalog()
	{
		// Defaults to "GitHub" when the property is unset.
		return properties.getProperty("Catalog", "GitHub");
	}

	@Override
	public String getSchema()
	{
		return properties.getProperty("Schema");
	}

	/** The property's value, or null when it is not set. */
	public String getProperty(String sName)
	{
		return properties.getProperty(sName);
	}

	public int getIntProperty(String sName, int nDefault)
	{
		String s = getProperty(sName);
		// Surrounding spaces are trimmed; text that is not a number throws NumberFormatException.
		return StringUtil.isEmpty(s) ? nDefault : Integer.parseInt(s.trim());
	}

	public boolean getBooleanProperty(String sName, boolean bDefault)
	{
		return StringUtil.toBoolean(getProperty(sName), bDefault);
	}

	/** An option is set by the property of its name. */
	public boolean getOption(ConnectionOption oOption, boolean bDefault)
	{
		// The option's enum name is the property name.
		return getBooleanProperty(oOption.name(), bDefault);
	}

	public Engine getEngine()
	{
		return engine;
	}

	/**
	 * The schema row GitHubSchemaCatalog lists for this catalog and schema (ignoring case), or null.
	 * The schemas are listed once per connection.
	 */
	public DataRow findSchemaRow(String sCatalog, String sSchema)
	{
		// Listed once and cached, so a schema added later is not seen by this connection.
		if (schemaRows == null)
		{
			MetadataRow oRow = new MetadataRow();
			new GitHubSchemaCatalog().populateSchemas(this, null, new SchemaRequest(oRow));
			schemaRows = oRow.getRows();
		}
		for (DataRow oRow : schemaRows)
		{
			// The first matching row wins.
			if (StringUtil.areEqual(oRow.getString("BaseCatalogName"), sCatalog) && StringUtil.areEqual(oRow.getString("BaseSchemaName"), sSchema))
				return oRow;
		}
		return null;
	}

	/** Whether an UPDATE or DELETE may run without a WHERE: the property AllowUpdatesWithoutWhere. */
	public boolean isWithoutWhereAllowed()
	{
		return getBooleanProperty("AllowUpdatesWithoutWhere", false);
	}

	/** How null values are written: the properties NullValueInsertMode and NullValueUpdateMode. */
	public ValueMode getNullValueMode()
	{
		// Insert mode first, update mode second.
		return new ValueMode(getProperty("NullValueInsertMode"), getProperty("NullValueUpdateMode"));
	}

	/** How empty strings are written: the properties EmptyStringInsertMode and EmptyStringUpdateMode. */
	public ValueMode getEmptyStringMode()
	{
		return new ValueMode(getProperty("EmptyStringInsertMode"), getProperty("EmptyStringUpdateMode"));
	}

	/**
	 * The columns of a table, from the fields FieldLoader loads for it on each call. The flag is not
	 * used.
	 */
	public TableColumnInfo getTableColumnInfo(String sCatalog, String sSchema, String sTable, boolean bKeys)
	{
		// A new store and load on each call; unlike the schema rows, nothing is cached.
		FieldStore oStore = new FieldStore(new TableNameInfo(sCatalog, sSchema, sTable));
		new FieldLoader().loadFields(this, null, oStore);
		return new TableColumnInfo(oStore.getFields());
	}
}
