/*
 * Returns the view model store of the lazily resolved owner; the view model lazy calls it to find
 * where MainViewModel is kept, which for this dialog is the fragment's own store.
 */
package app.saleoff;

import androidx.lifecycle.ViewModelStore;

import sd.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.Lazy owner;

    public ViewModelStoreProvider(kotlin.Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
        Intrinsics.e("owner.viewModelStore", store);
        return store;
    }
}
