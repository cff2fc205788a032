package SyriLix;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class SegmentMapTest {

	private final SegmentMap map = new SegmentMap();
	private final MapEntry a = new MapEntry();
	private final MapEntry b = new MapEntry();

	private MapEntry find(String key, SegmentNode parent, int type, String interchange) {
		return map.findEntry(new SegmentNode(key, parent, type), interchange);
	}

	@Test
	void findsEntryByKeyAndInterchangeId() {
		map.addEntry("bgm-orders", a);
		map.addEntry("Dtm123-Orders", b);
		// Lookup ignores case in both the key and the interchange ID, so "bgm-orders" is found as
		// "BGM" with "orders".
		assertSame(a, find("BGM", null, 0, "orders"));
		assertSame(b, find("dtm123", null, 0, "ORDERS"));
		assertNull(find("BGM", null, 0, "invoic"));
		assertNull(find("NAD", null, 0, "orders"));
	}

	@Test
	void longKeysFallBackToTheirFirstFiveCharacters() {
		map.addEntry("LIN12-ORDERS", a);
		// "LIN1234" has more than five characters and falls back to "LIN12". "LIN1" is shorter and
		// gets no fallback.
		assertSame(a, find("LIN1234", null, 0, "orders"));
		assertNull(find("LIN1", null, 0, "orders"));
	}

	@Test
	void elementKeysWithOneLeadingZeroArePadded() {
		map.addEntry("00123-ORDERS", a);
		map.addEntry("00012-ORDERS", b);
		assertSame(a, map.findEntry(new ElementNode("0123", null, 0), "orders"));
		ElementNode element = new ElementNode("X", null, 0);
		// Under an element node, "012345" reaches the "00123" entry only as "0012345" cut to five
		// characters.
		assertSame(a, find("012345", element, 0, "orders"));
		// Only element nodes and their children are padded, and only after a single '0'.
		assertNull(find("0123", null, 0, "orders"));
		// "0012" starts with two zeros, so it stays unpadded and misses "00012".
		assertNull(map.findEntry(new ElementNode("0012", null, 0), "orders"));
	}

	@Test
	void contrlMessagesTakeTheFirstContrlEntry() {
		map.addEntry("BGM-ORDERS", b);
		map.addEntry("UCI-CONTRL", a);
		// "UNH" has no entry of its own. With type 1 and a CONTRL interchange, the first CONTRL
		// entry is returned.
		assertSame(a, find("UNH", null, 1, "contrl"));
		assertSame(a, find("UNH", new SegmentNode("M", null, 1), 0, "Contrl"));
		// The parent's type is used over the node's own.
		assertNull(find("UNH", new SegmentNode("M", null, 0), 1, "contrl"));
		assertNull(find("UNH", null, 1, "orders"));
	}

	@Test
	void secondaryKeysServeNodesUnderTypeFour() {
		map.addEntry("AAA-ORDERS", b);
		map.addEntry("BBB-ORDERS", a);
		map.addSecondaryKey("maps\\x_y");
		map.addSecondaryKey("maps\\dtm_orders");
		SegmentNode group = new SegmentNode("G", null, 4);
		// "dtm" has no entry of its own. Under a type-4 parent it is served through the
		// "maps\\dtm_orders" secondary key.
		assertSame(a, find("dtm", group, 0, "orders"));
		// The node's own type 4 does not count, only its parent's.
		assertNull(find("dtm", new SegmentNode("G", null, 0), 4, "orders"));
	}
}
