package SyriLix;

/**
 * A cipher operation failed: a bad key or IV, or a message whose tag does not match.
 */
public class CryptoException extends Exception
{

    public CryptoException(String message)
    {
        super(message);
    }

    /**
     * Keeps the cause, such as the GeneralSecurityException of the cipher.
     */
    public CryptoException(String message, Throwable cause)
    {
        super(message, cause);
    }

}
