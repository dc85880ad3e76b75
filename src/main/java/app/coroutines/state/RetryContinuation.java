/*
 * A second continuation type for Chain.step. invokeSuspend stores the result, sets the sign bit of
 * state and re-enters step on the same chain, as ChainContinuation does.
 */
package app.coroutines.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {

    // Attributes
    public final Chain chain;
    /**
     * Negative once resumed, since only the sign bit is set on resume.
     */
    public int state;
    public Object result;

    public RetryContinuation( final Chain chain, final Continuation completion ) {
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
