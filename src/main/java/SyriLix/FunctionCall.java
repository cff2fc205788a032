package SyriLix;

/**
 * A function applied to arguments, such as COUNT(*).
 */
public class FunctionCall extends SqlValue
{
	private final String name;
	private final ExpressionList arguments;

	public FunctionCall(String sName, ExpressionList oArguments)
	{
		name = sName;
		arguments = oArguments;
	}

	@Override
	public String getName()
	{
		// The name as passed in, without the arguments.
		return name;
	}

	public ExpressionList getArguments()
	{
		return arguments;
	}
}
