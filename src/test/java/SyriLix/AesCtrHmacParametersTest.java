package SyriLix;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.junit.jupiter.api.Test;

class AesCtrHmacParametersTest {

	/**
	 * 41 bytes, not a multiple of the 16-byte AES block, so the last counter block is used in
	 * part.
	 */
	private static final byte[] DATA = "forty-one bytes of text to encrypt, twice".getBytes(StandardCharsets.UTF_8);

	private static AesCtrHmacParameters generated() throws CryptoException {
		AesCtrHmacParameters p = new AesCtrHmacParameters();
		p.generateKey();
		p.generateIV();
		return p;
	}

	@Test
	void encryptsAndDecryptsWithGeneratedKeyAndIV() throws Exception {
		AesCtrHmacParameters p = generated();
		byte[] key = p.getKey(), iv = p.getIV();
		assertEquals(16, key.length);
		// The 8-byte IV fills half of the 16-byte counter block.
		assertEquals(8, iv.length);
		byte[] out = p.createEncryptor(key, iv).transform(DATA);

		// AES-CTR with the IV as the high half of the counter block, then HMAC-SHA256(IV || ciphertext) cut to 64 bits.
		Cipher aes = Cipher.getInstance("AES/CTR/NoPadding");
		// Arrays.copyOf pads the IV with zeros to 16 bytes, so the counter in the low half starts
		// at 0.
		aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(Arrays.copyOf(iv, 16)));
		byte[] ciphertext = aes.doFinal(DATA);
		Mac mac = Mac.getInstance("HmacSHA256");
		mac.init(new SecretKeySpec(key, "HmacSHA256"));
		mac.update(iv);
		byte[] tag = Arrays.copyOf(mac.doFinal(ciphertext), 8);
		// Output is the ciphertext of the data's length, then the tag: 41 + 8 = 49 bytes.
		assertArrayEquals(ciphertext, Arrays.copyOf(out, DATA.length));
		assertArrayEquals(tag, Arrays.copyOfRange(out, DATA.length, out.length));

		assertArrayEquals(DATA, p.createDecryptor(key, iv).transform(out));
	}

	@Test
	void changedMessageIsRejected() throws Exception {
		AesCtrHmacParameters p = generated();
		byte[] out = p.createEncryptor(p.getKey(), p.getIV()).transform(DATA);
		CryptoTransform decryptor = p.createDecryptor(p.getKey(), p.getIV());
		// Flips a bit in the first and last ciphertext byte and the first and last tag byte.
		for (int i : new int[] { 0, DATA.length - 1, DATA.length, out.length - 1 }) {
			byte[] changed = out.clone();
			changed[i] ^= 1;
			assertThrows(CryptoException.class, () -> decryptor.transform(changed), "byte " + i);
		}
		// A dropped byte and an input shorter than the 8-byte tag must both fail.
		assertThrows(CryptoException.class, () -> decryptor.transform(Arrays.copyOf(out, out.length - 1)));
		assertThrows(CryptoException.class, () -> decryptor.transform(new byte[7]));
		byte[] otherIV = p.getIV();
		otherIV[0] ^= 1;
		// The IV is under the MAC, so decrypting with another IV fails.
		assertThrows(CryptoException.class, () -> p.createDecryptor(p.getKey(), otherIV).transform(out));
	}

	@Test
	void parametersOfWrongLengthAreRejected() {
		AesCtrHmacParameters p = new AesCtrHmacParameters();
		assertThrows(CryptoException.class, () -> p.setKey(new byte[15]));
		assertThrows(CryptoException.class, () -> p.setKey(new byte[32]));
		assertThrows(CryptoException.class, () -> p.setIV(new byte[16]));
		// Failed setters leave key and IV unset.
		assertNull(p.getKey());
		assertNull(p.getIV());
		assertThrows(CryptoException.class, () -> p.createEncryptor(new byte[15], new byte[8]));
		assertThrows(CryptoException.class, () -> p.createEncryptor(new byte[16], new byte[16]));
		// A 60-bit tag is accepted by setTagLength and refused only when a transform is created.
		p.setTagLength(60);
		assertThrows(CryptoException.class, () -> p.createEncryptor(new byte[16], new byte[8]));
	}

	@Test
	void laterTagLengthDoesNotReachCreatedTransforms() throws Exception {
		AesCtrHmacParameters p = generated();
		CryptoTransform encryptor = p.createEncryptor(p.getKey(), p.getIV());
		CryptoTransform decryptor = p.createDecryptor(p.getKey(), p.getIV());
		// Tag length is in bits: 128 gives 16-byte tags against the default 8. Created transforms
		// keep the length they had.
		p.setTagLength(128);
		byte[] out = encryptor.transform(DATA);
		assertEquals(DATA.length + 8, out.length);
		assertArrayEquals(DATA, decryptor.transform(out));
		assertEquals(DATA.length + 16, p.createEncryptor(p.getKey(), p.getIV()).transform(DATA).length);
		// A decryptor made after the change expects a 16-byte tag, so the 8-byte-tag output fails.
		assertThrows(CryptoException.class, () -> p.createDecryptor(p.getKey(), p.getIV()).transform(out));
	}
}
