package SyriLix;

/**
 * An immutable FROM item: a named table, a derived source, a query or a table function, and the
 * head of its chain of joins. Built through its Builder.
 */
public class SqlTable extends TableName
{
	private final String alias;
	private final SqlJoin join;
	private final SqlTable source;
	private final QueryStatement query;
	private final TableFunction function;
	private final Object metadata;

	/**
	 * Every builder field is read here at once, so later builder calls do not affect this table
	 * and the builder can build again.
	 */
	private SqlTable(Builder b)
	{
		super(b.catalog, b.schema, b.name);
		alias = b.alias;
		join = b.join;
		source = b.source;
		query = b.query;
		function = b.function;
		metadata = b.metadata;
		setTag(b.tag);
	}

	public static Builder builder(String sCatalog, String sSchema, String sName)
	{
		return new Builder(sCatalog, sSchema, sName);
	}

	public String getAlias()
	{
		return alias;
	}

	public SqlJoin getJoin()
	{
		return join;
	}

	public SqlTable getSource()
	{
		return source;
	}

	public QueryStatement getQuery()
	{
		return query;
	}

	public TableFunction getFunction()
	{
		return function;
	}

	public Object getMetadata()
	{
		return metadata;
	}

	/** Only a plain named table may get a catalog or schema added. */
	public boolean canQualify()
	{
		// Any one of source, query or function makes the table not plain, even when it also has a
		// name.
		return source == null && query == null && function == null;
	}

	@Override
	public SqlTable toSource()
	{
		// Already a FROM item, so no new table is built; the alias, join and tag are kept.
		return this;
	}

	public static class Builder
	{
		private final String catalog;
		private final String schema;
		private final String name;
		private String alias;
		private SqlJoin join;
		private SqlTable source;
		private QueryStatement query;
		private TableFunction function;
		private Object metadata;
		private Object tag;

		/**
		 * The name parts are fixed here; all other fields start null and may be set in any order.
		 */
		private Builder(String sCatalog, String sSchema, String sName)
		{
			catalog = sCatalog;
			schema = sSchema;
			name = sName;
		}

		public Builder alias(String sAlias)
		{
			alias = sAlias;
			return this;
		}

		public Builder join(SqlJoin oJoin)
		{
			join = oJoin;
			return this;
		}

		public Builder source(SqlTable oSource)
		{
			source = oSource;
			return this;
		}

		public Builder query(QueryStatement oQuery)
		{
			query = oQuery;
			return this;
		}

		public Builder function(TableFunction oFunction)
		{
			function = oFunction;
			return this;
		}

		public Builder metadata(Object oMetadata)
		{
			metadata = oMetadata;
			return this;
		}

		public Builder tag(Object oTag)
		{
			tag = oTag;
			return this;
		}

		public SqlTable build()
		{
			// Each call gives a new table with the fields as they are at that moment.
			return new SqlTable(this);
		}
	}
}
