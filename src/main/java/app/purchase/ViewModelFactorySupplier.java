/*
 * Chooses the ViewModelProvider.Factory for a lazily resolved owner. If the owner supplies its own
 * default factory, that one is used; otherwise the fragment's default factory is returned.
 * Invoking it forces the shared Lazy.
 */
package app.purchase;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactorySupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {


    public final Fragment fragment;

    public final kotlin.Lazy owner;

    public ViewModelFactorySupplier(Fragment fragment, kotlin.Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.owner.getValue());
        HasDefaultViewModelProviderFactory defaultsOwner =
                owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory defaultViewModelProviderFactory = defaultsOwner != null ? defaultsOwner.getDefaultViewModelProviderFactory() : null;
        // The fallback covers owners that lack HasDefaultViewModelProviderFactory or return null.
        // In PurchaseVipDialog the owner and the fragment are the same object, so both paths reach
        // the same factory.
        if (defaultViewModelProviderFactory == null) {
            defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        }
        sd.Intrinsics.e("(owner as? HasDefaultVie\u2026tViewModelProviderFactory", defaultViewModelProviderFactory);
        return defaultViewModelProviderFactory;
    }
}
