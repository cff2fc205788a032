package SyriLix;

/**
 * Lists a connection's schemas as metadata rows.
 */
public interface SchemaProvider {
    /**
     * Results go into the request's row rather than a return value.
     */
    void populateSchemas(InternalConnection cn, QueryStatement cmd, SchemaRequest request) throws RsbException;
}
