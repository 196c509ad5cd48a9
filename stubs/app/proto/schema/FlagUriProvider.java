// Stand-in for a play-services-measurement internal (Phenotype flags) that no served version exposes by name: the content URI of the measurement flags.
// Only the members the library-copy files in src/main/java call.
package app.proto.schema;

import android.net.Uri;

public final class FlagUriProvider {
    public static Uri getUri() {
        return Uri.parse("content://com.google.android.gms.phenotype/com.google.android.gms.measurement");
    }
}
