/*
 * Writes a byte array to a file in 8192-byte chunks, yielding after each chunk so other coroutines
 * can run. The open stream and the write offset (state) live in the frame across suspensions. On
 * success the stream is closed and the file is returned. On any failure the stream is closed as
 * well, a close error is added as suppressed, and the original throwable is rethrown unchanged.
 */
package app.cache.files;

import static kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.YieldKt;

/** Writes its bytes to its file, giving way to other coroutines between chunks. */
public final class FileStore {
    /**
     * For example, 20000 bytes are written as 8192, 8192 and 3616, with a yield after each of the
     * three.
     */
    static final int CHUNK = 8192;

    public final File file;
    public final byte[] bytes;

    public FileStore(File file, byte[] bytes) {
        this.file = file;
        this.bytes = bytes;
    }

    /** Writes the bytes through a FileOutputStream, suspending with the stream open; returns the file. */
    public static Object writeFile(FileStore store, Continuation c) {
        WriteFileContinuation f = c instanceof WriteFileContinuation
                && (((WriteFileContinuation) c).resumeState & Integer.MIN_VALUE) != 0
                ? (WriteFileContinuation) c : new WriteFileContinuation(store, c);
        // Clears the resume bit so that resumeState holds the step number 1.
        if (f == c) f.resumeState -= Integer.MIN_VALUE;
        try {
            if (f.resumeState == 0) {
                f.sink = store;
                f.bytes = store.bytes;
                f.file = store.file;
                f.state = 0;
                // The single-argument FileOutputStream constructor truncates an existing file, so
                // earlier contents are replaced, not appended to.
                f.stream = new FileOutputStream(f.file);
            } else {
                ResultKt.throwOnFailure(f.result);
            }
            // A resumed frame comes here with state as the offset just past the last chunk
            // written. With an empty array the loop never runs and the file is left empty.
            while (f.state < f.bytes.length) {
                int n = Math.min(CHUNK, f.bytes.length - f.state);
                f.stream.write(f.bytes, f.state, n);
                f.state += n;
                // Set before yielding so that a resume skips the setup and goes through the else
                // branch.
                f.resumeState = 1;
                if (YieldKt.yield(f) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED;
            }
            f.stream.close();
            f.stream = null;
            return f.file;
        } catch (Throwable t) {
            // stream is null only before the open succeeded or after a normal close, so a stream
            // is never closed twice.
            if (f.stream != null) {
                try {
                    f.stream.close();
                } catch (IOException e) {
                    t.addSuppressed(e);
                }
            }
            // rethrow lets checked exceptions such as IOException leave a method that declares
            // none.
            throw FileStore.<RuntimeException>rethrow(t);
        }
    }

    /**
     * The unchecked cast to T, inferred here as RuntimeException, is erased at runtime, so any
     * Throwable passes through as it is.
     */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
