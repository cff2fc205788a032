package SyriLix;

/**
 * A schema listing request: its row carries the restrictions in and collects the listed rows.
 */
public class SchemaRequest {
    /**
     * The same row carries the restrictions in and the listed rows out.
     */
    private final MetadataRow row;

    public SchemaRequest(MetadataRow row) {
        this.row = row;
    }

    public MetadataRow getRow() {
        return row;
    }
}
