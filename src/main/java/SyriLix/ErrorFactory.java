package SyriLix;

/**
 * Makes the exceptions of an error category from a message pattern with {n} placeholders.
 */
public class ErrorFactory
{
	public static RsbException create(ErrorCategory eCategory, String sPattern, Object[] args)
	{
		// No cause is attached to the exception.
		return wrap(eCategory, null, sPattern, args);
	}

	/** As create, with the exception that caused the error. */
	public static RsbException wrap(ErrorCategory eCategory, Exception oCause, String sPattern, Object[] args)
	{
		// Each argument becomes its String.valueOf text, so a null argument appears as "null"; a
		// null array throws NullPointerException.
		String[] orArgs = new String[args.length];
		for (int i = 0; i < args.length; i++)
			orArgs[i] = String.valueOf(args[i]);
		return new RsbException(null, StringUtil.formatArray(sPattern, orArgs), oCause);
	}
}
