package SyriLix;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Shared part of BlockEncryptor and BlockDecryptor: AES in counter mode with the 8-byte IV as the
 * nonce half of the counter block, and an HMAC-SHA256 tag (same key) over IV and ciphertext, cut to
 * the tag length given at construction.
 */
abstract class CtrHmacTransform implements CryptoTransform
{

    protected final Cipher cipher;
    protected final int tagBytes;
    private final Mac mac;
    private final byte[] iv;

    protected CtrHmacTransform(byte[] key, byte[] iv, int tagLength, int cipherMode) throws CryptoException
    {
        // Arrays.copyOf pads the IV to 16 bytes with zeros, so the counter half of the block
        // starts at zero.
        if (iv.length != 8)
        {
            throw new CryptoException("The IV must be 8 bytes.");
        }
        // The tag length is in bits, a multiple of 8 from 8 to 256, since HMAC-SHA256 gives 32
        // bytes; 128 gives 16 tag bytes.
        if (tagLength <= 0 || tagLength > 256 || tagLength % 8 != 0)
        {
            throw new CryptoException("Illegal tag length: " + tagLength + " bits.");
        }
        try
        {
            cipher = Cipher.getInstance("AES/CTR/NoPadding");
            cipher.init(cipherMode, new SecretKeySpec(key, "AES"), new IvParameterSpec(Arrays.copyOf(iv, 16)));
            mac = Mac.getInstance("HmacSHA256");
            // One key for both AES and HMAC; a length AES does not accept fails here as
            // CryptoException.
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
        }
        catch (GeneralSecurityException e)
        {
            throw new CryptoException(e.getMessage(), e);
        }
        // A copy, so later changes to the caller's array do not change the tags.
        this.iv = iv.clone();
        this.tagBytes = tagLength / 8;
    }

    /** The tag over the IV and the first length bytes of ciphertext. */
    protected byte[] tag(byte[] ciphertext, int length)
    {
        mac.update(iv);
        mac.update(ciphertext, 0, length);
        // doFinal resets the Mac, so every tag starts with no earlier input.
        return Arrays.copyOf(mac.doFinal(), tagBytes);
    }

    /** Runs the counter-mode cipher over the first length bytes of input. */
    protected byte[] crypt(byte[] input, int length) throws CryptoException
    {
        try
        {
            // doFinal resets the cipher to its init state, so every call starts the counter again
            // from the IV.
            return cipher.doFinal(input, 0, length);
        }
        catch (GeneralSecurityException e)
        {
            throw new CryptoException(e.getMessage(), e);
        }
    }

}
