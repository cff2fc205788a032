package SyriLix;

/**
 * One stage of a coder chain: whether it is present, and its own property bytes. Written as a
 * single 0 byte when absent, otherwise as 1, a 4-byte big-endian length and the bytes.
 */
class CoderStage {
	boolean present = false;
	byte[] data = new byte[0];

	void write(ByteWriter output) {
		if (!this.present) {
			output.writeByte(0);
			return;
		}
		output.writeByte(1);
		int length = this.data.length;
		// Highest byte first, as read expects; a length of 258 is written as 0, 0, 1, 2.
		output.writeByte(length >>> 24);
		output.writeByte(length >>> 16);
		output.writeByte(length >>> 8);
		output.writeByte(length);
		output.writeBytes(this.data);
	}

	/** Reads a record written by write and returns the offset after it. */
	int read(byte[] buffer, int offset) {
		// Any nonzero flag byte counts as present, not only the 1 that write emits.
		this.present = buffer[offset] != 0;
		offset++;
		if (!this.present) {
			this.data = new byte[0];
			return offset;
		}
		// Masking stops bytes of 0x80 and up from sign-extending into the length.
		int length = ((buffer[offset] & 0xFF) << 24) | ((buffer[offset + 1] & 0xFF) << 16)
				| ((buffer[offset + 2] & 0xFF) << 8) | (buffer[offset + 3] & 0xFF);
		offset += 4;
		this.data = new byte[length];
		System.arraycopy(buffer, offset, this.data, 0, length);
		return offset + length;
	}
}
