package app.saleoff;

import androidx.fragment.app.p_2;
import androidx.fragment.app.z0_2;
import androidx.lifecycle.i_2;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.q0_2;

import kotlin.jvm.internal.Lambda;

public final class FactoryProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final p_2 fragment;
    public final id.d_2 owner;

    public FactoryProvider(p_2 fragment, id.d_2 owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final Object d() {
        n0_2.b_2 factory;
        q0_2 storeOwner = z0_2.a(owner);
        if (!(storeOwner instanceof i_2)) {
            storeOwner = null;
        }
        i_2 defaultsOwner = (i_2) storeOwner;
        if (defaultsOwner == null || (factory = defaultsOwner.g()) == null) {
            factory = fragment.g();
        }
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}
