/*
 * Supplies the creation extras for the view model lazy: it resolves the shared owner lazily and,
 * when that owner offers default view model settings, returns its default extras.
 */
package app.saleoff;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.Lazy owner;

    public CreationExtrasProvider(kotlin.Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        CreationExtras extras;
        ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) owner.getValue());
        if (!(storeOwner instanceof HasDefaultViewModelProviderFactory)) {
            storeOwner = null;
        }
        HasDefaultViewModelProviderFactory defaultsOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        // If the owner has no defaults or reports no extras, the empty extras singleton is
        // returned, so the caller never gets null.
        return (defaultsOwner == null || (extras = defaultsOwner.getDefaultViewModelCreationExtras()) == null) ? CreationExtras.Empty.INSTANCE : extras;
    }
}
