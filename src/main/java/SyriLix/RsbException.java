package SyriLix;

/**
 * The driver's own error, with a code such as "rsb:typefinder". Unchecked.
 */
public class RsbException extends RuntimeException {
	/**
	 * This is null for the message-only constructor, which QueryException and SchemaException use.
	 */
	private final String code;

	public RsbException(String code, String message) {
		this(code, message, null);
	}

	public RsbException(String message) {
		this(null, message, null);
	}

	public RsbException(String code, String message, Throwable cause) {
		super(message, cause);
		this.code = code;
	}

	public String getCode() {
		return this.code;
	}
}
