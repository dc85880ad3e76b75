/*
 * Frame for a suspended Billing.refresh call; invokeSuspend saves the resumption value and flags
 * label before re-entering owner.refresh with this frame.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BillingRefreshContinuation extends ContinuationImpl {
    public Object result;
    public Billing saved;
    /**
     * An int slot that is set only outside this class; invokeSuspend never reads it.
     */
    public int savedValue;
    public final Billing owner;
    public int label;

    public BillingRefreshContinuation(Billing billing, Continuation continuation) {
        super(continuation);
        this.owner = billing;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(0, this);
    }
}
