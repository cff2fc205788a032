package SyriLix;

/**
 * A coder that writes its property record and reads it back. The record ends with the coder's
 * type id byte.
 */
abstract class CoderBase {
	protected int typeId;

	public abstract void writeProperties(ByteWriter output);

	/**
	 * Returns the offset just past the record read; parse passes it back unchanged.
	 */
	protected abstract int decode(byte[] buffer, int offset);

	/** Reads the property record at offset and returns the offset after what was read. */
	public int parse(byte[] buffer, int offset) {
		return decode(buffer, offset);
	}

	/** Reads the type id byte, which must equal typeId, and returns the offset after it. */
	protected int decodeTrailer(byte[] buffer, int offset) {
		// Masked with 0xFF so an id byte of 200 reads as 200, not -56.
		int id = buffer[offset] & 0xFF;
		if (id != this.typeId) {
			throw new ArchiveException("Unexpected coder type id " + id + ", expected " + this.typeId + ".");
		}
		return offset + 1;
	}
}
