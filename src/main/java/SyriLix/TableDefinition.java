package SyriLix;

/**
 * The definition of the table a query reads: its name parts and the options of its definition,
 * looked up ignoring case.
 */
public class TableDefinition
{
    private final StoredTable table;

    public TableDefinition(StoredTable table)
    {
        // The table is kept, not copied; every getter reads it on each call.
        this.table = table;
    }

    /**
     * The definition of the table in the schema, as StoredTables finds it: for Repository_alpha.Issues
     * the ViewCatalog definition Repository_Issues.rsd.
     *
     * @throws SchemaException when the schema has no such table.
     */
    public static TableDefinition find(Provider provider, String catalogName, String schemaName, String tableName)
            throws SchemaException
    {
        // Both flags are passed as true, but find does not read them, so their values change
        // nothing here.
        return new TableDefinition(StoredTables.find(provider, catalogName, schemaName, tableName, true, true));
    }

    public String getCatalogName()
    {
        return table.getCatalog();
    }

    public String getSchemaName()
    {
        return table.getSchema();
    }

    public String getTableName()
    {
        return table.getName();
    }

    /** The option's value, its name ignoring case; null when unset. */
    public String getOption(String name)
    {
        return table.getAttribute(name);
    }
}
