package app.coroutines.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for the image loader's ImageLoaderSteps.start, with the same sign-bit resume flag.
 */
public final class StartContinuation extends ContinuationImpl {

    // Attributes
    public int state;
    public Object result;

    public StartContinuation( final Continuation completion ) {
        super( completion );
    }

    @Override
    public Object invokeSuspend( final Object result ) {
        this.result = result;
        // flag the state machine as resumed
        this.state |= Integer.MIN_VALUE;
        // Null input: start continues from the state held in this object.
        return imageloader.ImageLoaderSteps.start( null, this );
    }

}
