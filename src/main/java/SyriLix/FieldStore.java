package SyriLix;

import java.util.List;

import SyriLix.FieldSchema.Column;

/**
 * The fields of one table name: a field loader is given the store, and the fields it registers through
 * ViewSchemas.register for that name are read back here.
 */
public class FieldStore
{
	private final TableNameInfo tableName;

	public FieldStore(TableNameInfo oTableName)
	{
		tableName = oTableName;
	}

	public TableNameInfo getTableName()
	{
		return tableName;
	}

	/** The fields registered for the table name (its parts compared ignoring case), in order. */
	public List<Column> getFields()
	{
		// Nothing is cached here; each call asks ViewSchemas again.
		return ViewSchemas.getRegistered(tableName);
	}
}
