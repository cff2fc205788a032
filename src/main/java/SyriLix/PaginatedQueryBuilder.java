package SyriLix;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

/**
 * Builds the GraphQL query based on the parameters provided.
 */
public class PaginatedQueryBuilder extends BaseQueryBuilder
{

    /**
     * Owner kind parsed from the schema name; several flags and the OrganizationTeams order rule
     * depend on it.
     */
    private final SchemaKind schemaKind;
    // Query is read through the search API
    private final boolean repositorySearch;
    /**
     * Computed before repositorySearch, which is false whenever an Id path applies.
     */
    private final boolean hasIdPath;
    // Query is information repositories
    private final boolean includeRepositories;
    // Query is information organizations
    private final boolean includeOrganizations;
    // Query is information enterprise members
    private final boolean enterpriseMembers;
    // Query is repository issues or is information repository issues
    private final boolean includeIssues;
    // Set to false when the last level or a count query makes the first page request unnecessary
    private boolean needsFirstPage = true;

    /**
     * Search qualifiers collected from the sort order, repository, owner, issue and fork rules,
     * and the bound builder's filters.
     */
    private final ArrayList<SearchFilter> searchFilters;

    /**
     * Set by createBoundQueryBuilder; null until then, which processNodeFilters and addSearchQuery
     * both check.
     */
    private BoundQueryBuilder queryBuilder;

    /**
     * False when there is no metadata or it carries GENERIC_PROCESSED; then node filters go
     * through the base class.
     */
    private boolean notGenericProcessed;

    /**
     * Kept so isCountField can match by identity against the select item it came from.
     */
    private FunctionCall countField;
    /**
     * Only the first accepted order clause is applied; later ones are refused.
     */
    private int orderCount = 0;

    /**
     * Constructor.
     *
     * @see BaseQueryBuilder#BaseQueryBuilder(QueryBuilderParams)
     */
    public PaginatedQueryBuilder(final QueryBuilderParams params) throws QueryException
    {
        // The base constructor must run first because table and statement are read below.
        super(params);
        ItemMetadata meta = params.getMetadata();
        if (meta != null)
        {
            notGenericProcessed = meta.getInfo().find("GENERIC_PROCESSED") == null;
        }
        String schemaName = table.getSchemaName();
        schemaKind = SchemaKinds.parseSchemaKind(schemaName);
        String tableName = table.getTableName();
        boolean information = CommonUtil.isEqual("Information", schemaName);
        includeRepositories = information && CommonUtil.isEqual("Repositories", tableName);
        includeOrganizations = information && CommonUtil.isEqual("Organizations", tableName);
        enterpriseMembers = information && CommonUtil.isEqual("EnterpriseMembers", tableName);
        includeIssues = schemaKind == SchemaKind.REPOSITORY && CommonUtil.isEqual("Issues", tableName)
                || schemaKind == SchemaKind.INFORMATION && CommonUtil.isEqual("RepositoryIssues", tableName);
        this.hasIdPath = hasIdPath(statement, table);
        // Queries addressed through an Id path are not read through the search API.
        repositorySearch = !hasIdPath && (includeRepositories || includeIssues);
        searchFilters = new ArrayList<>();
        // Every column is requested, not only the selected ones.
        includeAllColumns = true;
    }

    /**
     * Returns true when the condition filters on Id and the table options
     * define an Id path.
     */
    private static boolean hasIdPath(SelectStatement select, TableDefinition definition) throws QueryException
    {
        // No Id filter value means no Id path, whatever the table options say.
        if (CommonUtil.isEmpty(QueryUtil.findFilterValue(select.getCondition(), "Id")))
        {
            return false;
        }
        OptionNode optionsNode = Options.getFilterOptions(definition);
        if (optionsNode == null)
        {
            return false;
        }
        // An Id path needs both an Id filter and at least one Id.path child in the filter options.
        return optionsNode.countChildren("Id.path") > 0;
    }

	/*
	 * ================== BUILDERS
	 * ======================================================
	 */

