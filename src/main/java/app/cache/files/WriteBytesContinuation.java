/*
 * Suspend lambda of arity two that binds a FileStore, a byte array and a target File, and can
 * rebuild itself for a new continuation. The three fields are passed through create unchanged and
 * are not read anywhere in this class.
 */
package app.cache.files;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend lambda carrying the bytes and target file of a write; its body does no work.
 */
public final class WriteBytesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FileStore writer;

    public final byte[] bytes;

    public final File file;

    public WriteBytesContinuation(FileStore writer, byte[] bytes, File file, Continuation continuation) {
        super(2, continuation);
        this.writer = writer;
        this.bytes = bytes;
        this.file = file;
    }

    /**
     * Ignores the value argument. The copy holds the same array and File references, so a later
     * change to the array is seen by both instances.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new WriteBytesContinuation(writer, bytes, file, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((WriteBytesContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return null;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows if the coroutine was resumed with a failed Result; otherwise the body completes
        // with null.
        ResultKt.throwOnFailure(object);
        return null;
    }
}
