package SyriLix;

/**
 * A constant value, kept as its text.
 */
public class Literal extends SqlValue
{
	private final LiteralType type;
	private final String text;

	public Literal(LiteralType oType, String sText)
	{
		type = oType;
		text = sText;
	}

	/** The literal type's code; 4 for a number. */
	public int getType()
	{
		// Codes come from LiteralType: 1 for a string, 4 for a number.
		return type.code();
	}

	public String getText()
	{
		return text;
	}

	@Override
	public String getName()
	{
		// The name is the literal's text as written.
		return text;
	}
}
