package SyriLix;

/**
 * A column named in a statement, not yet bound to a table.
 */
public class ColumnReference extends SqlValue
{
	private final String name;

	public ColumnReference(String sName)
	{
		name = sName;
	}

	@Override
	public String getName()
	{
		return name;
	}

	public String getColumnName()
	{
		return name;
	}
}
