package Oi;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

/** Stand-in for a renamed Kotlin RestrictedContinuationImpl: a frame of a restricted suspend function. */
public abstract class g_2 extends RestrictedContinuationImpl {
    public g_2(Continuation completion) {
        super(completion);
    }
}
