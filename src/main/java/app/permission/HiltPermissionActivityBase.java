/*
 * Hilt base for PermissionActivity. The constructor registers a listener that injects through the
 * activity component once a context is available, and the component manager is built lazily and
 * kept. View models are created through Hilt's activity factory, which delegates to the superclass
 * factory.
 */
package app.permission;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltPermissionActivityBase extends AppCompatActivity implements GeneratedComponentManagerHolder {

    /**
     * Created by the first generatedComponent call and then reused.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Read and set by PermissionActivityContextListener so injection happens once.
     */
    public boolean injectionDone = false;



    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock; volatile makes the created manager visible to
        // other threads.
        if (this.componentManager == null) {
            // The lock keeps two racing threads from creating two managers.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        return this;
    }

    public HiltPermissionActivityBase() {
        // Registered in the constructor; that callback performs the one-time injection.
        addOnContextAvailableListener(new PermissionActivityContextListener(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
