package SyriLix;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class CoderChainTest {

	private static CoderChain chain(byte[] first, byte[] second, byte[] third) {
		CoderChain c = new CoderChain();
		CoderStage[] stages = { c.firstStage, c.secondStage, c.thirdStage };
		byte[][] data = { first, second, third };
		for (int i = 0; i < 3; i++) {
			// present alone marks a stage; data is set only for present ones.
			stages[i].present = data[i] != null;
			if (data[i] != null) {
				stages[i].data = data[i];
			}
		}
		return c;
	}

	@Test
	void roundTripsThreePresentStages() {
		ByteWriter out = new ByteWriter();
		// Two leading bytes check that parse starts at its offset, 2.
		out.writeByte(7);
		out.writeByte(7);
		chain(new byte[] { 1, 2 }, new byte[0], new byte[] { (byte) 0xFF, 0, 3 }).writeProperties(out);
		byte[] record = out.toByteArray();
		// The record ends in 48; changing it to 49 makes parse throw.
		assertEquals(48, record[record.length - 1]);

		CoderChain read = new CoderChain();
		// parse returns the offset just past the record, here the record's full length.
		assertEquals(record.length, read.parse(record, 2));
		assertTrue(read.firstStage.present && read.secondStage.present && read.thirdStage.present);
		assertArrayEquals(new byte[] { 1, 2 }, read.firstStage.data);
		assertArrayEquals(new byte[0], read.secondStage.data);
		assertArrayEquals(new byte[] { (byte) 0xFF, 0, 3 }, read.thirdStage.data);

		record[record.length - 1] = 49;
		assertThrows(ArchiveException.class, () -> new CoderChain().parse(record, 2));
	}

	@Test
	void decodingStopsAtTheFirstAbsentStage() {
		ByteWriter out = new ByteWriter();
		// The third stage is set present, yet reads back absent after the absent second.
		chain(new byte[] { 5 }, null, new byte[] { 6 }).writeProperties(out);
		byte[] record = out.toByteArray();

		CoderChain read = new CoderChain();
		// Stage one is flag, 4-byte length and 1 byte; stage two is the single absent marker.
		assertEquals(6 + 1, read.parse(record, 0));
		assertTrue(read.firstStage.present);
		assertArrayEquals(new byte[] { 5 }, read.firstStage.data);
		assertFalse(read.secondStage.present);
		assertFalse(read.thirdStage.present);
	}
}
