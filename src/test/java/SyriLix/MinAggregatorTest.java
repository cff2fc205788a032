package SyriLix;

import static org.junit.jupiter.api.Assertions.*;

import java.text.Collator;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.Test;

class MinAggregatorTest {

	private static Object min(Collator collation, Object... values) throws Exception {
		List<Object[]> rows = new ArrayList<>();
		for (Object v : values) {
			// The value sits at index 1 to match ValueExpression(1). Index 0 is a constant key.
			rows.add(new Object[] { "key", v });
		}
		return new MinAggregator(new ColumnTemplate(collation), new RowTemplate(), new ValueExpression(1)).compute(rows);
	}

	private static Collator caseInsensitive() {
		Collator c = Collator.getInstance(Locale.ENGLISH);
		// SECONDARY strength ignores case differences but still tells accents apart.
		c.setStrength(Collator.SECONDARY);
		return c;
	}

	@Test
	void minOverNumbers() throws Exception {
		assertEquals(-2, min(null, 5, -2, 7, 0));
		assertEquals(1.5, min(null, 1.5));
	}

	@Test
	void minOverStringsUsesTheColumnCollation() throws Exception {
		Collator ci = caseInsensitive();
		assertEquals("A", min(ci, "b", "A", "c"));
		// code-point order would give "C"
		assertEquals("a", min(ci, "b", "C", "a"));
		// Without a collation, strings compare by code point, where uppercase "C" sorts before
		// lowercase letters.
		assertEquals("C", min(null, "b", "C", "a"));
		// equal under the collation: the first one stays
		assertEquals("B", min(ci, "B", "b"));
		assertEquals("b", min(ci, "b", "B"));
	}

	@Test
	void nullsAreIgnoredAndNoValueGivesNull() throws Exception {
		assertEquals(2, min(null, null, 5, null, 2, null));
		assertNull(min(null, null, null));
		// No rows gives null, not an exception.
		assertNull(min(null));
	}
}
