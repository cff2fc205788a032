package SyriLix;

import java.text.Collator;

/**
 * The running value of an aggregate; empty until a value is set.
 */
public class AggregateRow extends DataValue {
    /**
     * Kept apart from the value, so a row whose value was set to null still counts as not empty.
     */
    private boolean empty = true;

    public AggregateRow() {
        super(null);
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setValue(Object value) {
        this.value = value;
        empty = false;
    }

    /**
     * Negative when other sorts before this row's value, zero when equal, positive after. Strings
     * compare by the collation when there is one; other values by their natural order.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public int compare(DataValue other, Collator collation) {
        Object a = other.getValue();
        if (collation != null && a instanceof String && value instanceof String) {
            return collation.compare(a, value);
        }
        // Without a collation, both values must be non-null and comparable with each other.
        return ((Comparable) a).compareTo(value);
    }
}
