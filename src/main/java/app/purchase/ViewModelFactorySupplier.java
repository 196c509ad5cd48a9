package app.purchase;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.q0_2;

public final class ViewModelFactorySupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {


    public final androidx.fragment.app.p_2 fragment;

    public final id.d_2 owner;

    public ViewModelFactorySupplier(androidx.fragment.app.p_2 fragment, id.d_2 owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final Object d() {
        q0_2 owner = z0_2.a(this.owner);
        androidx.lifecycle.i_2 defaultsOwner =
                owner instanceof androidx.lifecycle.i_2 ? (androidx.lifecycle.i_2) owner : null;
        n0_2.b_2 defaultViewModelProviderFactory = defaultsOwner != null ? defaultsOwner.g() : null;
        if (defaultViewModelProviderFactory == null) {
            defaultViewModelProviderFactory = this.fragment.g();
        }
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
