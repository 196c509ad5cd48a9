/*
 * Gives the VIP-success activity its Hilt wiring. A VipSuccessContextListener registered in the
 * constructor triggers injection when the context arrives, pulling the component through
 * generatedComponent. generatedComponent creates the ActivityComponentManager lazily, exactly
 * once. getDefaultViewModelProviderFactory wraps the normal factory with Hilt's, so injected
 * ViewModels resolve for this activity.
 */
package app.purchase;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltActivityBaseVip extends AppCompatActivity implements GeneratedComponentManagerHolder {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped to true by the context listener, which skips injection on any later callback.
     */
    public boolean injected = false;

    public HiltActivityBaseVip() {
        addOnContextAvailableListener(new VipSuccessContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read avoids locking once the manager exists; the inner null check stops a
        // second creation under contention.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        // The holder is its own component manager; component requests go through
        // generatedComponent above.
        return this;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
