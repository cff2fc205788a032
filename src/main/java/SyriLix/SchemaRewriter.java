package SyriLix;

/**
 * <p>
 * Rewrites the catalog and schema parts of table names in statements.
 * </p>
 */

final class SchemaRewriter extends QueryRewriter 
{
	/**
	  * Constructs the rewriter.
	  * @param oParent The parent rewriter.
	  * @param nMode Mode to run in.
	  */
	public SchemaRewriter(QueryRewriter oParent, int nMode)
	{
		// The second argument is always null here.
		super(oParent, null);
		this.mode_ = nMode;
		// Nested column rewrites run in the same mode as the tables, so qualifiers follow them.
		rewriter_ = new ModeRewriter(this.mode_);
		rewriter_.setSchemaName(schemaName_);
	}

	private int mode_;
	private ModeRewriter rewriter_;
	private String catalogOverride_ = null;
	private String schemaName_ = "DefaultSchema";

	/**
	  * Sets the schema name to use.
	  * @param sSchemaName Schema name to use.
	  * @return This instance.
	  */
	public SchemaRewriter setSchemaName(String sSchemaName)
	{
		schemaName_ = sSchemaName;
		// Forwards the name to the nested rewriter, which starts with the same default.
		rewriter_.setSchemaName(sSchemaName);
		return this;
	}

	/**
	  * Sets the catalog that modes 4 and 5 add.
	  * @param sCatalogOverride Catalog name to use.
	  * @return This instance.
	  */
	public SchemaRewriter setCatalogOverride(String sCatalogOverride)
	{
		catalogOverride_ = sCatalogOverride;
		rewriter_.catalogOverride_ = sCatalogOverride;
		return this;
	}

	/**
	  * Processes node and all sub nodes.
	  * @param oNode Node to process.
	  * @param oFrom Scope passed on to the column expander.
	  * @param oContext ExecuteContext for the operation.
	  */
	@Override
	public void rewriteNode(SqlStatement oNode, SelectScope oFrom, ExecuteContext oContext) throws Exception
	{
		// Recurse into both parts of compound statements
		if (oNode instanceof CompoundStatement)
		{
			this.rewriteNode(((CompoundStatement)oNode).getFirst(), oFrom, oContext);
			this.rewriteNode(((CompoundStatement)oNode).getSecond(), oFrom, oContext);
			return;
		}

		// Statements other than queries only have their tables rewritten
		if (!(oNode instanceof QueryStatement) && oNode.getTable() != null)
		{
			// Modes 1 and 2 only strip qualifiers, while other modes may add catalog and schema
			// names.
			if (mode_ != 1 && mode_ != 2)
				oNode.setTable(ModeRewriter.rewriteModeWithNames(mode_, oNode.getTable(), catalogOverride_, schemaName_));
			else
				oNode.setTable(ModeRewriter.rewriteMode(mode_, oNode.getTable()));

			if (oNode instanceof MultiTableStatement)
			{
				NodeList oTables = ((MultiTableStatement)oNode).getTargetTables();
				if (oTables != null && oTables.size() > 0)
				{
					NodeList oNewTables = new NodeList();
					for (SqlTable oTable : (NodeList<SqlTable>)oTables)
					{
						// Each target table goes through the same path as query tables, so joins
						// and derived sources are rewritten as well.
						oNewTables.add(this.rewriteExpression(oTable));
					}

					((MultiTableStatement)oNode).setTargetTables(oNewTables);
				}
			}

			return;
		}

		// Queries need to have tables and columns expanded
        new ColumnExpander(this, session, oFrom, oContext).expand(oNode);
        // A query with no table has nothing to qualify, so select list and conditions are left
        // unchanged.
        if (oNode.getTable() == null)
        	return;

		// Process SelectNodes as a special case
		SelectStatement oSelect = (SelectStatement)oNode;

		// Select list items are rewritten in modes 1 and 2
		NodeList oSelectList = oSelect.getSelectList();
		NodeList oNewSelectList = new NodeList();
	
		// Only modes 1 and 2 rewrite select list columns here; in other modes the list is left
		// unchanged.
		if (mode_ == 1 || mode_ == 2)
		{
			for (SqlValue oItem : (NodeList<SqlValue>)oSelectList)
			{
				oNewSelectList.add((SqlValue)RewriteHelper.rewrite(oItem, null, rewriter_));
			}
	
			oSelect.setSelectList(oNewSelectList);
		}
	
		// Tables of the query; the first one is also the main table
		for (int i = 0; i < oSelect.getTables().size(); i++)
		{
			SqlTable oTable = oSelect.getTables().get(i);
			
			SqlTable oRewritten = this.rewriteExpression(oTable);
			oSelect.getTables().set(i, oRewritten);
		
		    // The first table is also stored as the main table, so both references have to point
		    // to the rewritten object.
		    if (0 == i)
		    {
		        oSelect.setTable(oRewritten);
		    }
		}
	
		// Rewrite the conditions
		if (oSelect.getWhere() != null)
		{
			SqlNode oNewCondition = RewriteHelper.rewrite(oSelect.getWhere(), null, rewriter_); 
			// The condition is replaced only when the rewrite gives back a new node; an unchanged
			// tree keeps its identity.
			if (oNewCondition != oSelect.getWhere())
				oSelect.setWhere((SqlCondition)oNewCondition);
		}

		if (oSelect.getHaving() != null)
		{
			SqlNode oNewCondition = RewriteHelper.rewrite(oSelect.getHaving(), null, rewriter_);
			if (oNewCondition != oSelect.getHaving())
				oSelect.setHaving((SqlCondition)oNewCondition);
		}
	}

