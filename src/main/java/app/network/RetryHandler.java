package app.network;

import app.retry.RetryRequest;

import com.google.android.gms.internal.measurement.v1_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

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
        RetryContinuation f;
        if (c instanceof RetryContinuation && (((RetryContinuation) c).state2 & Integer.MIN_VALUE) != 0) {
            f = (RetryContinuation) c;
            f.state2 -= Integer.MIN_VALUE;
        } else {
            f = new RetryContinuation(this, c);
        }
        if (f.state2 == 0) {
            f.request = request;
            f.source = this;
            f.state = 0;
        } else if (f.state2 == 1) {
            try {
                v1_2.y0(f.result);
                f.value = f.result;
                return f.value;
            } catch (Exception e) {
                if (f.state >= f.source.attempts) throw e;
            }
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (true) {
            f.state++;
            f.state2 = 1;
            try {
                Object r = f.request.send(f);
                if (r == CoroutineSingletons.COROUTINE_SUSPENDED) return r;
                f.value = r;
                return r;
            } catch (Exception e) {
                if (f.state >= f.source.attempts) throw e;
            }
        }
    }
}
