package SyriLix;

/**
 * A keystream codec could not be set up or run.
 */
public class CodecException extends Exception {
	public CodecException(String message) {
		super(message);
	}

	/**
	 * Keeps the failure that stopped the codec as the cause, along with its stack trace.
	 */
	public CodecException(String message, Throwable cause) {
		super(message, cause);
	}
}
