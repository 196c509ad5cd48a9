/*
 * Two behaviours, picked by kind. Kind 0 routes the signed-in fragment's VIP button: if the
 * billing manager allows a purchase it opens the in-app purchase screen, otherwise it opens
 * PurchaseVipSuccessActivity when billing is ready, and when neither holds the click does nothing.
 * Any other kind finishes an IapVpnActivity.
 */
package app.purchase2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.tp.inappbilling.ui.IapVpnActivity;
import com.tp.inappbilling.ui.PurchaseVipSuccessActivity;

import sd.Intrinsics;

public final class VipClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public VipClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                LoggedInGoogleDialog fragment = (LoggedInGoogleDialog) target;
                Intrinsics.f("this$0", fragment);
                // canPurchase is checked first, so a user who can still buy never reaches the
                // success screen, even when billing is ready.
                if (fragment.getBillingManager().canPurchase()) {
                    fragment.getBillingManager().openIapScreen(fragment.requireActivity());
                    return;
                } else {
                    if (fragment.getBillingManager().isBillingReady()) {
                        fragment.startActivity(new Intent(fragment.requireActivity(), (Class<?>) PurchaseVipSuccessActivity.class));
                        return;
                    }
                    return;
                }
            default:
                Activity activity = (IapVpnActivity) target;
                Intrinsics.f("this$0", activity);
                activity.finish();
                return;
        }
    }
}
