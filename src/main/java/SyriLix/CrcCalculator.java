package SyriLix;

import java.util.zip.CRC32;

/**
 * A running CRC-32 (the one java.util.zip computes) over the bytes passed to it.
 */
class CrcCalculator {
	private final CRC32 crc = new CRC32();

	public void update(byte[] buffer, int offset, int length) {
		this.crc.update(buffer, offset, length);
	}

	/** Adds the low 8 bits of the value. */
	public void updateByte(int value) {
		this.crc.update(value);
	}

	/**
	 * The CRC of all bytes so far, as an unsigned 32-bit value in a long.
	 */
	public long getValue() {
		return this.crc.getValue();
	}
}
