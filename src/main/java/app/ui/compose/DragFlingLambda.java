/*
 * A three-argument suspend lambda that starts a fling: invoke unpacks a CoroutineScope and a
 * numeric velocity into a new instance sharing the same DragState, and invokeSuspend launches a
 * FlingLambda in that scope and returns at once, without waiting for the fling.
 */
package app.ui.compose;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class DragFlingLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public CoroutineScope scope;
    public float velocity;
    public final DragState state;

    public DragFlingLambda(DragState dragState, Continuation continuation) {
        super(3, continuation);
        this.state = dragState;
    }

    @Override
    public final Object invoke(Object scope, Object velocity, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // velocity may be any Number: a Double 1200.5 becomes 1200.5f, and a non-Number throws
        // ClassCastException.
        float floatValue = ((Number) velocity).floatValue();
        // Each call builds its own instance, so this one's scope and velocity are left untouched.
        DragFlingLambda dragFlingLambda = new DragFlingLambda(this.state, (Continuation) continuation);
        dragFlingLambda.scope = coroutineScope;
        dragFlingLambda.velocity = floatValue;
        Unit unit = Unit.INSTANCE;
        dragFlingLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = this.scope;
        float f = this.velocity;
        DragState dragState = this.state;
        // The returned Job is dropped, and the launch adds no context elements of its own.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlingLambda(dragState, f, null));
        return Unit.INSTANCE;
    }
}
