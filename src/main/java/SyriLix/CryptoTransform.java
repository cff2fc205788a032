package SyriLix;

/**
 * One direction of a cipher: encrypts or decrypts a whole message.
 */
public interface CryptoTransform
{

    /**
     * The whole message in, the whole result out; failures as CryptoException.
     */
    byte[] transform(byte[] input) throws CryptoException;

}
