/*
 * Hilt plumbing for a dialog fragment that must be a PurchaseVipDialog. Attaching builds a context
 * wrapper once and then injects the fragment once, through the lazily built component cast to
 * ProductInfoDialogInjector. getContext and the layout inflater both hand out wrapped contexts,
 * and the view-model factory is Hilt's factory layered over the default one.
 */
package app.purchase;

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


public abstract class HiltPurchaseVipFragmentBase extends DialogFragment implements GeneratedComponentManagerHolder {

    public ContextWrapper contextWrapper;
    /**
     * Read from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
     * returning the wrapper even after the fragment is detached.
     */
    public boolean useSuperContext;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before inject runs, so the second onAttach overload sees it and skips injection.
     */
    public boolean injected = false;


    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the unlocked test avoids locking once built, and the second
        // test inside the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        // The holder is its own manager, so callers reach generatedComponent through this object.
        return this;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context ctx = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(ctx, this);
            useSuperContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Fragment.onAttach(Context) calls onAttach(Activity) when the host is an activity, so by
        // the next line the wrapper and injection are normally done and both checks fall through.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ProductInfoDialogInjector injector =
                    ((ProductInfoDialogInjector) generatedComponent());
            PurchaseVipDialog fragment =
                    (PurchaseVipDialog) this;

            injector.inject(fragment);

        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        Context contextWrapper =
                FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(contextWrapper);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A fragment attached again to another activity would keep a wrapper bound to the old one,
        // so that case fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ProductInfoDialogInjector injector =
                    ((ProductInfoDialogInjector) generatedComponent());
            PurchaseVipDialog fragment =
                    (PurchaseVipDialog) this;

            injector.inject(fragment);

        }
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Detached with the fix not disabled: null, matching plain Fragment.getContext.
        if (super.getContext() == null && !useSuperContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

}
