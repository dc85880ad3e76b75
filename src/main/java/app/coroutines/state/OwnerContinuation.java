/*
 * Resumes the static Owner.run. invokeSuspend records the incoming value, sets the sign bit of
 * state and calls run with host and this continuation.
 */
package app.coroutines.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    /**
     * The constructor argument, handed back to run on every resume.
     */
    public final Owner host;
    /**
     * Not assigned here, unlike host, which the constructor fills.
     */
    public Owner owner;

    public OwnerContinuation( Owner owner, Continuation completion ) {
        super( completion );
        this.host = owner;
    }

    @Override
    public Object invokeSuspend( Object result ) {
        this.result = result;
        // flag the state machine as resumed
        this.state |= Integer.MIN_VALUE;
        return Owner.run( host, this );
    }

}
