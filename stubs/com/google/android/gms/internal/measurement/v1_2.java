package com.google.android.gms.internal.measurement;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stand-in for a renamed coroutine helper class: y0 is Kotlin's throwOnFailure and P is launch
 * with its defaults (mask bit 0 the context, bit 1 the start), handed on to kotlinx.coroutines.
 */
public final class v1_2 {
    private v1_2() {}

    public static void y0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Job P(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope,
                (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start,
                block);
    }
}
