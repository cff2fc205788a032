package SyriLix;

/**
 * One ORDER BY entry offered to a query builder: a column and its direction.
 */
public class OrderClause
{
    /**
     * Both fields are final and set only by the constructor, so a builder cannot change an entry.
     */
    private final String columnName;
    private final SortDirection direction;

    public OrderClause(String columnName, SortDirection direction)
    {
        this.columnName = columnName;
        this.direction = direction;
    }

    public String getColumnName()
    {
        return columnName;
    }

    public SortDirection getDirection()
    {
        return direction;
    }
}
