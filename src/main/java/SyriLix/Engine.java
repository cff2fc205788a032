package SyriLix;

/**
 * The connection's link to the GitHub service: runs queries and data changes.
 */
public interface Engine
{
	/** Runs a query and returns every row. */
	DataRow[] executeQuery(QueryStatement query) throws Exception;

	/** Runs an INSERT, UPDATE or DELETE. */
	ExecutionResult executeCommand(DmlCommand command) throws Exception;
}
