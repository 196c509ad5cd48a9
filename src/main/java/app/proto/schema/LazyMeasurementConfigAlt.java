package app.proto.schema;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class LazyMeasurementConfigAlt implements Supplier {
    public static final LazyMeasurementConfigAlt INSTANCE = new LazyMeasurementConfigAlt();
    public final Supplier delegate = Suppliers.memoize(
        Suppliers.ofInstance(
            new ConfigFactoryC()
        )
    );

    public LazyMeasurementConfigAlt() {
    }

    @Override
    public final Object get() {
        // Returns the delegate's value cast to ConfigC; any other type throws ClassCastException.
        return (ConfigC) this.delegate.get();
    }
}
