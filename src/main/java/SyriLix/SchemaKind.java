package SyriLix;

/**
 * The kinds of schema a GitHub connection lists.
 */
public enum SchemaKind
{
	/**
	 * Declaration order sets ordinal(), so inserting a constant shifts the ones after it.
	 */
	NONE, INFORMATION, GIST, REPOSITORY, PROJECT
}
