/*
 * One click listener class serves two dialogs, chosen by kind: 0 opens the privacy policy from
 * NotLoggedInGoogleDialog and closes it, and any other value picks the yearly plan on
 * PurchaseVipDialog.
 */
package app.purchase2;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.DialogFragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.app.gofast.vpn.R;

import app.purchase.PurchaseVipDialog;

/**
 * kind 0 expects a NotLoggedInGoogleDialog, and any other value a PurchaseVipDialog. A
 * mismatch throws ClassCastException.
 */
public final class PolicyOrYearPlanClickListener implements View.OnClickListener {
    /**
     * Example: kind 0 with a NotLoggedInGoogleDialog takes the policy branch, and kind 1 with a
     * PurchaseVipDialog takes the default branch.
     */
    public final int kind;
    public final DialogFragment fragment;

    public PolicyOrYearPlanClickListener(DialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any kind other than 0, not just 1, falls to the default branch.
        switch (this.kind) {
            case 0:
                NotLoggedInGoogleDialog notLoggedInGoogleDialog = (NotLoggedInGoogleDialog) this.fragment;
                sd.Intrinsics.f("this$0", notLoggedInGoogleDialog);
                // The ACTION_VIEW intent goes to startActivity first, then dismiss() is called in the
                // same click.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://sampleapp.example/policy.html"));
                // startActivity throws ActivityNotFoundException when no app handles the URI, and
                // then dismiss is not reached.
                notLoggedInGoogleDialog.startActivity(intent);
                notLoggedInGoogleDialog.dismiss();
                return;
            default:
                PurchaseVipDialog purchaseVipDialog = (PurchaseVipDialog) this.fragment;
                sd.Intrinsics.f("this$0", purchaseVipDialog);
                // Selects the yearly plan. Year gets the highlighted backgrounds, while week and
                // month are reset to unselected.
                purchaseVipDialog.selectedProductId = "com.gofast.produce.one_year";
                purchaseVipDialog.getBinding().subYear.setBackgroundResource(R.drawable.bg_btn_go_pro);
                purchaseVipDialog.getBinding().layoutItemYear.setBackgroundResource(R.drawable.bg_item_vip);
                purchaseVipDialog.getBinding().subWeek.setBackgroundResource(R.drawable.bg_item_offer_vip);
                // Passing null removes the week and month item backgrounds entirely rather than
                // swapping in another drawable, leaving only the year item framed.
                purchaseVipDialog.getBinding().layoutItemWeek.setBackground(null);
                purchaseVipDialog.getBinding().subMonth.setBackgroundResource(R.drawable.bg_item_offer_vip);
                purchaseVipDialog.getBinding().layoutItemMonth.setBackground(null);
                return;
        }
    }
}