	/**
	 * Rewrites one table, its derived source and every table joined to it, and returns the new
	 * head of the chain.
	 */
	private SqlTable rewriteExpression(SqlTable oTable) throws Exception
	{
		SqlTable oRewritten = mode_ == 1 || mode_ == 2
			? ModeRewriter.rewriteMode(mode_, oTable)
			: ModeRewriter.rewriteModeWithNames(mode_, oTable, catalogOverride_, schemaName_);

		if (oRewritten.getSource() != null)
		{
			// A derived source is wrapped in an empty select so that rewriteNode can process it
			// like any other query.
			SelectStatement oDummy = new SelectStatement(null);
			oDummy.setTable(oRewritten.getSource());
			oDummy.setSelectList(new NodeList<SqlValue>());
	
        	this.rewriteNode(oDummy, null, ExecuteContext.forSelect(oDummy));
			// A table is rebuilt only when the nested rewrite gave back a different source;
			// otherwise the original object is kept.
			if (oRewritten.getSource() != oDummy.getTable())
			{
				// Catalog and schema are set to null because a table with a derived source is
				// referenced by its name only.
				oRewritten = SqlTable.builder(null, null, oRewritten.getName())
				    .alias(oRewritten.getAlias())
				    .join(oRewritten.getJoin())
				    .source(oDummy.getTable())
				    .query((QueryStatement)null)
				    .function((TableFunction)null)
				    .metadata(oRewritten.getMetadata())
				    .tag(oRewritten.getTag())
				    .build();

			}
		}
	
		// Walk the chain of joined tables
		SqlJoin oNext = oRewritten.getJoin();
		while(oNext != null)
		{
			SqlTable oJoinTable = oNext.getTable();
			SqlCondition oCondition = oNext.getCondition();

    		SqlCondition oNewCondition = (SqlCondition)RewriteHelper.rewrite(oCondition, null, rewriter_);

    		SqlTable oNewTable = null;
			if (mode_ == 1 || mode_ == 2)
				oNewTable = ModeRewriter.rewriteMode(mode_, oJoinTable);
			else
				oNewTable = ModeRewriter.rewriteModeWithNames(mode_, oJoinTable, catalogOverride_, schemaName_);
	
			// The join is replaced only when its table or its condition changed, so untouched
			// chains keep their identity.
			if (oNewTable != oJoinTable || oNewCondition != oCondition)
			{
        	    SqlJoin oNewJoin = new SqlJoin(oNext.getJoinType(), oNewTable, oNewCondition, oNext.getUsing(), oNext.getModifiers());
				oRewritten = RewriteHelper.replaceJoin(oRewritten, oNext, oNewJoin);
			}
	
			// Joins carry on along the original table, because the rewritten copy may have a
			// different chain.
			if (oJoinTable.getSource() == null)
			{
				oNext = oJoinTable.getJoin();
				continue;
			}

			SelectStatement oDummy = new SelectStatement(null);
			oDummy.setSelectList(new NodeList<SqlValue>());
	        oDummy.setTable(oJoinTable.getSource());
			this.rewriteNode(oDummy, null, ExecuteContext.forSelect(oDummy));
	
			if (oJoinTable.getSource() != oDummy.getTable())
			{
				SqlTable oWithSource = SqlTable.builder(null, null, oJoinTable.getName())
				    .alias(oJoinTable.getAlias())
				    .join(oJoinTable.getJoin())
				    .source(oDummy.getTable())
				    .query((QueryStatement)null)
				    .function((TableFunction)null)
				    .metadata(oJoinTable.getMetadata())
				    .tag(oJoinTable.getTag())
				    .build();

				// The condition rewritten above is kept along with the new source.
				oRewritten = RewriteHelper.replaceJoin(oRewritten, oNext,
				    new SqlJoin(oNext.getJoinType(), oWithSource, oNewCondition, oNext.getUsing(), oNext.getModifiers()));
     		}
	
			oNext = oJoinTable.getJoin();
		}
	
		return oRewritten;
	}

