/*
 * Wires NotificationPermissionDialog into Hilt. On the first attach it wraps the host context and
 * injects the dialog through the fragment component, which it creates lazily and keeps. Inflated
 * views and getContext callers receive wrappers bound to this fragment, and view models come from
 * Hilt's fragment factory.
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
 * Hilt base for NotificationPermissionDialog. It supplies a wrapped context and injects through
 * NotificationPermissionDialogInjector once on first attach.
 */
public abstract class HiltNotificationPermissionDialogBase extends DialogFragment implements GeneratedComponentManagerHolder {

    /**
     * Set by initContextWrapper while null and returned by getContext from then on.
     */
    public ContextWrapper contextWrapper;

    /**
     * Result of isFragmentGetContextFixDisabled for the first context. When true, getContext keeps
     * answering after the base context is gone.
     */
    public boolean contextInitialized;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Read and set by both onAttach overloads.
     */
    public boolean injectionDone = false;


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // A second attach to a different activity fails here, since the first wrapper and
        // component would otherwise be reused.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();
        // Either onAttach overload may run first; the flag ensures injectNotificationPermissionDialog is called only
        // once.
        if (!this.injectionDone) {
            // The component must implement NotificationPermissionDialogInjector, which
            // FragmentInjectorBase lists, and this must be a NotificationPermissionDialog, else
            // the casts throw ClassCastException.
            this.injectionDone = true;
            ((NotificationPermissionDialogInjector) generatedComponent()).injectNotificationPermissionDialog((NotificationPermissionDialog) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a wrapper context tied to this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock; the volatile field publishes the manager
        // safely.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    // At most one manager is created per instance, even when two threads reach
                    // this point together.
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Later calls read the volatile field without taking componentLock.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        // Returns this object, so componentManager().generatedComponent() is the method above.
        return this;
    }

    public final void initContextWrapper() {
        // Created once; later attaches keep the first wrapper, which is why the activity check
        // matters.
        if (contextWrapper == null) {
            // super.getContext gives the host context; the override below would return the wrapper
            // instead.
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Mirrors the Activity overload, since either can run first; a repeat call changes
        // nothing.
        initContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((NotificationPermissionDialogInjector) generatedComponent()).injectNotificationPermissionDialog((NotificationPermissionDialog) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory receives the superclass factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }



    @Override
    public final Context getContext() {
        // Returns null only before any context exists and while the flag is unset; otherwise
        // returns the wrapper.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
