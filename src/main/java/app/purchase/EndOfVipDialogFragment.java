/*
 * Dialog telling the user that VIP has ended, with a route to the purchase screen. When the view
 * is created it first clears the show-end-of-VIP flag in LocalStorage, so the flag is already
 * false before any button is pressed. It then binds three click handlers: Go VIP opens
 * IapVpnActivity and dismisses, while No thanks and the close icon only dismiss. onCreateDialog
 * supplies an EndOfVipDialog whose empty onBackPressed leaves the back key without effect.
 */
package app.purchase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.logging.Logger;
import timber.log.Timber;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.app.gofast.vpn.R;
import com.app.gofast.vpn.databinding.DialogEndOfVipBinding;
import com.tp.inappbilling.ui.IapVpnActivity;

import app.notify.ViewClickKt;
import storage.LocalStorage;

/**
 * Dialog about VIP ending. localStorage must be injected before onCreateView runs, or view creation ends in
 * Intrinsics.throwUninitializedPropertyAccessException.
 */
public final class EndOfVipDialogFragment extends HiltEndOfVipFragmentBase {
    /**
     * Set in onCreateView and read again before each use there; null means the view has not been
     * created yet.
     */
    public DialogEndOfVipBinding binding;
    /**
     * Filled by injectEndOfVipDialog, which the Hilt base class calls from onAttach.
     */
    public LocalStorage localStorage;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        sd.Intrinsics.f("inflater", layoutInflater);
        DialogEndOfVipBinding inflate = DialogEndOfVipBinding.inflate(layoutInflater, viewGroup, false);
        sd.Intrinsics.e("inflate(inflater, container, false)", inflate);
        this.binding = inflate;
        LocalStorage storage = this.localStorage;
        if (storage != null) {
            // The flag is cleared as soon as the view is built, before any tap, so the dialog
            // counts as shown even if it is dismissed at once.
            storage.setShowEndOfVip(false);
            DialogEndOfVipBinding dialogEndOfVipBinding = this.binding;
            if (dialogEndOfVipBinding != null) {
                AppCompatButton appCompatButton = dialogEndOfVipBinding.btnGoVip;
                sd.Intrinsics.e("binding.btnGoVip", appCompatButton);
                // Go VIP handler: it opens the purchase activity, then dismisses the dialog
                // whether or not the start succeeded.
                final class GoVipLambda extends kotlin.jvm.internal.Lambda implements
                        kotlin.jvm.functions.Function1 {
                    @Override
                    public final Object invoke(Object obj) {
                        sd.Intrinsics.f("it", (View) obj);
                        // requireActivity() throws IllegalStateException when the fragment has no
                        // activity; that case is only logged, and dismiss() below still runs.
                        try {
                            EndOfVipDialogFragment.this.requireActivity().startActivity(new Intent(EndOfVipDialogFragment.this.requireActivity(), IapVpnActivity.class));
                        } catch (IllegalStateException e) {
                            // String.valueOf turns a null message into the text "null", so logging
                            // itself does not fail on a message-less exception.
                            Logger.log(Timber.Forest, "[GoFastVPN_CancelVipDialog]", new Object[0], 0, String.valueOf(e.getMessage()));
                        }
                        EndOfVipDialogFragment.this.dismiss();
                        return kotlin.Unit.INSTANCE;
                    }

                    public GoVipLambda() {
                        super(1);
                    }
                }
                // Each handler is a local class that reaches the fragment through
                // EndOfVipDialogFragment.this, so a tap always acts on the fragment that built the
                // view.
                ViewClickKt.setOnClick(appCompatButton, new GoVipLambda());
                DialogEndOfVipBinding dialogEndOfVipBinding2 = this.binding;
                if (dialogEndOfVipBinding2 != null) {
                    AppCompatTextView appCompatTextView = dialogEndOfVipBinding2.textNoThank;
                    sd.Intrinsics.e("binding.textNoThank", appCompatTextView);
                    // No thanks and the close icon below both only dismiss; nothing is written to
                    // storage beyond the flag cleared earlier.
                    final class NoThanksLambda extends kotlin.jvm.internal.Lambda implements
                            kotlin.jvm.functions.Function1 {
                        @Override
                        public final Object invoke(Object obj) {
                            sd.Intrinsics.f("it", (View) obj);
                            EndOfVipDialogFragment.this.dismiss();
                            return kotlin.Unit.INSTANCE;
                        }

                        public NoThanksLambda() {
                            super(1);
                        }
                    }
                    ViewClickKt.setOnClick(appCompatTextView, new NoThanksLambda());
                    DialogEndOfVipBinding dialogEndOfVipBinding3 = this.binding;
                    if (dialogEndOfVipBinding3 != null) {
                        AppCompatImageView appCompatImageView = dialogEndOfVipBinding3.btnClose;
                        sd.Intrinsics.e("binding.btnClose", appCompatImageView);
                        final class CloseVipLambda extends kotlin.jvm.internal.Lambda implements
                                kotlin.jvm.functions.Function1 {
                            @Override
                            public final Object invoke(Object obj) {
                                sd.Intrinsics.f("it", (View) obj);
                                EndOfVipDialogFragment.this.dismiss();
                                return kotlin.Unit.INSTANCE;
                            }

                            public CloseVipLambda() {
                                super(1);
                            }
                        }
                        ViewClickKt.setOnClick(appCompatImageView, new CloseVipLambda());
                        // binding is read again before each use. Every null branch ends in
                        // Intrinsics.throwUninitializedPropertyAccessException with the field name, so onCreateView never returns null.
                        DialogEndOfVipBinding dialogEndOfVipBinding4 = this.binding;
                        if (dialogEndOfVipBinding4 != null) {
                            return dialogEndOfVipBinding4.getRoot();
                        }
                        sd.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        sd.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    sd.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                sd.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            sd.Intrinsics.throwUninitializedPropertyAccessException("localStorage");
            throw null;
        }
    }

    @Override
    public final int getTheme() {
        // Same style that onCreateDialog passes to EndOfVipDialog, so the fragment theme and the
        // dialog theme match.
        return R.style.EndOfVip;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // requireActivity() throws when the fragment is not attached, so the dialog can only be
        // built while attached.
        Dialog dialog = new EndOfVipDialog(requireActivity());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = null;
        // getWindow() may return null; the animation style is set only when both a window and its
        // attributes exist.
        if (window != null) {
            layoutParams = window.getAttributes();
        }
        if (layoutParams != null) {
            layoutParams.windowAnimations = R.style.EndOfVip;
        }
        return dialog;
    }
}
