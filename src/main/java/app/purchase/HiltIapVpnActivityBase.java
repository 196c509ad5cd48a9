/*
 * Hilt base activity that builds its activity component manager lazily and registers
 * IapVpnContextListener at construction, passing it this activity. View models go through Hilt's
 * activity factory, with the superclass factory as delegate.
 */
package app.purchase;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltIapVpnActivityBase extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public boolean injected;
    /**
     * Guards creation of componentManager in generatedComponent.
     */
    public final Object lock;
    public volatile ActivityComponentManager componentManager;

    public HiltIapVpnActivityBase() {
        injected = false;
        lock = new Object();
        // Registered in the constructor, so the listener exists before any lifecycle callback can
        // run.
        addOnContextAvailableListener(new IapVpnContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets other threads see a fully built manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    // At most one manager is created per activity even when threads race. Later
                    // calls skip the lock and read the volatile field.
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        // The activity is its own GeneratedComponentManager.
        return this;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
