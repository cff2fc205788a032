package SyriLix;

import java.util.ArrayList;
import java.util.List;

/**
 * A row that keeps its values in a list, in the order they were added.
 */
public class ListRow extends RowValue
{
    private final List<Value> values;

    public ListRow()
    {
        this(new ArrayList<Value>());
    }

    /**
     * The same list object goes to RowValue and to values.
     */
    private ListRow(List<Value> oValues)
    {
        super(oValues);
        values = oValues;
    }

    @Override
    public void add(Value oValue)
    {
        // Appends at the end, keeping the order of addition; duplicates are kept.
        values.add(oValue);
    }

    public List<Value> getValues()
    {
        return values;
    }

    /**
     * Ends the visit of this row. A list row holds plain values, so nothing is left to resolve
     * against the tables or variables.
     */
    public void finish(TableSet oTables, VariableSet oVariables)
    {
    }
}
