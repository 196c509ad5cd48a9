/*
 * Base dialog fragment that gives its subclass a Hilt component. On attach it wraps the context,
 * creates the component once and injects the fragment's fields once. The wrapped context is also
 * used for layout inflation and returned from getContext. The view model factory goes through
 * Hilt's fragment factory. Both onAttach methods cast this to ChooseLocationFragment, so any other
 * subclass fails with ClassCastException on attach.
 */
package app.chooselocation;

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

public abstract class HiltFragment extends DialogFragment implements GeneratedComponentManager {
    /**
     * Hilt-wrapped context, created on the first attach and reused after that.
     */
    public ContextWrapper componentContext;
    /**
     * Holds whether the library's getContext fix is disabled; when true, getContext returns the
     * wrapper even after the base context is gone.
     */
    public boolean contextInjected;

    /**
     * Volatile for the double-checked creation in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * One attach can run both onAttach overloads, so this flag keeps injection to a single run.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Rejects a reattach to a different activity, because the wrapper and component were built
        // for the first one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        injectIfNeeded();

        if (!this.injected) {
            this.injected = true;
            ((LocationInjector) generatedComponent()).injectChooseLocationFragment((ChooseLocationFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a wrapper context, so views inflated for this fragment can
        // reach its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void injectIfNeeded() {
        // Only the first call builds the wrapper; later calls keep it.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ((LocationInjector) generatedComponent()).injectChooseLocationFragment((ChooseLocationFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    @Override
    public final Context getContext() {
        Context context = super.getContext();
        // When detached with the fix enabled, returns null like a plain fragment; otherwise
        // returns the wrapper, which may come from an earlier attach.
        if (context == null && !this.contextInjected) {
          return null;
        }
        injectIfNeeded();
        return this.componentContext;
    }
}
