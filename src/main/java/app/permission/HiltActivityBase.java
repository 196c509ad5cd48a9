package app.permission;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltActivityBase extends g.d_2 implements lc.b_2 {

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injectionDone = false;



    @Override
    public final Object b() {
        // Double-checked locking on componentLock; volatile makes the created manager visible to
        // other threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public HiltActivityBase() {
        // Registered in the constructor; that callback performs the one-time injection.
        z(new HiltActivityCallback(this));
    }

    @Override
    public final ViewModelProvider.Factory g() {
        return ic.a_2.a(this, super.g());
    }
}
