/*
 * Acts as a suspendable function that, when launched, runs ListenDataRunner for the held
 * BillingManager and completes with Unit only once that run returns. create drops the scope
 * argument and carries only the manager, and invokeSuspend is a two-state body driven by label.
 */
package billing;

import app.billing.BillingManager;
import app.billing.ListenDataRunner;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launched before the billing client is (re)built: keeps the VIP state in step with the stored
 * subscriptions (ListenDataRunner collects them for as long as the manager's scope lives).
 */
public final class PreConnectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the run starts, 1 once it has been started; any other value is rejected.
     */
    public int label;
    public final BillingManager manager;

    public PreConnectCoroutine(BillingManager billingManager, Continuation<? super PreConnectCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.manager = billingManager;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PreConnectCoroutine(this.manager, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((PreConnectCoroutine) (Object) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Set first, so that a suspended run resumes into case 1, which only checks for
                // failure and does not start the runner again.
                this.label = 1;
                if (new ListenDataRunner(this.manager).run(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // obj is the runner's result; a failure is rethrown rather than swallowed.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
