package app.coroutines.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for the image loader's ImageLoaderSteps.init; setting the sign bit of state marks it as resumed.
 */
public final class InitContinuation extends ContinuationImpl {

    // Attributes
    public int state;
    public Object result;

    public InitContinuation( final Continuation completion ) {
        super( completion );
    }

    @Override
    public Object invokeSuspend( Object result ) {
        this.result = result;
        // flag the state machine as resumed
        this.state |= Integer.MIN_VALUE;
        // Null input: init picks up from the state and result stored here.
        return imageloader.ImageLoaderSteps.init( null, this );
    }
}
