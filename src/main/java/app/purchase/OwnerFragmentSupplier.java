package app.purchase;

public final class OwnerFragmentSupplier extends sd.j implements rd.a_2 {
    public final androidx.fragment.app.p_2 fragment;

    public OwnerFragmentSupplier(androidx.fragment.app.p_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        return this.fragment;
    }
}
