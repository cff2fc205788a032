package SyriLix;

/**
 * One dot-separated part of a qualified name, as written.
 */
public class NameToken {
	private final String text;
	private final boolean quoted;
	private final boolean escaped;

	public NameToken(String text) {
		this.text = text;
		// A leading backslash escapes the opening quote.
		this.escaped = text.startsWith("\\");
		// The backslash is not part of the body tested for quotes.
		String body = escaped ? text.substring(1) : text;
		// At least two characters are needed, so "[a]" is quoted while "[" and "[a" are not.
		this.quoted = body.length() >= 2 && NameTokenizer.closingQuote(body.charAt(0)) == body.charAt(body.length() - 1);
	}

	public String getText() {
		return this.text;
	}

	/** The part is enclosed in [..], ".." or `..`. */
	public boolean isQuoted() {
		return this.quoted;
	}

	/** The opening quote is escaped, so it does not quote the part. */
	public boolean isEscaped() {
		return this.escaped;
	}
}
