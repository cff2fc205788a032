package SyriLix;

/**
 * One qualifier of a search query, such as repo:alpha, and the column it came from, if any.
 */
public class SearchFilter
{
    private final String name;
    private final String value;
    private final Operator operator;
    /**
     * This is null for a qualifier that no column gives.
     */
    private final Column column;

    /**
     * Values are stored as given; buildQuery is where an empty value is dropped.
     */
    public SearchFilter(String name, String value, Operator operator, Column column)
    {
        this.name = name;
        this.value = value;
        this.operator = operator;
        this.column = column;
    }

    /**
     * An EQUAL qualifier that no column gives.
     */
    public SearchFilter(String name, String value)
    {
        this(name, value, Operator.EQUAL, null);
    }

    public String getName()
    {
        return name;
    }

    public String getValue()
    {
        return value;
    }

    public Operator getOperator()
    {
        return operator;
    }

    public Column getColumn()
    {
        return column;
    }
}
