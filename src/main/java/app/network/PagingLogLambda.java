/*
 * Logs each PagingItem it receives as "Sent" plus the item at verbose level through FileLogger,
 * and otherwise does nothing; create makes a fresh copy holding the item for every call.
 */
package app.network;

import android.util.Log;

import app.cache.files.FileLogger;
import app.logging.LoggerHolder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PagingLogLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object item;

    public PagingLogLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PagingLogLambda lambda = new PagingLogLambda(2, continuation);
        lambda.item = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object item, Object continuation) {
        return ((PagingLogLambda) create((PagingItem) item, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        PagingItem item = (PagingItem) this.item;

        // Logging needs both a non-null LoggerHolder.logger and the "Paging" tag enabled for
        // VERBOSE; when either check fails, the item's text is never built.
        if (LoggerHolder.logger != null && Log.isLoggable("Paging", Log.VERBOSE)) {
            FileLogger.log(Log.VERBOSE, "Sent " + item);
        }

        return Unit.INSTANCE;
    }

}