    /**
     * Adds the required arguments from the table options
     * and the search query if repository search.
     *
     * @see BaseQueryBuilder#build()
     */
    @Override
    public void build() throws QueryException
    {
        // The base build runs first so argumentPaths and itemsPath are filled before arguments and
        // the search query use them.
        super.build();
        this.addRequiredArguments(table);
        this.addSearchQuery();
    }

    @Override
    protected void buildSelection() throws QueryException
    {
        super.buildSelection();
        // Runs after the base selection so it can replace itemsPath and drop the first page
        // request for counts.
        applyCountQuery();
    }

    /**
     * When the item is not generic processed, the filter values are taken
     * from the bound query builder.
     */
    @Override
    protected void processNodeFilters(OptionNode nodeFilters) throws QueryException
    {
        if (notGenericProcessed)
        {
            if (queryBuilder != null)
            {
                // A fresh map, so values from an earlier call are not kept. Query filters are
                // copied before node filters.
                filterValues = new HashMap<>();
                CommonUtil.putAll(filterValues, queryBuilder.getQueryFilters());
                CommonUtil.putAll(filterValues, queryBuilder.getNodeFilters());
            }
        }
        else
        {
            super.processNodeFilters(nodeFilters);
        }
    }
    /*
     * ================== end BUILDERS
     * ======================================================
     */

	/*
	 * ================== COUNT
	 * ================================================================
	 */

    /**
     * Processes count option.
     * When a count field is found, needsFirstPage is
     * set to false to avoid returning the first page.
     */
    private void applyCountQuery() throws QueryException
    {
        // Empty when neither an explicit count path nor an edges/node segment is found; the query
        // then stays a plain list.
        String countPath = resolveCountPath(table, itemsPath);
        if (!CommonUtil.isEmpty(countPath))
        {
            countField = findCountField(columns, statement);
            if (countField != null)
            {
                // From here on the count path is treated as the items path, so results are read at
                // the total count.
                itemsPath = BaseQueryBuilder.normalizePath(countPath);
                query.addField(countPath);
                resultMap.put(toResultKey(countPath), countField.getAlias());
                // The count alone answers the query, so no page of items is requested.
                needsFirstPage = false;
            }
        }
    }

    /**
     * Returns count path or path at edges/node + /totalCount.
     */
    private static String resolveCountPath(TableDefinition definition, String itemsPath)
    {
        String countPath = definition.getOption("other:countpath");
        if (CommonUtil.isEmpty(countPath))
        {
            // The index comes from the normalized, trailing-slash-stripped path but is applied to
            // itemsPath. Example: "repository/issues/edges/node" gives "repository/issues/" joined
            // with "totalCount".
            int idx = CommonUtil.normalize(CommonUtil.stripTrailing(itemsPath, '/')).lastIndexOf("edges/node");
            if (idx != -1)
            {
                countPath = BaseQueryBuilder.joinPath(itemsPath.substring(0, idx), "totalCount");
            }
        }
        return countPath;
    }

    /**
     * Returns the COUNT function when it is the only select item and its single
     * argument is all columns, the one selected column or a number literal.
     *
     * @param tableColumns Columns of the table.
     * @param select Statement whose select items are checked.
     */
    private static FunctionCall findCountField(ColumnSet tableColumns, SelectStatement select) throws QueryException
    {
        // More than one select item means the statement is not a pure count.
        ExpressionList selectItems = select.getSelectItems();
        if (selectItems.size() > 1)
        {
            return null;
        }
        SelectItem item = (SelectItem) selectItems.get(0);
        if (!(item instanceof FunctionCall))
        {
            return null;
        }
        FunctionCall count = (FunctionCall) item;
        if (!CommonUtil.isEqual(count.getName(), "COUNT"))
        {
            return null;
        }
        ExpressionList arguments = count.getArguments();
        if (arguments.size() != 1)
        {
            return null;
        }
        Expression argument = arguments.get(0);
        if (argument instanceof AllColumns)
        {
            return count;
        }
        else if (argument instanceof ColumnReference)
        {
            ColumnReference column = (ColumnReference) argument;
            boolean oneSelected = false;
            // At most one column may be selected
            for (int i = 0; i < tableColumns.getColumnCount(); i++)
            {
                if (tableColumns.isColumnSelected(i))
                {
                    if (oneSelected)
                    {
                        return null;
                    }
                    oneSelected = true;
                }
            }
            // COUNT(col) qualifies only when col is the one selected column.
            if (QueryUtil.findColumn(column.getColumnName(), tableColumns).isSelected())
            {
                return count;
            }
        }
        else if (argument instanceof Literal)
        {
            Literal literal = (Literal) argument;
            // Only number literals qualify; other literal types fall through to null.
            if (literal.getType() == LiteralType.NUMBER.code())
            {
                return count;
            }
        }
        return null;
    }

