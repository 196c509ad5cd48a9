package app.purchase;

import androidx.lifecycle.q0_2;

public final class StoreOwnerSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 ownerSupplier;

    public StoreOwnerSupplier(OwnerFragmentSupplier ownerSupplier) {
        super(0);
        this.ownerSupplier = ownerSupplier;
    }

    @Override
    public final Object d() {
        return (q0_2) ownerSupplier.d();
    }
}
