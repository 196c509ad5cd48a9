package app.saleoff;

import androidx.lifecycle.ViewModelStoreOwner;

import sd.j;

public final class StoreOwnerProvider extends j implements rd.a_2 {
    public final rd.a_2 fragmentProvider;

    public StoreOwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public final Object d() {
        return (ViewModelStoreOwner) fragmentProvider.invoke();
    }
}
