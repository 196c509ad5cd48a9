/*
 * Confirmation dialog for cancelling the VIP subscription, whose Hilt base class injects the
 * fragment when it is attached. onCreateView inflates the binding and stores it in the field that
 * getBinding reads. It then wires three handlers: tapping the root layout or the No button
 * dismisses, and the cancel button starts the cancellation through CancelVipClickListener. It also
 * launches a main-scope coroutine running showCancelDate. onCreateDialog supplies a
 * CancelVipDialog, whose empty onBackPressed keeps the back key from closing it.
 */
package app.purchase;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;

import app.billing.BillingManager;

import com.app.gofast.vpn.R;
import com.app.gofast.vpn.databinding.DialogConfirmCancelVipBinding;

import app.notify.ViewClickKt;

public final class CancelVipDialogFragment extends HiltCancelVipFragmentBase {

    public BillingManager billingManager;
    public DialogConfirmCancelVipBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        sd.Intrinsics.f("inflater", layoutInflater);
        DialogConfirmCancelVipBinding inflate = DialogConfirmCancelVipBinding.inflate(layoutInflater, viewGroup, false);
        sd.Intrinsics.e("inflate(inflater, container, false)", inflate);
        // Assigned before any getBinding() call below; the listeners and the date coroutine all
        // reach views through getBinding, which throws while this field is null.
        this.binding = inflate;
        SharedPreferences sharedPreferences =
                requireActivity().getSharedPreferences("GO_Fast_VPN", 0);
        getBinding().layoutRoot.setOnClickListener(new DismissOnClickListener(this));
        getBinding().btnCancelVip.setOnClickListener(new CancelVipClickListener(sharedPreferences, this));
        AppCompatButton appCompatButton = getBinding().btnNoCancel;
        sd.Intrinsics.e("binding.btnNoCancel", appCompatButton);
        ViewClickKt.setOnClick(appCompatButton, new CancelVipDismissLambda(this));
        // Launched without waiting. showCancelDate receives this fragment.
        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ShowCancelDateContKt.showCancelDate(this, continuation));
        return getBinding().getRoot();
    }

    /**
     * Calling this before onCreateView has assigned binding ends in Intrinsics.throwUninitializedPropertyAccessException and never returns.
     */
    public final DialogConfirmCancelVipBinding getBinding() {
        DialogConfirmCancelVipBinding dialogConfirmCancelVipBinding = this.binding;
        if (dialogConfirmCancelVipBinding != null) {
            return dialogConfirmCancelVipBinding;
        }
        sd.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final int getTheme() {
        return R.style.DialogPurchaseTheme;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        FragmentActivity activity = requireActivity();
        Dialog dialog = new CancelVipDialog(activity);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = null;
        // getWindow() may be null, so attributes are read only when a window exists, and the
        // animation is set only when attributes were obtained.
        if (window != null) {
            layoutParams = window.getAttributes();
        }
        if (layoutParams != null) {
            layoutParams.windowAnimations = R.style.DialogPurchaseTheme;
        }
        return dialog;
    }
}
