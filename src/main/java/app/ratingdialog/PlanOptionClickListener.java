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
                FeedbackDialog this$0 = (FeedbackDialog) owner;
                int i = FeedbackDialog.ZERO_INDEX;
                this$0.serverNotFoundToggle++;
                if (this$0.serverNotFoundToggle % 2 == 0) {
                    this$0.getBinding().tickThree.setImageResource(R.drawable.ic_no_tick);
                } else {
                    this$0.getBinding().tickThree.setImageResource(R.drawable.ic_tick);
                    this$0.getBinding().inputFeedback.setVisibility(View.VISIBLE);
                    this$0.getBinding().inputEmail.setVisibility(View.VISIBLE);
                }
                if (this$0.connectionIssueToggle % 2 == 0 && this$0.slowSpeedToggle % 2 == 0 && this$0.serverNotFoundToggle % 2 == 0) {
                    this$0.getBinding().inputFeedback.setVisibility(View.GONE);
                    this$0.getBinding().inputEmail.setVisibility(View.GONE);
                }
                return;
            }
            // Choice 1 counts every tap as a connect attempt, even when neither billing branch
            // below runs.
            case 1: {
                HomeFragment this$0 = (HomeFragment) owner;
                int i2 = HomeFragment.DEFAULT_INDEX;
                LocalStorage localStorage = this$0.getLocalStorage();
                localStorage.setConnectCount(localStorage.getConnectCount() + 1);
                // Users who can buy get the delayed notification coroutine only on API 26 and
                // above. The IAP screen opens at every API level.
                if (this$0.getBillingManager().canPurchase()) {
                    if (Build.VERSION.SDK_INT >= 26) {
                        App app1 = App.Companion.getInstance();
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                (scope, continuation) -> NotifyAfter10mCoroutineKt.notifyAfter10mCoroutine(app1, true, MainActivity.class, (Continuation) continuation));
                    }
                    this$0.getBillingManager().openIapScreen(this$0.requireActivity());
                } else if (this$0.getBillingManager().isBillingReady()) {
                    this$0.startActivity(new Intent(this$0.requireActivity(), PurchaseVipSuccessActivity.class));
                }
                return;
            }
            // Any other choice selects the weekly product and highlights its card. The month and
            // year cards are reset so only one card looks selected.
            default: {
                PurchaseVipDialog this$0 = (PurchaseVipDialog) owner;
                int i3 = PurchaseVipDialog.defaultPlanType;
                this$0.selectedProductId = "com.gofast.produce.one_week";
                this$0.getBinding().subWeek.setBackgroundResource(R.drawable.bg_btn_go_pro);
                this$0.getBinding().layoutItemWeek.setBackgroundResource(R.drawable.bg_item_vip);
                this$0.getBinding().subMonth.setBackgroundResource(R.drawable.bg_item_offer_vip);
                this$0.getBinding().layoutItemMonth.setBackground(null);
                this$0.getBinding().subYear.setBackgroundResource(R.drawable.bg_item_offer_vip);
                this$0.getBinding().layoutItemYear.setBackground(null);
                return;
            }
        }
    }
}
