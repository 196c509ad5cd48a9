/*
 * Gives ExplainPermissionDialog its Hilt wiring. The first attach builds a fragment context
 * wrapper and injects the dialog through a lazily built fragment component. getContext and the
 * inflater hand out wrappers bound to this fragment, and the wrapper, manager and flag are set
 * once per instance.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base for ExplainPermissionDialog. It supplies a wrapped context and injects the dialog once
 * on first attach.
 */
public abstract class HiltExplainDialogBase extends DialogFragment implements GeneratedComponentManagerHolder {

    /**
     * Assigned only while null, in initContextWrapper; getContext returns it.
     */
    public ContextWrapper contextWrapper;

    /**
     * Whether FragmentGetContextFix is disabled for the first context. It decides whether
     * getContext keeps answering after the base context is gone.
     */
    public boolean contextInitialized;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Shared by both onAttach overloads; whichever runs first injects.
     */
    public boolean injectionDone = false;


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // Re-attaching to a different activity fails this check, because the wrapper and component
        // from the first attach would be kept.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();
        // Both onAttach overloads can run, so this flag keeps injection to once per instance.
        if (!this.injectionDone) {
            // The component must implement ExplainDialogInjector, as FragmentInjectorBase does,
            // and this must be an ExplainPermissionDialog, or the casts throw ClassCastException.
            this.injectionDone = true;
            ((ExplainDialogInjector) generatedComponent()).injectExplainDialog((ExplainPermissionDialog) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context wrapper bound to this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking; volatile makes the finished manager visible to other threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Example: the first call creates the manager under the lock, and later calls skip the
        // lock and read the volatile field.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        return this;
    }

    public final void initContextWrapper() {
        // Built only once, so later attaches keep the first wrapper; the activity check above
        // relies on this.
        if (contextWrapper == null) {
            // super.getContext is the host context, not the wrapper returned by the override
            // below.
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Repeated from the other overload because either may run first. The null check and the
        // flag make the second run a no-op.
        initContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((ExplainDialogInjector) generatedComponent()).injectExplainDialog((ExplainPermissionDialog) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed as the delegate that Hilt's factory wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }



    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag was never set; otherwise
        // returns the wrapper, never the raw context.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
