package SyriLix;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Turns the WHERE of a statement into the filter values a query pushes down. A column whose
 * "other:filter" option names a filter, such as "id:=", gives a query filter; any other column
 * compared with = gives a node filter, which can choose the query path.
 */
public abstract class BoundQueryBuilder
{
    protected final InternalConnection connection;
    protected final ColumnSet columns;
    /**
     * Insertion order keeps the filters in the order of the WHERE.
     */
    private final LinkedHashMap<String, String> queryFilters = new LinkedHashMap<>();
    private final LinkedHashMap<String, String> nodeFilters = new LinkedHashMap<>();

    protected BoundQueryBuilder(InternalConnection connection, ColumnSet columns)
    {
        this.connection = connection;
        this.columns = columns;
    }

    /**
     * Reads the "column = value" comparisons of the condition, joined by AND, on the table's
     * columns.
     */
    public void bind(Expression condition) throws QueryException
    {
        for (Map.Entry<String, String> filter : QueryUtil.collectFilters(condition).entrySet())
        {
            Column column = columns.getColumn(filter.getKey());
            // Comparisons on columns outside the set are dropped.
            if (column != null)
            {
                addFilter(column, filter.getValue());
            }
        }
    }

    /**
     * Files the value as a query filter or a node filter, keyed by column name.
     */
    protected void addFilter(Column column, String value) throws QueryException
    {
        // An empty or missing option makes the value a node filter.
        if (CommonUtil.isEmpty(column.getOption("other:filter")))
        {
            // If a column is compared twice, the later value wins.
            nodeFilters.put(column.getName(), value);
        }
        else
        {
            queryFilters.put(column.getName(), value);
        }
    }

    /** The name of the filter a column's "other:filter" option gives: "id" for "id:=". */
    protected static String filterName(Column column)
    {
        // Only the part before the first colon is kept.
        return CommonUtil.split(column.getOption("other:filter"), true, ":")[0];
    }

    public Map<String, String> getQueryFilters()
    {
        return queryFilters;
    }

    public Map<String, String> getNodeFilters()
    {
        return nodeFilters;
    }

    /**
     * Whether this builder gives the table argument of the name itself, so that it comes from its
     * kind of query rather than from the filters.
     */
    public boolean ownsArgument(String name)
    {
        // The base builder owns no argument.
        return false;
    }
}
