/*
 * The target object is cast according to kind on each click, so a mismatched kind and target fail
 * with ClassCastException when clicked, not when constructed.
 */
package app.purchase2;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.purchase.PurchaseVipDialog;
import com.tp.inappbilling.ui.IapVpnActivity;
import sd.Intrinsics;

/**
 * kind 0 expects a Dialog target and dismisses it. Any other kind expects an IapVpnActivity and
 * shows a new PurchaseVipDialog.
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogDismissClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Dialog dialog = (Dialog) target;
                Intrinsics.f("$dialog", dialog);
                dialog.dismiss();
                return;
            default:
                FragmentActivity activity = (IapVpnActivity) target;
                Intrinsics.f("this$0", activity);
                // Each click creates and shows a new PurchaseVipDialog under the tag
                // "PurchaseVipDialog". No existing fragment with that tag is looked up, so
                // repeated clicks add more instances.
                new PurchaseVipDialog().show(activity.getSupportFragmentManager(), "PurchaseVipDialog");
                return;
        }
    }
}
