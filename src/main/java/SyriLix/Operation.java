package SyriLix;

/**
 * The write operations a table or field may have settings for.
 */
public enum Operation
{
	/**
	 * OperationKeys builds each setting name from the lower-case form of these names.
	 */
	INSERT, UPDATE, DELETE
}
