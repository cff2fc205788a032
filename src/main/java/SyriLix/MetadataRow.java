package SyriLix;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A metadata row being written: named values (names ignore case) that commitRow appends as a result
 * row. The values are kept after a commit.
 */
public class MetadataRow {
    /**
     * Linked order keeps columns in the order first set; names go through StringUtil.toKey.
     */
    private final Map<String, String> values = new LinkedHashMap<String, String>();
    private final List<DataRow> rows = new ArrayList<DataRow>();

    public String getValue(String name) {
        return values.get(StringUtil.toKey(name));
    }

    public void setValue(String name, String value) {
        values.put(StringUtil.toKey(name), value);
    }

    /** Appends a copy of the current values as a result row. */
    public void commitRow() {
        // A value not set again carries into the next committed row.
        DataRow row = Rows.create();
        for (Map.Entry<String, String> e : values.entrySet()) {
            row.setString(e.getKey(), e.getValue());
        }
        rows.add(row);
    }

    /** The committed rows, in order. */
    public List<DataRow> getRows() {
        return rows;
    }
}
