package app.saleoff;

import androidx.fragment.app.Fragment;

import sd.j;

public final class FragmentProvider extends j implements rd.a_2 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        return this.fragment;
    }
}
