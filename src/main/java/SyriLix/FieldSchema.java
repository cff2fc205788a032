package SyriLix;

import java.util.Hashtable;

/**
 * The field definitions of a table.
 */
public class FieldSchema
{
	/**
	 * One field of a table: its name, description, flags and attributes. Attribute names are kept
	 * in key form (lower case).
	 */
	public static class Column
	{
		public String name;
		public String description;
		public boolean hidden;
		public String sourceName;
		/**
		 * Keys go through StringUtil.toKey, so look-ups by the name in any case find the same
		 * entry.
		 */
		public Hashtable<String,String> attributes = new Hashtable<String,String>();
		private boolean key;
		private boolean readOnly;
		private String catalog;
		private String schema;
		private String table;
		private String sourcePath;

		public Column()
		{
		}

		/** The definition that is registered for the field's table: the column itself. */
		public Column getDefinition()
		{
			// Returns this same object, so a change made through the definition changes the
			// column.
			return this;
		}

		public void setName(String sName)
		{
			name = sName;
		}

		public void setDescription(String sDescription)
		{
			description = sDescription;
		}

		public void setHidden(boolean bHidden)
		{
			hidden = bHidden;
		}

		public boolean isKey()
		{
			return key;
		}

		public void setKey(boolean bKey)
		{
			key = bKey;
		}

		public boolean isReadOnly()
		{
			return readOnly;
		}

		public void setReadOnly(boolean bReadOnly)
		{
			readOnly = bReadOnly;
		}

		public String getCatalog()
		{
			return catalog;
		}

		public void setCatalog(String sCatalog)
		{
			catalog = sCatalog;
		}

		public String getSchema()
		{
			return schema;
		}

		public void setSchema(String sSchema)
		{
			schema = sSchema;
		}

		public String getTable()
		{
			return table;
		}

		public void setTable(String sTable)
		{
			table = sTable;
		}

		public String getSourcePath()
		{
			return sourcePath;
		}

		public void setSourcePath(String sSourcePath)
		{
			sourcePath = sSourcePath;
		}

		/** The attribute's value, its name ignoring case, or null. */
		public String getAttribute(String sName)
		{
			return attributes.get(StringUtil.toKey(sName));
		}

		public void setAttribute(String sName, String sValue)
		{
			// Setting a name again, in any case, replaces the earlier value.
			attributes.put(StringUtil.toKey(sName), sValue);
		}
	}
}
