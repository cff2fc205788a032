package SyriLix;

import java.security.GeneralSecurityException;
import javax.crypto.Cipher;
import javax.crypto.spec.ChaCha20ParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * ChaCha20 keystream in 64-byte blocks (32-byte key, 12-byte IV as nonce). The block counter starts
 * at blockPosition; at most blockCount blocks are given, and they must stay within the 32-bit counter,
 * which the JDK would otherwise let wrap round to block 0.
 */
class KeystreamGenerator {
	private static final int BLOCK = 64;

	private Cipher cipher;
	private long remaining;

	void init(byte[] key, byte[] iv, long blockPosition, int blockSize, int blockCount) throws CodecException {
		// ChaCha20 works in 64-byte blocks; no other size is accepted.
		if (blockSize != BLOCK) {
			throw new CodecException("The block size must be " + BLOCK + " bytes.");
		}
		// The sum is long arithmetic, so position 2^32 - 1 with 1 block passes, while 2 blocks
		// fail.
		if (blockPosition < 0 || blockCount < 0 || blockPosition + blockCount > 1L << 32) {
			throw new CodecException("The blocks must lie within the 32-bit block counter.");
		}
		try {
			this.cipher = Cipher.getInstance("ChaCha20");
			this.cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "ChaCha20"),
					new ChaCha20ParameterSpec(iv, (int) blockPosition));
		} catch (GeneralSecurityException | IllegalArgumentException e) {
			throw new CodecException(e.getMessage(), e);
		}
		// Kept as a long, so counting down past zero cannot wrap.
		this.remaining = blockCount;
	}

	/** Fills state with the next keystream block. */
	void nextBlock(byte[] state) throws CodecException {
		// Post-decrement tests the old count; with blockCount 2 the third call throws.
		if (this.remaining-- <= 0) {
			throw new CodecException("The keystream's blocks are used up.");
		}
		// Encrypting 64 zero bytes yields the raw keystream block.
		System.arraycopy(this.cipher.update(new byte[BLOCK]), 0, state, 0, BLOCK);
	}
}
