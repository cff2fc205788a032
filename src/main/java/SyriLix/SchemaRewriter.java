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
	  * @param oDataProvider The parent rewriter.
	  * @param nUsage Mode to run in.
	  */
	public SchemaRewriter(QueryRewriter oDataProvider, int nUsage)
	{
		// The parent rewriter is the data provider; the second argument is always null here.
		super(oDataProvider, null);
		this.mode_ = nUsage;
		// Nested column rewrites run in the same mode as the tables, so qualifiers follow them.
		rewriter_ = new ModeRewriter(this.mode_);
		rewriter_.setFilterText(schemaName_);
	}

	private int mode_;
	private ModeRewriter rewriter_;
	private String schemaOverride_ = null;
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
		rewriter_.setFilterText(sSchemaName);
		return this;
	}

	/**
	  * Sets the catalog that modes 4 and 5 add.
	  * @param sSchemaOverride Catalog name to use.
	  * @return This instance.
	  */
	public SchemaRewriter setSchemaOverride(String sSchemaOverride)
	{
		schemaOverride_ = sSchemaOverride;
		rewriter_.schemaOverride_ = sSchemaOverride;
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
				oNode.setTable(ModeRewriter.rewriteModeWithNames(mode_, oNode.getTable(), schemaOverride_, schemaName_));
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
		NodeList oCriteriaList = oSelect.getSelectList();
		NodeList oNewCriteria = new NodeList();
	
		// Only modes 1 and 2 rewrite select list columns here; in other modes the list is left
		// unchanged.
		if (mode_ == 1 || mode_ == 2)
		{
			for (SqlValue oCriteria : (NodeList<SqlValue>)oCriteriaList)
			{
				oNewCriteria.add((SqlValue)RewriteHelper.rewrite(oCriteria, null, rewriter_));
			}
	
			oSelect.setSelectList(oNewCriteria);
		}
	
		// Tables of the query; the first one is also the main table
		for (int i = 0; i < oSelect.getTables().size(); i++)
		{
			SqlTable oExpression = (SqlTable)oSelect.getTables().get(i);
			
			SqlTable oRewritten = this.rewriteExpression(oExpression);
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
			SqlNode oNewAggr = RewriteHelper.rewrite(oSelect.getWhere(), null, rewriter_); 
			// The condition is replaced only when the rewrite gives back a new node; an unchanged
			// tree keeps its identity.
			if (oNewAggr != oSelect.getWhere())
				oSelect.setWhere((SqlCondition)oNewAggr);
		}

		if (oSelect.getHaving() != null)
		{
			SqlNode oNewAggr = RewriteHelper.rewrite(oSelect.getHaving(), null, rewriter_);
			if (oNewAggr != oSelect.getHaving())
				oSelect.setHaving((SqlCondition)oNewAggr);
		}
	}

	/**
	 * Rewrites one table, its derived source and every table joined to it, and returns the new
	 * head of the chain.
	 */
	private SqlTable rewriteExpression(SqlTable oExpression) throws Exception
	{
		SqlTable oRewriter = mode_ == 1 || mode_ == 2
			? ModeRewriter.rewriteMode(mode_, oExpression)
			: ModeRewriter.rewriteModeWithNames(mode_, oExpression, schemaOverride_, schemaName_);

		if (oRewriter.getSource() != null)
		{
			// A derived source is wrapped in an empty select so that rewriteNode can process it
			// like any other query.
			SelectStatement oDummy = new SelectStatement(null);
			oDummy.setTable(oRewriter.getSource());
			oDummy.setSelectList(new NodeList<SqlValue>());
	
        	this.rewriteNode(oDummy, null, ExecuteContext.forSelect(oDummy));
			// A table is rebuilt only when the nested rewrite gave back a different source;
			// otherwise the original object is kept.
			if (oRewriter.getSource() != oDummy.getTable())
			{
				// Catalog and schema are set to null because a table with a derived source is
				// referenced by its name only.
				oRewriter = SqlTable.builder(null, null, oRewriter.getName())
				    .alias(oRewriter.getAlias())
				    .join(oRewriter.getJoin())
				    .source(oDummy.getTable())
				    .query((QueryStatement)null)
				    .function((TableFunction)null)
				    .metadata(oRewriter.getMetadata())
				    .tag(oRewriter.getTag())
				    .build();

			}
		}
	
		// Walk the chain of joined tables
		SqlJoin oNext = oRewriter.getJoin();
		while(oNext != null)
		{
			SqlTable oNext1 = oNext.getTable();
			SqlCondition oNext2 = oNext.getCondition();

    		SqlCondition oNext2n = (SqlCondition)RewriteHelper.rewrite(oNext2, null, rewriter_);

    		SqlTable oNext1n = null;
			if (mode_ == 1 || mode_ == 2)
				oNext1n = ModeRewriter.rewriteMode(mode_, oNext1);
			else
				oNext1n = ModeRewriter.rewriteModeWithNames(mode_, oNext1, schemaOverride_, schemaName_);
	
			// The join is replaced only when its table or its condition changed, so untouched
			// chains keep their identity.
			if (oNext1n != oNext1 || oNext2n != oNext2)
			{
        	    SqlJoin oNext3 = new SqlJoin(oNext.getJoinType(), oNext1n, oNext2n, oNext.getUsing(), oNext.getModifiers());
				oRewriter = RewriteHelper.replaceJoin(oRewriter, oNext, oNext3);
			}
	
			// Joins carry on along the original table, because the rewritten copy may have a
			// different chain.
			if (oNext1.getSource() == null)
			{
				oNext = oNext1.getJoin();
				continue;
			}

			SelectStatement oDummy = new SelectStatement(null);
			oDummy.setSelectList(new NodeList<SqlValue>());
	        oDummy.setTable(oNext1.getSource());
			this.rewriteNode(oDummy, null, ExecuteContext.forSelect(oDummy));
	
			if (oNext1.getSource() != oDummy.getTable())
			{
				SqlTable oNext1n2 = SqlTable.builder(null, null, oNext1.getName())
				    .alias(oNext1.getAlias())
				    .join(oNext1.getJoin())
				    .source(oDummy.getTable())
				    .query((QueryStatement)null)
				    .function((TableFunction)null)
				    .metadata(oNext1.getMetadata())
				    .tag(oNext1.getTag())
				    .build();

				// The condition rewritten above is kept along with the new source.
				oRewriter = RewriteHelper.replaceJoin(oRewriter, oNext,
				    new SqlJoin(oNext.getJoinType(), oNext1n2, oNext2n, oNext.getUsing(), oNext.getModifiers()));
     		}
	
			oNext = oNext1.getJoin();
		}
	
		return oRewriter;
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
		public ModeRewriter(int nUsage) 
		{
			mode_ = nUsage;
		}
				
		// Mode to run in
		private int mode_;
		private String schemaOverride_ = null;
		private String schemaName_ = null;
		
		/**
		 * Sets the schema name to use.
		 * @param oFilter The schema name.
		 */
		public void setFilterText(String oFilter)
		{
			schemaName_ = oFilter;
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
	
			SqlTable oExpression = ((SqlColumn)oThis).getTable();
			// Mode 4 rewrites a column whose table lacks either a catalog or a schema; mode 3
			// requires both to be missing.
			if (oExpression != null && (oExpression.getCatalog() == null || oExpression.getSchema() == null) && mode_ == 4)
				return true;

			if (oExpression != null && oExpression.getCatalog() == null && oExpression.getSchema() == null && mode_ == 3)
				return true;

			if (oExpression != null && (mode_ == 1 || mode_ == 2))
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
			SqlColumn oLookup = (SqlColumn)oThis;
	
			SqlTable oRet = null;
			if (mode_ == 1 || mode_ == 2)
				oRet = ModeRewriter.rewriteMode(mode_, oLookup.getTable());
			else
				oRet = ModeRewriter.rewriteModeWithNames(mode_, oLookup.getTable(), schemaOverride_, schemaName_);

			// A new column is built only if its table changed; returning the same instance tells
			// callers nothing was rewritten.
			if (oRet != oLookup.getTable())
				return new SqlColumn(oRet, oLookup.getName(), oLookup.getDataType(), oLookup.getIndex(), oLookup.getTag());
	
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
            String sSchemaOverride,
            String sSchemaName)
    {
        if (oName.getCatalog() == null && oName.getSchema() != null)
        {
            if (nMode == 4)
            {
            	return SqlTable.builder(sSchemaOverride, oName.getSchema(), oName.getName())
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
            	return SqlTable.builder(sSchemaOverride, oName.getSchema(), oName.getName())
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
            	return SqlTable.builder(sSchemaOverride, sSchemaName, oName.getName())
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
