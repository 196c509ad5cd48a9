/*
 * A no-argument function that returns the fragment it was given. It is the first link in resolving
 * which owner holds a ViewModel.
 */
package app.purchase;

import androidx.fragment.app.Fragment;

public final class OwnerFragmentSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public OwnerFragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
