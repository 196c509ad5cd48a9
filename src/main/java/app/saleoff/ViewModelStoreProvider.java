package app.saleoff;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.p0_2;

import sd.i_2;
import sd.j;

public final class ViewModelStoreProvider extends j implements rd.a_2 {
    public final id.d_2 owner;

    public ViewModelStoreProvider(id.d_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object d() {
        p0_2 store = z0_2.a(owner).m();
        i_2.e("owner.viewModelStore", store);
        return store;
    }
}
