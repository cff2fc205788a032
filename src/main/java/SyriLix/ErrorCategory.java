package SyriLix;

/**
 * What an error is about.
 */
public enum ErrorCategory {
    /**
     * ErrorInfo and ErrorFactory take one of these two categories.
     */
    METADATA, BULK
}
