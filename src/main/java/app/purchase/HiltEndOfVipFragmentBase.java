/*
 * Hilt base for the end-of-VIP dialog fragment, with the same steps as the cancel-VIP base but
 * injecting through EndOfVipDialogInjector. On the first onAttach it builds a context wrapper
 * around the base context and injects the fragment. The component manager is created lazily under
 * double-checked locking on lock. The inflater and getContext both hand out contexts wrapped by
 * FragmentComponentManager. Because the injector call casts this to EndOfVipDialogFragment, only
 * that subclass can use this base.
 */
package app.purchase;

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

public abstract class HiltEndOfVipFragmentBase extends DialogFragment
        implements GeneratedComponentManagerHolder {

    /**
     * Set from FragmentGetContextFix along with the wrapper; when true, getContext keeps returning
     * the wrapper after the base context goes null.
     */
    public boolean contextInjected;
    public boolean injected;
    public ContextWrapper contextWrapper;

    public final Object lock;
    /**
     * volatile so the first, unlocked null check in generatedComponent cannot see a half-built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public HiltEndOfVipFragmentBase() {
        injected = false;
        lock = new Object();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A second attach passes only when the stored wrapper belongs to the same activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag is set before injecting, so the second onAttach overload or a later attach
        // skips injection.
        if (!injected) {
            injected = true;
            ((EndOfVipDialogInjector) this.generatedComponent()).injectEndOfVipDialog((EndOfVipDialogFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a Hilt context wrapper, so layouts inflated for this
        // fragment use the wrapped context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        return this;
    }

    public final void initContextWrapper() {
        // Created only once. Later calls keep the first context even if super.getContext() changes.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((EndOfVipDialogInjector) this.generatedComponent()).injectEndOfVipDialog((EndOfVipDialogFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Null is returned only when there is no base context and the flag is false; otherwise the
        // single wrapper is built if missing and returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
