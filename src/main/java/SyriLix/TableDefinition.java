package SyriLix;

import java.util.Hashtable;

/**
 * The definition of the table a query reads: its name parts and the options of its definition
 * file, looked up ignoring case.
 */
public class TableDefinition
{
    private final String catalogName;
    private final String schemaName;
    private final String tableName;
    private final Hashtable<String, String> options;

    /**
     * @param options The definition's options, names in lower case, as ViewCatalog gives them.
     */
    public TableDefinition(String catalogName, String schemaName, String tableName, Hashtable<String, String> options)
    {
        this.catalogName = catalogName;
        this.schemaName = schemaName;
        this.tableName = tableName;
        this.options = options;
    }

    /**
     * The definition of the table from ViewCatalog: a table of the schema Repository_alpha is
     * defined in the file Repository_&lt;table&gt;.rsd, one of Information in Information_&lt;table&gt;.rsd.
     *
     * @throws QueryException when there is no such definition.
     */
    public static TableDefinition find(String catalogName, String schemaName, String tableName) throws QueryException
    {
        String kind = CommonUtil.split(schemaName, true, "_")[0];
        Hashtable<String, String> options = ViewCatalog.getDefinition(kind + "_" + tableName + ".rsd");
        if (options == null)
        {
            throw new QueryException("The table " + schemaName + "." + tableName + " is not defined.");
        }
        return new TableDefinition(catalogName, schemaName, tableName, options);
    }

    public String getCatalogName()
    {
        return catalogName;
    }

    public String getSchemaName()
    {
        return schemaName;
    }

    public String getTableName()
    {
        return tableName;
    }

    /** The option's value, its name ignoring case; null when unset. */
    public String getOption(String name)
    {
        return options.get(CommonUtil.toKey(name));
    }
}
