package SyriLix;

/**
 * An error in a table's or schema's definition.
 */
public class SchemaException extends RsbException
{
	public SchemaException(String message)
	{
		// No code is set, and the exception is unchecked like every RsbException.
		super(message);
	}
}
