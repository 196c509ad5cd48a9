/*
 * Returns the ViewModelStore of the lazily resolved owner, forcing that Lazy on first call. The
 * store sets the ViewModel's scope, here the fragment, so the ViewModel is kept for that owner's
 * lifetime.
 */
package app.purchase;

import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.Lazy owner;

    public ViewModelStoreSupplier(kotlin.Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
        sd.Intrinsics.e("owner.viewModelStore", store);
        return store;
    }
}
