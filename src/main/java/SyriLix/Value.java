package SyriLix;

/**
 * A value with its type code (a ValueTypes code); a null value has no data.
 */
public class Value
{
    private final int typeCode;
    private final Object data;

    public Value(int nTypeCode, Object oData)
    {
        typeCode = nTypeCode;
        data = oData;
    }

    public boolean isNull()
    {
        // Only the data decides; the type code is kept even for a null value.
        return data == null;
    }

    public int getTypeCode()
    {
        return typeCode;
    }
}
