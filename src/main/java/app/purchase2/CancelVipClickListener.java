/*
 * Handles the confirm button of the cancel-VIP dialog. It shows a busy overlay and spinner, then
 * launches a coroutine on the billing manager's scope that runs a CancelSubscriptionRunner with a
 * success callback and a failure callback. Both callbacks get the same dialog, binding and
 * fragment, so whichever one runs can hide the overlay and close the dialog. onClick returns at
 * once, and the outcome arrives later through one of those callbacks.
 */
package app.purchase2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import app.billing.BillingManager;
import app.billing.CancelSubscriptionRunner;
import com.app.gofast.vpn.databinding.DialogConfirmCancelVipBinding;
import sd.Intrinsics;

public final class CancelVipClickListener implements View.OnClickListener {
    public final DialogConfirmCancelVipBinding binding;
    public final Dialog dialog;
    public final LoggedInGoogleDialog fragment;
    public final SharedPreferences preferences;

    public CancelVipClickListener(Dialog dialog, SharedPreferences sharedPreferences, DialogConfirmCancelVipBinding dialogConfirmCancelVipBinding, LoggedInGoogleDialog loggedInGoogleDialog) {
        this.binding = dialogConfirmCancelVipBinding;
        this.fragment = loggedInGoogleDialog;
        this.preferences = sharedPreferences;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DialogConfirmCancelVipBinding dialogBinding = this.binding;
        LoggedInGoogleDialog fragment = this.fragment;
        SharedPreferences preferences = this.preferences;
        Dialog dialog = this.dialog;
        Intrinsics.f("$dialogBinding", dialogBinding);
        Intrinsics.f("this$0", fragment);
        Intrinsics.f("$dialog", dialog);
        // 0 is View.VISIBLE. The overlay covers the buttons while the cancel request is in flight,
        // and the success and failure callbacks set it back to GONE.
        dialogBinding.imgOverLay.setVisibility(0);
        dialogBinding.progressBar.setVisibility(0);
        BillingManager billingManager = fragment.getBillingManager();
        CancelVipSuccessAction successAction = new CancelVipSuccessAction(dialog, preferences, dialogBinding, fragment);
        CancelVipFailureAction failureAction = new CancelVipFailureAction(fragment, dialogBinding, dialog);
        // The coroutine belongs to the billing manager's scope, so cancelling that scope stops the
        // request and closing the dialog does not.
        BuildersKt.launch(billingManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CancelSubscriptionRunner(billingManager, successAction, failureAction).run(continuation));
    }
}
