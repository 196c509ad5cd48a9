package app.billing;

import app.context.CoroutineContinuation;
import coroutines.DebugMetadata;
import coroutines.SuspendLambda;
import functions.Function2;
import results.CoroutineUtils;
import scopes.CoroutineScope;
import types.Unit;

@DebugMetadata(c = "com.tp.inappbilling.billing.BillingManager$processPendingSku$3", f = "BillingManager.kt", l = {}, m = "invokeSuspend")
public final class PendingSkuLogSuspendAlt extends SuspendLambda implements Function2 {
    public final BillingManager manager;
    public PendingSkuLogSuspendAlt(BillingManager billingManager, CoroutineContinuation<? super PendingSkuLogSuspendAlt> coroutineContinuation) {
        super(2, (CoroutineContinuation) coroutineContinuation);
        this.manager = billingManager;
    }

    @Override
    public final CoroutineContinuation<Unit> create(Object obj, CoroutineContinuation<?> coroutineContinuation) {
        // Each invocation builds a new instance that carries only the manager.
        return (CoroutineContinuation<Unit>) (CoroutineContinuation) new PendingSkuLogSuspendAlt(this.manager, (CoroutineContinuation) coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // The scope is cast only to satisfy create, and the body is run with Unit.
        return ((PendingSkuLogSuspendAlt) (Object) create((CoroutineScope) obj, (CoroutineContinuation) completion)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in is rethrown before anything is reported.
        CoroutineUtils.throwOnFailure(obj);
        BillingManager.BillingListener billingListener = this.manager.pendingListener;
        if (billingListener != null) {
            billingListener.onPurchaseError("Purchase not update in google client");
            return Unit.a;
        }
        // Returns null rather than Unit when no listener is set, and skips the error report.
        return null;
    }
}
