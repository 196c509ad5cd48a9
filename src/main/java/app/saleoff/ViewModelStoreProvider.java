package app.saleoff;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.p0_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final id.d_2 owner;

    public ViewModelStoreProvider(id.d_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object d() {
        p0_2 store = z0_2.a(owner).m();
        Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
        return store;
    }
}
