// Stand-in for a play-services-measurement internal (Phenotype flags) that no served version exposes by name: the flag factory that registers flags with their defaults.
// Only the members the library-copy files in src/main/java call.
package app.proto.schema;

import android.net.Uri;

public final class FlagBuilder {
    public final Uri uri;

    public FlagBuilder(Uri uri, boolean skipGservices, boolean preferGservices) {
        this.uri = uri;
    }

    public final FlagHolder withLong(String name, long defaultValue) {
        return new FlagHolder(name, defaultValue);
    }

    public final FlagHolder withBoolean(String name, boolean defaultValue) {
        return new FlagHolder(name, defaultValue);
    }
}
