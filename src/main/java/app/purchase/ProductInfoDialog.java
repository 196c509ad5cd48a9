package app.purchase;

import android.app.Dialog;

import com.app.gofast.vpn.R;

public final class ProductInfoDialog extends Dialog {
    public ProductInfoDialog(androidx.fragment.app.w_2 activity) {
        super(activity, R.style.DialogPurchaseTheme);
    }

    // Back presses are ignored so the dialog cannot be dismissed this way.
    @Override
    public final void onBackPressed() {
    }
}
