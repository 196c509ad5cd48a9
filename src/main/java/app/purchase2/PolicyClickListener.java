/*
 * kind picks the action. Kind 0 opens the policy page in an external viewer from the signed-in
 * fragment and then closes that fragment, and any other kind finishes a
 * PurchaseVipSuccessActivity.
 */
package app.purchase2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tp.inappbilling.ui.PurchaseVipSuccessActivity;

import sd.Intrinsics;

public final class PolicyClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PolicyClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                LoggedInGoogleDialog fragment = (LoggedInGoogleDialog) target;
                Intrinsics.f("this$0", fragment);
                // A plain VIEW intent lets the system choose a handler. If no app can handle it,
                // startActivity throws ActivityNotFoundException and the dismiss below is skipped.
                Intent data = new Intent("android.intent.action.VIEW").setData(Uri.parse("https://vpn-app.example/policy.html"));
                // Runs before dismiss while the fragment is still attached. A detached fragment throws
                // IllegalStateException here.
                fragment.startActivity(data);
                fragment.dismiss();
                return;
            default:
                Activity activity = (PurchaseVipSuccessActivity) target;
                Intrinsics.f("this$0", activity);
                activity.finish();
                return;
        }
    }
}
