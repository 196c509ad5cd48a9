package app.proto.schema;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class LazyMeasurementConfig implements Supplier {
    public static final LazyMeasurementConfig INSTANCE = new LazyMeasurementConfig();
    public final Supplier delegate = Suppliers.memoize(
        Suppliers.ofInstance(
            new ConfigFactoryA()
        )
    );

    public LazyMeasurementConfig() {
    }

    @Override
    public final Object get() {
        // Returns the delegate's value cast to ConfigA; any other type throws ClassCastException.
        return (ConfigA) this.delegate.get();
    }
}
