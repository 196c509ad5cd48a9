package app.purchase2;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.billing.BillingManager;
import app.billing.LoadUserSubscriptionCoroutine;
import app.signin.SignInHelper;
import com.app.gofast.vpn.ui.main.MainActivity;
import com.tp.inappbilling.ui.PurchaseVipSuccessActivity;
import sd.i_2;

/**
 * kind 0 signs a LoggedInGoogleDialog's host out of Google and resets billing. Any other kind
 * finishes a PurchaseVipSuccessActivity target.
 */
public final class GoogleSignOutClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public GoogleSignOutClickListener(int i, Object obj) {
        kind = i;
        target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                LoggedInGoogleDialog fragment = (LoggedInGoogleDialog) target;
                int i = LoggedInGoogleDialog.ZERO_VALUE;
                i_2.f("this$0", fragment);
                FragmentActivity activity = fragment.getActivity();
                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                // Sign-out happens only under a MainActivity host. Under any other host the
                // billing reset below still runs.
                if (mainActivity != null) {
                    SignInHelper signInHelper = mainActivity.googleLogin;
                    if (signInHelper == null) {
                        i_2.j("googleLogin");
                        // If i_2.j returns, throw null raises a NullPointerException, so a missing
                        // helper never falls through.
                        throw null;
                    }
                    e6.b_2 googleSignInClient = signInHelper.mGoogleSignInClient;
                    if (googleSignInClient == null) {
                        i_2.j("mGoogleSignInClient");
                        throw null;
                    }
                    googleSignInClient.d();
                }
                // The subscription load is launched before the account is cleared. The account is
                // cleared even when no Google sign-out took place.
                BillingManager subscription = fragment.getBillingManager();
                p6.a_2.p(subscription.scope, null, new LoadUserSubscriptionCoroutine(subscription, null), 3);
                subscription.setAccount(null);
                return;
            default:
                Activity activity2 = (PurchaseVipSuccessActivity) target;
                int i2 = PurchaseVipSuccessActivity.INITIAL_STATE;
                i_2.f("this$0", activity2);
                activity2.finish();
                return;
        }
    }
}