	/**
	  * Rewrites tables and columns.
	  */
	static class ModeRewriter implements RewriteRule 
	{
		/**
		  * Constructs object.
		  * @param nUsage Mode to run in
		  */
		public ModeRewriter(int nMode) 
		{
			mode_ = nMode;
		}
				
		// Mode to run in
		private int mode_;
		private String catalogOverride_ = null;
		private String schemaName_ = null;
		
		/**
		 * Sets the schema name to use.
		 * @param sSchemaName The schema name.
		 */
		public void setSchemaName(String sSchemaName)
		{
			schemaName_ = sSchemaName;
		}

		/**
		  * Determines if given object should be rewritten.
		  * @param oThis Object to be rewritten.
		  * @param oNewThis New object.
		  * @return True if rewrite should be applied, false if not.
		  */
		@Override
		public boolean matchesRewrite(SqlNode oThis, SqlNode oNewThis) 
		{
			// Only column references are rewritten
			if (!(oThis instanceof SqlColumn))
				return false;
	
			SqlTable oTable = ((SqlColumn)oThis).getTable();
			// Mode 4 rewrites a column whose table lacks either a catalog or a schema; mode 3
			// requires both to be missing.
			if (oTable != null && (oTable.getCatalog() == null || oTable.getSchema() == null) && mode_ == 4)
				return true;

			if (oTable != null && oTable.getCatalog() == null && oTable.getSchema() == null && mode_ == 3)
				return true;

			if (oTable != null && (mode_ == 1 || mode_ == 2))
				return true;

			return false;
		}
	
		/**
		 * Performs the actual rewrite
		 * @param oThis Object to be rewritten.
		 * @param oNewThis New object with any nested rewrites applied.
		 * @return Rewritten object.
		 */
		@Override
		public SqlNode applyRewrite(
		    SqlNode oThis, 
		    SqlNode oNewThis)
		{
			SqlColumn oColumn = (SqlColumn)oThis;
	
			SqlTable oTable = null;
			if (mode_ == 1 || mode_ == 2)
				oTable = ModeRewriter.rewriteMode(mode_, oColumn.getTable());
			else
				oTable = ModeRewriter.rewriteModeWithNames(mode_, oColumn.getTable(), catalogOverride_, schemaName_);

			// A new column is built only if its table changed; returning the same instance tells
			// callers nothing was rewritten.
			if (oTable != oColumn.getTable())
				return new SqlColumn(oTable, oColumn.getName(), oColumn.getDataType(), oColumn.getIndex(), oColumn.getTag());
	
			return oThis;
		}


