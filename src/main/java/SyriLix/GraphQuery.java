package SyriLix;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A GraphQL query being built: fields by slash-separated path, their arguments, and the variables
 * the operation declares. toString gives the query text.
 */
public class GraphQuery
{
    /**
     * The nameless root only holds the top-level fields; it is never rendered itself.
     */
    private final Field root = new Field("");
    /**
     * Insertion order keeps variables in the order first declared; declaring one again replaces
     * its type in place.
     */
    private final LinkedHashMap<String, String> variables = new LinkedHashMap<>();

    /**
     * Adds the field at the path, with the fields above it. A part may be a fragment such as
     * "... on Issue" or an aliased field such as "a1:labels".
     */
    public void addField(String path)
    {
        find(path);
    }

    /**
     * On the path "/" declares the variable, such as ("/", "$first", "Int"); on a field path sets
     * the field's argument, such as ("search", "first", "$first").
     */
    public void setArgument(String path, String name, String value)
    {
        // The path "/" normalizes to empty, which stands for the operation itself rather than a
        // field.
        if (BaseQueryBuilder.normalizePath(path).isEmpty())
        {
            variables.put(name, value);
        }
        else
        {
            find(path).arguments.put(name, value);
        }
    }

    /**
     * Whether the operation declares the variable, such as "$first".
     */
    public boolean hasVariable(String name)
    {
        return variables.containsKey(name);
    }

    private Field find(String path)
    {
        Field field = root;
        String normalized = BaseQueryBuilder.normalizePath(path);
        if (!normalized.isEmpty())
        {
            for (String part : normalized.split("/"))
            {
                // Missing parts are created and existing ones reused, so adding "a/b" and then
                // "a/c" gives one a with two children.
                field = field.children.computeIfAbsent(part, Field::new);
            }
        }
        return field;
    }

    @Override
    public String toString()
    {
        // With the variable $first of type Int the head reads "query($first: Int) {".
        StringBuilder text = new StringBuilder("query");
        if (!variables.isEmpty())
        {
            text.append('(');
            appendPairs(text, variables);
            text.append(')');
        }
        text.append(" {\n");
        for (Field child : root.children.values())
        {
            child.render(text, 1);
        }
        return text.append("}\n").toString();
    }

    private static void appendPairs(StringBuilder text, Map<String, String> pairs)
    {
        String separator = "";
        for (Map.Entry<String, String> pair : pairs.entrySet())
        {
            text.append(separator).append(pair.getKey()).append(": ").append(pair.getValue());
            separator = ", ";
        }
    }

    /**
     * One field of the query with its arguments and subfields.
     */
    private static class Field
    {
        private final String name;
        private final LinkedHashMap<String, String> arguments = new LinkedHashMap<>();
        private final LinkedHashMap<String, Field> children = new LinkedHashMap<>();

        Field(String name)
        {
            this.name = name;
        }

        void render(StringBuilder text, int level)
        {
            // Two spaces per level; top-level fields render at level 1.
            String indent = "  ".repeat(level);
            text.append(indent).append(name);
            if (!arguments.isEmpty())
            {
                text.append('(');
                appendPairs(text, arguments);
                text.append(')');
            }
            // A leaf field gets no braces.
            if (!children.isEmpty())
            {
                text.append(" {\n");
                for (Field child : children.values())
                {
                    child.render(text, level + 1);
                }
                // The closing brace lines up with the field's name.
                text.append(indent).append('}');
            }
            text.append('\n');
        }
    }
}
