package SyriLix;

import java.util.ArrayList;
import java.util.List;

/**
 * Walks values into their rows: each value is passed to visitRow with the row at its index, and
 * each row is then finished.
 */
public abstract class ValueVisitor
{
    private final Processor processor;
    private final VariableSet variables;
    private final TableSet tables;

    public ValueVisitor(Processor oProcessor, VariableSet oVariables, TableSet oTables)
    {
        processor = oProcessor;
        variables = oVariables;
        tables = oTables;
    }

    public VariableSet getVariables()
    {
        return variables;
    }

    public TableSet getTableSet()
    {
        return tables;
    }

    /**
     * Visits value i into the row that columnAt gives for index i, finishes that row, and returns
     * the finished rows in order.
     */
    public List<Value> visit(ValueList oRows, Value... oValues)
        throws Exception
    {
        List<Value> oResult = new ArrayList<Value>();
        // One row for each value; oRows only reaches columnAt, which picks the row for each index.
        for (int i = 0; i < oValues.length; i++)
        {
            // The flag is always false when called from here.
            RowValue oRow = columnAt(oRows, i, false);
            // The value visitRow returns is dropped; the result is what finishRow gives.
            visitRow(oRow, oValues[i]);
            oResult.add(finishRow(oRow));
        }
        return oResult;
    }

    protected abstract RowValue columnAt(ValueList oColumns, int i, boolean bFlag);

    protected abstract Value visitRow(RowValue oRow, Value oValue)
        throws Exception;

    protected abstract Value finishRow(RowValue oRow)
        throws Exception;
}
