package SyriLix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.spec.ChaCha20ParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.junit.jupiter.api.Test;

class BlockCodecTest {

	private static final byte[] KEY = new byte[32];
	private static final byte[] IV = new byte[12];

	static {
		for (int i = 0; i < 32; i++) {
			KEY[i] = (byte) i;
			IV[i % 12] = (byte) (7 * i);
		}
	}

	private static byte[] data(int n) {
		byte[] d = new byte[n];
		for (int i = 0; i < n; i++) {
			d[i] = (byte) (i * 31 + 5);
		}
		return d;
	}

	private static BlockCodec codec(long position, int count) throws CodecException {
		// The position is a 64-byte block index and count the blocks the codec may produce, as the
		// tests below show.
		return new BlockCodec(KEY, IV, 0, 12, position, 64, count);
	}

	@Test
	void decodeOfEncodeGivesTheDataBack() throws Exception {
		byte[] data = data(300);
		byte[] encoded = new byte[300];
		BlockCodec encoder = codec(0, 5);
		// Pieces of 1, 63, 1, 135 and 100 bytes cross block edges at 64 and 192; five blocks cover
		// 320 ≥ 300 bytes.
		int[] cuts = { 0, 1, 64, 65, 200, 300 };
		for (int i = 0; i + 1 < cuts.length; i++) {
			encoder.process(data, cuts[i], cuts[i + 1] - cuts[i], encoded, cuts[i]);
		}
		Cipher chacha = Cipher.getInstance("ChaCha20");
		// Counter 0 matches codec position 0, so the codec must equal plain ChaCha20.
		chacha.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "ChaCha20"), new ChaCha20ParameterSpec(IV, 0));
		assertArrayEquals(chacha.doFinal(data), encoded);

		byte[] decoded = new byte[300];
		codec(0, 5).process(encoded, 0, 300, decoded, 0);
		assertArrayEquals(data, decoded);
	}

	@Test
	void codecAtBlockPositionMatchesTheStreamFromThatBlock() throws Exception {
		byte[] zeros = new byte[320];
		byte[] stream = new byte[320];
		codec(0, 5).process(zeros, 0, 320, stream, 0);
		byte[] fromThree = new byte[100];
		codec(3, 2).process(zeros, 0, 100, fromThree, 0);
		// Block 3 starts at byte 3 × 64 = 192; two blocks cover the 100 bytes.
		assertArrayEquals(Arrays.copyOfRange(stream, 192, 292), fromThree);
	}

	@Test
	void badSetupAndUsedUpKeystreamAreRejected() throws Exception {
		// A 16-byte key, an 8-byte nonce and a 32-byte block are all refused.
		assertThrows(CodecException.class, () -> new BlockCodec(new byte[16], IV, 0, 12, 0, 64, 1));
		assertThrows(CodecException.class, () -> new BlockCodec(KEY, new byte[8], 0, 8, 0, 64, 1));
		assertThrows(CodecException.class, () -> new BlockCodec(KEY, IV, 0, 12, 0, 32, 1));
		assertThrows(CodecException.class, () -> codec(-1, 1));
		// Block 2^32 − 1 is the last the 32-bit counter holds; a second block past it is refused.
		assertThrows(CodecException.class, () -> codec((1L << 32) - 1, 2));
		codec((1L << 32) - 1, 1);

		BlockCodec c = codec(0, 1);
		byte[] buf = new byte[65];
		c.process(buf, 0, 64, buf, 0);
		// One block gives 64 bytes of keystream; a 65th byte fails.
		assertThrows(CodecException.class, () -> c.process(buf, 0, 1, buf, 0));
	}
}
