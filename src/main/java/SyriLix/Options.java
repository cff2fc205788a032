package SyriLix;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

/**
 * Reads the option values of table and column definitions, which are JSON written with single
 * quotes, into option trees.
 */
public class Options
{
    /**
     * The tree of the option text, or null when the text is empty.
     */
    public static OptionNode parse(String text) throws QueryException
    {
        // Empty text gives null rather than a parse error, so every caller has to check for null.
        if (CommonUtil.isEmpty(text))
        {
            return null;
        }
        try
        {
            // Gson's parser reads leniently, which accepts the single quotes.
            return new OptionNode(JsonParser.parseString(text));
        }
        catch (JsonParseException e)
        {
            // Only Gson's parse errors become a QueryException, and the message carries the whole
            // option text.
            throw new QueryException("The option value is not valid JSON: " + text);
        }
    }

    /**
     * The table's possiblePaths tree: the default 'path' and, keyed by column name, the paths that
     * apply when that column is filtered. Null when the table has none.
     */
    public static OptionNode getFilterOptions(TableDefinition table) throws QueryException
    {
        return parse(table.getOption("other:possiblePaths"));
    }

    /**
     * The entries of the 'arguments' list of a requiredArguments value, such as
     * {'arguments':[{'name':'type','depth':1,'value':'ISSUE','ArgumentType':'SearchType!'}]}.
     */
    public static List<OptionNode> parseArguments(String text) throws QueryException
    {
        OptionNode node = parse(text);
        // Empty text gives a new empty list rather than null, so callers can iterate directly.
        return node == null ? new ArrayList<>() : node.getList("arguments");
    }
}
