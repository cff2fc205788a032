package SyriLix;

/**
 * Value type codes. Plain types have small codes; the structured kinds have their own.
 */
public class ValueTypes
{
	public static final int STRING = 1;
	public static final int INT = 2;

	public enum Kind
	{
		/**
		 * The structured codes start at 100, away from the plain codes 1 and 2.
		 */
		TABLE(100), ROW(101), ARRAY(102), OBJECT(103);

		private final int id;

		Kind(int nId)
		{
			id = nId;
		}

		public int id()
		{
			return id;
		}

		/** True for the code of any structured kind. */
		public static boolean isStructured(int nCode)
		{
			// Any code not listed, the plain ones included, gives false.
			for (Kind k : values())
			{
				if (k.id == nCode)
					return true;
			}
			return false;
		}
	}
}
