/*
 * Adds a row's values to it only when the first non-null value this visitor sees has a table, row,
 * array or other structured type, and that one decision holds for every later value. columnAt
 * hands out an empty ListRow past the end of the column list, and finishRow completes non-null
 * ListRows with the table set and variables.
 */
package SyriLix;

/**
 * A visitor that collects the values of a row when its first non-null value has a structured type.
 */

public class ColumnVisitor extends ValueVisitor
{
    public ColumnVisitor(Processor oProcessor, VariableSet oVariables, TableSet oTables)
    {
        super(oProcessor, oVariables, oTables);
    }

    private boolean collectColumns = false;
    private boolean firstPass = true;

    @Override
    protected RowValue columnAt(ValueList oColumns, int i, boolean bFlag) 
    {
        // An index at or past the end, such as i = 3 on a list of size 3, gets a new empty ListRow
        // instead of failing.
        if (oColumns.size() <= i)
            return new ListRow();
        
        return (RowValue)oColumns.itemAt(i);
    }
    
    @Override
    protected Value visitRow(RowValue oRow, Value oValue)
        throws Exception
    {
        // Nulls before the first non-null value leave the decision open and are not added.
        if (firstPass && !oValue.isNull())
        {
            int nID = oValue.getTypeCode();
            collectColumns = (nID == ValueTypes.Kind.TABLE.id() || nID == ValueTypes.Kind.ROW.id() || nID == ValueTypes.Kind.ARRAY.id() || ValueTypes.Kind.isStructured(nID));
            firstPass = false;
        }
        
        if (collectColumns)
            oRow.add(oValue); 
        
        return oRow;
    }
    
    @Override
    protected Value finishRow(RowValue o)
        throws Exception
    {
        // Null rows are returned unchanged before the cast to ListRow.
        if (o == null || o.isNull())
            return o;
        ((ListRow)o).finish(getTableSet(), getVariables());
        return o;
    }
}
