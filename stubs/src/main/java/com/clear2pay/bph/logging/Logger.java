package com.clear2pay.bph.logging;

/**
 * Stand-in for the outside logging library's logger, which can't be had: it writes through
 * java.util.logging.
 */
public class Logger {

    private final java.util.logging.Logger delegate;

    Logger(String name) {
        delegate = java.util.logging.Logger.getLogger(name);
    }

    public void info(String message) {
        delegate.info(message);
    }

    public void error(String message) {
        delegate.severe(message);
    }

    public void error(String message, Throwable cause) {
        delegate.log(java.util.logging.Level.SEVERE, message, cause);
    }
}
