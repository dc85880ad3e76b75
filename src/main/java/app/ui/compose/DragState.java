/*
 * drag and resolve record their arguments on the state and then run the caller's block with the
 * state as receiver. offset is changed by StateDragScope.dragBy and velocity by FlingLambda. Both
 * methods share one frame protocol: a frame of their own class with the sign bit of its label set
 * is a resumption, and any other continuation is wrapped in a new frame. The fields are plain
 * public values that any holder of the state may write.
 */
package app.ui.compose;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import toolkit.gesture.MutatePriority;

/**
 * Drag state: offset moved by drags, the priority of the last drag, the target of the last
 * resolve and the velocity of the last fling. drag and resolve run their block on this state and
 * re-enter through their frames when the block suspends.
 */
public final class DragState {
    public float offset;
    /**
     * drag and resolve write this before their block runs, so the block already sees the new
     * priority.
     */
    public MutatePriority priority;
    public Object target;
    public float velocity;

    public final Object drag(MutatePriority priority, Function2 block, Continuation continuation) {
        RequestContinuation frame;
        if (continuation instanceof RequestContinuation && (((RequestContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (RequestContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new RequestContinuation(this, continuation);
        }
        // Label 0 is the first entry and 1 is the return after the block suspended; no other value
        // is set here, so any other label is an error.
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.saved = this;
                this.priority = priority;
                frame.label = 1;
                // If the block finishes without suspending, drag returns Unit directly and the
                // frame is not used again.
                if (block.invoke(this, frame) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    public final Object resolve(Object target, MutatePriority priority, Function2 block, Continuation continuation) {
        ResolveContinuation frame;
        if (continuation instanceof ResolveContinuation && (((ResolveContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResolveContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResolveContinuation(this, continuation);
        }
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.saved = this;
                // Both fields are written before the block runs, so the block sees them; a later
                // drag changes priority but keeps this target.
                this.target = target;
                this.priority = priority;
                frame.label = 1;
                if (block.invoke(this, frame) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
