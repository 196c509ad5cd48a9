package app.billing;

import app.context.CoroutineContinuation;
import com.app.gofast.vpn.R;
import coroutines.DebugMetadata;
import coroutines.SuspendLambda;
import functions.Function2;
import results.CoroutineUtils;
import runtime.Intrinsics;
import scopes.CoroutineScope;
import types.Unit;

import android.content.Context;
import android.widget.Toast;

import java.util.Arrays;

@DebugMetadata(c = "com.tp.inappbilling.billing.BillingManager$processPendingSku$4", f = "BillingManager.kt", l = {}, m = "invokeSuspend")
public final class SubscriptionSuccessToast extends SuspendLambda implements Function2 {
    public final BillingManager manager;
    public SubscriptionSuccessToast(BillingManager billingManager, CoroutineContinuation<? super SubscriptionSuccessToast> coroutineContinuation) {
        super(2, (CoroutineContinuation) coroutineContinuation);
        this.manager = billingManager;
    }

    @Override
    public final CoroutineContinuation<Unit> create(Object obj, CoroutineContinuation<?> coroutineContinuation) {
        return (CoroutineContinuation<Unit>) (CoroutineContinuation) new SubscriptionSuccessToast(this.manager, (CoroutineContinuation) coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((SubscriptionSuccessToast) (Object) create((CoroutineScope) obj, (CoroutineContinuation) completion)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        BillingManager.BillingListener billingListener = this.manager.pendingListener;
        if (billingListener != null) {
            billingListener.onPurchaseCancelled();
        }
        // The toast is shown even when no listener is set.
        BillingManager billingManager = this.manager;
        Context context = billingManager.context;
        // The resource must hold no more than one format specifier, because any extra one makes
        // String.format throw.
        String string = context.getString(R.string.subcription_success_one);
        Intrinsics.checkExpressionValue("app.getString(R.string.subcription_success_one)", string);
        Object[] objArr = new Object[1];
        // userId is not checked for null here.
        objArr[0] = billingManager.userId;

        String format = String.format(string, Arrays.copyOf(objArr, 1));
        Intrinsics.checkExpressionValue("format(format, *args)", format);
        // Duration 1 is Toast.LENGTH_LONG. Toast.makeText needs a thread with a Looper, so this
        // body must run on such a thread.
        Toast.makeText(context, format, 1).show();
        return Unit.a;
    }
}