	/*
	 * ================== end
	 * COUNT//=========================================================
	 */

	/*
	 * =================== PAGINATION
	 * ==============================================================
	 */

    @Override
    protected void addPageRequest(Hashtable<Integer, Boolean> reqFields, int pageSize, int depth)
            throws QueryException
    {
        // At the last depth the first page request is sent only while needsFirstPage holds; other
        // depths always get one.
        if (depth != depthPaths.size() || needsFirstPage)
        {
            super.addPageRequest(reqFields, pageSize, depth);
        }
    }

    /**
     * If needsFirstPage and the query is information organizations,
     * the Id column is added as well.
     */
    @Override
    protected void buildPagination() throws QueryException
    {
        super.buildPagination();
        // Organization lists that still page get the Id column too, so each row carries its Id.
        if (needsFirstPage && includeOrganizations)
        {
            super.addColumn(QueryUtil.findColumn("Id", columns));
        }
    }

    @Override
    public boolean isCountField(SelectItem field)
    {
        // Identity comparison: only the exact item found by findCountField matches, not an equal
        // copy.
        return countField == field;
    }

	/*
	 * ================ end PAGINATION
	 * ========================================================
	 */

	/*
	 * =================== SIMPLE TABLE PAGINATION
	 * ===========================================
	 */

    /**
     * Adds the column below its target alias path, or with its required arguments.
     */
    @Override
    protected void addColumn(Column column) throws QueryException
    {
        // A target alias puts the column under another node instead of the normal column path.
        String aliasPath = column.getOption("other:tablepathtargetalias");
        // Has alias path
        if (!CommonUtil.isEmpty(aliasPath))
        {
            // Relative path goes from depth to this column
            String colRelPath = getColumnPath(depthPaths, column, depthColumns);
            // With no depth option the column belongs to the deepest level, which is
            // depthPaths.size().
            int depth = CommonUtil.toInt(column.getOption("other:depth"), depthPaths.size());
            // Query path where the node is
            String queryPath = depthPaths.get(depth);

            // Gets path to the node
            String startPath = resolveAliasPath(queryPath, aliasPath);
            // Appends the column part after the query path
            String path = BaseQueryBuilder.joinPath(startPath, colRelPath.substring(queryPath.length()));
            query.addField(path);
            resultMap.put(toResultKey(path), column.getName());
        }
        else
        {
            int depth = CommonUtil.toInt(column.getOption("other:depth"), depthPaths.size());
            // A column at the deepest level ends the list, so no first page request is sent for
            // it.
            if (depth == depthPaths.size())
            {
                // If is list end, does not need to build the first paging request.
                needsFirstPage = false;
            }
            String requiredArguments = column.getOption("other:requiredArguments");
            if (CommonUtil.isEmpty(requiredArguments))
            {
                // No alias, no arguments.
                super.addColumn(column);
            }
            else
            {
                this.addTargetAliasPaths(column, requiredArguments);
            }
        }
    }

