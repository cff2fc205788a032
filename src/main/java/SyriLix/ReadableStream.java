package SyriLix;

import java.io.InputStream;

/**
 * The reading side of a byte store: reads, an InputStream view, and its sizes.
 */
interface ReadableStream {
	/** Reads up to maxLength bytes into buffer at offset; returns the count, or -1 at the end. */
	int read(byte[] buffer, int offset, int maxLength);

	InputStream getInputStream();

	/** The number of bytes written. */
	long getSize();

	/** The declared size, or the number of bytes written if none is declared. */
	long getDeclaredSize();
}
