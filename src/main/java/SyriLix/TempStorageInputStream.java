package SyriLix;

import java.io.InputStream;

/**
 * The InputStream view of a TempStorageStream. It keeps no position or buffer: the owner holds
 * the read position.
 */
class TempStorageInputStream extends InputStream {
	private final TempStorageStream owner;

	TempStorageInputStream(TempStorageStream owner) {
		this.owner = owner;
	}

	@Override
	public int read() {
		return this.owner.readByte();
	}

	@Override
	public int read(byte[] buffer, int offset, int length) {
		// No bounds check here; the offset and length go to the owner as given.
		return this.owner.read(buffer, offset, length);
	}
}
