package app.purchase;

import androidx.lifecycle.ViewModelStoreOwner;

public final class StoreOwnerSupplier extends sd.j implements rd.a_2 {
    public final rd.a_2 ownerSupplier;

    public StoreOwnerSupplier(OwnerFragmentSupplier ownerSupplier) {
        super(0);
        this.ownerSupplier = ownerSupplier;
    }

    @Override
    public final Object d() {
        return (ViewModelStoreOwner) ownerSupplier.invoke();
    }
}
