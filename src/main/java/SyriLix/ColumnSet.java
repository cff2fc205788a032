package SyriLix;

import java.util.ArrayList;
import java.util.List;

/**
 * The columns of the table a SELECT reads, from its loaded fields, with the ones the select list
 * names marked selected.
 */
public class ColumnSet
{
    /**
     * One entry per loaded field, in field order; the int getters and isColumnSelected use that
     * order.
     */
    private final ArrayList<Column> columns = new ArrayList<>();

    /**
     * Marks the columns the select list names, also inside function arguments such as COUNT(Id);
     * a * of its own marks all of them, the * of COUNT(*) none.
     */
    public ColumnSet(List<FieldSchema.Column> fields, SelectStatement statement)
    {
        for (FieldSchema.Column field : fields)
        {
            columns.add(new Column(field));
        }
        for (Expression item : statement.getSelectItems())
        {
            // Only a * in the select list itself marks all; select ignores a * argument, so
            // COUNT(*) marks none.
            if (item instanceof AllColumns)
            {
                for (Column column : columns)
                {
                    column.setSelected(true);
                }
            }
            else
            {
                select(item);
            }
        }
    }

    private void select(Expression item)
    {
        if (item instanceof ColumnReference)
        {
            Column column = getColumn(((ColumnReference) item).getColumnName());
            // A name that matches no field is ignored.
            if (column != null)
            {
                column.setSelected(true);
            }
        }
        else if (item instanceof FunctionCall)
        {
            // Recurses, so nested calls such as f(g(x)) mark x.
            for (Expression argument : ((FunctionCall) item).getArguments())
            {
                select(argument);
            }
        }
    }

    public int getColumnCount()
    {
        return columns.size();
    }

    public Column getColumn(int index)
    {
        return columns.get(index);
    }

    /** The column of the name, ignoring case, or null. */
    public Column getColumn(String name)
    {
        for (Column column : columns)
        {
            // With two names equal ignoring case, the first field wins.
            if (CommonUtil.isEqual(column.getName(), name))
            {
                return column;
            }
        }
        return null;
    }

    public boolean isColumnSelected(int index)
    {
        // An index outside 0 to getColumnCount() - 1 throws IndexOutOfBoundsException.
        return columns.get(index).isSelected();
    }
}
