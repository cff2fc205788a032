package SyriLix;

/**
 * Root of the SQL syntax tree. A node may carry a tag that rewrites pass on to its copy.
 */
public abstract class SqlNode
{
	private Object tag;

	public Object getTag()
	{
		return tag;
	}

	/**
	 * Replaces any earlier tag; null clears it.
	 */
	public void setTag(Object oTag)
	{
		tag = oTag;
	}
}
