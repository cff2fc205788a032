package SyriLix;

import java.util.Hashtable;

/**
 * Facts about the item a query is built for, kept by name in its info set. The fact
 * "GENERIC_PROCESSED" says the driver evaluates the WHERE itself, so the query builder pushes down
 * only the filters that choose the query path.
 */
public class ItemMetadata
{
    private final Info info = new Info();

    public Info getInfo()
    {
        return info;
    }

    /**
     * Named facts.
     */
    public static class Info
    {
        /**
         * Hashtable rejects null names and values with NullPointerException, so a fact cannot be
         * set to null.
         */
        private final Hashtable<String, Object> facts = new Hashtable<>();

        /** The fact of the name, or null. */
        public Object find(String name)
        {
            return facts.get(name);
        }

        public void put(String name, Object value)
        {
            facts.put(name, value);
        }
    }
}
