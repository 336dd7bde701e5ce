package com.clear2pay.bph.logging;

/**
 * Stand-in for the outside logging library's factory, which can't be had: one logger per class
 * over java.util.logging.
 */
public final class LogFactory {

    private LogFactory() {
    }

    public static Logger getInstance(Class<?> owner) {
        return new Logger(owner.getName());
    }
}
