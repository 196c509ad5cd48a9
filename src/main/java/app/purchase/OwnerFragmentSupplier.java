package app.purchase;

import androidx.fragment.app.Fragment;

public final class OwnerFragmentSupplier extends sd.j implements rd.a_2 {
    public final Fragment fragment;

    public OwnerFragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        return this.fragment;
    }
}
