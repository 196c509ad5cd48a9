/*
 * On tap, shows a Google account dialog on the activity's fragment manager.
 * NotLoggedInGoogleDialog is used when the billing manager's account LiveData holds no value, and
 * LoggedInGoogleDialog otherwise. An IllegalStateException from getting the activity or showing
 * the dialog is logged instead of crashing.
 */
package app.home;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.app.gofast.vpn.ui.home.HomeFragment;

import app.logging.Logger;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

import app.purchase2.NotLoggedInGoogleDialog;
import app.purchase2.LoggedInGoogleDialog;

public final class GoogleAccountClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HomeFragment fragment;

    public GoogleAccountClick(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        sd.Intrinsics.f("it", it);
        try {
            FragmentManager activityFragmentManager;
            String tag;
            DialogFragment dialog;
            // A null LiveData value counts as signed out. The two tags let each dialog be found
            // separately in the fragment manager.
            if (fragment.getBillingManager().getAccountLiveData().getValue() == null) {
                dialog = new NotLoggedInGoogleDialog();
                activityFragmentManager = fragment.requireActivity().getSupportFragmentManager();
                tag = "NotGGAccountDialog";
            } else {
                dialog = new LoggedInGoogleDialog();
                activityFragmentManager = fragment.requireActivity().getSupportFragmentManager();
                tag = "InfoGGAccountDialog";
            }
            dialog.show(activityFragmentManager, tag);
        } catch (IllegalStateException e) {
            String msg = String.valueOf(e.getMessage());
            Object[] args = new Object[0];
            Logger.log(Timber.Forest, "[GoFastVPN_HomeFragment]", args, 0, msg);
        }
        return kotlin.Unit.INSTANCE;
    }
}
