package SyriLix;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Random;
import java.util.zip.CRC32;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TempStorageStreamTest {

	@TempDir
	Path dir;

	private static byte[] data(int n) {
		byte[] b = new byte[n];
		// The fixed seed gives the same bytes on every run, so a failure repeats.
		new Random(42).nextBytes(b);
		return b;
	}

	private static long crc(byte[] b) {
		CRC32 c = new CRC32();
		c.update(b);
		return c.getValue();
	}

	/** Writes data by single bytes and by slices, reads it back in small chunks, checks the totals. */
	private static void roundTrip(TempStorageStream s, byte[] data) throws Exception {
		OutputStream out = s.getOutputStream();
		out.write(data[0]);
		byte[] padded = new byte[data.length + 3];
		// The three spare leading bytes make a write that ignored its offset produce wrong data.
		System.arraycopy(data, 1, padded, 3, data.length - 1);
		out.write(padded, 3, data.length - 1);

		InputStream in = s.getInputStream();
		// Every call returns one shared stream, so reading continues where it stopped.
		assertSame(in, s.getInputStream());
		ByteArrayOutputStream back = new ByteArrayOutputStream();
		back.write(in.read());
		byte[] chunk = new byte[10];
		int n;
		// Reading at offset 3 into a 10-byte array allows at most 7 bytes per call.
		while ((n = in.read(chunk, 3, 7)) > 0) {
			back.write(chunk, 3, n);
		}
		assertEquals(-1, in.read());
		assertArrayEquals(data, back.toByteArray());

		assertEquals(data.length, s.getSize());
		assertEquals(crc(data), s.getChecksum());
		s.setDeclaredSize(5);
		assertEquals(5, s.getDeclaredSize());
		// A declared size of 0 counts as undeclared, so the actual count (1000) is reported.
		s.setDeclaredSize(0);
		assertEquals(data.length, s.getDeclaredSize());
	}

	@Test
	void inMemoryRoundTrip() throws Exception {
		byte[] d = data(1000);
		// An empty directory keeps the data in memory, so getBuffer returns it.
		TempStorageStream s = new TempStorageStream("");
		roundTrip(s, d);
		assertArrayEquals(d, s.getBuffer());

		s.reset();
		assertEquals(-1, s.getInputStream().read());
		assertEquals(0, s.getBuffer().length);
	}

	@Test
	void tempFileRoundTripAndReset() throws Exception {
		byte[] d = data(1000);
		TempStorageStream s = new TempStorageStream(dir.toString());
		assertEquals(0, dir.toFile().list().length);
		roundTrip(s, d);
		assertEquals(1, dir.toFile().list().length);
		// Data held in a temp file has no buffer, so getBuffer throws ArchiveException.
		assertThrows(ArchiveException.class, s::getBuffer);

		s.reset();
		// reset deletes the temp file.
		assertEquals(0, dir.toFile().list().length);
		// A write after reset goes to a new file and reads back from its start.
		s.getOutputStream().write(d, 0, 4);
		byte[] b = new byte[8];
		assertEquals(4, s.getInputStream().read(b, 0, 8));
		assertArrayEquals(new byte[] { d[0], d[1], d[2], d[3] }, Arrays.copyOf(b, 4));
		s.reset();
		assertEquals(0, dir.toFile().list().length);
	}
}