    /**
     * Adds the column path, marked with the column id at the query depth,
     * and its required arguments.
     */
    private void addTargetAliasPaths(Column column, String argOptions) throws QueryException
    {
        int depth = CommonUtil.toInt(column.getOption("other:depth"), depthPaths.size());
        // Depth defaults to the deepest level, as in addColumn.
        String queryPath = depthPaths.get(depth);
        // relativePath wins over the column name when both are set.
        String path = queryPath + "/"
                + CommonUtil.firstNonEmpty(column.getOption("other:relativePath"), column.getName());
        String[] queryParts = CommonUtil.split(queryPath, true, "/");
        String[] pathParts = CommonUtil.splitAll(path, true, "/", true);
        // The column id is an alias prefix, so the same field with different arguments can be
        // requested once per column.
        String colId = CommonUtil.toIdentifier(column.getName());
        // The first part after the query path gets the column id as prefix
        pathParts[queryParts.length] = colId + ":" + pathParts[queryParts.length];
        // depth value to add argument to different points of the path
        for (OptionNode arg : Options.parseArguments(argOptions))
        {
            // Without a depth the argument goes on the full column path; with depth d it goes on
            // the first queryParts.length + d parts. Example: queryPath "a/b", path "a/b/c/d",
            // depth 1 puts it on "a/b/c" with the prefix.
            String argDepth = arg.getAttribute("depth");
            String argumentPath;
            if (CommonUtil.isEmpty(argDepth))
            {
                argumentPath = CommonUtil.joinRange("/", pathParts, 0, pathParts.length);
            }
            else
            {
                argumentPath = CommonUtil.joinRange("/", pathParts, 0, queryParts.length + CommonUtil.parseInt(argDepth));
            }
            // The "_" + colId suffix keeps variable names distinct per column.
            addArgument(argumentPath, "_" + colId, arg);
        }
        String finalPath = CommonUtil.join("/", pathParts);
        query.addField(finalPath);
        // The result key uses the prefixed path, so rows map back to this column's name.
        getResultMapping().put(toResultKey(finalPath), column.getName());
    }

	/*
	 * =================== end SIMPLE TABLE
	 * PAGINATION======================================
	 */

	/*
	 * ======================= ORDER
	 * ===============================================================
	 */

    /**
     * Adds the first order clause, as sort filter for repository search
     * or as orderBy variables otherwise.
     * Descending order on information OrganizationTeams is rejected.
     */
    @Override
    public boolean addOrder(OrderClause orderClause) throws QueryException
    {
        // The base class must accept the clause as well; a second clause is always refused.
        if (orderCount != 0 || !super.addOrder(orderClause))
        {
            return false;
        }
        if (repositorySearch)
        {
            Column orderClauseField = columns.getColumn(orderClause.getColumnName());
            String orderBy = orderClauseField.getOption("other:orderBy");
            // Example: orderBy option "stars" ascending gives the sort qualifier "stars-asc".
            String value = orderBy + "-" + (orderClause.getDirection() == SortDirection.Asc ? "asc" : "desc");
            searchFilters.add(new SearchFilter("sort", value, Operator.EQUAL, orderClauseField));
        }
        else
        {
            // Descending order is refused for information OrganizationTeams.
            if (orderClause.getDirection() == SortDirection.Desc
                    && schemaKind == SchemaKind.INFORMATION
                    && CommonUtil.isEqual(table.getTableName(), "OrganizationTeams"))
            {
                return false;
            }
            Column orderColumn = QueryUtil.findColumn(orderClause.getColumnName(), columns);

            payload.set("/json/variables/orderBy/field", orderColumn.getOption("other:orderBy"), ValueTypes.STRING);
            payload.set("/json/variables/orderBy/direction",
                    orderClause.getDirection() == SortDirection.Desc ? "DESC" : "ASC", ValueTypes.STRING);
            query.setArgument("/", "$orderBy", orderColumn.getOption("other:orderByArgumentType"));

            String orderByPath;
            if (enterpriseMembers)
            {
                // Enterprise members take orderBy at argument depth 2; other tables take it at the
                // deepest argument path.
                orderByPath = argumentPaths.get(2);
            }
            else
            {
                orderByPath = argumentPaths.get(argumentPaths.size());
            }
            query.setArgument(orderByPath, "orderBy", "$orderBy");
        }
        // Counted only after success, so a refused clause leaves the next one eligible.
        orderCount++;
        return true;
    }

