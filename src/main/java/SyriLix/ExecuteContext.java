package SyriLix;

/**
 * The context one select is run in. Nothing in it is read yet.
 */
public class ExecuteContext
{
	private ExecuteContext()
	{
	}

	/** A fresh context for the select. */
	public static ExecuteContext forSelect(SelectStatement oSelect)
	{
		// The select is not read; every call gives a new, empty context.
		return new ExecuteContext();
	}
}
