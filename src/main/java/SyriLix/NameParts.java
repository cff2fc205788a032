/*
 * Holds a name split by quoting, plus the schema it belongs to. parse tokenizes the name when
 * schemas are supported and sets the type from which parts are quoted. The types are: 0 for no
 * name, 1 for none quoted, 2 for the last part, 3 for the first part, 4 for first and last or a
 * lone part, and 5 for any middle part.
 */
package SyriLix;

public class NameParts {
	public final int type;
	public final String unquotedName;
	public final String rawName;
	public final String schemaName;

	public NameParts(int iType, String cleanName, String name, String schema) {
		this.type = iType;
		this.unquotedName = cleanName;
		this.rawName = name;
		this.schemaName = schema;
	}

	public static NameParts parse(String name, String defaultSchema, boolean schemaSupport) {
		int nameType;
		String unquotedName;
		
		if ( name == null ) {
            return new NameParts(0, null, null, defaultSchema);		
		}
		if (schemaSupport) {
			NameTokenizer tokenizer = new NameTokenizer(name);
			NameToken[] words = tokenizer.getTokens();
			String w = tokenizer.getText();
			int wl = words.length;
			if (words == null || words.length == 0) {
		        return new NameParts(0, null, null, defaultSchema);					
			} else if (words.length == 1) {
				// A single quoted part is both the first and the last part.
				if (words[0].isQuoted() && !words[0].isEscaped()) {
					nameType = 4;
					unquotedName = w.substring(1, w.length() - 1);
				} else {
					nameType = 1;
					unquotedName = w;
				}
			} else {
				// A part counts as quoted only when it is quoted and not escaped.
				int nl = w.length();
				boolean schemaQuoted = (words[0].isQuoted()) && (!words[0].isEscaped());
				boolean nameQuoted = (words[(wl - 1)].isQuoted()) && (!words[(wl - 1)].isEscaped());
				boolean middleQuoted = false;
				for (int i = 1; i < wl - 1; ++i) {
					NameToken word = words[i];
					if ( word.isQuoted() && !word.isEscaped() ) {
						middleQuoted = true;
					}
				}
				// A quoted middle part takes precedence over the ends and leaves the text
				// unstripped.
				if ( middleQuoted ) {
					nameType = 5;
					unquotedName = w;
				} else if ( schemaQuoted && nameQuoted ) {
					// Stripping removes one character of the whole text at each quoted end, not of
					// each part; when only the first part is quoted, only the leading character
					// goes.
					nameType = 4;
					unquotedName = w.substring(1, nl - 1);
				} else if ( schemaQuoted ) {
					nameType = 3;
					unquotedName = w.substring(1, nl);
				} else if ( nameQuoted ) {
					nameType = 2;
					unquotedName = w.substring(0, nl - 1);
				} else {
					nameType = 1;
					unquotedName = w;
				}
			}
			// rawName is the tokenizer's text, and schemaName is the default passed in.
			return new NameParts(nameType, unquotedName, w, defaultSchema);
		} else {
			// Without schema support, the name is kept whole as type 1.
			return new NameParts(1, name, name, defaultSchema);
		}
	}
}
