package app.purchase;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.n0_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Injects EndOfVipDialogFragment at whichever attach hook, D or E, runs first.
 */
public abstract class HiltEndOfVipFragmentBase extends androidx.fragment.app.n_2
        implements lc.b_2 {

    public boolean contextInjected;
    public boolean injected;
    public ViewComponentManager$FragmentContextWrapper contextWrapper;

    public final Object lock;
    public volatile FragmentComponentManager componentManager;

    public HiltEndOfVipFragmentBase() {
        injected = false;
        lock = new Object();
    }

    @Override
    public final void D(Activity activity) {
        W = true;
        ViewComponentManager$FragmentContextWrapper wrapper = contextWrapper;
        // Once a wrapper exists it holds the first context, so attaching again to a different
        // activity fails this check.
        p6.a_2.c(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The injected flag stops a second inject when both D and E run.
        if (!injected) {
            injected = true;
            ((EndOfVipDialogInjector) this.b()).injectEndOfVipDialog((EndOfVipDialogFragment) this);
        }
    }

    @Override
    public final LayoutInflater K(Bundle bundle) {
        LayoutInflater layoutInflater = super.K(bundle);
        // The inflater is cloned with a wrapper that carries this fragment, so views inflated from
        // it are tied to it.
        return layoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object b() {
        // Double-checked locking. The volatile field lets other threads see a fully built manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        // Created only once. Later calls keep the first context even if super.n() changes.
        if (this.contextWrapper == null) {
            Context context = super.n();
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.contextInjected = gc.a_2.a(super.n());
        }
    }

    @Override
    public final void E(Context context) {
        super.E(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((EndOfVipDialogInjector) this.b()).injectEndOfVipDialog((EndOfVipDialogFragment) this);
        }
    }

    @Override
    public final n0_2.b_2 g() {
        return ic.a_2.b(
                this,
                super.g());
    }

    @Override
    public final Context n() {
        // Returns null only when super has no context and contextInjected is false. Otherwise the
        // wrapper is returned.
        if (super.n() == null && !this.contextInjected) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
