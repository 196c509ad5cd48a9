package app.saleoff;

import androidx.lifecycle.q0_2;

import sd.j;

public final class StoreOwnerProvider extends j implements rd.a_2 {
    public final rd.a_2 fragmentProvider;

    public StoreOwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public final Object d() {
        return (q0_2) fragmentProvider.d();
    }
}
