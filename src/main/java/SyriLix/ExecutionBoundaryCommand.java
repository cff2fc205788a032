/*
 * Command that marks its own scope as an execution boundary before running, plus static helpers
 * whose lookups stop at such marks.
 */
package SyriLix;

public class ExecutionBoundaryCommand extends BaseCommand {

	public ExecutionBoundaryCommand(EngineContext ctx, CommandOptions options) {
		super(ctx, options);
	}

	@Override
	public CommandResult execute(CommandContext cmdContext, CommandNode cmd, int onEndCmd) throws Exception {
		cmdContext.getScope().put("EXECUTION_BOUNDARY_MARKER", Boolean.TRUE);
		return super.execute(cmdContext, cmd, onEndCmd);
	}

	public static boolean hasNoBoundaryMarker(CommandContext cmdContext) {
		// True when the current scope itself lacks the marker; parent scopes are not checked.
		return (cmdContext.getScope().getLocal("EXECUTION_BOUNDARY_MARKER") == null);
	}

	// Walks the scope chain up to the nearest execution boundary.
	public static boolean containsInScope(CommandContext cmdContext, String param) {
		for (VariableScope scope = cmdContext.getScope(); scope != null; scope = scope.getParent()) {
			// The name is checked before the marker, so a name set in the boundary scope itself is
			// still found.
			if (scope.containsKey(param)) {
				return true;
			}
			if (scope.containsKey("EXECUTION_BOUNDARY_MARKER")) {
				return false;
			}
		}
		return false;
	}
}