    /**
     * Mode 1 drops catalog and schema, and mode 2 moves the catalog into the schema slot. A table
     * with only a schema loses it only in mode 1.
     */
    public static SqlTable rewriteMode(int nMode,
        SqlTable oName)
    {
        if (oName.getCatalog() == null && oName.getSchema() == null)
            return oName;

        if (oName.getCatalog() != null)
        {
            if (nMode == 1)
            {
				return SqlTable.builder(null, null, oName.getName())
				    .alias(oName.getAlias())
				    .join(oName.getJoin())
				    .source((SqlTable)null)
				    .query((QueryStatement)null)
				    .function((TableFunction)null)
				    .metadata(oName.getMetadata())
				    .tag(oName.getTag())
				    .build();
            }
            else if (nMode == 2)
            {
				// Gives a null catalog, with the old catalog as the schema, e.g. cat.sch.T becomes
				// cat.T.
				return SqlTable.builder(null, oName.getCatalog(), oName.getName())
				    .alias(oName.getAlias())
				    .join(oName.getJoin())
				    .source((SqlTable)null)
				    .query((QueryStatement)null)
				    .function((TableFunction)null)
				    .metadata(oName.getMetadata())
				    .tag(oName.getTag())
				    .build();
            }
        }
        else if (oName.getSchema() != null && nMode == 1)
        {
        	return SqlTable.builder(null, null, oName.getName())
                .alias(oName.getAlias())
                .join(oName.getJoin())
                .source((SqlTable)null)
                .query((QueryStatement)null)
                .function((TableFunction)null)
                .metadata(oName.getMetadata())
                .tag(oName.getTag())
                .build();
        }

        return oName;
    }

    /**
     * Mode 4 fills the catalog with the override, and the schema too if it is missing. Mode 3 adds
     * only the schema, and mode 5 only the catalog.
     */
    public static SqlTable rewriteModeWithNames(int nMode, 
            SqlTable oName, 
            String sCatalogOverride,
            String sSchemaName)
    {
        if (oName.getCatalog() == null && oName.getSchema() != null)
        {
            if (nMode == 4)
            {
            	return SqlTable.builder(sCatalogOverride, oName.getSchema(), oName.getName())
                    .alias(oName.getAlias())
                    .join(oName.getJoin())
                    .source((SqlTable)null)
                    .query((QueryStatement)null)
                    .function((TableFunction)null)
                    .metadata(oName.getMetadata())
                    .tag(oName.getTag())
                    .build();
            }
            else if (nMode == 5)
            {
            	return SqlTable.builder(sCatalogOverride, oName.getSchema(), oName.getName())
                    .alias(oName.getAlias())
                    .join(oName.getJoin())
                    .source((SqlTable)null)
                    .query((QueryStatement)null)
                    .function((TableFunction)null)
                    .metadata(oName.getMetadata())
                    .tag(oName.getTag())
                    .build();
            }
        }

        // Tables with no qualifier are changed only if canQualify allows it.
        if (oName.getCatalog() == null && oName.getSchema() == null && oName.canQualify())
        {
            if (nMode == 4)
            {
            	return SqlTable.builder(sCatalogOverride, sSchemaName, oName.getName())
                    .alias(oName.getAlias())
                    .join(oName.getJoin())
                    .source((SqlTable)null)
                    .query((QueryStatement)null)
                    .function((TableFunction)null)
                    .metadata(oName.getMetadata())
                    .tag(oName.getTag())
                    .build();
            }
            else if (nMode == 3)
            {
            	return SqlTable.builder(null, sSchemaName, oName.getName())
                    .alias(oName.getAlias())
                    .join(oName.getJoin())
                    .source((SqlTable)null)
                    .query((QueryStatement)null)
                    .function((TableFunction)null)
                    .metadata(oName.getMetadata())
                    .tag(oName.getTag())
                    .build();
            }
        }

        return oName;
    }

	}
}