	/*
	 * ========================== end
	 * ORDER//===============================================
	 */

	/*
	 * ========================== BOUND QUERY STRINGS
	 * =====================================
	 */

    /**
     * Creates the search query builder for repository search, else the node query builder.
     *
     * @return BoundQueryBuilder
     * @throws QueryException
     */
    @Override
    protected BoundQueryBuilder createBoundQueryBuilder() throws QueryException
    {
        if (repositorySearch)
        {
            // The field is set as well as returned; processNodeFilters and addSearchQuery read it.
            return queryBuilder = new SearchQueryBuilder(connection, columns);
        }
        else
        {
            return queryBuilder = new NodeQueryBuilder(connection, columns);
        }
    }

	/*
	 * ========================== end BOUND QUERY
	 * STRINGS========================================
	 */


	/*
	 * =================== PAGINATED QUERY STRINGS
	 * ===========================================
	 */

    /**
     * Upper bound of the configured points per call.
     */
    private static final int MAX_POINTS_PER_CALL = 5000;

    /**
     * Default points per call.
     */
    private static final int DEFAULT_POINTS_PER_CALL = 50;

    /**
     * Returns pageSize as big as possible considering pagination overhead costs,
     * at most 100.
     *
     * @see BaseQueryBuilder#getPageSize()
     */
    @Override
    public int getPageSize()
    {
        // Only 3 or 4 levels change the size; other depths give 100 from both helpers.
        int levelCount = levels.size();

        int pointsPerCall = connection.getIntProperty(
                "MaxPointsPerCall",
                DEFAULT_POINTS_PER_CALL);
        // Example: with the default 50, pointLimit = 100 * min(5000, 50) = 5000. A property
        // above 5000 is capped at 5000 before scaling.
        int pointLimit = 100 * Math.min(MAX_POINTS_PER_CALL, pointsPerCall);

        // Limited by the point cost of a call
        int size = computePageSize(levelCount, pointLimit);

        // Limited by the nodes of a call
        int n = computeMaxPageSize(levelCount, 500000);
        // The smaller of the point limit and the node limit wins.
        size = Math.min(n, size);

        // Never more than 100 per page.
        return Math.min(100, size);
    }

    /**
     * Adds the first and after variables and the page info fields for the given depth.
     *
     * @param listPath    Path of the paginated list in the query.
     * @param depth       Depth whose page size is used.
     * @param cursor      Cursor of the next page, empty for the first page.
     * @param keyPath     Path used for the page info result keys.
     * @see BaseQueryBuilder#addPagination(String, int, String, String)
     */
    @Override
    public void addPagination(String listPath, int depth, String cursor, String keyPath)
            throws QueryException
    {
        // The after variable is sent only when a cursor is given; the first page has none.
        if (!CommonUtil.isEmpty(cursor))
        {
            payload.set("/json/variables/after", cursor, ValueTypes.STRING);
            query.setArgument("/", "$after", "String");
            query.setArgument(listPath, "after", "$after");
        }
        // pageSizes must hold an entry for this depth, or unboxing fails.
        payload.set("/json/variables/first", CommonUtil.intToString(pageSizes.get(depth)), ValueTypes.INT);
        query.setArgument("/", "$first", "Int");
        query.setArgument(listPath, "first", "$first");
        query.addField(listPath + "/pageInfo/endCursor");
        query.addField(listPath + "/pageInfo/hasNextPage");
        // Pagination related metadata
        resultMap.put(keyPath + "/pageInfo/endCursor", "nextPageToken_" + depth);
        resultMap.put(keyPath + "/pageInfo/hasNextPage", "continuePagination_" + depth);
    }

