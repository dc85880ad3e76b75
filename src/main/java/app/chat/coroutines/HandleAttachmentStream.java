/*
 * Reads the captured stream to its end, closes it, and sets the fragment view model's attachment
 * to the uri paired with those bytes. create copies the captured fragment, stream and uri into a
 * fresh instance for each start, and invoke runs that copy from its first step. A read IOException
 * is wrapped in a RuntimeException, and try-with-resources closes the stream on every path.
 */
package app.chat.coroutines;

import android.net.Uri;

import com.apptegy.chat.ui.MessagesThreadFragment;

import java.io.InputStream;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Reads a picked attachment's open stream, closes it and hands the bytes to the thread's view model. */
public final class HandleAttachmentStream extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesThreadFragment fragment;
    public final InputStream stream;
    public final Uri uri;

    public HandleAttachmentStream(MessagesThreadFragment fragment, InputStream stream, Uri uri, Continuation continuation) {
        // Arity 2: the lambda takes one argument plus its continuation.
        super(2, continuation);
        this.fragment = fragment;
        this.stream = stream;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new HandleAttachmentStream(fragment, stream, uri, continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        // Each invocation runs a new copy made by create, so state is never shared between runs.
        return ((HandleAttachmentStream) create(object, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        byte[] bytes;
        try (InputStream in = stream) {
            // readAllBytes blocks the running thread until the stream ends.
            bytes = in.readAllBytes();
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        // LiveData.setValue must be called on the main thread, so this lambda has to run there.
        fragment.getViewModel().attachment.setValue(new Pair<>(uri, bytes));
        return Unit.INSTANCE;
    }
}
