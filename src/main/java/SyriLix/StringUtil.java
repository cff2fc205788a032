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

	public static boolean isEmpty(String s)
	{
		return s == null || s.isEmpty();
	}

	/** "true" or "false" ignoring case and blanks; anything else gives the default. */
	public static boolean toBoolean(String s, boolean bDefault)
	{
		if (s == null)
			return bDefault;
		s = s.trim();
		if (s.equalsIgnoreCase("true"))
			return true;
		if (s.equalsIgnoreCase("false"))
			return false;
		return bDefault;
	}
}
