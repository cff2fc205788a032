package SyriLix;

/**
 * A table's field as a query column: the loaded field definition and whether the statement
 * selects it.
 */
public class Column
{
    private final FieldSchema.Column field;
    /**
     * Starts false; setSelected is package-private, so only code in this package changes it.
     */
    private boolean selected;

    public Column(FieldSchema.Column field)
    {
        this.field = field;
    }

    public String getName()
    {
        return field.name;
    }

    /** The field's attribute, such as "other:relativePath", its name ignoring case; null when unset. */
    public String getOption(String name)
    {
        return field.getAttribute(name);
    }

    public boolean isSelected()
    {
        return selected;
    }

    void setSelected(boolean selected)
    {
        this.selected = selected;
    }
}
