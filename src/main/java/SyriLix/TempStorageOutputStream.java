package SyriLix;

import java.io.OutputStream;

/**
 * The OutputStream view of a TempStorageStream. It keeps no buffer, so the owner's size and
 * checksum cover every write at once.
 */
class TempStorageOutputStream extends OutputStream {
	private final TempStorageStream owner;

	TempStorageOutputStream(TempStorageStream owner) {
		this.owner = owner;
	}

	@Override
	public void write(int value) {
		this.owner.writeByte(value);
	}

	@Override
	public void write(byte[] buffer, int offset, int length) {
		// The offset and length go to the owner unchecked, so the owner sees each write as it is
		// made.
		this.owner.write(buffer, offset, length);
	}
}
