package SyriLix;

/**
 * A list of items: the right side of IN, or the rows a value visitor walks.
 */
public class ValueList extends Expression
{
	private final Object[] items;

	public ValueList(Object[] oItems)
	{
		// The array is kept, not copied, so later changes to it show through here.
		items = oItems;
	}

	public int size()
	{
		return items.length;
	}

	public Object itemAt(int i)
	{
		return items[i];
	}
}