    /**
     * Page size from the point cost of a call:
     * 3 levels: (1 + c0 + c0*c1) / limit,
     * 4 levels: (1 + c0 + c0*c1 + c0*c1*c2) / limit.
     *
     * @param pageDepth Number of levels.
     * @param limit Limit the cost is divided by.
     */
    private int computePageSize(int pageDepth, int limit)
    {
        // Returned unchanged when pageDepth is neither 3 nor 4.
        int pageSize = 100;
        Decimal pointCost = null;
        if (pageDepth == 3)
        {
            // levelCosts needs at least 2 entries for 3 levels and 3 for 4.
            pointCost = new Decimal(1, 0)
                    .add(levelCosts.get(0))
                    .add(levelCosts.get(0).multiply(levelCosts.get(1)))
                    .divide(new Decimal(limit, 0));
        }
        else if (pageDepth == 4)
        {
            pointCost = new Decimal(1, 0)
                    .add(levelCosts.get(0))
                    .add(levelCosts.get(0).multiply(levelCosts.get(1)))
                    .add(levelCosts.get(0).multiply(levelCosts.get(1)).multiply(levelCosts.get(2)))
                    .divide(new Decimal(limit, 0));
        }
        if (pointCost != null)
        {
            pageSize = pointCost.toScaledInt(100.0);
        }
        return pageSize;
    }

    /**
     * Page size from the nodes requested by a call:
     * 3 levels: (c0 + c0*c1 + c0*c1*c2) / limit,
     * 4 levels: (c0 + c0*c1 + c0*c1*c2 + c0*c1*c2*c3) / limit.
     *
     * @param pageDepth Number of levels.
     * @param limit Limit the node count is divided by.
     *
     * @return Page size.
     */
    private int computeMaxPageSize(int pageDepth, int limit)
    {
        // Returned unchanged when pageDepth is neither 3 nor 4.
        int pageSize = 100;
        Decimal pointCost = null;
        if (pageDepth == 3)
        {
            // Unlike computePageSize there is no leading 1, and one more level product is added;
            // levelCosts needs 3 or 4 entries.
            pointCost = levelCosts.get(0)
                    .add(levelCosts.get(0).multiply(levelCosts.get(1)))
                    .add(levelCosts.get(0).multiply(levelCosts.get(1)).multiply(levelCosts.get(2)))
                    .divide(new Decimal(limit, 0));
        }
        else if (pageDepth == 4)
        {
            pointCost = levelCosts.get(0)
                    .add(levelCosts.get(0).multiply(levelCosts.get(1)))
                    .add(levelCosts.get(0).multiply(levelCosts.get(1)).multiply(levelCosts.get(2)))
                    .add(levelCosts.get(0).multiply(levelCosts.get(1)).multiply(levelCosts.get(2)).multiply(levelCosts.get(3)))
                    .divide(new Decimal(limit, 0));
        }
        if (pointCost != null)
        {
            pageSize = pointCost.toScaledInt(100.0);
        }
        return pageSize;
    }

	/*
	 * =================== end PAGINATED QUERY
	 * STRINGS=======================================
	 */


	/*
	 * ================== REQUIRED ARGUMENTS
	 * =======================================================
	 */

    /**
     * Adds the required arguments from the table options.
     * Branch lists on repository/refs get refPrefix=refs/heads/.
     */
    private void addRequiredArguments(TableDefinition definition) throws QueryException
    {
        // Branch tables read under repository/refs add refPrefix, so only branches are listed.
        if (CommonUtil.containsText(itemsPath, "repository/refs", true))
        {
            String tableName = table.getTableName();
            if (schemaKind == SchemaKind.INFORMATION && CommonUtil.isEqual(tableName, "RepositoryBranches")
                    || schemaKind == SchemaKind.REPOSITORY && CommonUtil.isEqual(tableName, "Branches"))
            {
                // refPrefix goes on the deepest argument path, keyed by argumentPaths.size().
                String pagePath = argumentPaths.get(argumentPaths.size());
                addQueryArgument(pagePath, "refPrefix", ValueTypes.STRING, "refPrefix", "String!", "refs/heads/");
            }
        }
        String requiredArguments = definition.getOption("other:requiredArguments");
        // Return if no arguments.
        if (CommonUtil.isEmpty(requiredArguments))
        {
            return;
        }
        for (OptionNode argNode : Options.parseArguments(requiredArguments))
        {
            // Search uses its own type and query arguments
            if (repositorySearch && CommonUtil.isOneOf(new String[]{"type", "query"}, argNode.getAttribute("name"), false))
            {
                continue;
            }
            // A null path means each argument lands on the path of its own depth.
            addArgument(null, "", argNode);
        }
    }

