/*
 * Maps an error raised while handling a GraphQL HTTP response into what the caller gets back.
 * handleError does the work: it builds a fresh instance of the current branch, loads the payload
 * that branch needs and runs invokeSuspend. invoke only forwards its second and third arguments
 * there.
 */
package app.network;

import com.apollographql.apollo3.exception.ApolloException;
import com.apollographql.apollo3.exception.ApolloParseException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * One class serves three handlers, picked by branch: 0 and 1 touch the payload and return Unit,
 * any other value rethrows the caught error.
 */
public final class ApolloErrorMapper extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Holds an HttpResponse for branch 1 and the caught Throwable for branch 2; branch 0 only
     * tests it with throwOnFailure.
     */
    public Object payload;
    public final int branch;
    public ApolloErrorMapper(Object payload, Continuation continuation, int branch) {
        super(3, continuation);
        this.branch = branch;
        this.payload = payload;
    }

    public final Object handleError(Throwable error, Continuation continuation) {
        switch (branch) {
            case 0:
                // Rethrows if this instance's payload is a failed Result; the copy then starts
                // with a null payload.
                ResultKt.throwOnFailure(payload);
                return new ApolloErrorMapper(null, continuation, 0).invokeSuspend(Unit.INSTANCE);
            case 1:
                return new ApolloErrorMapper((HttpResponse) payload, continuation, 1).invokeSuspend(Unit.INSTANCE);
            default: {
                // This constructor sets branch to 2, so the copy always takes the rethrow
                // branch.
                ApolloErrorMapper mapper = new ApolloErrorMapper(continuation);
                mapper.payload = error;
                return mapper.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        switch (branch) {
            case 0:
                // The first argument is never passed on; every case forwards the same way, and the
                // branch is chosen inside handleError.
                return handleError((Throwable) o1, (Continuation) o2);
            case 1:
                return handleError((Throwable) o1, (Continuation) o2);
            default:
                return handleError((Throwable) o1, (Continuation) o2);
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        switch (branch) {
            case 0: {
                ResultKt.throwOnFailure(o);
                ResultKt.throwOnFailure(payload);
                return Unit.INSTANCE;
            }
            case 1: {
                // The cast and getClass call below throw if the payload is null or not an
                // HttpResponse.
                ResultKt.throwOnFailure(o);
                ((HttpResponse) payload).getClass();
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(o);
                Throwable error = (Throwable) payload;
                // For example, an IOException payload is thrown as an ApolloParseException with
                // that IOException as its cause, while an ApolloException is rethrown unchanged.
                throw error instanceof ApolloException ? (ApolloException) error : new ApolloParseException("Failed to parse GraphQL http network response", error);
            }
        }
    }

    /**
     * Leaves payload null; handleError fills it in before running.
     */
    public ApolloErrorMapper(Continuation continuation) {
        super(3, continuation);
        this.branch = 2;
    }
}
