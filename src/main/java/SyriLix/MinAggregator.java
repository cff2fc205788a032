package SyriLix;

public class MinAggregator extends AggregateFunction {
    public MinAggregator(ColumnTemplate colTmpl, RowTemplate rowTmpl, ValueExpression value) {
        super(colTmpl, rowTmpl, value);
    }

    @Override
    protected DataValue aggregate(AggregateRow aggrRow, DataValue value) throws Exception {
        // keeps the incoming value when the row is empty or the value sorts first
        DataValue newValue = aggrRow.isEmpty() ? value : aggrRow.compare(value, getCollation()) < 0 ? value : aggrRow;

        // Updates the accumulator row in place; the returned row is that same object.
        aggrRow.setValue(newValue.getValue());

        return aggrRow;
    }

    @Override
    public boolean isAggregateSupported() {
        return true;
    }
}
