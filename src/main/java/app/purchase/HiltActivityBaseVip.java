package app.purchase;

import androidx.lifecycle.n0_2;

public abstract class HiltActivityBaseVip extends g.d_2 implements lc.b_2 {

    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltActivityBaseVip() {
        z(new VipSuccessContextListener(this));
    }

    @Override
    public final Object b() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final n0_2.b_2 g() {
        return ic.a_2.a(this, super.g());
    }
}
