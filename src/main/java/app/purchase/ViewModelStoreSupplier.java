package app.purchase;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.p0_2;

public final class ViewModelStoreSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final id.d_2 owner;

    public ViewModelStoreSupplier(id.d_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object d() {
        p0_2 store = z0_2.a(this.owner).m();
        Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
        return store;
    }
}
