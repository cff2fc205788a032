package SyriLix;

/**
 * The kind of a literal, with its type code.
 */
public enum LiteralType
{
	/**
	 * These codes, 1 and 4, are what Literal.getType returns.
	 */
	STRING(1), NUMBER(4);

	private final int code;

	LiteralType(int nCode)
	{
		code = nCode;
	}

	public int code()
	{
		return code;
	}
}
