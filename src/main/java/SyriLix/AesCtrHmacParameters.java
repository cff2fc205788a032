/*
 * Configures a symmetric cipher with a fixed 128-bit key and 64-bit block, feedback and tag sizes.
 * Key and IV are filled with random bytes sized from those settings, and both transform factories
 * pass the same mode, padding, tag length and feedback size.
 */
package SyriLix;

public class AesCtrHmacParameters extends SymmetricCipher
{

    private int tagLength = 0;

    public AesCtrHmacParameters()
    {
        legalKeySizes = new KeySizes[]{new KeySizes(128, 128, 0)};
        legalBlockSizes = new KeySizes[]{new KeySizes(64, 64, 0)};
        tagLength = 64;
        blockSize = 64;
        feedbackSize = 64;
        keySize = 128;
        mode = 1;
        padding = 1;
    }

    @Override
    public void generateKey() throws CryptoException
    {
        // Sizes are in bits: 128 / 8 gives a 16-byte key.
        setKey(RandomBytes.generate(keySize / 8));
    }

    @Override
    public void generateIV() throws CryptoException
    {
        // The IV spans one block, so 64 / 8 gives 8 bytes.
        setIV(RandomBytes.generate(blockSize / 8));
    }

    public void setTagLength(int tagLength)
    {
        // Only transforms created after this call use the new length, since both factories read
        // the field when they are called.
        this.tagLength = tagLength;
    }

    @Override
    public CryptoTransform createDecryptor(byte[] key, byte[] iv) throws CryptoException
    {
        return new BlockDecryptor(key, iv, mode, padding, tagLength, feedbackSize);
    }

    @Override
    public CryptoTransform createEncryptor(byte[] key, byte[] iv) throws CryptoException
    {
        return new BlockEncryptor(key, iv, mode, padding, tagLength, feedbackSize);
    }

}
