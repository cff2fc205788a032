package SyriLix;

/**
 * The parameters of a symmetric cipher (sizes in bits) and the transforms made from them.
 */
public abstract class SymmetricCipher
{

    protected KeySizes[] legalKeySizes;
    protected KeySizes[] legalBlockSizes;
    protected int blockSize;
    protected int feedbackSize;
    protected int keySize;
    protected int mode;
    protected int padding;

    private byte[] key;
    private byte[] iv;

    /** The key last set or generated, or null. */
    public byte[] getKey()
    {
        // A copy, so callers cannot change the stored key.
        return key == null ? null : key.clone();
    }

    public void setKey(byte[] key) throws CryptoException
    {
        for (KeySizes sizes : legalKeySizes)
        {
            // Sizes are checked in bits, so a 16-byte key is checked as 128 bits; the first range
            // that allows it is enough.
            if (sizes.allows(key.length * 8))
            {
                // Stored as a copy, so later changes to the caller's array do not alter the key.
                this.key = key.clone();
                return;
            }
        }
        // A refused size leaves the previous key in place.
        throw new CryptoException("Illegal key size: " + key.length * 8 + " bits.");
    }

    /** The IV last set or generated, or null. */
    public byte[] getIV()
    {
        return iv == null ? null : iv.clone();
    }

    public void setIV(byte[] iv) throws CryptoException
    {
        // blockSize is in bits: a 128-bit block needs a 16-byte IV.
        if (iv.length != blockSize / 8)
        {
            throw new CryptoException("The IV must be " + blockSize / 8 + " bytes.");
        }
        this.iv = iv.clone();
    }

    public abstract void generateKey() throws CryptoException;

    public abstract void generateIV() throws CryptoException;

    public abstract CryptoTransform createEncryptor(byte[] key, byte[] iv) throws CryptoException;

    public abstract CryptoTransform createDecryptor(byte[] key, byte[] iv) throws CryptoException;

}
