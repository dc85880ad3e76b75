package app.billing;

import billing.BillingService;

import com.google.android.gms.internal.measurement.v1_2;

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
        BillingPurchaseContinuation f;
        if (c instanceof BillingPurchaseContinuation && (((BillingPurchaseContinuation) c).label & Integer.MIN_VALUE) != 0) {
            f = (BillingPurchaseContinuation) c;
            f.label -= Integer.MIN_VALUE;
        } else {
            f = new BillingPurchaseContinuation(this, c);
        }
        if (f.label == 0) {
            f.saved = this;
            f.label = 1;
            SafeContinuation answer = new SafeContinuation(IntrinsicsKt.intercepted(f));
            service.purchase(productId, answer::resumeWith);
            return answer.getOrThrow();
        } else if (f.label == 1) {
            v1_2.y0(f.result);
            return f.result;
        }
        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }

    /** Whether the product is paid. */
    public Object query(String productId, Continuation c) {
        BillingQueryContinuation f;
        if (c instanceof BillingQueryContinuation && (((BillingQueryContinuation) c).label & Integer.MIN_VALUE) != 0) {
            f = (BillingQueryContinuation) c;
            f.label -= Integer.MIN_VALUE;
        } else {
            f = new BillingQueryContinuation(this, c);
        }
        if (f.label == 0) {
            f.saved = this;
            f.label = 1;
            SafeContinuation answer = new SafeContinuation(IntrinsicsKt.intercepted(f));
            service.query(productId, answer::resumeWith);
            return answer.getOrThrow();
        } else if (f.label == 1) {
            v1_2.y0(f.result);
            return f.result;
        }
        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }

    /** The paid products, asked anew of the service. */
    public Object refresh(int requestCode, Continuation c) {
        BillingRefreshContinuation f;
        if (c instanceof BillingRefreshContinuation && (((BillingRefreshContinuation) c).label & Integer.MIN_VALUE) != 0) {
            f = (BillingRefreshContinuation) c;
            f.label -= Integer.MIN_VALUE;
        } else {
            f = new BillingRefreshContinuation(this, c);
        }
        if (f.label == 0) {
            f.saved = this;
            f.savedValue = requestCode;
            f.label = 1;
            SafeContinuation answer = new SafeContinuation(IntrinsicsKt.intercepted(f));
            service.purchases(answer::resumeWith);
            return answer.getOrThrow();
        } else if (f.label == 1) {
            v1_2.y0(f.result);
            return f.result;
        }
        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
}
