package app.cache.files;

import app.logging.LoggerHolder;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/** Appends log lines to a file; LoggerHolder.logger is the one in use. */
public final class FileLogger {
    public final File file;

    public FileLogger(File file) {
        this.file = file;
    }

    /** Appends "priority message" to the current logger's file; does nothing while none is set. */
    public static void log(int priority, String message) {
        // Read once, so a logger swapped mid-call cannot split one line across two files.
        FileLogger logger = LoggerHolder.logger;
        if (logger == null) return;
        // One lock for all loggers keeps lines written from different threads whole.
        synchronized (FileLogger.class) {
            try (FileWriter out = new FileWriter(logger.file, true)) {
                out.write(priority + " " + message + "\n");
            } catch (IOException e) {
                // A failed write is only reported, and the caller never sees it.
                android.util.Log.w("FileLogger", "Could not write log line", e);
            }
        }
    }
}
