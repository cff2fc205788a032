package SyriLix;

import java.util.HashMap;

/**
 * The criteria of one table: column name to its VariableSet. Names are matched ignoring case.
 */
public class VariableMap
{
	private final HashMap<String, VariableSet> variables = new HashMap<String, VariableSet>();

	public void put(String sName, VariableSet oSet)
	{
		// Keys go through StringUtil.toKey, so get finds a set under any casing of the name.
		variables.put(StringUtil.toKey(sName), oSet);
	}

	/** The column's set, or null when the column has none. */
	public VariableSet get(String sName)
	{
		return variables.get(StringUtil.toKey(sName));
	}
}
