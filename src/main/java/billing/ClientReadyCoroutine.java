/*
 * Acts as a suspendable function that, once started in a scope, runs LoadUserSubscriptionCoroutine
 * for the held BillingManager and completes with Unit after that call finishes. create builds a
 * fresh instance bound to the scope, invoke starts it, and invokeSuspend is the resumable body
 * whose progress is kept in label.
 */
package billing;

import app.billing.BillingManager;
import app.billing.LoadUserSubscriptionCoroutine;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launched once the billing client is built: loads the user's purchases from the backend (and
 * then refreshes them from Play, see LoadUserSubscriptionCoroutine).
 */
public final class ClientReadyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the first run, 1 after the inner call has started; any other value means resume
     * came before invoke.
     */
    public int label;
    public CoroutineScope scope;
    public final BillingManager manager;

    public ClientReadyCoroutine(BillingManager billingManager, Continuation<? super ClientReadyCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.manager = billingManager;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ClientReadyCoroutine coroutine = new ClientReadyCoroutine(this.manager, (Continuation) continuation);
        // The scope is kept so the inner call can be invoked with it as receiver.
        coroutine.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((ClientReadyCoroutine) (Object) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Set before the call so that, if it suspends, the later resume enters case 1
                // rather than starting the load again.
                this.label = 1;
                if (new LoadUserSubscriptionCoroutine(this.manager).invoke(this.scope, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume obj holds the inner call's outcome, and a failure is rethrown here.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
