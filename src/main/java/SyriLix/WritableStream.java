package SyriLix;

import java.io.OutputStream;

/**
 * The writing side of a byte store: writes, an OutputStream view, and a declared size.
 */
interface WritableStream {
	void write(byte[] buffer, int offset, int length);

	OutputStream getOutputStream();

	void setDeclaredSize(long size);
}
