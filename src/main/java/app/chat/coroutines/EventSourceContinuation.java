/*
 * Carries a suspended EventSource.emit call between resumes: value receives the resume result,
 * label the resume point, and invokeSuspend hands this object straight back to emit with a null
 * first argument.
 */
package app.chat.coroutines;

import app.events.EventSource;

import app.events.Event;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspended state of EventSource.emit; event keeps the pending event across the suspension.
 */
public final class EventSourceContinuation extends ContinuationImpl {
    public Event event;
    public Object value;
    public int label;
    public final EventSource source;

    public EventSourceContinuation(EventSource source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // OR-ing in the sign bit leaves the saved resume point in the low bits and flags that this
        // call is a resume.
        this.label |= Integer.MIN_VALUE;
        return source.emit(null, this);
    }
}
