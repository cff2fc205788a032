package SyriLix;

/**
 * The string helpers as the schema listing and bulk checks call them.
 */
public class Utils extends StringUtil
{
	/** The value, or the fallback when the value is null or empty. */
	public static String ifEmpty(String s, String sFallback)
	{
		return orDefault(s, sFallback);
	}

	/** Case-insensitive equality; two nulls are equal. */
	public static boolean equalsIgnoreCase(String a, String b)
	{
		return areEqual(a, b);
	}

	public static boolean isNullOrEmpty(String s)
	{
		return isEmpty(s);
	}

	/** The items between separators, trimmed, without empty items. */
	public static String[] split(String s, String sSeparator)
	{
		// Always trims and drops empty items, so " a, ,b " gives a and b.
		return split(s, true, sSeparator, true);
	}

	public static boolean startsWith(String s, String sPrefix, boolean bIgnoreCase)
	{
		// A null s gives false; sPrefix must not be null, since its length is read.
		return s != null && s.regionMatches(bIgnoreCase, 0, sPrefix, 0, sPrefix.length());
	}

	public static Integer toInteger(int n)
	{
		return Integer.valueOf(n);
	}
}
