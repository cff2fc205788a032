package SyriLix;

/**
 * An error while writing or reading archive data, with an optional numeric code. Unchecked.
 */
public class ArchiveException extends RuntimeException {
	private final int code;

	public ArchiveException(Throwable cause) {
		// The message comes from the cause, and the code is 0, as when none is given.
		super(cause);
		this.code = 0;
	}

	public ArchiveException(int code, String message) {
		super(message);
		this.code = code;
	}

	public ArchiveException(String message) {
		super(message);
		this.code = 0;
	}

	public int getCode() {
		return this.code;
	}
}
