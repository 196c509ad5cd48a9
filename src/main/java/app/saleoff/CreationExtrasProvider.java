package app.saleoff;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.i_2;
import androidx.lifecycle.q0_2;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final id.d_2 owner;

    public CreationExtrasProvider(id.d_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object d() {
        g1.a_2 extras;
        q0_2 storeOwner = z0_2.a(owner);
        if (!(storeOwner instanceof i_2)) {
            storeOwner = null;
        }
        i_2 defaultsOwner = (i_2) storeOwner;
        return (defaultsOwner == null || (extras = defaultsOwner.h()) == null) ? g1.a_2.a_3.b : extras;
    }
}
