/*
 * Supplies the CreationExtras used when a ViewModel is built for a lazily resolved owner. Reading
 * the Lazy forces the owner to resolve. If that owner provides defaults, its default creation
 * extras are returned. If it does not, or those extras are null, the empty extras singleton is
 * returned instead, so the result is never null.
 */
package app.purchase;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {


    public final kotlin.Lazy owner;

    public CreationExtrasSupplier(kotlin.Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.owner.getValue());
        CreationExtras extras = null;
        HasDefaultViewModelProviderFactory defaultsOwner =
                owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (defaultsOwner != null) {
            extras = defaultsOwner.getDefaultViewModelCreationExtras();
        }
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
