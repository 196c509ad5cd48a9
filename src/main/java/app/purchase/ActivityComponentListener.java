package app.purchase;

import com.tp.inappbilling.ui.IapVpnActivity;

/**
 * Registered by the HiltActivityBase constructor. The injected flag limits injection to one call
 * even if a() fires again.
 */
public final class ActivityComponentListener implements d.b_2 {
    public final HiltActivityBase activity;

    @Override
    public final void a() {
        HiltActivityBase activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            ((IapVpnInjector) activity.b()).inject((IapVpnActivity) activity);
        }
    }

    public ActivityComponentListener(HiltActivityBase hiltActivityBase) {
        this.activity = hiltActivityBase;
    }
}
