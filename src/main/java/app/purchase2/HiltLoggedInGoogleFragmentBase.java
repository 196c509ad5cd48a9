/*
 * Hilt plumbing for a dialog fragment that must be a LoggedInGoogleDialog. The first attach builds
 * a context wrapper and injects through the component cast to LoggedInGoogleDialogInjector, and
 * the component itself is created on first request and kept for the fragment's life. getContext,
 * the layout inflater and the view-model factory all route through that component, so the fragment
 * and its views resolve Hilt bindings from it.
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
 * Dialog fragment base that builds its Hilt component lazily and wraps its context so that
 * injection and view inflation go through that component.
 */
public abstract class HiltLoggedInGoogleFragmentBase extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Must stay volatile so the double-checked creation in generatedComponent() hands other threads a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards only the creation of componentManager; reads after creation take no lock.
     */
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Set with the wrapper from FragmentGetContextFix; when true, getContext still returns the
     * wrapper after detach instead of null.
     */
    public boolean contextInjected;
    /**
     * Turned true before inject runs and never reset, so a fragment is injected at most once in
     * its life.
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
        // Fragment.onAttach(Context) also calls onAttach(Activity), so both overloads run on one
        // attach. The flag keeps injection to one call, and this must be a LoggedInGoogleDialog.
        if (!this.injected) {
            this.injected = true;
            ((LoggedInGoogleDialogInjector) generatedComponent()).inject((LoggedInGoogleDialog) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated here get a context that carries this fragment, so they can reach its
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Example: two threads both see null, one enters the lock and builds the manager, the
        // other enters after it, sees the field set and reuses it.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        // This class is both the holder and, through generatedComponent, the manager.
        return this;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Built only while the wrapper is null; super.getContext is the raw host context,
            // since this class's getContext would return the wrapper itself.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Usually a no-op by now: super.onAttach(context) already ran onAttach(Activity), which
        // built the wrapper and injected.
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((LoggedInGoogleDialogInjector) generatedComponent()).inject((LoggedInGoogleDialog) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory over the default one, so Hilt view models are created from this
        // component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // While detached and with contextInjected false, returns null as Fragment.getContext does,
        // instead of building a wrapper.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
