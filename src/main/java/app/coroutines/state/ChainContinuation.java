/*
 * Resumes Chain.step. invokeSuspend stores the incoming value in result, sets the sign bit of
 * state and calls step on the stored chain. It passes a null first argument and this continuation.
 */
package app.coroutines.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainContinuation extends ContinuationImpl {

    // Attributes
    public final Chain chain;
    /**
     * Negative after any resume, because each resume sets the sign bit and leaves the lower bits
     * as they were.
     */
    public int state;
    public Object result;

    public ChainContinuation( final Chain chain, final Continuation completion ) {
        super( completion );
        this.chain = chain;
    }

    @Override
    public Object invokeSuspend( Object result ) {
        this.result = result;
        // flag the state machine as resumed
        this.state |= Integer.MIN_VALUE;

        return chain.step( null, this );
    }
}
