/*
 * A coroutine body that tells the manager's pending billing listener a purchase failed to update.
 * The manager is captured at construction, and create copies it into each run. invoke starts that
 * copy with Unit, and invokeSuspend reads pendingListener only when the body runs, so the listener
 * present at that moment decides whether anything is reported.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

/**
 * The metadata only shapes stack traces and debugger output; its empty l list shows the body has
 * no suspension points.
 */
@DebugMetadata(c = "com.tp.inappbilling.billing.BillingManager$processPendingSku$2", f = "BillingManager.kt", l = {}, m = "invokeSuspend")
public final class PurchaseNotUpdatedReport extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingManager manager;
    // Arity 2 matches the scope-plus-continuation call made through Function2.
    public PurchaseNotUpdatedReport(BillingManager billingManager, Continuation<? super PurchaseNotUpdatedReport> coroutineContinuation) {
        super(2, (Continuation) coroutineContinuation);
        this.manager = billingManager;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> coroutineContinuation) {
        // Each invocation gets a fresh copy that holds nothing but the manager.
        return (Continuation<Unit>) (Continuation) new PurchaseNotUpdatedReport(this.manager, (Continuation) coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // The scope argument is cast but not otherwise used; the body starts with Unit as its
        // result.
        return ((PurchaseNotUpdatedReport) (Object) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the body was started with a failure result.
        ResultKt.throwOnFailure(obj);
        BillingManager.BillingListener billingListener = this.manager.pendingListener;
        if (billingListener != null) {
            billingListener.onPurchaseError("Purchase not update in google client");
            return Unit.INSTANCE;
        }
        // With no pending listener it returns null instead of Unit, and nothing is reported.
        return null;
    }
}
