/*
 * Routes a single click from one of three dialog types to that dialog's action, chosen by a fixed
 * integer: the sign-in prompt's buy action, a feedback checkbox toggle, or choosing the one-month
 * plan in the VIP dialog. Each instance holds one fragment and one kind for its whole life, and
 * each branch first casts the fragment to the type it expects.
 */
package app.purchase2;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.DialogFragment;

import android.content.Intent;
import android.view.View;

import com.app.gofast.vpn.R;
import com.tp.inappbilling.ui.PurchaseVipSuccessActivity;

import app.ratingdialog.FeedbackDialog;
import app.purchase.PurchaseVipDialog;

/**
 * kind picks the fragment type: 0 expects a NotLoggedInGoogleDialog, 1 a FeedbackDialog, and
 * anything else a PurchaseVipDialog. A mismatched fragment throws ClassCastException.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final int kind;
    public final DialogFragment fragment;

    public OptionClickListener(DialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every branch ends in return, so no case falls through into the next.
        switch (this.kind) {
            case 0:
                NotLoggedInGoogleDialog notLoggedInGoogleDialog = (NotLoggedInGoogleDialog) this.fragment;
                sd.Intrinsics.f("this$0", notLoggedInGoogleDialog);
                // Purchase takes precedence. The success screen opens only when purchase is
                // unavailable but billing is ready, and every path still reaches the dismiss call
                // below.
                if (notLoggedInGoogleDialog.getBillingManager().canPurchase()) {
                    notLoggedInGoogleDialog.getBillingManager().openIapScreen(notLoggedInGoogleDialog.requireActivity());
                } else if (notLoggedInGoogleDialog.getBillingManager().isBillingReady()) {
                    notLoggedInGoogleDialog.startActivity(new Intent(notLoggedInGoogleDialog.requireActivity(), PurchaseVipSuccessActivity.class));
                }
                notLoggedInGoogleDialog.dismiss();
                return;
            case 1:
                FeedbackDialog feedbackDialog = (FeedbackDialog) this.fragment;
                sd.Intrinsics.f("this$0", feedbackDialog);
                // The counter's parity picks the icon: from 0 the first click gives 1, which is
                // odd, so the tick shows; the second gives 2 and clears it. Past Integer.MAX_VALUE
                // it wraps to negative values, where odd counts give -1, not 0, so the parity
                // still alternates.
                int toggleCount = feedbackDialog.badAppToggle + 1;
                feedbackDialog.badAppToggle = toggleCount;
                feedbackDialog.getBinding().tickFour.setImageResource(toggleCount % 2 != 0 ? R.drawable.ic_tick : R.drawable.ic_no_tick);
                return;
            default:
                PurchaseVipDialog purchaseVipDialog = (PurchaseVipDialog) this.fragment;
                sd.Intrinsics.f("this$0", purchaseVipDialog);
                // Only the selected id changes here. A later purchase click reads this field to
                // choose the product and offer token.
                purchaseVipDialog.selectedProductId = "com.gofast.produce.one_month";
                purchaseVipDialog.getBinding().subMonth.setBackgroundResource(R.drawable.bg_btn_go_pro);
                purchaseVipDialog.getBinding().layoutItemMonth.setBackgroundResource(R.drawable.bg_item_vip);
                purchaseVipDialog.getBinding().subWeek.setBackgroundResource(R.drawable.bg_item_offer_vip);
                // The month row gets the highlight, while the week and year buttons go back to the
                // offer style and their row backgrounds are removed.
                purchaseVipDialog.getBinding().layoutItemWeek.setBackground(null);
                purchaseVipDialog.getBinding().subYear.setBackgroundResource(R.drawable.bg_item_offer_vip);
                purchaseVipDialog.getBinding().layoutItemYear.setBackground(null);
                return;
        }
    }
}
