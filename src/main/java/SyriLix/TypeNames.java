package SyriLix;

import java.sql.Types;

/**
 * Type names as definitions write them ("int", "String!", "ID"), read as java.sql.Types codes.
 */
public class TypeNames
{
    /**
     * The type code of the name, ignoring case and a trailing "!": Types.INTEGER for int and
     * integer, Types.VARCHAR for string, id and varchar, Types.OTHER for anything else or null.
     */
    public static int parse(String typeName)
    {
        if (CommonUtil.isEmpty(typeName))
        {
            return Types.OTHER;
        }
        // Trimmed before the "!" is stripped, so "String! " still reads as Types.VARCHAR.
        String name = CommonUtil.stripTrailing(typeName.trim(), '!');
        if (CommonUtil.isOneOf(new String[]{"int", "integer"}, name, false))
        {
            return Types.INTEGER;
        }
        if (CommonUtil.isOneOf(new String[]{"string", "id", "varchar"}, name, false))
        {
            return Types.VARCHAR;
        }
        // An unknown name is not an error; it reads as Types.OTHER.
        return Types.OTHER;
    }
}
