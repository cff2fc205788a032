package SyriLix;

import java.util.ArrayList;
import java.util.List;

/**
 * The bound query builder of a query through the search API: the filters become qualifiers of the
 * search query string, such as "repo:alpha is:issue state:open", and a filter named "query" gives
 * free search text.
 */
public class SearchQueryBuilder extends BoundQueryBuilder
{
    private final ArrayList<SearchFilter> searchFilters = new ArrayList<>();
    private String qualifier;

    public SearchQueryBuilder(InternalConnection connection, ColumnSet columns)
    {
        super(connection, columns);
    }

    @Override
    protected void addFilter(Column column, String value) throws QueryException
    {
        // A column with no other:filter option is handled as an ordinary bound filter.
        if (CommonUtil.isEmpty(column.getOption("other:filter")))
        {
            super.addFilter(column, value);
        }
        else if (CommonUtil.isEqual(filterName(column), "query"))
        {
            // A later "query" filter replaces an earlier one; only one free text is kept.
            qualifier = value;
        }
        else
        {
            // Every qualifier is stored as EQUAL, since addFilter is given no operator.
            searchFilters.add(new SearchFilter(filterName(column), value, Operator.EQUAL, column));
        }
    }

    public List<SearchFilter> getSearchFilters()
    {
        // This returns the builder's own list, so changes to it change the builder.
        return searchFilters;
    }

    /** The free search text, or null. */
    public String getQualifier()
    {
        return qualifier;
    }

    /** The search gives its type and query arguments itself. */
    @Override
    public boolean ownsArgument(String name)
    {
        return CommonUtil.isOneOf(new String[]{"type", "query"}, name, false);
    }

    /**
     * The search query string: each filter that has a value as name:value, a value with blanks in
     * double quotes, then the qualifier if any, separated by spaces. Empty when there is nothing.
     */
    public static String buildQuery(List<SearchFilter> filters, String qualifier)
    {
        StringBuilder text = new StringBuilder();
        for (SearchFilter filter : filters)
        {
            String value = filter.getValue();
            if (CommonUtil.isEmpty(value))
            {
                continue;
            }
            // For example, the value "in progress" becomes label:"in progress".
            if (value.matches(".*\\s.*"))
            {
                value = "\"" + value + "\"";
            }
            // Example: repo=alpha and is=issue with the qualifier "bug" give "repo:alpha is:issue
            // bug".
            text.append(text.length() > 0 ? " " : "").append(filter.getName()).append(':').append(value);
        }
        if (!CommonUtil.isEmpty(qualifier))
        {
            text.append(text.length() > 0 ? " " : "").append(qualifier);
        }
        return text.toString();
    }
}
