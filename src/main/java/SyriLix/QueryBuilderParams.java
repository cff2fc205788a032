package SyriLix;

/**
 * What a query builder is built from: the connection, the table's definition, the SELECT, the
 * table's columns and, if any, the item's metadata.
 */
public class QueryBuilderParams
{
    /**
     * Nothing is checked or copied; the fields hold the caller's own objects.
     */
    private final InternalConnection connection;
    private final TableDefinition table;
    private final SelectStatement statement;
    private final ColumnSet columns;
    /**
     * Only the metadata is documented as possibly null.
     */
    private final ItemMetadata metadata;

    public QueryBuilderParams(InternalConnection connection, TableDefinition table, SelectStatement statement,
            ColumnSet columns, ItemMetadata metadata)
    {
        this.connection = connection;
        this.table = table;
        this.statement = statement;
        this.columns = columns;
        this.metadata = metadata;
    }

    public InternalConnection getConnection()
    {
        return connection;
    }

    public TableDefinition getTable()
    {
        return table;
    }

    public SelectStatement getStatement()
    {
        return statement;
    }

    public ColumnSet getColumns()
    {
        return columns;
    }

    /** The item's metadata; null when there is none. */
    public ItemMetadata getMetadata()
    {
        return metadata;
    }
}
