/*
 * Success callback for the cancel-VIP request. It records the cancellation in shared preferences,
 * shows a short success toast, hides the busy overlay, and closes both the confirm dialog and the
 * owning fragment.
 */
package app.purchase2;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.app.gofast.vpn.R;
import com.app.gofast.vpn.databinding.DialogConfirmCancelVipBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CancelVipSuccessAction extends Lambda implements Function0 {
    public final DialogConfirmCancelVipBinding binding;
    public final Dialog dialog;
    public final LoggedInGoogleDialog fragment;
    public final SharedPreferences preferences;

    public CancelVipSuccessAction(Dialog dialog, SharedPreferences sharedPreferences, DialogConfirmCancelVipBinding dialogConfirmCancelVipBinding, LoggedInGoogleDialog loggedInGoogleDialog) {
        super(0);
        this.preferences = sharedPreferences;
        this.fragment = loggedInGoogleDialog;
        this.binding = dialogConfirmCancelVipBinding;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so later reads in this process see true even before the write finishes.
        preferences.edit().putBoolean("cancel_vip", true).apply();
        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.cancel_vip_success), 0).show();
        binding.imgOverLay.setVisibility(8);
        binding.progressBar.setVisibility(8);
        dialog.dismiss();
        // The confirm dialog is dismissed first, then dismiss runs on the owning fragment.
        fragment.dismiss();
        return Unit.INSTANCE;
    }
}
