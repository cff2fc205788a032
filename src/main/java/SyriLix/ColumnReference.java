package SyriLix;

/**
 * A column named in a statement, not yet bound to a table.
 */
public class ColumnReference extends SqlValue
{
	/**
	 * Null for an unqualified column.
	 */
	private final String qualifier;
	private final String name;

	public ColumnReference(String sName)
	{
		this(null, sName);
	}

	/** A column qualified by a table alias or name, as in c.x. */
	public ColumnReference(String sQualifier, String sName)
	{
		qualifier = sQualifier;
		name = sName;
	}

	public String getQualifier()
	{
		return qualifier;
	}

	@Override
	public String getName()
	{
		return name;
	}

	/**
	 * Same as getName.
	 */
	public String getColumnName()
	{
		return name;
	}
}
