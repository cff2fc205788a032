package SyriLix;

import java.io.ByteArrayOutputStream;

/**
 * A growable byte buffer that property records are written into.
 */
class ByteWriter extends ByteArrayOutputStream {

	/** Writes the low 8 bits of the value. */
	public void writeByte(int value) {
		// Only the low 8 bits are kept: 0x1FF writes 0xFF.
		write(value);
	}
}
