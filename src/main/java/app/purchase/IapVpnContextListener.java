/*
 * Runs the activity's one-time Hilt injection once a context is available, casting its component
 * to IapVpnInjector.
 */
package app.purchase;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.tp.inappbilling.ui.IapVpnActivity;

/**
 * Registered by the HiltIapVpnActivityBase constructor. The injected flag limits injection to one call
 * even if onContextAvailable fires again.
 */
public final class IapVpnContextListener implements OnContextAvailableListener {
    public final HiltIapVpnActivityBase activity;

    @Override
    public final void onContextAvailable(Context context) {
        HiltIapVpnActivityBase activity = this.activity;
        if (!activity.injected) {
            // The flag is set before inject, so a repeated callback finds it true; the cast fails
            // unless the activity is an IapVpnActivity.
            activity.injected = true;
            ((IapVpnInjector) activity.generatedComponent()).inject((IapVpnActivity) activity);
        }
    }

    public IapVpnContextListener(HiltIapVpnActivityBase hiltActivityBase) {
        this.activity = hiltActivityBase;
    }
}
