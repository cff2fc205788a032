package SyriLix;

import java.util.HashMap;
import java.util.Map;

/**
 * A scope of script variables. put, getLocal and containsKey act on this scope's own entries only.
 */
public class VariableScope {
	/**
	 * Kept only for callers walking outward; no lookup here reads it.
	 */
	private final VariableScope parent;
	private final Map<String, Object> vars = new HashMap<>();

	/**
	 * @param parent the enclosing scope, or null for the root scope.
	 */
	public VariableScope(VariableScope parent) {
		this.parent = parent;
	}

	public Object put(String name, Object value) {
		// Returns this scope's previous value or null; an enclosing scope's entry is never read or
		// changed.
		return vars.put(name, value);
	}

	public Object getLocal(String name) {
		return vars.get(name);
	}

	public boolean containsKey(String name) {
		return vars.containsKey(name);
	}

	public VariableScope getParent() {
		return parent;
	}
}
