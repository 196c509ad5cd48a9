/*
 * Gives MainActivity Hilt injection through a lazily built activity component. The component
 * manager is created on first request with double-checked locking; a context-available listener
 * uses it once to inject MainActivity's fields, and view models come from a factory that wraps the
 * default one.
 */
package main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.app.gofast.vpn.ui.main.MainActivity;
import com.app.gofast.vpn.ui.main.MainActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base of MainActivity: injects its fields once, when the context becomes available, and
 * lets its view models come from the Hilt view model factory.
 */
public abstract class BaseMainActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    /**
     * volatile so the unlocked null test in generatedComponent sees a fully built manager from any
     * thread.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Keeps the injection to one run even if the context-available callback fires again.
     */
    public boolean injected = false;

    public BaseMainActivity() {
        // Registered in the constructor, so the injection runs before onCreate.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!injected) {
                    // The flag is set before injecting; the cast that follows requires this object
                    // to be a MainActivity and the component to implement MainActivityInjector.
                    injected = true;
                    ((MainActivityInjector) generatedComponent()).injectMainActivity((MainActivity) BaseMainActivity.this);
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /** Hilt fragments reach the activity's component through this holder. */
    @Override
    public final ActivityComponentManager componentManager() {
        // Called first so the field is initialised before it is returned.
        generatedComponent();
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
