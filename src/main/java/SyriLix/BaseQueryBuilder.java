package SyriLix;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Builds the GraphQL query for a SELECT on one table: the query text, its variables payload and
 * the map from result keys to columns. build() runs the steps in a fixed order and calls hooks a
 * subclass refines.
 * <p>
 * Depths: the fields of the items path other than a connection's "edges" and "node" are the
 * depths 1..n; a fragment such as "... on Issue" belongs to the depth before it. argumentPaths
 * holds the path of each depth's field, where its arguments go; depthPaths the path of its node,
 * through edges/node for a paged list, under which its columns go. A paged list asks for its
 * pages at the deepest depth before the next paged list.
 */
public abstract class BaseQueryBuilder
{
    protected final TableDefinition table;
    protected final SelectStatement statement;
    protected final ColumnSet columns;
    protected final InternalConnection connection;
    /**
     * Filled by build() and by later requestPage calls; nothing here clears it.
     */
    protected final GraphQuery query = new GraphQuery();
    protected final JsonPayload payload = new JsonPayload();
    /** Result key (the path of a value in the response) to column name, alias or paging value. */
    protected final LinkedHashMap<String, String> resultMap = new LinkedHashMap<>();
    /** Column name to the value the WHERE compares it to, for the filters the query pushes down. */
    protected Map<String, String> filterValues = new HashMap<>();
    /** The possiblePaths keys of the branch that chose the items path. */
    private final Set<String> pathKeys = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
    /** Path of the items the rows are read from, without leading or trailing slash. */
    protected String itemsPath;
    /** By depth 1..n: the path of the depth's node. */
    protected final HashMap<Integer, String> depthPaths = new HashMap<>();
    /** By depth: the columns placed at that depth. */
    protected final HashMap<Integer, List<Column>> depthColumns = new HashMap<>();
    /** By depth 1..n: the path of the depth's field. */
    protected final HashMap<Integer, String> argumentPaths = new HashMap<>();
    /** The field name of each depth. */
    protected final ArrayList<String> levels = new ArrayList<>();
    /** Per depth from 0: the nodes it returns for each node above, 100 (a full page) for a paged list, else 1. */
    protected final ArrayList<Decimal> levelCosts = new ArrayList<>();
    /** Page size of each depth whose page was asked for. */
    protected final HashMap<Integer, Integer> pageSizes = new HashMap<>();
    /** Set when every column is requested, not only the selected ones. */
    protected boolean includeAllColumns;
    /** By the depth that asks for its pages: the path of the paged list. */
    private final HashMap<Integer, String> pagedPaths = new HashMap<>();
    /** By the depth that asks for its pages: the depth of the paged list. */
    private final HashMap<Integer, Integer> pagedDepths = new HashMap<>();

    /**
     * Stores the parameters; calls no hook.
     */
    protected BaseQueryBuilder(QueryBuilderParams params) throws QueryException
    {
        table = params.getTable();
        statement = params.getStatement();
        columns = params.getColumns();
        connection = params.getConnection();
    }

    /**
     * Builds the query: binds the WHERE, takes the filter values, chooses the items path from
     * possiblePaths, works out the depths, adds the arguments, the columns, the page requests and
     * the ORDER BY.
     */
    public void build() throws QueryException
    {
        // The hook runs here rather than in the constructor, so a subclass's own fields are
        // already set.
        BoundQueryBuilder bound = createBoundQueryBuilder();
        // Binding comes first because addFilterArguments asks the bound builder which arguments it
        // owns.
        bound.bind(statement.getCondition());
        OptionNode pathOptions = Options.getFilterOptions(table);
        // choosePath reads filterValues, so the values must be taken before it runs.
        processNodeFilters(pathOptions);
        // A table without possiblePaths has no path and fails below.
        String path = pathOptions == null ? null : choosePath(pathOptions);
        if (CommonUtil.isEmpty(path))
        {
            throw new QueryException("No query path of the table " + table.getTableName() + " fits the filters.");
        }
        // With no leading slash, splitting the path gives no empty first part to count as a depth.
        itemsPath = normalizePath(path);
        // The depths must exist before anything that looks up a depth's path: arguments, columns
        // and page requests.
        buildDepths();
        addRepositoryArguments();
        addProjectArguments();
        addFilterArguments(bound);
        // Selection must come before pagination, which reads the depthColumns that addColumn
        // fills.
        buildSelection();
        buildPagination();
        for (Object item : statement.getOrderBy())
        {
            // Every ORDER BY item must be a SortItem, or this cast throws.
            SortItem sortItem = (SortItem) item;
            if (sortItem.getExpression() instanceof ColumnReference)
            {
                // A refused clause is left to the caller to sort.
                addOrder(new OrderClause(((ColumnReference) sortItem.getExpression()).getColumnName(),
                        sortItem.getDirection()));
            }
        }
    }

