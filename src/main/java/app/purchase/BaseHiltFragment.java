package app.purchase;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.n0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

public abstract class BaseHiltFragment extends androidx.fragment.app.n_2 implements lc.b_2 {

    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean useSuperContext;
    public volatile dagger.hilt.android.internal.managers.f componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;


    @Override
    public final Object b() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f(this);
                }
            }
        }

        return componentManager.b();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context ctx = super.n();
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(ctx, this);
            useSuperContext = gc.a_2.a(super.n());
        }
    }

    @Override
    public final void E(Context context) {
        super.E(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ProductInfoDialogInjector injector =
                    ((ProductInfoDialogInjector) b());
            PurchaseVipDialog fragment =
                    (PurchaseVipDialog) this;

            injector.inject(fragment);

        }
    }

    @Override
    public final LayoutInflater K(Bundle savedInstanceState) {
        LayoutInflater inflater = super.K(savedInstanceState);
        Context contextWrapper =
                new ViewComponentManager$FragmentContextWrapper(inflater, this);
        return inflater.cloneInContext(contextWrapper);
    }

    @Override
    public final void D(Activity activity) {
        super.W = true;
        ViewComponentManager$FragmentContextWrapper contextWrapper = this.contextWrapper;
        p6.a_2.c(contextWrapper == null || dagger.hilt.android.internal.managers.f.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ProductInfoDialogInjector injector =
                    ((ProductInfoDialogInjector) b());
            PurchaseVipDialog fragment =
                    (PurchaseVipDialog) this;

            injector.inject(fragment);

        }
    }


    @Override
    public final n0_2.b_2 g() {
        return ic.a_2.b(this, super.g());
    }

    @Override
    public final Context n() {
        if (super.n() == null && !useSuperContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

}
