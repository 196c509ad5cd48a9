/*
 * A singleton Config that returns, cast to ConfigC, whatever its memoized supplier around a
 * ConfigFactoryC yields.
 */
package app.proto.schema;

public final class LazyMeasurementConfigAlt implements Config {
    public static final LazyMeasurementConfigAlt INSTANCE = new LazyMeasurementConfigAlt();
    public final Config delegate = ConfigSuppliers.memoize(
        new ConstantProvider(
            new ConfigFactoryC()
        )
    );

    public LazyMeasurementConfigAlt() {
    }

    @Override
    public final Object get() {
        return (ConfigC) this.delegate.get();
    }
}