    /**
     * Takes the filter values of the keys that possiblePaths names, such as Id, straight from the
     * WHERE.
     *
     * @param nodeFilters The possiblePaths tree, or null.
     */
    protected void processNodeFilters(OptionNode nodeFilters) throws QueryException
    {
        // Replaced on each call, so no values are left over from an earlier one.
        filterValues = new HashMap<>();
        if (nodeFilters != null)
        {
            addNodeFilters(nodeFilters);
        }
    }

    private void addNodeFilters(OptionNode node)
    {
        for (String key : node.getChildNames())
        {
            // Keys at every level of the tree are looked up, not only those of the branch that is
            // chosen later.
            String value = QueryUtil.findFilterValue(statement.getCondition(), key);
            // An empty value is not stored, so it cannot choose a path.
            if (!CommonUtil.isEmpty(value))
            {
                filterValues.put(key, value);
            }
            addNodeFilters(node.getChild(key));
        }
    }

    /**
     * The path of the deepest branch whose keys all have filter values, else the default path.
     * Records the keys of that branch in pathKeys.
     */
    private String choosePath(OptionNode node)
    {
        // The first key, in child order, that has a value and yields a path wins.
        for (String key : node.getChildNames())
        {
            if (!CommonUtil.isEmpty(findFilterValue(key)))
            {
                // The child gives its own default path when no deeper key matches, and null only
                // when it has none.
                String path = choosePath(node.getChild(key));
                if (path != null)
                {
                    // Keys are added while returning, so pathKeys holds the whole chain from the
                    // root to the chosen branch.
                    pathKeys.add(key);
                    return path;
                }
            }
        }
        return node.getAttribute("path");
    }

    private String findFilterValue(String column)
    {
        // This is a linear scan because the match goes by CommonUtil.isEqual, not by exact map
        // lookup.
        for (Map.Entry<String, String> filter : filterValues.entrySet())
        {
            if (CommonUtil.isEqual(filter.getKey(), column))
            {
                return filter.getValue();
            }
        }
        return null;
    }

    /**
     * Fills the depth maps, levels and level costs from itemsPath and the table's
     * paginationObjects, whose names are the paged lists.
     */
    private void buildDepths() throws QueryException
    {
        // Without paginationObjects, pagedLists is null and no depth is paged.
        OptionNode pagedLists = Options.parse(table.getOption("other:paginationObjects"));
        String[] parts = itemsPath.split("/");
        ArrayList<Integer> listDepths = new ArrayList<>();
        String path = "";
        // Example: "repository/issues/edges/node" gives levels [repository, issues], argumentPaths
        // {1: repository, 2: repository/issues} and depthPaths {1: repository, 2:
        // repository/issues/edges/node}.
        for (int i = 0; i < parts.length; i++)
        {
            String part = parts[i];
            path = joinPath(path, part);
            // "node" is skipped only right after "edges"; a bare "node" field is a depth of its
            // own.
            boolean connectionNode = part.equals("node") && i > 0 && parts[i - 1].equals("edges");
            if (part.equals("edges") || connectionNode || part.startsWith("..."))
            {
                // Connection and fragment parts extend the current depth's node path but not its
                // argument path; before the first depth they only lengthen the path.
                if (!levels.isEmpty())
                {
                    depthPaths.put(levels.size(), path);
                }
                continue;
            }
            levels.add(part);
            argumentPaths.put(levels.size(), path);
            depthPaths.put(levels.size(), path);
            boolean paged = pagedLists != null && pagedLists.getChild(part) != null;
            // levelCosts is indexed from 0, so depth d is at index d - 1.
            levelCosts.add(new Decimal(paged ? 100 : 1, 0));
            if (paged)
            {
                listDepths.add(levels.size());
            }
        }
        for (int i = 0; i < listDepths.size(); i++)
        {
            // The owner is the depth just before the next paged list, or the last depth. Example:
            // paged lists at depths 2 and 4 of 5 have owners 3 and 5.
            int owner = i + 1 < listDepths.size() ? listDepths.get(i + 1) - 1 : levels.size();
            pagedDepths.put(owner, listDepths.get(i));
            // The stored path is the list's field path, where its paging arguments go, not its
            // edges/node path.
            pagedPaths.put(owner, argumentPaths.get(listDepths.get(i)));
        }
    }

