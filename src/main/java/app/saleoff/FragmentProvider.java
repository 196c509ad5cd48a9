package app.saleoff;

import androidx.fragment.app.p_2;

import sd.j;

public final class FragmentProvider extends j implements rd.a_2 {
    public final p_2 fragment;

    public FragmentProvider(p_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        return this.fragment;
    }
}
