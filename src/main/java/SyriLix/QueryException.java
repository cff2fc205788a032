package SyriLix;

/**
 * An error while building a query.
 */
public class QueryException extends RsbException
{
	public QueryException(String message)
	{
		// No code is set, and as an RsbException this exception is unchecked.
		super(message);
	}
}
