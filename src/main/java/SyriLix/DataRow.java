package SyriLix;

import java.util.LinkedHashMap;

/**
 * A row of named string values; names are matched ignoring case.
 */
public class DataRow implements ResultRow
{
	/**
	 * Names pass through StringUtil.toKey on both put and get; the map keeps insertion order.
	 */
	private final LinkedHashMap<String,String> values = new LinkedHashMap<String,String>();

	public String getString(String sName)
	{
		return values.get(StringUtil.toKey(sName));
	}

	@Override
	public String get(String sName)
	{
		return getString(sName);
	}

	public void setString(String sName, String sValue)
	{
		values.put(StringUtil.toKey(sName), sValue);
	}
}
