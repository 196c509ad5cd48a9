/*
 * Holds the suspended state of BillingManager.loadSubscriptionFromGoogle, its label and last
 * result, and re-enters that method with itself on resume.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.tp.inappbilling.billing.BillingManager", f = "BillingManager.kt", l = {304}, m = "loadSubscriptionFromGoogle")
public final class LoadSubscriptionContinuation extends ContinuationImpl {
    public BillingManager savedManager;
    public int label;
    public Object result;
    public final BillingManager this$0;

    public LoadSubscriptionContinuation(BillingManager billingManager, Continuation<? super LoadSubscriptionContinuation> coroutineContinuation) {
        super((Continuation) coroutineContinuation);
        this.this$0 = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin coroutine convention that marks this
        // continuation as being resumed, so the method reuses it instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadSubscriptionFromGoogle(this);
    }
}
