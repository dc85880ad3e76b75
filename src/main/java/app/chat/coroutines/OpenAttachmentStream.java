/*
 * Opens the attachment at uri through the fragment's ContentResolver and launches
 * HandleAttachmentStream on the main dispatcher with the opened stream, inside the CoroutineScope
 * passed to invoke. invoke stores that scope through create and runs the body once. The stream is
 * opened on whatever thread runs this coroutine and handed over still open; this class never
 * closes it.
 */
package app.chat.coroutines;

import android.content.ContentResolver;
import android.net.Uri;

import com.apptegy.chat.ui.MessagesThreadFragment;

import java.io.InputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class OpenAttachmentStream extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final MessagesThreadFragment fragment;
    public final Uri uri;

    public OpenAttachmentStream(MessagesThreadFragment fragment, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.uri = uri;
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object object, Continuation continuation) {
        OpenAttachmentStream openAttachmentStream = new OpenAttachmentStream(this.fragment, this.uri, continuation);
        openAttachmentStream.value = object;
        return openAttachmentStream;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object object, Object continuation) {
        // The first argument is the CoroutineScope that becomes the parent of the launched
        // coroutine.
        OpenAttachmentStream openAttachmentStream = (OpenAttachmentStream) this.create((CoroutineScope) object, (Continuation) continuation);
        openAttachmentStream.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            CoroutineScope coroutineScope = (CoroutineScope) this.value;
            MessagesThreadFragment fragment = this.fragment;
            // requireContext throws IllegalStateException when the fragment is not attached to a
            // context.
            ContentResolver contentResolver = fragment.requireContext().getContentResolver();
            Uri uri = this.uri;
            // openInputStream can throw FileNotFoundException, a checked exception, which reaches
            // the catch below.
            InputStream fromStorage = contentResolver.openInputStream(uri);
            fragment.getViewModel().dispatchers.getClass();
            // launch returns without waiting, so this body finishes and returns Unit before
            // HandleAttachmentStream has handled the stream.
            BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                    new HandleAttachmentStream(fragment, fromStorage, uri, null));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions, such as those of openInputStream, without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw sneakyThrow(...); the method
        // itself never returns normally.
        throw (T) thrown;
    }
}
