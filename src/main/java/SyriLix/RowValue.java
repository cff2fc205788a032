package SyriLix;

/**
 * A row: a value of kind ROW that values can be added to.
 */
public abstract class RowValue extends Value
{
    protected RowValue(Object oData)
    {
        // Every row has kind ROW, whatever data it holds.
        super(ValueTypes.Kind.ROW.id(), oData);
    }

    public abstract void add(Value oValue);
}
