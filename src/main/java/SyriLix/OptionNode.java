package SyriLix;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;

/**
 * A node of a JSON option tree, such as a table's possiblePaths or one required argument. Member
 * names are matched ignoring case.
 */
public class OptionNode
{
    private final JsonElement element;

    public OptionNode(JsonElement element)
    {
        this.element = element;
    }

    /**
     * The text of a plain member, so 'depth':1 gives "1"; null when there is no such member or it
     * is an object or array.
     */
    public String getAttribute(String name)
    {
        for (JsonElement value : members(element, name))
        {
            if (value.isJsonPrimitive())
            {
                // The first plain member wins among names differing only in case; getAsString
                // turns 1 into "1" and true into "true".
                return value.getAsString();
            }
        }
        return null;
    }

    /**
     * The object member of the name, or null.
     */
    public OptionNode getChild(String name)
    {
        for (JsonElement value : members(element, name))
        {
            // A same-named member that is not an object is skipped, not an error.
            if (value.isJsonObject())
            {
                return new OptionNode(value);
            }
        }
        return null;
    }

    /**
     * The names of the object members, the branches of a tree, in their order.
     */
    public List<String> getChildNames()
    {
        List<String> names = new ArrayList<>();
        // A node that is not an object has no branches and gives an empty list.
        if (element.isJsonObject())
        {
            for (Map.Entry<String, JsonElement> member : element.getAsJsonObject().entrySet())
            {
                // Only object members count as branches; plain values and arrays are left out.
                if (member.getValue().isJsonObject())
                {
                    names.add(member.getKey());
                }
            }
        }
        return names;
    }

    /**
     * The array member of the name as nodes; empty when there is none.
     */
    public List<OptionNode> getList(String name)
    {
        List<OptionNode> items = new ArrayList<>();
        for (JsonElement value : members(element, name))
        {
            // Items of every matching array are joined; they may be of any JSON kind.
            if (value.isJsonArray())
            {
                for (JsonElement item : value.getAsJsonArray())
                {
                    items.add(new OptionNode(item));
                }
            }
        }
        return items;
    }

    /**
     * Counts the members reached by a dotted path of names, such as "Id.path".
     */
    public int countChildren(String dottedPath)
    {
        // Each name step fans out to every match, so the count can exceed one; "Id.path" counts
        // the path members of all Id members.
        List<JsonElement> level = List.of(element);
        for (String name : dottedPath.split("\\."))
        {
            List<JsonElement> next = new ArrayList<>();
            for (JsonElement node : level)
            {
                next.addAll(members(node, name));
            }
            level = next;
        }
        return level.size();
    }

    private static List<JsonElement> members(JsonElement node, String name)
    {
        List<JsonElement> found = new ArrayList<>();
        // Arrays and plain values have no members; matching ignores case, so "ID" and "id" both
        // match.
        if (node.isJsonObject())
        {
            for (Map.Entry<String, JsonElement> member : node.getAsJsonObject().entrySet())
            {
                if (member.getKey().equalsIgnoreCase(name))
                {
                    found.add(member.getValue());
                }
            }
        }
        return found;
    }
}