    /**
     * A table of a Repository_ schema read under "repository" gets the owner and name of the
     * repository, which the schema implies, as arguments of that field.
     */
    private void addRepositoryArguments() throws QueryException
    {
        // The first depth must be exactly "repository".
        if (SchemaKinds.parseSchemaKind(table.getSchemaName()) == SchemaKind.REPOSITORY
                && CommonUtil.isEqual(argumentPaths.get(1), "repository"))
        {
            addQueryArgument("repository", "owner", ValueTypes.STRING, "owner", "String!",
                    MetadataLookup.getOwner(connection));
            addQueryArgument("repository", "name", ValueTypes.STRING, "name", "String!",
                    MetadataLookup.findSchema(connection, table.getCatalogName(), table.getSchemaName())
                            .getOption("other:repositoryname"));
        }
    }

    /**
     * A table of a Project_ schema read under "repositoryOwner" gets the owner's login and the
     * project's number, which the schema implies, as arguments of repositoryOwner and projectV2.
     */
    private void addProjectArguments() throws QueryException
    {
        if (SchemaKinds.parseSchemaKind(table.getSchemaName()) == SchemaKind.PROJECT
                && CommonUtil.isEqual(argumentPaths.get(1), "repositoryOwner"))
        {
            addQueryArgument("repositoryOwner", "login", ValueTypes.STRING, "login", "String!",
                    MetadataLookup.getOwner(connection));
            // The number goes on the field of depth 2, whatever that field is named.
            addQueryArgument(argumentPaths.get(2), "number", ValueTypes.INT, "number", "Int!",
                    MetadataLookup.findSchema(connection, table.getCatalogName(), table.getSchemaName())
                            .getOption("other:projectnumber"));
        }
    }

    /**
     * Adds the required arguments the bound query builder gives itself, and the filter values of
     * columns with an "other:filter" option as arguments of the field at their depth ("other:depth",
     * else the deepest) with their "other:argumentType" (String when unset). A column marked
     * "other:isPathFilter" gives its argument only when it is a key of the branch that chose the
     * path. An argument whose variable name is taken gets a variable of its own, suffixed with the
     * column.
     */
    private void addFilterArguments(BoundQueryBuilder bound) throws QueryException
    {
        // Only the arguments the bound builder owns are added; the base builder owns none.
        for (OptionNode argument : Options.parseArguments(table.getOption("other:requiredArguments")))
        {
            String name = argument.getAttribute("name");
            if (bound.ownsArgument(name))
            {
                // argumentPaths has keys 1..n, so its size is the deepest depth.
                int depth = CommonUtil.toInt(argument.getAttribute("depth"), argumentPaths.size());
                addQueryArgument(argumentPaths.get(depth), name, ValueTypes.STRING, name,
                        argument.getAttribute("ArgumentType"), argument.getAttribute("value"));
            }
        }
        for (Map.Entry<String, String> filter : filterValues.entrySet())
        {
            Column column = columns.getColumn(filter.getKey());
            // Since && binds tighter than ||, the path-filter test skips only the marked columns
            // that are not keys of the chosen branch.
            if (column == null || CommonUtil.isEmpty(column.getOption("other:filter"))
                    || CommonUtil.toBoolean(column.getOption("other:isPathFilter"), false)
                    && !pathKeys.contains(column.getName()))
            {
                continue;
            }
            String name = BoundQueryBuilder.filterName(column);
            // Example: if $id is already taken, the variable becomes "id_" plus the column as an
            // identifier, while the argument keeps the name "id".
            String variable = query.hasVariable("$" + name) ? name + "_" + CommonUtil.toIdentifier(column.getName()) : name;
            String type = CommonUtil.firstNonEmpty(column.getOption("other:argumentType"), "String");
            int depth = CommonUtil.toInt(column.getOption("other:depth"), argumentPaths.size());
            addQueryArgument(argumentPaths.get(depth), variable,
                    QueryUtil.toValueType(TypeNames.parse(type), ValueTypes.STRING), name, type, filter.getValue());
        }
    }

