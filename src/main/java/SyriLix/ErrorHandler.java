package SyriLix;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Reports an error caught while serving a connection.
 */
public class ErrorHandler {
    private static final Logger LOG = Logger.getLogger(ErrorHandler.class.getName());

    /** Rethrows the error when rethrow is true; otherwise logs it and returns. The other arguments are unused. */
    public static void handle(Object context, InternalConnection cn, Object command, Exception e, Object data, boolean rethrow)
            throws RsbException {
        if (rethrow) {
            // An RsbException is rethrown as it is; any other exception is wrapped, keeping its
            // message and itself as the cause.
            throw e instanceof RsbException ? (RsbException) e : new RsbException(null, e.getMessage(), e);
        }
        LOG.log(Level.WARNING, e.getMessage(), e);
    }
}
