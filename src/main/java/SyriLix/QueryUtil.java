package SyriLix;

import java.sql.Types;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Helpers of the query builders: the filters of a WHERE, columns by name, value types.
 */
public class QueryUtil
{
    /**
     * The value the condition compares the column to with =, in an AND of comparisons; the column
     * name ignores case. Empty when there is none or the condition is null.
     */
    public static String findFilterValue(Expression condition, String column)
    {
        // This rebuilds the whole map on each call; to look up several columns, call
        // collectFilters once.
        for (Map.Entry<String, String> filter : collectFilters(condition).entrySet())
        {
            // When names differ only in case, the first in condition order wins.
            if (CommonUtil.isEqual(filter.getKey(), column))
            {
                return filter.getValue();
            }
        }
        // The result is an empty string, not null, so an absent filter and an empty value look the
        // same.
        return "";
    }

    /**
     * Column name to value of each "column = literal" comparison in the condition and in the AND
     * conditions under it, in their order; comparisons under OR cannot be pushed down and are left
     * out.
     */
    public static Map<String, String> collectFilters(Expression condition)
    {
        Map<String, String> filters = new LinkedHashMap<>();
        collectFilters(condition, filters);
        return filters;
    }

    private static void collectFilters(SqlNode condition, Map<String, String> filters)
    {
        // A null condition matches neither branch, which leaves the map empty.
        if (condition instanceof LogicalCondition)
        {
            LogicalCondition logical = (LogicalCondition) condition;
            // An OR node is skipped whole, so nothing is collected from under it, not even ANDs
            // deeper down.
            if (logical.getOperator() == LogicalOperator.And)
            {
                collectFilters(logical.getLeft(), filters);
                collectFilters(logical.getRight(), filters);
            }
        }
        else if (condition instanceof ComparisonCondition)
        {
            ComparisonCondition comparison = (ComparisonCondition) condition;
            // Only the column on the left and a literal on the right counts, so '5' = id is left
            // out.
            if (comparison.getOperator() == ComparisonOperator.EQUAL
                    && comparison.getLeft() instanceof ColumnReference
                    && comparison.getRight() instanceof Literal)
            {
                // Keys keep their case, so "ID" and "id" are separate entries. A repeated key
                // takes the later value but keeps its first position.
                filters.put(((ColumnReference) comparison.getLeft()).getColumnName(),
                        ((Literal) comparison.getRight()).getText());
            }
        }
    }

    /**
     * The column of the name, ignoring case.
     *
     * @throws QueryException when the table has no such column.
     */
    public static Column findColumn(String name, ColumnSet columns) throws QueryException
    {
        Column column = columns.getColumn(name);
        if (column == null)
        {
            throw new QueryException("The table has no column " + name + ".");
        }
        return column;
    }

    /**
     * The value type of a java.sql.Types code: ValueTypes.INT for INTEGER, ValueTypes.STRING for
     * VARCHAR, the default for others.
     */
    public static int toValueType(int typeCode, int defaultType)
    {
        // Only INTEGER and VARCHAR map; BIGINT, CHAR and all others get the default.
        if (typeCode == Types.INTEGER)
        {
            return ValueTypes.INT;
        }
        if (typeCode == Types.VARCHAR)
        {
            return ValueTypes.STRING;
        }
        return defaultType;
    }
}
