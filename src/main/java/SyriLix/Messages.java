package SyriLix;

/**
 * Error messages from patterns with {0} placeholders.
 */
public class Messages {
    public static String format(String pattern, String arg) {
        // Only {0} is filled, as the pattern takes a single argument.
        return StringUtil.format(pattern, arg);
    }

    /** A builder holding the formatted message. */
    public static ErrorInfo.Builder errorBuilder(String pattern, String arg) {
        return new ErrorInfo.Builder().message(format(pattern, arg));
    }
}
