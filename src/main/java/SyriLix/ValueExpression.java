package SyriLix;

/**
 * The value an aggregate takes from each row: the row's column at a given index.
 */
public class ValueExpression {
    private final int index;

    public ValueExpression(int index) {
        this.index = index;
    }

    public DataValue evaluate(Object[] row) {
        // The index is not checked; it must fall within each row passed.
        return new DataValue(row[index]);
    }
}
