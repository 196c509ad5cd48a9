package app.ratingdialog;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.notification.NotifyAfter10mCoroutineKt;
import app.purchase.PurchaseVipDialog;

import com.app.gofast.vpn.App;
import com.app.gofast.vpn.R;
import com.app.gofast.vpn.ui.home.HomeFragment;
import com.app.gofast.vpn.ui.main.MainActivity;
import com.tp.inappbilling.ui.PurchaseVipSuccessActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import storage.LocalStorage;

/**
 * Click handler shared by three screens. The choice value selects the branch, and owner must be
 * the matching fragment type or the cast fails.
 */
public final class PlanOptionClickListener implements View.OnClickListener {
    public final int choice;
    public final Fragment owner;

    public PlanOptionClickListener(int choice, Fragment owner) {
        this.choice = choice;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (choice) {
            // Choice 0 toggles the third feedback option. An odd counter means ticked.
            case 0: {
                FeedbackDialog dialog = (FeedbackDialog) owner;
                dialog.serverNotFoundToggle++;
                if (dialog.serverNotFoundToggle % 2 == 0) {
                    dialog.getBinding().tickThree.setImageResource(R.drawable.ic_no_tick);
                } else {
                    dialog.getBinding().tickThree.setImageResource(R.drawable.ic_tick);
                    dialog.getBinding().inputFeedback.setVisibility(View.VISIBLE);
                    dialog.getBinding().inputEmail.setVisibility(View.VISIBLE);
                }
                if (dialog.connectionIssueToggle % 2 == 0 && dialog.slowSpeedToggle % 2 == 0 && dialog.serverNotFoundToggle % 2 == 0) {
                    dialog.getBinding().inputFeedback.setVisibility(View.GONE);
                    dialog.getBinding().inputEmail.setVisibility(View.GONE);
                }
                return;
            }
            // Choice 1 counts every tap as a connect attempt, even when neither billing branch
            // below runs.
            case 1: {
                HomeFragment fragment = (HomeFragment) owner;
                LocalStorage localStorage = fragment.getLocalStorage();
                localStorage.setConnectCount(localStorage.getConnectCount() + 1);
                // Users who can buy get the delayed notification coroutine only on API 26 and
                // above. The IAP screen opens at every API level.
                if (fragment.getBillingManager().canPurchase()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        App app = App.Companion.getInstance();
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                (scope, continuation) -> NotifyAfter10mCoroutineKt.notifyAfter10mCoroutine(app, true, MainActivity.class, (Continuation) continuation));
                    }
                    fragment.getBillingManager().openIapScreen(fragment.requireActivity());
                } else if (fragment.getBillingManager().isBillingReady()) {
                    fragment.startActivity(new Intent(fragment.requireActivity(), PurchaseVipSuccessActivity.class));
                }
                return;
            }
            // Any other choice selects the weekly product and highlights its card. The month and
            // year cards are reset so only one card looks selected.
            default: {
                PurchaseVipDialog dialog = (PurchaseVipDialog) owner;
                dialog.selectedProductId = "com.gofast.produce.one_week";
                dialog.getBinding().subWeek.setBackgroundResource(R.drawable.bg_btn_go_pro);
                dialog.getBinding().layoutItemWeek.setBackgroundResource(R.drawable.bg_item_vip);
                dialog.getBinding().subMonth.setBackgroundResource(R.drawable.bg_item_offer_vip);
                dialog.getBinding().layoutItemMonth.setBackground(null);
                dialog.getBinding().subYear.setBackgroundResource(R.drawable.bg_item_offer_vip);
                dialog.getBinding().layoutItemYear.setBackground(null);
                return;
            }
        }
    }
}
