package SyriLix;

import java.text.Collator;

/**
 * The column an aggregate works on, with the collation its strings compare by (null: plain order).
 */
public class ColumnTemplate {
    private final Collator collation;

    public ColumnTemplate(Collator collation) {
        // Kept as given; null means strings compare in plain order.
        this.collation = collation;
    }

    public Collator getCollation() {
        return collation;
    }
}
