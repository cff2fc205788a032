package SyriLix;

/**
 * An INSERT, UPDATE or DELETE handed to the engine. Only the statement is used here; the command
 * type, parameters and end-of-command code are passed by the caller as the engine's API has them.
 */
public class DmlCommand
{
	/**
	 * Never reassigned; the other constructor arguments are not kept.
	 */
	private final QueryStatement statement;

	public DmlCommand(QueryStatement oStatement, int nCommandType, Object oParameters, Integer nOnEndCmd)
	{
		statement = oStatement;
	}

	public QueryStatement getStatement()
	{
		return statement;
	}
}
