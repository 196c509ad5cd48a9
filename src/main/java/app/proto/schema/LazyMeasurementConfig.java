/*
 * A singleton Config that returns, cast to ConfigA, whatever its memoized supplier around a
 * ConfigFactoryA yields.
 */
package app.proto.schema;

public final class LazyMeasurementConfig implements Config {
    public static final LazyMeasurementConfig INSTANCE = new LazyMeasurementConfig();
    public final Config delegate = ConfigSuppliers.memoize(
        new ConstantProvider(
            new ConfigFactoryA()
        )
    );

    public LazyMeasurementConfig() {
    }

    @Override
    public final Object get() {
        return (ConfigA) this.delegate.get();
    }
}
