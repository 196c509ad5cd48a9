/*
 * Supplies the view model factory: the owner's default factory when it has one, otherwise the
 * fragment's own default factory. It takes the same lazy owner as the store and extras providers,
 * so all three describe one owner.
 */
package app.saleoff;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class FactoryProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;
    public final kotlin.Lazy owner;

    public FactoryProvider(Fragment fragment, kotlin.Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory;
        ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) owner.getValue());
        if (!(storeOwner instanceof HasDefaultViewModelProviderFactory)) {
            storeOwner = null;
        }
        HasDefaultViewModelProviderFactory defaultsOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        // For this dialog the owner is the fragment itself, so either branch yields the fragment's
        // default factory.
        if (defaultsOwner == null || (factory = defaultsOwner.getDefaultViewModelProviderFactory()) == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }
        sd.Intrinsics.e("(owner as? HasDefaultVie\u2026tViewModelProviderFactory", factory);
        return factory;
    }
}
