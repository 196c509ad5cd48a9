package app.purchase;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.q0_2;

public final class CreationExtrasSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {


    public final id.d_2 owner;

    public CreationExtrasSupplier(id.d_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object d() {
        q0_2 owner = z0_2.a(this.owner);
        g1.a_2 extras = null;
        androidx.lifecycle.i_2 defaultsOwner =
                owner instanceof androidx.lifecycle.i_2 ? (androidx.lifecycle.i_2) owner : null;
        if (defaultsOwner != null) {
            extras = defaultsOwner.h();
        }
        return extras == null ? g1.a_2.a_3.b : extras;
    }
}
