package app.purchase;

import androidx.lifecycle.n0_2;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltActivityBase extends g.d_2 implements lc.b_2 {
    public boolean injected;
    public final Object lock;
    public volatile ActivityComponentManager componentManager;

    public HiltActivityBase() {
        injected = false;
        lock = new Object();
        // Registered in the constructor, so the listener exists before any lifecycle callback can
        // run.
        z(new ActivityComponentListener(this));
    }

    @Override
    public final Object b() {
        // Double-checked locking. The volatile field lets other threads see a fully built manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final n0_2.b_2 g() {
        return ic.a_2.a(this, super.g());
    }
}
