/*
 * Failure callback for the cancel-VIP request. It shows a short error toast, hides the overlay and
 * progress bar raised by the confirm click, and dismisses only the confirm dialog, so the owning
 * fragment stays open.
 */
package app.purchase2;

import android.app.Dialog;
import android.widget.Toast;

import com.app.gofast.vpn.R;
import com.app.gofast.vpn.databinding.DialogConfirmCancelVipBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CancelVipFailureAction extends Lambda implements Function0 {
    public final DialogConfirmCancelVipBinding binding;
    public final Dialog dialog;
    public final LoggedInGoogleDialog fragment;

    public CancelVipFailureAction(LoggedInGoogleDialog loggedInGoogleDialog, DialogConfirmCancelVipBinding dialogConfirmCancelVipBinding, Dialog dialog) {
        super(0);
        this.fragment = loggedInGoogleDialog;
        this.binding = dialogConfirmCancelVipBinding;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.cancel_vip_faile), 0).show();
        // 8 is View.GONE, which undoes the VISIBLE state set when the request started.
        binding.imgOverLay.setVisibility(8);
        binding.progressBar.setVisibility(8);
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
