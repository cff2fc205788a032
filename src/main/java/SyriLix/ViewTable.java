package SyriLix;

import java.util.Hashtable;

/**
 * The table-level data of one definition file: its name (title), type (VIEW or TABLE) and attributes,
 * looked up ignoring case.
 */
public class ViewTable
{
	private final Hashtable<String,String> properties;

	/** @param oProperties The definition's properties, names in lower case (see ViewCatalog). */
	public ViewTable(Hashtable<String,String> oProperties)
	{
		// Kept as given, not copied, so later changes to the table show here.
		properties = oProperties;
	}

	public String getName()
	{
		return properties.get("title");
	}

	public String getType()
	{
		return properties.get("kind");
	}

	/** The attribute's value, its name ignoring case, or null. */
	public String getAttribute(String sName)
	{
		// Finds only entries stored under the form StringUtil.toKey gives.
		return properties.get(StringUtil.toKey(sName));
	}
}
