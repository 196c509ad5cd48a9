/*
 * Hilt base for FreeTimeOutDialog that wraps the host context on attach, lazily builds one
 * fragment component and injects the subclass through FreeTimeDialogInjector. Context lookups,
 * layout inflation and the default ViewModel factory all pass through Hilt wrappers tied to that
 * component. Each onAttach calls super first, so super.getContext() is available when
 * initContextWrapper reads it. Because of the casts, only FreeTimeOutDialog can extend this base
 * without a ClassCastException on attach.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class FreeTimeDialogHiltBase extends DialogFragment implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before inject is called and never cleared, so any later attach of this instance skips
     * injection.
     */
    public boolean injected = false;
    /**
     * Created once by initContextWrapper and then kept; onAttach(Activity) requires any later
     * activity to match it.
     */
    public ContextWrapper contextWrapper;
    /**
     * When true, getContext keeps returning the wrapper even after super.getContext() becomes
     * null.
     */
    public boolean hasParentContext;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Both onAttach overloads may run. The flag ensures injection happens once.
        if (!injected) {
            injected = true;
            ((FreeTimeDialogInjector) generatedComponent())
                    .inject((FreeTimeOutDialog) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A different activity throws IllegalStateException instead of reusing a wrapper tied to
        // the previous activity.
        Preconditions.checkState(
                contextWrapper == null
                        ||
                        FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((FreeTimeDialogInjector) generatedComponent())
                    .inject((FreeTimeOutDialog) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a Hilt wrapper, so views inflated for this dialog resolve
        // against the fragment's component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lock on a volatile field, so only one manager is ever created even across
        // threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        return this;
    }

    public final void initContextWrapper() {
        // Only the first call does work, so hasParentContext records the state of the context
        // present at that moment.
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override
    public final Context getContext() {
        // When the fragment is detached and the flag is false, this returns null; otherwise it
        // returns the first wrapper, which is never rebuilt.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
