package app.saleoff;

import androidx.lifecycle.ViewModelStore;

import sd.i_2;
import sd.j;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends j implements rd.a_2 {
    public final kotlin.Lazy owner;

    public ViewModelStoreProvider(kotlin.Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object d() {
        ViewModelStore store = ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
        i_2.e("owner.viewModelStore", store);
        return store;
    }
}
