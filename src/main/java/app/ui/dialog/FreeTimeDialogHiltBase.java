package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.n0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f;

/**
 * Works only for FreeTimeOutDialog, because the inject call casts this to it.
 */
public abstract class FreeTimeDialogHiltBase extends androidx.fragment.app.n_2 implements lc.b_2 {
    public volatile f componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean hasParentContext;

    @Override
    public final void E(Context context) {
        super.E(context);
        initContextWrapper();
        // Both E and D may run. The flag ensures injection happens once.
        if (!injected) {
            injected = true;
            ((FreeTimeDialogInjector) b())
                    .inject((FreeTimeOutDialog) this);
        }
    }

    @Override
    public final void D(Activity activity) {
        W = true;
        ViewComponentManager$FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Fails if an existing wrapper's base differs from the new activity. Such a fragment can't
        // be reattached elsewhere.
        p6.a_2.c(
                contextWrapper == null
                        ||
                        f.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((FreeTimeDialogInjector) b())
                    .inject((FreeTimeOutDialog) this);
        }
    }

    @Override
    public final LayoutInflater K(Bundle savedInstanceState) {
        LayoutInflater inflater = super.K(savedInstanceState);
        // Views inflated through this inflater get the fragment's wrapper as their context.
        return inflater.cloneInContext(
                new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object b() {
        // Double-checked lock on a volatile field, so only one f is ever created even across
        // threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f(this);
                }
            }
        }
        return componentManager.b();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                    new ViewComponentManager$FragmentContextWrapper(super.n(), this);
            // hasParentContext is recorded only once, together with the first wrapper.
            hasParentContext = gc.a_2.a(super.n());
        }
    }
    @Override
    public final Context n() {
        // Returns null only while no base context exists and none was recorded. Otherwise it
        // always returns the wrapper.
        if (super.n() == null && !hasParentContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final n0_2.b_2 g() {
        return ic.a_2.b(this, super.g());
    }
}
