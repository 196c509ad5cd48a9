/*
 * Bundles five unrelated callbacks, each of which casts the single target field to the type it
 * needs. accept posts an event and a Function1 to EventBus.mainHandler. onChanged passes a
 * StateVpn to HomeFragment.handleStateVpn. then finishes a Crashlytics report enqueue and deletes
 * the report file. onActivityResult turns a Google sign-in result into GoogleSignInHelper
 * callbacks. execute resets client metrics. Each instance must be built with the target suited to
 * the one interface it is used through, or the other methods throw ClassCastException.
 */
package app.home;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.app.gofast.vpn.data.model.StateVpn;
import com.app.gofast.vpn.ui.home.HomeFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import app.notify.DispatchRunnable;
import app.notify.EventBus;
import app.signin.GoogleSignInHelper;
import app.signin.SignInCallback;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;

import java.io.File;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class HomeEventObserver implements Observer, Consumer, SynchronizationGuard.CriticalSection, Continuation, ActivityResultCallback {
    public final Object target;

    public HomeEventObserver(Object target) {
        this.target = target;
    }
    @Override
    public final void accept(Object o) {
        kotlin.jvm.functions.Function1 target = (kotlin.jvm.functions.Function1) this.target;
        // Posting wraps the event and function in a DispatchRunnable, so the function runs later
        // on the handler's thread instead of inside this call.
        EventBus.mainHandler.post(new DispatchRunnable(o, target));
    }
    @Override
    public final void onChanged(Object obj) {
        HomeFragment fragment = (HomeFragment) target;
        StateVpn it = (StateVpn) obj;
        sd.Intrinsics.f("this$0", fragment);
        sd.Intrinsics.e("it", it);
        fragment.handleStateVpn(it);
    }
    @Override
    public final Object then(Task task) {
        SessionReportingCoordinator coordinator = (SessionReportingCoordinator) target;
        coordinator.getClass();
        boolean enqueued;
        // The result is true whenever the task succeeded, even if the report file could not be
        // deleted; that case only logs a warning.
        if (task.isSuccessful()) {
            CrashlyticsReportWithSessionId report = (CrashlyticsReportWithSessionId) task.getResult();
            Logger.getLogger().d(new StringBuilder("Crashlytics report successfully enqueued to DataTransport: ").append(report.getSessionId()).toString());
            File reportFile = report.getReportFile();
            if (reportFile.delete()) {
                Logger.getLogger().d(new StringBuilder("Deleted report file: ").append(reportFile.getPath()).toString());
            } else {
                Logger.getLogger().w(new StringBuilder("Crashlytics could not delete report file: ").append(reportFile.getPath()).toString(), null);
            }
            enqueued = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            enqueued = false;
        }

        // The boolean is boxed and becomes the result of the continuation task.
        return enqueued;
    }
    @Override
    public final void onActivityResult(Object o) {
        GoogleSignInHelper helper = (GoogleSignInHelper) target;
        ActivityResult result = (ActivityResult) o;
        sd.Intrinsics.f("this$0", helper);
        int resultCode = result.getResultCode();
        // Any result code other than RESULT_OK reports onFailure with a null cause.
        if (resultCode == Activity.RESULT_OK) {
            Intent data = result.getData();
            GoogleSignInResult signInResult;
            // Missing intent data is treated as an internal error with no account.
            if (data == null) {
                signInResult = new GoogleSignInResult(null, Status.RESULT_INTERNAL_ERROR);
            } else {
                Status status = (Status) data.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount account = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
                // Without an account extra, the status extra is used, falling back to
                // RESULT_INTERNAL_ERROR when it is also missing.
                if (account == null) {
                    if (status == null) {
                        status = Status.RESULT_INTERNAL_ERROR;
                    }
                    signInResult = new GoogleSignInResult(null, status);
                } else {
                    signInResult = new GoogleSignInResult(account, Status.RESULT_SUCCESS);
                }
            }
            GoogleSignInAccount signedAccount = signInResult.getSignInAccount();
            Status signStatus = signInResult.getStatus();
            Task<GoogleSignInAccount> task;
            // Success needs a status code of zero or less together with an account. For example,
            // code 0 with an account gives a completed task, while code 0 without an account gives
            // an exception task.
            if ((signStatus.getStatusCode() <= 0) && signedAccount != null) {
                task = Tasks.forResult(signedAccount);
            } else {
                task = Tasks.forException(ApiExceptionUtil.fromStatus(signStatus));
            }
            try {
                // getResult rethrows an ApiException from a failed task, so a non-success status
                // jumps straight to the catch below.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                if (task.isSuccessful() && account != null) {
                    SignInCallback callback = helper.callback;
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } else {
                    SignInCallback callback = helper.callback;
                    if (callback != null) {
                        callback.onFailure(task.getException());
                    }
                    // On failure, client.signOut() runs after the callback is notified.
                    GoogleSignInClient client = helper.mGoogleSignInClient;
                    if (client != null) {
                        client.signOut();
                    } else {
                        sd.Intrinsics.throwUninitializedPropertyAccessException("mGoogleSignInClient");
                        throw null;
                    }
                }
            } catch (Exception e) {
                SignInCallback callback = helper.callback;
                if (callback != null) {
                    callback.onFailure(e);
                }
                Timber.Forest.d(e);
            }

        } else {
            SignInCallback callback = helper.callback;
            if (callback != null) {
                callback.onFailure(null);
            }
        }
    }
    /**
     * Runs as a DataTransport critical section and returns null because there is no result to
     * report.
     */
    @Override
    public final Object execute() {
        ((q5.n_2) target).i.resetClientMetrics();
        return null;
    }
}
