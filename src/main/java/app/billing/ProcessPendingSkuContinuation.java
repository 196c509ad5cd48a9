/*
 * Holds the suspended state of BillingManager.processPendingSku and re-enters it on resume.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * The four line numbers match four suspension points, so label moves among that many resume
 * states.
 */
@DebugMetadata(c = "com.tp.inappbilling.billing.BillingManager", f = "BillingManager.kt", l = {518, 528, 540, 546}, m = "processPendingSku")
public final class ProcessPendingSkuContinuation extends ContinuationImpl {
    public BillingManager savedManager;
    public int label;
    public Object result;
    public final BillingManager this$0;

    public ProcessPendingSkuContinuation(BillingManager billingManager, Continuation<? super ProcessPendingSkuContinuation> coroutineContinuation) {
        super((Continuation) coroutineContinuation);
        this.this$0 = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Only the continuation argument is live on this path; the three leading arguments are
        // passed as null.
        return this.this$0.processPendingSku(null, null, null, this);
    }
}
