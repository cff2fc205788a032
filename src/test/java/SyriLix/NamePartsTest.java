package SyriLix;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class NamePartsTest {

	private static void check(String name, int type, String unquoted) {
		NameParts p = NameParts.parse(name, "x", true);
		assertEquals(type, p.type, name);
		assertEquals(unquoted, p.unquotedName, name);
		assertEquals("x", p.schemaName, name);
	}

	@Test
	void parsesEachResultType() {
		check(null, 0, null);
		check("[Users]", 4, "Users");
		check("Users", 1, "Users");
		check("dbo.Users", 1, "dbo.Users");
		check("dbo.[Users]", 2, "dbo.[Users");
		check("[dbo].Users", 3, "dbo].Users");
		// Only the outer brackets are stripped. The inner "].[" stays, so unquotedName is not
		// split into parts.
		check("[dbo].[Users]", 4, "dbo].[Users");
		check("a.[b.c].d", 5, "a.[b.c].d");
		// rawName keeps the input exactly as given.
		assertEquals("[dbo].[Users]", NameParts.parse("[dbo].[Users]", "x", true).rawName);
	}

	@Test
	void escapedQuoteDoesNotQuote() {
		// A backslash before a bracket stops it from quoting and stays in the name.
		check("\\[dbo].[Users]", 2, "\\[dbo].[Users");
		check("\\[Users]", 1, "\\[Users]");
	}

	@Test
	void withoutSchemaSupportTheNameIsOnePlainPart() {
		NameParts p = NameParts.parse("[dbo].[Users]", "x", false);
		assertEquals(1, p.type);
		assertEquals("[dbo].[Users]", p.unquotedName);
	}
}
