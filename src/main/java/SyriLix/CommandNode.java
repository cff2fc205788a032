package SyriLix;

import java.util.List;

/**
 * A command in a script, with the nodes of its body.
 */
public class CommandNode {
	private final BaseCommand command;
	private final List<CommandNode> children;

	public CommandNode(BaseCommand command, CommandNode... children) {
		this.command = command;
		// List.of gives an unmodifiable list and throws NullPointerException for a null child.
		this.children = List.of(children);
	}

	public BaseCommand getCommand() {
		return command;
	}

	public List<CommandNode> getChildren() {
		return children;
	}
}
