package SyriLix;

/**
 * Turns error descriptions into exceptions.
 */
public class Errors {
    public static RsbException toException(ErrorInfo info) {
        // The exception carries the message only, not the category.
        return new RsbException(info.getMessage());
    }
}
