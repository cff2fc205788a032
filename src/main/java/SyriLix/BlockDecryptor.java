package SyriLix;

import java.security.MessageDigest;
import java.util.Arrays;
import javax.crypto.Cipher;

/**
 * Checks the tag that BlockEncryptor appended and decrypts. mode, padding and feedbackSize are
 * accepted as passed; counter mode uses no padding and no feedback.
 */
public class BlockDecryptor extends CtrHmacTransform
{

    public BlockDecryptor(byte[] key, byte[] iv, int mode, int padding, int tagLength, int feedbackSize)
            throws CryptoException
    {
        super(key, iv, tagLength, Cipher.DECRYPT_MODE);
    }

    /** Takes ciphertext followed by its tag; throws CryptoException if the tag does not match. */
    @Override
    public byte[] transform(byte[] input) throws CryptoException
    {
        // The tag is the last tagBytes bytes of the input.
        int length = input.length - tagBytes;
        if (length < 0)
        {
            throw new CryptoException("The message is shorter than its tag.");
        }
        // The tag covers only the ciphertext, as BlockEncryptor computes it.
        byte[] expected = tag(input, length);
        byte[] actual = Arrays.copyOfRange(input, length, input.length);
        // MessageDigest.isEqual does not stop at the first byte that differs.
        if (!MessageDigest.isEqual(expected, actual))
        {
            throw new CryptoException("The message tag does not match.");
        }
        // Decryption runs only after the tag matches, so a bad tag returns no plaintext.
        return crypt(input, length);
    }

}
