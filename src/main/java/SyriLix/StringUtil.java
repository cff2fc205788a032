package SyriLix;

import java.util.Locale;

/**
 * String helpers shared by the package. Utils and CommonUtil extend it with the few helpers their
 * callers name differently.
 */
public class StringUtil
{
	/** The lower-case key form of a name. */
	public static String toKey(String s)
	{
		return s == null ? null : s.toLowerCase(Locale.ROOT);
	}

	/** Case-insensitive equality; two nulls are equal. */
	public static boolean areEqual(String a, String b)
	{
		return a == null ? b == null : a.equalsIgnoreCase(b);
	}
}
