package app.logging;

import app.cache.files.FileLogger;

/** Holds the app's logger; null while logging is off. */
public final class LoggerHolder {
    /**
     * Null until set. Every reader has to handle null.
     */
    public static FileLogger logger;

    private LoggerHolder() {}
}
