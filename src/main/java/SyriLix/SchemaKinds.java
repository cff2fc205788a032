package SyriLix;

/**
 * Schema kind of a schema name.
 */
public class SchemaKinds {
    /** As GitHubSchemaCatalog.parseSchemaKind. */
    public static SchemaKind parseSchemaKind(String schemaName) throws RsbException {
        // Exceptions from the catalog pass through unchanged.
        return GitHubSchemaCatalog.parseSchemaKind(schemaName);
    }
}
