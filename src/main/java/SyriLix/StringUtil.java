package SyriLix;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * String helpers shared by the package. Utils and CommonUtil extend it with the few helpers their
 * callers name differently.
 */
public class StringUtil
{
	/** The lower-case key form of a name. */
	public static String toKey(String s)
	{
		// Locale.ROOT keeps the key the same whatever the default locale, so "ID" gives "id" even
		// under a Turkish locale.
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

	/** The value, or the fallback when the value is null or empty. */
	public static String orDefault(String s, String sDefault)
	{
		return isEmpty(s) ? sDefault : s;
	}

	/** True when the array (which may be null) holds the value. */
	public static boolean contains(String[] arr, String v, boolean bIgnoreCase)
	{
		if (arr == null)
			return false;
		for (String s : arr)
		{
			// With bIgnoreCase the test is areEqual; in both cases a null entry matches only a
			// null value.
			if (bIgnoreCase ? areEqual(s, v) : s == null ? v == null : s.equals(v))
				return true;
		}
		return false;
	}

	/** Replaces {0} in the pattern; quotes are kept as they are. */
	public static String format(String sPattern, String sArg)
	{
		return formatArray(sPattern, new String[] { sArg });
	}

	/** Replaces each {n} in the pattern by the n-th argument. */
	public static String formatArray(String sPattern, String[] args)
	{
		// Arguments are replaced one index at a time, so text that one argument brings in can be
		// replaced by a later pass: "{0}" with "{1}" and "x" gives "x". A null argument is written
		// as "null".
		for (int i = 0; i < args.length; i++)
			sPattern = sPattern.replace("{" + i + "}", String.valueOf(args[i]));
		return sPattern;
	}

	/** The parts of s between separators, trimmed and without empty parts as asked; none for null. */
	public static String[] split(String s, boolean bTrim, String sSeparator, boolean bDropEmpty)
	{
		ArrayList<String> oParts = new ArrayList<String>();
		if (s == null)
			return new String[0];
		// The separator is taken literally, not as a regex, and the limit -1 keeps trailing parts:
		// "a,,b," gives a, "", b, "" before empty parts are dropped.
		for (String sPart : s.split(Pattern.quote(sSeparator), -1))
		{
			if (bTrim)
				sPart = sPart.trim();
			if (!bDropEmpty || !sPart.isEmpty())
				oParts.add(sPart);
		}
		return oParts.toArray(new String[0]);
	}

	/** "true" or "false". */
	public static String toText(boolean b)
	{
		return b ? "true" : "false";
	}

	/** True when s (which may be null) contains the part. */
	public static boolean containsText(String s, String sPart, boolean bIgnoreCase)
	{
		if (s == null || sPart == null)
			return false;
		// Both sides are lowered with Locale.ROOT, so the match does not depend on the default
		// locale.
		return bIgnoreCase ? s.toLowerCase(Locale.ROOT).contains(sPart.toLowerCase(Locale.ROOT)) : s.contains(sPart);
	}

	/**
	 * The name, or the name with the lowest number 1, 2, ... appended that is not yet used; the result
	 * is added to the used names.
	 */
	public static String uniqueName(HashSet<String> used, String sName, boolean bIgnoreCase)
	{
		String sResult = sName;
		// When ignoring case the key form is checked, so "Name" counts as taken once "name" is
		// used. With name and name1 used, "name" gives "name2".
		for (int i = 1; used.contains(bIgnoreCase ? toKey(sResult) : sResult); i++)
			sResult = sName + i;
		// The set stores whichever form was checked, so all calls on one set must pass the same
		// bIgnoreCase.
		used.add(bIgnoreCase ? toKey(sResult) : sResult);
		return sResult;
	}
}