    /**
     * Adds the selected columns, or all of them when includeAllColumns is set.
     */
    protected void buildSelection() throws QueryException
    {
        for (int i = 0; i < columns.getColumnCount(); i++)
        {
            // Columns are added in index order, which also fixes the order of the fields and the
            // result keys.
            if (includeAllColumns || columns.isColumnSelected(i))
            {
                addColumn(columns.getColumn(i));
            }
        }
    }

    /**
     * Adds the column's field and maps its result key to the column.
     */
    protected void addColumn(Column column) throws QueryException
    {
        // getColumnPath also records the column under its depth, which buildPagination needs.
        String path = getColumnPath(depthPaths, column, depthColumns);
        query.addField(path);
        // When two columns share a path, the later column's name replaces the earlier one for that
        // key.
        resultMap.put(toResultKey(path), column.getName());
    }

    /**
     * The path of the column's field: the node path of its depth ("other:depth", else the deepest)
     * joined with its "other:relativePath", else its name. Records the column under its depth.
     */
    protected String getColumnPath(Map<Integer, String> paths, Column column, Map<Integer, List<Column>> columnsByDepth)
            throws QueryException
    {
        // depthPaths has keys 1..n, so the default is the deepest depth.
        int depth = CommonUtil.toInt(column.getOption("other:depth"), paths.size());
        columnsByDepth.computeIfAbsent(depth, d -> new ArrayList<>()).add(column);
        return joinPath(paths.get(depth),
                CommonUtil.firstNonEmpty(column.getOption("other:relativePath"), column.getName()));
    }

    /**
     * Offers each depth its page request. A depth asks for one when it is where a paged list asks
     * for its pages and some column lies at or below that list.
     */
    protected void buildPagination() throws QueryException
    {
        // Stays 0 when no column was placed.
        int deepestColumn = 0;
        for (Integer depth : depthColumns.keySet())
        {
            deepestColumn = Math.max(deepestColumn, depth);
        }
        Hashtable<Integer, Boolean> reqFields = new Hashtable<>();
        for (Map.Entry<Integer, Integer> list : pagedDepths.entrySet())
        {
            // Example: a list at depth 2 with a column at depth 3 asks for its pages; with columns
            // only at depth 1 it does not.
            reqFields.put(list.getKey(), deepestColumn >= list.getValue());
        }
        int pageSize = getPageSize();
        // Depths go from the outside in, so outer page requests are added first.
        for (int depth = 1; depth <= depthPaths.size(); depth++)
        {
            addPageRequest(reqFields, pageSize, depth);
        }
    }

    /**
     * Asks for the first page of the list whose pages the depth asks for, when reqFields says so.
     *
     * @param reqFields    By depth, whether it asks for a page.
     * @param pageSize     Nodes a page holds.
     * @param depth        The depth.
     */
    protected void addPageRequest(Hashtable<Integer, Boolean> reqFields, int pageSize, int depth)
            throws QueryException
    {
        // A depth that is missing from reqFields gives null here, so it asks for nothing.
        if (Boolean.TRUE.equals(reqFields.get(depth)))
        {
            // Stored before addPagination, which looks up the page size by depth.
            pageSizes.put(depth, pageSize);
            String listPath = pagedPaths.get(depth);
            addPagination(listPath, depth, "", toResultKey(listPath));
        }
    }

