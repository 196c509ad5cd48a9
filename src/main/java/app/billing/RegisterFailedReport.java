/*
 * Runs once as a coroutine to pass a purchase error to the manager's pending listener, if one is
 * set. create makes a new instance around the same manager, and invoke starts it with Unit as the
 * result. invokeSuspend looks the listener up at run time rather than at construction, so a
 * listener cleared after launch means no report.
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
 * Used only for stack traces and debugging; the empty l array means the body never suspends.
 */
@DebugMetadata(c = "com.tp.inappbilling.billing.BillingManager$processPendingSku$3", f = "BillingManager.kt", l = {}, m = "invokeSuspend")
public final class RegisterFailedReport extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingManager manager;
    // The 2 passed up is the arity that Function2's two-argument invoke expects.
    public RegisterFailedReport(BillingManager billingManager, Continuation<? super RegisterFailedReport> coroutineContinuation) {
        super(2, (Continuation) coroutineContinuation);
        this.manager = billingManager;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> coroutineContinuation) {
        // Each invocation builds a new instance that carries only the manager.
        return (Continuation<Unit>) (Continuation) new RegisterFailedReport(this.manager, (Continuation) coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // The scope is cast only to satisfy create, and the body is run with Unit.
        return ((RegisterFailedReport) (Object) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in is rethrown before anything is reported.
        ResultKt.throwOnFailure(obj);
        BillingManager.BillingListener billingListener = this.manager.pendingListener;
        if (billingListener != null) {
            billingListener.onPurchaseError("Purchase not update in google client");
            return Unit.INSTANCE;
        }
        // Returns null rather than Unit when no listener is set, and skips the error report.
        return null;
    }
}
