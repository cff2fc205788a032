package SyriLix;

import java.text.Collator;

/**
 * An SQL aggregate over rows. Subclasses fold each non-NULL value into the accumulator row.
 */
public abstract class AggregateFunction {
    private final ColumnTemplate colTmpl;
    private final RowTemplate rowTmpl;
    private final ValueExpression value;

    public AggregateFunction(ColumnTemplate colTmpl, RowTemplate rowTmpl, ValueExpression value) {
        this.colTmpl = colTmpl;
        this.rowTmpl = rowTmpl;
        this.value = value;
    }

    /**
     * Runs the aggregate over the rows and returns its result; NULL (null) when no row has a value.
     */
    public Object compute(Iterable<Object[]> rows) throws Exception {
        AggregateRow aggrRow = new AggregateRow();
        // Starting from the empty accumulator, whose value is null, makes a run with no non-NULL
        // value return null.
        DataValue result = aggrRow;
        for (Object[] row : rows) {
            DataValue v = value.evaluate(row);
            // SQL aggregates ignore NULLs
            if (v.getValue() != null) {
                // The last DataValue returned is the result, and it need not be aggrRow itself.
                result = aggregate(aggrRow, v);
            }
        }
        return result.getValue();
    }

    protected abstract DataValue aggregate(AggregateRow aggrRow, DataValue value) throws Exception;

    public Collator getCollation() {
        return colTmpl.getCollation();
    }

    /**
     * False unless a subclass overrides it.
     */
    public boolean isAggregateSupported() {
        return false;
    }
}
