package SyriLix;

/**
 * The bound query builder of a query that reads a node or list by its path: the query filters
 * become field arguments.
 */
public class NodeQueryBuilder extends BoundQueryBuilder
{
    public NodeQueryBuilder(InternalConnection connection, ColumnSet columns)
    {
        // Connection and columns pass unchanged to BoundQueryBuilder.
        super(connection, columns);
    }
}
