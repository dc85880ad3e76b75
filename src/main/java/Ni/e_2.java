package Ni;

import Mi.i_2;

import com.google.android.gms.internal.measurement.v1_2;

import kotlin.coroutines.Continuation;

/**
 * Continuation with an explicit context that checks for failure and returns the result unchanged.
 */
public final class e_2 extends Oi.c_2 {
    @Override
    public final Object invokeSuspend(Object obj) {
        v1_2.y0(obj);
        return obj;
    }

    public e_2(Continuation continuation, i_2 context) {
        super(continuation, context);
    }
}
