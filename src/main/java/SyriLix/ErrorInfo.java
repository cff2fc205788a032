package SyriLix;

/**
 * An error's message and category, made through its Builder.
 */
public class ErrorInfo {
    private final String message;
    private final ErrorCategory category;

    /**
     * Private, so instances come only from Builder.build.
     */
    private ErrorInfo(String message, ErrorCategory category) {
        this.message = message;
        this.category = category;
    }

    public String getMessage() {
        return message;
    }

    public static class Builder {
        private String message;
        private ErrorCategory category;

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder category(ErrorCategory category) {
            this.category = category;
            return this;
        }

        /**
         * Fields never set stay null; build checks nothing.
         */
        public ErrorInfo build() {
            return new ErrorInfo(message, category);
        }
    }
}
