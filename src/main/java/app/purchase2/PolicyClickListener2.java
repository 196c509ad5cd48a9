package app.purchase2;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.DialogFragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.app.gofast.vpn.R;

import app.purchase.PurchaseVipDialog;

/**
 * kind 0 expects a NotLoggedInGoogleDialog, and any other value a ProductInfoDialogFragment. A
 * mismatch throws ClassCastException.
 */
public final class PolicyClickListener2 implements View.OnClickListener {
    public final int kind;
    public final DialogFragment fragment;

    public PolicyClickListener2(DialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                NotLoggedInGoogleDialog notLoggedInGoogleDialog = (NotLoggedInGoogleDialog) this.fragment;
                int zeroValue = NotLoggedInGoogleDialog.ZERO_VALUE;
                sd.Intrinsics.f("this$0", notLoggedInGoogleDialog);
                // The ACTION_VIEW intent goes to d0 first, then dismiss() is called in the
                // same click.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://sampleapp.example/policy.html"));
                notLoggedInGoogleDialog.startActivity(intent);
                notLoggedInGoogleDialog.dismiss();
                return;
            default:
                PurchaseVipDialog productInfoDialogFragment = (PurchaseVipDialog) this.fragment;
                int defaultPlanType = PurchaseVipDialog.defaultPlanType;
                sd.Intrinsics.f("this$0", productInfoDialogFragment);
                // Selects the yearly plan. Year gets the highlighted backgrounds, while week and
                // month are reset to unselected.
                productInfoDialogFragment.selectedProductId = "com.gofast.produce.one_year";
                productInfoDialogFragment.getBinding().subYear.setBackgroundResource(R.drawable.bg_btn_go_pro);
                productInfoDialogFragment.getBinding().layoutItemYear.setBackgroundResource(R.drawable.bg_item_vip);
                productInfoDialogFragment.getBinding().subWeek.setBackgroundResource(R.drawable.bg_item_offer_vip);
                productInfoDialogFragment.getBinding().layoutItemWeek.setBackground(null);
                productInfoDialogFragment.getBinding().subMonth.setBackgroundResource(R.drawable.bg_item_offer_vip);
                productInfoDialogFragment.getBinding().layoutItemMonth.setBackground(null);
                return;
        }
    }
}
