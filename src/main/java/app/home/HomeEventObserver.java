package app.home;

import android.content.Intent;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.app.gofast.vpn.data.model.StateVpn;
import com.app.gofast.vpn.ui.home.HomeFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import app.notify.DispatchRunnable;
import app.notify.EventBus;
import app.signin.GoogleSignInHelper;
import app.signin.SignInCallback;

import f9.a0_2;
import f9.j0_2;

import java.io.File;

import k7.y_2;

/**
 * Implements several unrelated callbacks, and target is cast to a different type in each method.
 */
public final class HomeEventObserver implements Observer, vc.b_2, s5.b_2.a_2, k7.a_2, ActivityResultCallback {
    public final Object target;

    public HomeEventObserver(Object target) {
        this.target = target;
    }
    @Override
    public final void accept(Object o) {
        rd.l_2 target = (rd.l_2) this.target;
        // Delivery is posted to EventBus.mainHandler, so target runs on that handler's thread, not
        // the caller's.
        EventBus.mainHandler.post(new DispatchRunnable(o, target));
    }
    @Override
    public final void onChanged(Object obj) {
        HomeFragment this$0 = (HomeFragment) target;
        StateVpn it = (StateVpn) obj;
        int i = HomeFragment.DEFAULT_INDEX;
        sd.i_2.f("this$0", this$0);
        sd.i_2.e("it", it);
        this$0.handleStateVpn(it);
    }
    @Override
    public final Object h(k7.i_2 task) {
        j0_2 this$0 = (j0_2) target;
        this$0.getClass();
        boolean enqueued;
        // After a successful enqueue the local report file is deleted. A failed delete is only
        // logged, and the report still counts as enqueued.
        if (task.n()) {
            a0_2 report = (a0_2) task.k();
            a3.f.w.l(android.support.v4.media.a_2.d("Crashlytics report successfully enqueued to DataTransport: ").append(report.c()).toString());
            File reportFile = report.b();
            if (reportFile.delete()) {
                a3.f.w.l(android.support.v4.media.a_2.d("Deleted report file: ").append(reportFile.getPath()).toString());
            } else {
                a3.f.w.w(android.support.v4.media.a_2.d("Crashlytics could not delete report file: ").append(reportFile.getPath()).toString(), null);
            }
            enqueued = true;
        } else {
            // On failure the file is kept and false is returned.
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.j());
            enqueued = false;
        }

        return enqueued;
    }
    @Override
    public final void onActivityResult(Object o) {
        GoogleSignInHelper this$0 = (GoogleSignInHelper) target;
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) o;
        sd.i_2.f("this$0", this$0);
        int i = result.t;
        // -1 is Activity.RESULT_OK. Any other result code reports onFailure with a null cause.
        if (i == -1) {
            Intent data = result.u;
            m6.a_2 logger = f6.m_2.a;
            e6.c_2 signInResult;
            // A missing intent, or an intent without an account, gives a failed result. A missing
            // status falls back to Status.A.
            if (data == null) {
                signInResult = new e6.c_2(null, Status.A);
            } else {
                Status status = (Status) data.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount account = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
                if (account == null) {
                    if (status == null) {
                        status = Status.A;
                    }
                    signInResult = new e6.c_2(null, status);
                } else {
                    signInResult = new e6.c_2(account, Status.y);
                }
            }
            GoogleSignInAccount signedAccount = signInResult.u;
            Status signStatus = signInResult.t;
            y_2 task;
            // A status code of 0 or less, together with an account, counts as success.
            if ((signStatus.u <= 0) && signedAccount != null) {
                task = k7.l_2.e(signedAccount);
            } else {
                task = k7.l_2.d(androidx.activity.k_2.m(signStatus));
            }
            try {
                GoogleSignInAccount account = (GoogleSignInAccount) task.p(h6.b_2.class);
                if (task.n() && account != null) {
                    SignInCallback callback = this$0.callback;
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } else {
                    SignInCallback callback = this$0.callback;
                    if (callback != null) {
                        callback.onFailure(task.j());
                    }
                    // On failure, client.d() runs after the callback is notified.
                    e6.b_2 client = this$0.mGoogleSignInClient;
                    if (client != null) {
                        client.d();
                    } else {
                        sd.i_2.j("mGoogleSignInClient");
                        throw null;
                    }
                }
            } catch (Exception e) {
                SignInCallback callback = this$0.callback;
                if (callback != null) {
                    callback.onFailure(e);
                }
                af.a_2.a.d(e);
            }

        } else {
            SignInCallback callback = this$0.callback;
            if (callback != null) {
                callback.onFailure(null);
            }
        }
    }
    @Override
    public final Object c() {
        ((q5.n_2) target).i.d();
        return null;
    }
}
