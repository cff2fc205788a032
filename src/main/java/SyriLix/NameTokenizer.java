package SyriLix;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a name into its dot-separated parts. A dot inside [..], ".." or `..` does not split.
 */
public class NameTokenizer {
	private final String text;
	private final NameToken[] tokens;

	public NameTokenizer(String name) {
		// Null reads as empty, which gives no tokens.
		this.text = name == null ? "" : name;
		List<NameToken> parts = new ArrayList<NameToken>();
		int start = 0;
		char close = 0;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			// Inside quotes a dot does not split; only the matching closing quote ends them, so
			// "[a.b].c" gives "[a.b]" and "c".
			if (close != 0) {
				if (c == close) {
					close = 0;
				}
			} else if (c == '.') {
				parts.add(new NameToken(text.substring(start, i)));
				start = i + 1;
			} else if (i == start || (i == start + 1 && text.charAt(start) == '\\')) {
				close = closingQuote(c);
			}
		}
		// The last part is added even when empty, so "a." gives "a" and "".
		if (text.length() > 0) {
			parts.add(new NameToken(text.substring(start)));
		}
		this.tokens = parts.toArray(new NameToken[0]);
	}

	/** The quote that closes one opened by c, or 0 when c opens none. */
	static char closingQuote(char c) {
		switch (c) {
			case '[': return ']';
			case '"': return '"';
			case '`': return '`';
			default: return 0;
		}
	}

	public NameToken[] getTokens() {
		return this.tokens;
	}

	/** The whole name as written, quotes included. */
	public String getText() {
		return this.text;
	}
}
