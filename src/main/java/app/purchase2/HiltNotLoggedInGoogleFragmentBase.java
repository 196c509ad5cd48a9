/*
 * Hilt plumbing for a dialog fragment that must be a NotLoggedInGoogleDialog. Attach builds a
 * context wrapper around the host context, then injects once through the component cast to
 * NotLoggedInGoogleDialogInjector. The component is created lazily under a lock and reused;
 * getContext hands out the wrapper and the inflater clones itself into a wrapped context, so views
 * and view models all resolve through it.
 */
package app.purchase2;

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
 * Dialog fragment base with a lazily built Hilt component and a wrapped context. Its injection
 * step calls inject on the component.
 */
public abstract class HiltNotLoggedInGoogleFragmentBase extends androidx.fragment.app.DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Must stay volatile so the double-checked creation in generatedComponent() hands other threads a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock object used only while componentManager is still null.
     */
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Decides getContext's behavior after detach: true keeps returning the wrapper, false returns
     * null.
     */
    public boolean contextInjected;
    /**
     * Once true it stays true, so reattaching the same instance does not inject again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // The condition holds on the first attach, or on a re-attach to the same activity. The
        // wrapper is built once and never replaced.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Both onAttach overloads run on one attach. The flag keeps inject to one call. The
        // component must implement NotLoggedInGoogleDialogInjector and this must be a NotLoggedInGoogleDialog, or a
        // cast throws.
        if (!this.injected) {
            this.injected = true;
            ((NotLoggedInGoogleDialogInjector) generatedComponent()).inject((NotLoggedInGoogleDialog) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated here get a context that carries this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The first test skips the lock on the common path; the second, under the lock, ensures
        // one manager even if several threads raced past the first.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Returns the component that the injector casts in both onAttach overloads rely on.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        // Satisfies GeneratedComponentManagerHolder by returning itself, since this class also
        // provides generatedComponent.
        return this;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Uses super.getContext because this class's own getContext calls back into this
            // method.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Normally finds the wrapper built, since super.onAttach(context) already called
        // onAttach(Activity).
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((NotLoggedInGoogleDialogInjector) generatedComponent()).inject((NotLoggedInGoogleDialog) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-aware factory wrapping the fragment's default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // While detached and with contextInjected false, returns null instead of building a
        // wrapper.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        // Reached while attached, or while detached with the flag true; the wrapper from the first
        // attach is returned, never rebuilt.
        initContextWrapper();
        return this.contextWrapper;
    }
}
