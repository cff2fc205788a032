package SyriLix;

import java.util.Map;

/**
 * The string helpers as the query builder calls them.
 */
public class CommonUtil extends StringUtil
{
    /** Equality ignoring case; two nulls are equal. */
    public static boolean isEqual(String a, String b)
    {
        return areEqual(a, b);
    }

    /** The text without leading and trailing white space; null stays null. */
    public static String normalize(String s)
    {
        return s == null ? null : s.trim();
    }

    /** The text without the character repeated at its end. */
    public static String stripTrailing(String s, char c)
    {
        // stripTrailing("1.500", '0') gives "1.5"; text made only of c gives ""; null throws
        // NullPointerException.
        int end = s.length();
        while (end > 0 && s.charAt(end - 1) == c)
        {
            end--;
        }
        return s.substring(0, end);
    }

    /** The number the text holds, or the default when it is empty. */
    public static int toInt(String s, int nDefault)
    {
        // Text that is not a number throws NumberFormatException.
        return isEmpty(s) ? nDefault : parseInt(s);
    }

    public static int parseInt(String s)
    {
        // Trims first, so " 42 " gives 42; null throws NullPointerException.
        return Integer.parseInt(s.trim());
    }

    /** The first text when it is not empty, else the second. */
    public static String firstNonEmpty(String a, String b)
    {
        return orDefault(a, b);
    }

    /** The parts between the separators, trimmed if asked, without empty parts. */
    public static String[] split(String s, boolean bTrim, String sep)
    {
        return split(s, bTrim, sep, true);
    }

    /** The parts between the separators, trimmed and without empty parts as asked; none for null. */
    public static String[] splitAll(String s, boolean bTrim, String sep, boolean bDropEmpty)
    {
        return split(s, bTrim, sep, bDropEmpty);
    }

    /** The text as a GraphQL name: other characters become '_', and a leading digit gets a '_' before it. */
    public static String toIdentifier(String s)
    {
        // Each character outside A-Z, a-z, 0-9 and _ becomes one '_': "a-b" gives "a_b", "9x"
        // gives "_9x", "" gives "_".
        String name = s.replaceAll("[^A-Za-z0-9_]", "_");
        return name.isEmpty() || Character.isDigit(name.charAt(0)) ? "_" + name : name;
    }

    /** The parts from index from up to, not including, index to, joined by the separator. */
    public static String joinRange(String sep, String[] parts, int from, int to)
    {
        StringBuilder text = new StringBuilder();
        for (int i = from; i < to; i++)
        {
            // The separator goes only between parts: joinRange(".", {"a","b","c"}, 1, 3) gives
            // "b.c"; from equal to to gives "".
            if (i > from)
            {
                text.append(sep);
            }
            text.append(parts[i]);
        }
        return text.toString();
    }

    public static String join(String sep, String[] parts)
    {
        return joinRange(sep, parts, 0, parts.length);
    }

    /** Whether the value is in the set, comparing case as asked. */
    public static boolean isOneOf(String[] set, String value, boolean bCaseSensitive)
    {
        return contains(set, value, !bCaseSensitive);
    }

    /** Copies the entries of the source, if any, into the target. */
    public static <K, V> void putAll(Map<K, V> target, Map<? extends K, ? extends V> source)
    {
        // A null source does nothing; a null target then throws only when source is not null.
        if (source != null)
        {
            target.putAll(source);
        }
    }

    public static String intToString(int n)
    {
        return Integer.toString(n);
    }
}
