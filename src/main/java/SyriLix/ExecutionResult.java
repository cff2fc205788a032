package SyriLix;

/**
 * The outcome of a command: its status and the number of rows it affected.
 */
public class ExecutionResult
{
	private final ExecutionStatus status;
	private final int affectedRows;

	/**
	 * Status and row count are stored as given; nothing checks them.
	 */
	public ExecutionResult(ExecutionStatus oStatus, int nAffectedRows)
	{
		status = oStatus;
		affectedRows = nAffectedRows;
	}

	public ExecutionStatus getStatus()
	{
		return status;
	}

	public int getAffectedRows()
	{
		return affectedRows;
	}
}
