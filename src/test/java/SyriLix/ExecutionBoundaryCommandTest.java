package SyriLix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ExecutionBoundaryCommandTest {

	@Test
	void lookupsInTheBodyStopAtTheBoundary() throws Exception {
		VariableScope root = new VariableScope(null);
		root.put("outer", 1);
		VariableScope boundaryScope = new VariableScope(root);
		boundaryScope.put("onBoundary", 2);
		CommandContext boundaryCtx = new CommandContext(boundaryScope);
		List<Boolean> seen = new ArrayList<>();
		BaseCommand probe = new BaseCommand(new EngineContext(), new CommandOptions()) {
			@Override
			public CommandResult execute(CommandContext c, CommandNode n, int onEndCmd) {
				// This body scope is the one the lookups below start from.
				c.getScope().put("inner", 3);
				seen.add(ExecutionBoundaryCommand.containsInScope(c, "outer"));
				seen.add(ExecutionBoundaryCommand.containsInScope(c, "onBoundary"));
				seen.add(ExecutionBoundaryCommand.containsInScope(c, "inner"));
				seen.add(ExecutionBoundaryCommand.hasNoBoundaryMarker(c));
				return new CommandResult();
			}
		};
		ExecutionBoundaryCommand boundary = new ExecutionBoundaryCommand(new EngineContext(), new CommandOptions());
		assertNotNull(boundary.execute(boundaryCtx, new CommandNode(boundary, new CommandNode(probe)), 0));

		// outer lies above the boundary scope and is not found; onBoundary and inner are.
		assertEquals(List.of(false, true, true, true), seen);
		// The body saw no marker, while the boundary's own context has one after execute.
		assertFalse(ExecutionBoundaryCommand.hasNoBoundaryMarker(boundaryCtx));
		assertTrue(ExecutionBoundaryCommand.hasNoBoundaryMarker(new CommandContext(root)));
		// Without a boundary on the way, the lookup walks up to the root.
		assertTrue(ExecutionBoundaryCommand.containsInScope(new CommandContext(new VariableScope(root)), "outer"));
		// inner was put in the body's scope, not in root.
		assertFalse(ExecutionBoundaryCommand.containsInScope(new CommandContext(root), "inner"));
	}
}
