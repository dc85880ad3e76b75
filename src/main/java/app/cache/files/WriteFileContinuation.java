/*
 * Keeps the locals of the static FileStore.writeFile alive across suspension: the sink, the bytes,
 * the target file and the open output stream sit in mutable fields, with an int state beside them.
 * On each resume the runtime's result is stored and writeFile is entered again with this object.
 */
package app.cache.files;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteFileContinuation extends ContinuationImpl {

    public int resumeState;

    public Object result;

    public int state;

    public FileStore sink;

    public byte[] bytes;

    public File file;

    public FileOutputStream stream;

    public final FileStore writer;

    public WriteFileContinuation(FileStore writer, Continuation continuation) {
        super(continuation);
        this.writer = writer;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Sets the sign bit, so a resumeState of 0 turns negative; the flag reaches writeFile
        // inside this object.
        resumeState |= Integer.MIN_VALUE;
        result = object;
        // The final writer field is the receiver on every re-entry, unlike the mutable sink.
        return FileStore.writeFile(writer, this);
    }
}
