package Oi;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Stand-in for a renamed Kotlin ContinuationImpl: a continuation frame of a suspend function.
 * The (continuation, context) form also keeps the Mi context it is given.
 */
public abstract class c_2 extends ContinuationImpl {
    private final Mi.i_2 miContext;

    public c_2(Continuation completion) {
        this(completion, null);
    }

    public c_2(Continuation completion, Mi.i_2 context) {
        super(completion);
        this.miContext = context;
    }

    public Mi.i_2 getMiContext() {
        return miContext;
    }
}
