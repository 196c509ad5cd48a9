/*
 * Builds and shows the cancel-VIP confirmation as a bottom-anchored, full-width, non-cancelable
 * dialog when invoked with the clicked view. It inflates the dialog binding and starts a
 * main-scope coroutine that fills in the dialog's subtext. It then wires the two buttons: the no
 * button just dismisses, and the cancel button starts the cancellation through
 * CancelVipClickListener using the same dialog, binding and preferences.
 */
package app.purchase2;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.app.gofast.vpn.databinding.DialogConfirmCancelVipBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import sd.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class ShowCancelVipDialogLambda extends Lambda implements Function1 {
    public final LoggedInGoogleDialog fragment;
    public final SharedPreferences preferences;

    public ShowCancelVipDialogLambda(LoggedInGoogleDialog loggedInGoogleDialog, SharedPreferences sharedPreferences) {
        super(1);
        this.fragment = loggedInGoogleDialog;
        this.preferences = sharedPreferences;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.f("it", (View) obj);
        Dialog dialog = new Dialog(fragment.requireActivity());
        dialog.requestWindowFeature(1);
        LoggedInGoogleDialog fragment = this.fragment;
        LayoutInflater layoutInflater = fragment.getLayoutInflater();
        DialogConfirmCancelVipBinding binding = DialogConfirmCancelVipBinding.inflate(layoutInflater);
        Intrinsics.e("inflate(layoutInflater)", binding);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        // Everything below depends on the window, including the button wiring and show(). With no
        // window, the dialog is built but never displayed.
        if (window != null) {
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. The transparent
            // ColorDrawable replaces the window's default background, and gravity 80 is
            // Gravity.BOTTOM.
            window.setLayout(-1, -2);
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = 80;
            window.setAttributes(attributes);
            // Back-press and outside taps are ignored, which leaves the buttons and the request
            // callbacks to close the dialog.
            dialog.setCancelable(false);
            // The subtext is filled in asynchronously on a new MainScope, so the dialog may appear
            // before the text is set.
            BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CancelVipSubtextCoroutineKt.updateCancelVipSubtext(fragment, binding, continuation));
            binding.btnNoCancel.setOnClickListener(new DialogDismissClickListener(0, dialog));
            binding.btnCancelVip.setOnClickListener(new CancelVipClickListener(dialog, preferences, binding, fragment));
            dialog.show();
        }
        return Unit.INSTANCE;
    }
}
