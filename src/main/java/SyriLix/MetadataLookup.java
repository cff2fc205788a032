package SyriLix;

/**
 * What a connection's schema listing says about a schema: the values of its schema row, such as
 * other:repositoryname.
 */
public class MetadataLookup
{
    private final DataRow row;

    private MetadataLookup(DataRow row)
    {
        // Null when the schema was not listed; getOption then answers null for every name.
        this.row = row;
    }

    /**
     * The listed row of the catalog and schema; a schema the listing lacks has no values.
     */
    public static MetadataLookup findSchema(InternalConnection connection, String catalogName, String schemaName)
    {
        // A lookup is built even when no row matches.
        return new MetadataLookup(connection.findSchemaRow(catalogName, schemaName));
    }

    /** The login of the owner (user or organization) the connection reads. */
    public static String getOwner(InternalConnection connection)
    {
        return ProjectQueries.getOwnerLogin(connection);
    }

    /** The row's value of the name, ignoring case; null when unset. */
    public String getOption(String name)
    {
        return row == null ? null : row.getString(name);
    }
}
