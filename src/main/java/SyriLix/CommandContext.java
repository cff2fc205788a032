package SyriLix;

/**
 * The context a command runs in: its variable scope.
 */
public class CommandContext {
	/**
	 * Set once at construction; not checked for null.
	 */
	private final VariableScope scope;

	public CommandContext(VariableScope scope) {
		this.scope = scope;
	}

	public VariableScope getScope() {
		return scope;
	}
}
