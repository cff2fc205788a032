package SyriLix;

/**
 * Names of the per-operation settings, such as "other:insertMutationName" or "other:deletemethod".
 */
public class OperationKeys
{
	/** The settings each operation can have, by the suffix of their name. */
	public enum Primitive
	{
		ENDPOINT("endpoint"), METHOD("method"), PATH("path"), REPEATELEMENTXPATH("repeatelementxpath"),
		/**
		 * These suffixes keep their capitals, so INSERT gives "other:insertMutationName".
		 */
		MUTATIONNAME("MutationName"), MUTATIONCONFIG("MutationConfig");

		private final String suffix;

		Primitive(String sSuffix)
		{
			suffix = sSuffix;
		}
	}

	/** The setting's name: "other:" + operation in lower case + suffix, e.g. "other:updatemethod". */
	public static String keyFor(Operation eOperation, Primitive ePrimitive)
	{
		// Only the operation is lowered; the suffix is used as written.
		return "other:" + StringUtil.toKey(eOperation.name()) + ePrimitive.suffix;
	}
}
