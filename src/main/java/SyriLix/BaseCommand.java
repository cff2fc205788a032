package SyriLix;

/**
 * A script command. Its execute runs the command's body in a new child scope.
 */
public class BaseCommand {
	protected final EngineContext ctx;
	protected final CommandOptions options;

	public BaseCommand(EngineContext ctx, CommandOptions options) {
		this.ctx = ctx;
		this.options = options;
	}

	/**
	 * Runs each child node's command, in order, in a context whose scope is a new child of the
	 * current one. onEndCmd is passed on to each of them.
	 */
	public CommandResult execute(CommandContext cmdContext, CommandNode cmd, int onEndCmd) throws Exception {
		// Each call gets one new scope, which every child command of this run shares.
		CommandContext body = new CommandContext(new VariableScope(cmdContext.getScope()));
		for (CommandNode child : cmd.getChildren()) {
			// Each child's result is dropped, and an exception skips the children after it.
			child.getCommand().execute(body, child, onEndCmd);
		}
		// Always an empty result.
		return new CommandResult();
	}
}