    /**
     * Asks for the page after the cursor, or the first page for an empty cursor, of the paged list
     * of the deepest depth: the caller does this for each page of rows that build() did not ask
     * for.
     */
    public void requestPage(String cursor) throws QueryException
    {
        // The last paged list always asks for its pages at the deepest depth, so this finds it
        // whenever there is one.
        int depth = depthPaths.size();
        String listPath = pagedPaths.get(depth);
        if (listPath != null)
        {
            pageSizes.put(depth, getPageSize());
            addPagination(listPath, depth, cursor, toResultKey(listPath));
        }
    }

    /**
     * Accepts the clause when its column has an "other:orderBy" option, so the server can sort by
     * it.
     *
     * @return Whether the clause was accepted.
     */
    public boolean addOrder(OrderClause orderClause) throws QueryException
    {
        // A clause on an unknown column is refused.
        Column column = columns.getColumn(orderClause.getColumnName());
        return column != null && !CommonUtil.isEmpty(column.getOption("other:orderBy"));
    }

    /**
     * Adds the variable with its value and type, and the field's argument that reads it.
     */
    protected void addQueryArgument(String path, String variableName, int valueType, String argumentName,
            String graphQLType, String value) throws QueryException
    {
        // A variable that is set twice keeps the later value.
        payload.set("/json/variables/" + variableName, value, valueType);
        // The variable is declared at the root as $name with its GraphQL type; the field reads it
        // below.
        query.setArgument("/", "$" + variableName, graphQLType);
        query.setArgument(path, argumentName, "$" + variableName);
    }

    /**
     * The alias path below the query path, or from the root when it starts with "/".
     */
    protected String resolveAliasPath(String queryPath, String aliasPath)
    {
        // Example: ("a/b", "c") gives "a/b/c", while ("a/b", "/x/y") gives "x/y".
        return aliasPath.startsWith("/") ? normalizePath(aliasPath) : joinPath(queryPath, aliasPath);
    }

    /**
     * Where the value of the query path is in the response: "/json/data/" and its fields, aliases
     * in place of aliased fields, without fragments.
     */
    protected String toResultKey(String queryPath)
    {
        StringBuilder key = new StringBuilder("/json/data");
        for (String part : normalizePath(queryPath).split("/"))
        {
            // Fragments add no level to the response, so they add no part to the key.
            if (part.isEmpty() || part.startsWith("..."))
            {
                continue;
            }
            // Example: "repository/open: issues/edges" gives "/json/data/repository/open/edges".
            int colon = part.indexOf(':');
            key.append('/').append(colon < 0 ? part : part.substring(0, colon).trim());
        }
        return key.toString();
    }

    /**
     * The path without empty parts or blanks around its parts, so without leading and trailing
     * slashes.
     */
    public static String normalizePath(String path)
    {
        // Example: " /a//b/ " gives "a/b".
        return CommonUtil.join("/", CommonUtil.split(path, true, "/"));
    }

    /**
     * The two paths joined by one slash.
     */
    public static String joinPath(String first, String second)
    {
        // Example: ("a/", "/b") gives "a/b", and ("", "a") gives "a".
        return normalizePath(first + "/" + second);
    }

    public Map<String, String> getResultMapping()
    {
        return resultMap;
    }

    public GraphQuery getQuery()
    {
        return query;
    }

    public JsonPayload getPayload()
    {
        return payload;
    }

    public String getItemsPath()
    {
        return itemsPath;
    }

    /**
     * Whether the select item is answered by the count the query asks for.
     */
    public abstract boolean isCountField(SelectItem field);

    protected abstract BoundQueryBuilder createBoundQueryBuilder() throws QueryException;

    public abstract int getPageSize();

    /**
     * Asks for the page of the list after the cursor, empty for the first page.
     *
     * @param listPath Path of the paged list.
     * @param depth   Depth whose page size is used.
     * @param cursor  Cursor of the page before, or empty.
     * @param keyPath Result key of the list.
     */
    public abstract void addPagination(String listPath, int depth, String cursor, String keyPath) throws QueryException;
}
