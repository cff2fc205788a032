package SyriLix;

/**
 * Runs a query through the connection's engine.
 */
public class QueryRunner
{
	public static DataRow[] fetchRows(QueryStatement oQuery, InternalConnection oConnection) throws Exception
	{
		// Engine exceptions pass through unchanged; ProjectQueries.run wraps them.
		return oConnection.getEngine().executeQuery(oQuery);
	}
}
