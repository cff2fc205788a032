package SyriLix;

import java.util.Arrays;
import javax.crypto.Cipher;

/**
 * Encrypts with AES in counter mode and appends the truncated HMAC tag. mode, padding and
 * feedbackSize are accepted as passed; counter mode uses no padding and no feedback.
 */
public class BlockEncryptor extends CtrHmacTransform
{

    public BlockEncryptor(byte[] key, byte[] iv, int mode, int padding, int tagLength, int feedbackSize)
            throws CryptoException
    {
        super(key, iv, tagLength, Cipher.ENCRYPT_MODE);
    }

    /** Returns the ciphertext followed by its tag. */
    @Override
    public byte[] transform(byte[] input) throws CryptoException
    {
        // The tag is computed over the ciphertext, not the plaintext.
        byte[] ciphertext = crypt(input, input.length);
        // The copy adds tagBytes zero bytes, which the tag then fills; an empty input yields only
        // the tag.
        byte[] output = Arrays.copyOf(ciphertext, ciphertext.length + tagBytes);
        // Only the first tagBytes bytes of the tag are kept.
        System.arraycopy(tag(ciphertext, ciphertext.length), 0, output, ciphertext.length, tagBytes);
        return output;
    }

}