    /**
     * Adds the argument when name, value and argument type are set.
     *
     * @param path         Specific path to add argument, null to use the path of the argument depth.
     * @param variableSuffix Suffix of the variable name.
     * @param arg          Argument option.
     * @see BaseQueryBuilder#addQueryArgument(String, String, int, String, String, String)
     */
    private void addArgument(String path, String variableSuffix, OptionNode arg) throws QueryException
    {
        String name = arg.getAttribute("name");
        String argValue = arg.getAttribute("value");
        String type = arg.getAttribute("type");
        int valueType = QueryUtil.toValueType(TypeNames.parse(type), ValueTypes.STRING);
        String argumentType = arg.getAttribute("ArgumentType");
        // Depth defaults to the deepest argument path.
        int depth = CommonUtil.toInt(arg.getAttribute("depth"), argumentPaths.size());
        // Arguments missing a name, value or argument type are skipped; type defaults to string.
        if (CommonUtil.isEmpty(name) || CommonUtil.isEmpty(argValue) || CommonUtil.isEmpty(argumentType))
        {
            return;
        }
        // Path of the argument depth, used when no path is given
        String depthPath = argumentPaths.get(depth);
        addQueryArgument(CommonUtil.firstNonEmpty(path, depthPath), name + variableSuffix, valueType, name,
                argumentType, argValue);
    }

    /**
     * Builds the search query from the repository, owner, issue and fork filters
     * and the filters of the bound query builder.
     */
    private void addSearchQuery() throws QueryException
    {
        if (repositorySearch)
        {
            // The repository name comes from the schema's table options; without it repo, owner
            // and is:issue are not added.
            String repoName = MetadataLookup.findSchema(connection, table.getCatalogName(), table.getSchemaName()).getOption("other:repositoryname");
            if (!CommonUtil.isEmpty(repoName))
            {
                searchFilters.add(new SearchFilter("repo", repoName));
                searchFilters.add(new SearchFilter("owner", MetadataLookup.getOwner(connection)));
                if (includeIssues)
                {
                    searchFilters.add(new SearchFilter("is", "issue"));
                }
            }
            // Repository search includes forks with fork:true unless the statement already filters
            // IsFork.
            if (includeRepositories && CommonUtil.isEmpty(QueryUtil.findFilterValue(statement.getCondition(), "IsFork")))
            {
                searchFilters.add(new SearchFilter("fork", "true", Operator.EQUAL,
                        QueryUtil.findColumn("IsFork", columns)));
            }
            String searchQuery = null;
            // Set by createBoundQueryBuilder()
            if (queryBuilder != null)
            {
                SearchQueryBuilder boundQueryBuilder = (SearchQueryBuilder) queryBuilder;
                // The bound builder's filters go after the ones added here, and its qualifier is
                // passed only when it exists.
                searchFilters.addAll(boundQueryBuilder.getSearchFilters());
                searchQuery = SearchQueryBuilder.buildQuery(searchFilters,
                        boundQueryBuilder.getQualifier());
            }
            else
            {
                searchQuery = SearchQueryBuilder.buildQuery(searchFilters, null);
            }
            // An empty query adds no $query variable or argument.
            if (searchQuery.length() > 0)
            {
                payload.set("/json/variables/query", searchQuery, ValueTypes.STRING);
                query.setArgument("/", "$query", "String!");
                // The search query always goes on argument depth 1.
                query.setArgument(argumentPaths.get(1), "query", "$query");
            }
        }
    }

	/*
	 * ================== end REQUIRED ARGUMENTS
	 * ================================================
	 */

    public boolean isRepositorySearch()
    {
        return repositorySearch;
    }

    public boolean hasCountField()
    {
        return countField != null;
    }

}
