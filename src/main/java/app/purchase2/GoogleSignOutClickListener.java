/*
 * Shared click listener with two behaviours chosen by kind. Kind 0 signs the user out of the
 * Google client held by MainActivity when the fragment is hosted there. It then starts a coroutine
 * that runs LoadUserSubscriptionCoroutine on the billing manager's scope and clears the billing
 * account. Any other kind finishes a PurchaseVipSuccessActivity.
 */
package app.purchase2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.billing.BillingManager;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import app.billing.LoadUserSubscriptionCoroutine;
import app.signin.GoogleSignInHelper;
import com.app.gofast.vpn.ui.main.MainActivity;
import com.tp.inappbilling.ui.PurchaseVipSuccessActivity;
import kotlin.jvm.internal.Intrinsics;

public final class GoogleSignOutClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public GoogleSignOutClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                LoggedInGoogleDialog fragment = (LoggedInGoogleDialog) target;
                sd.Intrinsics.f("this$0", fragment);
                FragmentActivity activity = fragment.getActivity();
                // A host other than MainActivity, or a detached fragment whose getActivity() is
                // null, skips sign-out. The subscription reload and the account clearing below
                // still run.
                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                if (mainActivity != null) {
                    GoogleSignInHelper signInHelper = mainActivity.signInHelper;
                    if (signInHelper == null) {
                        // An unset helper throws here, while a non-MainActivity host quietly skips
                        // sign-out.
                        Intrinsics.throwUninitializedPropertyAccessException("signInHelper");
                        // If throwUninitializedPropertyAccessException returns, throw null raises a NullPointerException, so a missing
                        // helper never falls through.
                        throw null;
                    }
                    GoogleSignInClient googleSignInClient = signInHelper.mGoogleSignInClient;
                    if (googleSignInClient == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mGoogleSignInClient");
                        throw null;
                    }
                    googleSignInClient.signOut();
                }
                BillingManager subscription = fragment.getBillingManager();
                BuildersKt.launch(subscription.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LoadUserSubscriptionCoroutine(subscription).invoke(scope, continuation));
                // setAccount(null) runs right after launch returns, so the coroutine may begin
                // before or after the account is cleared, depending on the scope's dispatcher.
                subscription.setAccount(null);
                return;
            default:
                Activity activity2 = (PurchaseVipSuccessActivity) target;
                sd.Intrinsics.f("this$0", activity2);
                activity2.finish();
                return;
        }
    }
}
