/*
 * Frame for a suspended Billing.purchase call: invokeSuspend stores the resumption value in
 * result, flags label and re-enters owner.purchase with this frame as the continuation.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BillingPurchaseContinuation extends ContinuationImpl {
    public Billing saved;
    public Object result;
    public final Billing owner;
    public int label;

    public BillingPurchaseContinuation(Billing billing, Continuation continuation) {
        super(continuation);
        this.owner = billing;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // purchase gets null as its first argument; with the flag set, a label of 1 reads as
        // 0x80000001.
        return this.owner.purchase(null, this);
    }
}
