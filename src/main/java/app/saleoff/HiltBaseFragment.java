package app.saleoff;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.n_2;
import androidx.lifecycle.n0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f;

public abstract class HiltBaseFragment extends n_2 implements lc.b_2 {

    public ViewComponentManager$FragmentContextWrapper contextWrapper;

    public boolean contextReady;
    public volatile f componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void D(Activity activity) {
        W = true;

        ViewComponentManager$FragmentContextWrapper wrapper = contextWrapper;
        boolean sameContext = false;

        if (wrapper == null || f.c(wrapper) == activity) {
            sameContext = true;
        }
        p6.a_2.c(sameContext,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((SaleOffDialogInjector) b()).inject((SaleOffDialog) this);
        }
    }

    @Override
    public final LayoutInflater K(Bundle bundle) {
        LayoutInflater inflater = super.K(bundle);
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object b() {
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
            Context context = super.n();
            contextWrapper =
                    new ViewComponentManager$FragmentContextWrapper(context, this);
            contextReady = gc.a_2.a(super.n());
        }
    }

    @Override
    public final void E(Context context) {
        super.E(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((SaleOffDialogInjector) b()).inject((SaleOffDialog) this);
        }
    }

    @Override
    public final n0_2.b_2 g() {
        return ic.a_2.b(this, super.g());
    }

    @Override
    public final Context n() {
        if (super.n() == null && !contextReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
