package com.bumptech.glide;

import app.coroutines.state.InitContinuation;
import app.coroutines.state.StartContinuation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.YieldKt;

/**
 * Stand-in for a renamed image-loader class whose suspending i0 (init) and p0 (start) re-enter
 * through InitContinuation and StartContinuation. The loader itself can't be had: each gives way
 * once to other coroutines and finishes.
 */
public final class c_2 {
    private c_2() {}

    public static Object i0(Object arg, Continuation c) {
        InitContinuation f;
        if (c instanceof InitContinuation && (((InitContinuation) c).state & Integer.MIN_VALUE) != 0) {
            f = (InitContinuation) c;
            f.state -= Integer.MIN_VALUE;
        } else {
            f = new InitContinuation(c);
        }
        if (f.state == 0) {
            f.state = 1;
            if (YieldKt.yield(f) == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED;
        } else if (f.state != 1) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(f.result);
        return Unit.INSTANCE;
    }

    public static Object p0(Object arg, Continuation c) {
        StartContinuation f;
        if (c instanceof StartContinuation && (((StartContinuation) c).state & Integer.MIN_VALUE) != 0) {
            f = (StartContinuation) c;
            f.state -= Integer.MIN_VALUE;
        } else {
            f = new StartContinuation(c);
        }
        if (f.state == 0) {
            f.state = 1;
            if (YieldKt.yield(f) == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED;
        } else if (f.state != 1) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(f.result);
        return Unit.INSTANCE;
    }
}
