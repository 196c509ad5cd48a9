/*
 * Shared ConfigSource whose only value is DefaultConfigValue.INSTANCE, fixed at construction.
 */
package app.config;

import base.ConfigSource;
import base.ConfigValue;

public final class SharedConfigProvider implements ConfigSource {
    public static final SharedConfigProvider INSTANCE = new SharedConfigProvider();
    public final ConfigValue value;

    public SharedConfigProvider() {
        DefaultConfigValue value = DefaultConfigValue.INSTANCE;
        this.value = value;
    }
}
