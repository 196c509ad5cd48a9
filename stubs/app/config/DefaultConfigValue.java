// Stand-in for a type of an unidentified library: the default ConfigValue.
// Only the members the library-copy files in src/main/java call.
package app.config;

import base.ConfigValue;

public final class DefaultConfigValue implements ConfigValue {
    public static final DefaultConfigValue INSTANCE = new DefaultConfigValue();
}
