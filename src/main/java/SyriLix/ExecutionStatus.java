package SyriLix;

public enum ExecutionStatus
{
	/**
	 * ExecutionResult pairs one of these with the affected row count.
	 */
	Complete, Failed
}
