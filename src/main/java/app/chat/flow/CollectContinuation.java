/*
 * Holds the state of ChatFlow.collect while suspended, with source and lock in fields. On resume
 * the runtime's result goes into value, not a field named result, and collect is entered again on
 * the final owner.
 */
package app.chat.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

/**
 * Continuation for ChatFlow.collect; source and lock are saved across suspension.
 */
public final class CollectContinuation extends ContinuationImpl {

    public int resumeState;

    public Object value;

    public ChatFlow source;

    public Mutex lock;

    public final ChatFlow owner;

    public CollectContinuation(ChatFlow owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Sets the sign bit of resumeState, so collect, given this object, sees a flagged state.
        resumeState |= Integer.MIN_VALUE;
        value = object;
        return owner.collect(this);
    }
}
