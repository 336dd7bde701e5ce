package za.co.sb.platform.common.utils;

import com.clear2pay.bph.logging.Logger;

/**
 * Stand-in for the outside platform's logging helper, which can't be had.
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static void logError(Logger logger, Throwable cause, String message) {
        logger.error(message, cause);
    }
}
