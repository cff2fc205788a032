package SyriLix;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * The JSON document sent with a query, rooted at "/json"; the variables go under
 * "/json/variables". toString gives the document.
 */
public class JsonPayload
{
    private final JsonObject json = new JsonObject();

    /**
     * Sets the value at the path, such as "/json/variables/orderBy/field", making the objects above
     * it. ValueTypes.INT values become numbers, others strings.
     */
    public void set(String path, String value, int valueType)
    {
        String[] parts = BaseQueryBuilder.normalizePath(path).split("/");
        // parts[0] names the document itself.
        JsonObject parent = json;
        // Every part between the first and the last is an object; a non-object value in the way is
        // replaced by an empty object.
        for (int i = 1; i < parts.length - 1; i++)
        {
            JsonElement child = parent.get(parts[i]);
            if (child == null || !child.isJsonObject())
            {
                child = new JsonObject();
                parent.add(parts[i], child);
            }
            parent = child.getAsJsonObject();
        }
        JsonElement element;
        if (value == null)
        {
            // A null value is written as JSON null, not left out.
            element = JsonNull.INSTANCE;
        }
        else if (valueType == ValueTypes.INT)
        {
            // Trimmed first, so " 42 " becomes 42; text that is not a number throws
            // NumberFormatException.
            element = new JsonPrimitive(Long.parseLong(value.trim()));
        }
        else
        {
            element = new JsonPrimitive(value);
        }
        // Setting the same path again replaces its value.
        parent.add(parts[parts.length - 1], element);
    }

    @Override
    public String toString()
    {
        return json.toString();
    }
}
