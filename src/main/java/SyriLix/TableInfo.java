package SyriLix;

/**
 * A schema's metadata row, as GitHubSchemaCatalog lists it: its name and attributes such as
 * other:projectnumber.
 */
public class TableInfo
{
	private final DataRow row;

	public TableInfo(DataRow oRow)
	{
		row = oRow;
	}

	public String getSchemaName()
	{
		// The schema name is read from the BaseSchemaName value, not from one called SchemaName.
		return row.getString("BaseSchemaName");
	}

	/** The row's value of that name (ignoring case), or null. */
	public String getAttribute(String sName)
	{
		return row.getString(sName);
	}
}
