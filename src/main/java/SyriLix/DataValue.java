package SyriLix;

/**
 * A value passed to or from an aggregate; null is SQL NULL.
 */
public class DataValue {
    /**
     * Null stands for SQL NULL.
     */
    protected Object value;

    public DataValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
