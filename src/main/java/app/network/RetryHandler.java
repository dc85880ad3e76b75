package app.network;

import static kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

import app.retry.RetryRequest;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * Sends a request and sends it again after a failure, up to its number of attempts; the last
 * failure is thrown. The int argument is not told by the files and is not used.
 */
public final class RetryHandler {
    public final int attempts;

    public RetryHandler(int attempts) {
        this.attempts = attempts;
    }

    public Object resume(RetryRequest request, Continuation c, int flags) {
        RetryContinuation f = c instanceof RetryContinuation
                && (((RetryContinuation) c).state2 & Integer.MIN_VALUE) != 0
                ? (RetryContinuation) c : new RetryContinuation(this, c);
        if (f == c) f.state2 -= Integer.MIN_VALUE;
        if (f.state2 == 0) {
            f.request = request;
            f.source = this;
            // state counts the attempts made. Each loop pass adds one before it sends.
            f.state = 0;
        } else {
            try {
                ResultKt.throwOnFailure(f.result);
                f.value = f.result;
                return f.value;
            } catch (Exception e) {
                // A failure that arrives after a suspension is also retried here, unless the
                // attempts are used up.
                if (f.state >= f.source.attempts) throw e;
            }
        }
        while (true) {
            f.state++;
            f.state2 = 1;
            try {
                Object r = f.request.send(f);
                if (r == COROUTINE_SUSPENDED) return r;
                f.value = r;
                return r;
            } catch (Exception e) {
                // With attempts 3, failures on tries 1 and 2 send again, and the third failure is
                // thrown. With attempts 0 or 1 the first failure is thrown.
                if (f.state >= f.source.attempts) throw e;
            }
        }
    }
}
