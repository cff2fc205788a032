package SyriLix;

/**
 * Boolean connection options, each set by the connection property of its name.
 */
public enum ConnectionOption
{
	/**
	 * The constant names are the property names, so renaming one changes which property sets it.
	 */
	AllowUpdatesWithoutKey, AllowAdvancedBatch
}
