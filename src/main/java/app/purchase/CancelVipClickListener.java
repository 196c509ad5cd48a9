/*
 * Click handler for the confirm button of the cancel-VIP dialog. It shows the dialog's overlay and
 * progress bar, then starts a coroutine in the billing manager's scope that runs a
 * CancelSubscriptionRunner with two callbacks. The success action receives the shared preferences
 * and the dialog, and the failure action receives only the dialog. onClick returns as soon as the
 * coroutine is launched, so the result reaches the dialog only through those callbacks.
 */
package app.purchase;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.content.SharedPreferences;
import android.view.View;

import app.billing.BillingManager;
import app.billing.CancelSubscriptionRunner;

public final class CancelVipClickListener implements View.OnClickListener {
    public final CancelVipDialogFragment dialog;
    public final SharedPreferences prefs;

    @Override
    public final void onClick(View view) {
        CancelVipDialogFragment cancelVipDialogFragment = this.dialog;
        SharedPreferences sharedPreferences = this.prefs;
        sd.Intrinsics.f("this$0", cancelVipDialogFragment);
        // Overlay and progress bar are made visible (0 is View.VISIBLE) before billingManager is
        // checked, so they are already shown even when the null branch below throws.
        cancelVipDialogFragment.getBinding().imgOverLay.setVisibility(0);
        cancelVipDialogFragment.getBinding().progressBar.setVisibility(0);
        BillingManager billingManager = cancelVipDialogFragment.billingManager;
        if (billingManager != null) {
            CancelSuccessAction cancelSuccessAction = new CancelSuccessAction(sharedPreferences, cancelVipDialogFragment);
            CancelFailureAction cancelFailureAction = new CancelFailureAction(cancelVipDialogFragment);
            BuildersKt.launch(billingManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CancelSubscriptionRunner(billingManager, cancelSuccessAction, cancelFailureAction).run(continuation));
            return;
        }
        // A null billingManager ends in Intrinsics.throwUninitializedPropertyAccessException with the field name, and the click never returns
        // normally.
        sd.Intrinsics.throwUninitializedPropertyAccessException("billingManager");
        throw null;
    }

    public CancelVipClickListener(SharedPreferences sharedPreferences, CancelVipDialogFragment cancelVipDialogFragment) {
        this.dialog = cancelVipDialogFragment;
        this.prefs = sharedPreferences;
    }
}
