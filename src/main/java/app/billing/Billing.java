/*
 * Turns the billing service's callback answers into suspending calls. purchase, query and refresh
 * each keep a frame whose label is 0 on the first call and 1 after a resume. Each passes ask a
 * lambda that gives the service a callback. ask wraps the frame in a SafeContinuation, so an
 * answer given before ask returns comes straight back, and a later answer resumes the frame. On
 * that resume the call rethrows a failure or returns the answer.
 */
package app.billing;

import billing.BillingService;

import java.util.function.Consumer;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Purchases and checks products through the billing service, suspending until it answers. */
public final class Billing {
    public final BillingService service;

    public Billing(BillingService service) {
        this.service = service;
    }

    /** Whether the product is paid once the purchase flow ends. */
    public Object purchase(String productId, Continuation c) {
        // A frame of this type with the high bit of label set is being resumed and is reused; any
        // other continuation gets a new frame wrapping c.
        BillingPurchaseContinuation f = c instanceof BillingPurchaseContinuation
                && (((BillingPurchaseContinuation) c).label & Integer.MIN_VALUE) != 0
                ? (BillingPurchaseContinuation) c : new BillingPurchaseContinuation(this, c);
        if (f == c) f.label -= Integer.MIN_VALUE;
        if (f.label == 0) {
            f.saved = this;
            f.label = 1;
            // The result is either the service's answer or COROUTINE_SUSPENDED, which tells the
            // caller to wait for the frame to be resumed.
            return ask(f, a -> service.purchase(productId, a::accept));
        }
        // Reached only with label 1, after the service's callback resumed the frame. A failure is
        // rethrown, and otherwise the answer stored in result is returned.
        ResultKt.throwOnFailure(f.result);
        return f.result;
    }

    /** Whether the product is paid. */
    public Object query(String productId, Continuation c) {
        BillingQueryContinuation f = c instanceof BillingQueryContinuation
                && (((BillingQueryContinuation) c).label & Integer.MIN_VALUE) != 0
                ? (BillingQueryContinuation) c : new BillingQueryContinuation(this, c);
        if (f == c) f.label -= Integer.MIN_VALUE;
        if (f.label == 0) {
            f.saved = this;
            f.label = 1;
            return ask(f, a -> service.query(productId, a::accept));
        }
        ResultKt.throwOnFailure(f.result);
        return f.result;
    }

    /** The paid products, asked anew of the service. */
    public Object refresh(int requestCode, Continuation c) {
        BillingRefreshContinuation f = c instanceof BillingRefreshContinuation
                && (((BillingRefreshContinuation) c).label & Integer.MIN_VALUE) != 0
                ? (BillingRefreshContinuation) c : new BillingRefreshContinuation(this, c);
        if (f == c) f.label -= Integer.MIN_VALUE;
        if (f.label == 0) {
            f.saved = this;
            // requestCode is kept in the frame beside this instance; the service call below does
            // not take it.
            f.savedValue = requestCode;
            f.label = 1;
            return ask(f, a -> service.purchases(a::accept));
        }
        ResultKt.throwOnFailure(f.result);
        return f.result;
    }

    /** Asks the service, suspending in the frame until it answers. */
    private static Object ask(Continuation f, Consumer<Consumer<Object>> ask) {
        // intercepted makes the resume run through the caller's dispatcher; SafeContinuation
        // accepts exactly one resume.
        SafeContinuation answer = new SafeContinuation(IntrinsicsKt.intercepted(f));
        // The service receives resumeWith as its callback, so its single answer completes the
        // wait.
        ask.accept(answer::resumeWith);
        // getOrThrow returns the answer if the callback already ran, throws if it resumed with a
        // failure, and otherwise returns COROUTINE_SUSPENDED.
        return answer.getOrThrow();
    }
}
