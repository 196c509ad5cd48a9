/*
 * kind chooses the action. Kind 0 repeats the fragment's VIP routing: it opens the purchase screen
 * when canPurchase holds, otherwise opens PurchaseVipSuccessActivity when billing is ready,
 * otherwise ignores the click. Any other kind opens the policy page from an IapVpnActivity with a
 * VIEW intent and leaves that activity running.
 */
package app.purchase2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tp.inappbilling.ui.IapVpnActivity;
import com.tp.inappbilling.ui.PurchaseVipSuccessActivity;

import sd.Intrinsics;

public final class VipPurchaseClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public VipPurchaseClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                LoggedInGoogleDialog fragment = (LoggedInGoogleDialog) target;
                Intrinsics.f("this$0", fragment);
                if (fragment.getBillingManager().canPurchase()) {
                    fragment.getBillingManager().openIapScreen(fragment.requireActivity());
                    return;
                } else {
                    // When no purchase is allowed and billing is not ready, the click is dropped
                    // with no toast and no retry.
                    if (fragment.getBillingManager().isBillingReady()) {
                        fragment.startActivity(new Intent(fragment.requireActivity(), (Class<?>) PurchaseVipSuccessActivity.class));
                        return;
                    }
                    return;
                }
            default:
                Context context = (IapVpnActivity) target;
                Intrinsics.f("this$0", context);
                Intent data = new Intent("android.intent.action.VIEW").setData(Uri.parse("https://vpn-app.example/policy.html"));
                // The activity is used only as a Context and is not finished, so leaving the
                // viewer returns the user to it.
                context.startActivity(data);
                return;
        }
    }
}
