/*
 * Casts the result of the wrapped owner supplier to ViewModelStoreOwner. A fragment qualifies; a
 * result that is not an owner throws ClassCastException on invoke.
 */
package app.purchase;

import androidx.lifecycle.ViewModelStoreOwner;

public final class StoreOwnerSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 ownerSupplier;

    public StoreOwnerSupplier(OwnerFragmentSupplier ownerSupplier) {
        super(0);
        this.ownerSupplier = ownerSupplier;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) ownerSupplier.invoke();
    }
}
