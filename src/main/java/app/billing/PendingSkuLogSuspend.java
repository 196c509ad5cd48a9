package app.billing;

import app.context.CoroutineContinuation;
import coroutines.DebugMetadata;
import coroutines.SuspendLambda;
import functions.Function2;
import results.CoroutineUtils;
import scopes.CoroutineScope;
import types.Unit;

@DebugMetadata(c = "com.tp.inappbilling.billing.BillingManager$processPendingSku$2", f = "BillingManager.kt", l = {}, m = "invokeSuspend")
public final class PendingSkuLogSuspend extends SuspendLambda implements Function2 {
    public final BillingManager manager;
    public PendingSkuLogSuspend(BillingManager billingManager, CoroutineContinuation<? super PendingSkuLogSuspend> coroutineContinuation) {
        super(2, (CoroutineContinuation) coroutineContinuation);
        this.manager = billingManager;
    }

    @Override
    public final CoroutineContinuation<Unit> create(Object obj, CoroutineContinuation<?> coroutineContinuation) {
        // Each invocation gets a fresh copy that holds nothing but the manager.
        return (CoroutineContinuation<Unit>) (CoroutineContinuation) new PendingSkuLogSuspend(this.manager, (CoroutineContinuation) coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // The scope argument is cast but not otherwise used; the body starts with Unit as its
        // result.
        return ((PendingSkuLogSuspend) (Object) create((CoroutineScope) obj, (CoroutineContinuation) completion)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the body was started with a failure result.
        CoroutineUtils.throwOnFailure(obj);
        BillingManager.BillingListener billingListener = this.manager.pendingListener;
        if (billingListener != null) {
            billingListener.onPurchaseError("Purchase not update in google client");
            return Unit.a;
        }
        // With no pending listener it returns null instead of Unit, and nothing is reported.
        return null;
    }
}
