/*
 * Coroutine body that tells the manager's pending listener a purchase completed, then shows a long
 * toast with the success string formatted with the app name. create builds a fresh instance per
 * start, and invoke runs it with Unit as the initial result. invokeSuspend has no suspension
 * point, so it finishes in one step. Because it shows a Toast, it needs a thread with a Looper.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import com.app.gofast.vpn.R;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import android.content.Context;
import android.widget.Toast;

import java.util.Arrays;

@DebugMetadata(c = "com.tp.inappbilling.billing.BillingManager$processPendingSku$4", f = "BillingManager.kt", l = {}, m = "invokeSuspend")
public final class SubscriptionSuccessToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingManager manager;
    public SubscriptionSuccessToast(BillingManager billingManager, Continuation<? super SubscriptionSuccessToast> coroutineContinuation) {
        // Arity 2 matches invoke's scope and completion arguments.
        super(2, (Continuation) coroutineContinuation);
        this.manager = billingManager;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> coroutineContinuation) {
        // The scope argument is discarded, and each start gets its own instance, so no state
        // carries over between runs.
        return (Continuation<Unit>) (Continuation) new SubscriptionSuccessToast(this.manager, (Continuation) coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // The cast throws ClassCastException if obj is not a CoroutineScope.
        return ((SubscriptionSuccessToast) (Object) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result is a failure; on a normal start it is Unit.
        ResultKt.throwOnFailure(obj);
        BillingManager.BillingListener billingListener = this.manager.pendingListener;
        // Without a listener the callback is skipped, but the toast still shows.
        if (billingListener != null) {
            billingListener.onPurchaseCompleted();
        }
        BillingManager billingManager = this.manager;
        Context context = billingManager.context;
        String string = context.getString(R.string.subcription_success_one);
        Intrinsics.checkNotNullExpressionValue(string, "app.getString(R.string.subcription_success_one)");
        Object[] objArr = new Object[1];
        // appName is not checked for null here.
        objArr[0] = billingManager.appName;

        // The resource string should hold one format placeholder; a string that needs more
        // arguments throws MissingFormatArgumentException.
        String format = String.format(string, Arrays.copyOf(objArr, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(context, format, 1).show();
        return Unit.INSTANCE;
    }
}
