package app.purchase;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.tp.inappbilling.ui.IapVpnActivity;

/**
 * Registered by the HiltActivityBase constructor. The injected flag limits injection to one call
 * even if onContextAvailable fires again.
 */
public final class ActivityComponentListener implements OnContextAvailableListener {
    public final HiltActivityBase activity;

    @Override
    public final void onContextAvailable(Context context) {
        HiltActivityBase activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            ((IapVpnInjector) activity.generatedComponent()).inject((IapVpnActivity) activity);
        }
    }

    public ActivityComponentListener(HiltActivityBase hiltActivityBase) {
        this.activity = hiltActivityBase;
    }
}
