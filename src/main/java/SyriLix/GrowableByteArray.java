package SyriLix;

import java.util.Arrays;

/**
 * A byte array that grows as bytes are added.
 */
class GrowableByteArray {
	private byte[] data = new byte[256];
	private int size = 0;

	public int size() {
		return this.size;
	}

	public byte get(int index) {
		return this.data[index];
	}

	public void add(byte value) {
		if (this.size == this.data.length) {
			// Doubling keeps repeated adds cheap: 256 grows to 512, then 1024.
			this.data = Arrays.copyOf(this.data, this.data.length * 2);
		}
		this.data[this.size++] = value;
	}

	/** Appends src[from..to), where to is an end index, not a count. */
	public void append(byte[] src, int from, int to) {
		int newSize = this.size + (to - from);
		if (newSize > this.data.length) {
			// Takes the larger of double the capacity and the size needed, so appending 1000 bytes
			// to an empty 256-byte array allocates 1000.
			this.data = Arrays.copyOf(this.data, Math.max(newSize, this.data.length * 2));
		}
		System.arraycopy(src, from, this.data, this.size, to - from);
		this.size = newSize;
	}

	/** Returns a copy of the bytes [from, to). */
	public byte[] copyRange(int from, int to) {
		return Arrays.copyOfRange(this.data, from, to);
	}

	public void clear() {
		// The capacity is kept; old bytes stay until overwritten.
		this.size = 0;
	}

	/** Returns a copy trimmed to size(). */
	public byte[] toArray() {
		return Arrays.copyOf(this.data, this.size);
	}
}
