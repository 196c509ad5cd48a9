// Stand-in for a play-services-measurement internal (Phenotype flags) that no served version exposes by name: the Phenotype content-provider loader (its resolver, its URI and the key/value projection).
// Only the members the library-copy files in src/main/java call.
package app.proto.schema;

import android.content.ContentResolver;
import android.net.Uri;

public final class ContentSource {
    public static final String[] PROJECTION = {"key", "value"};
    public final ContentResolver resolver;
    public final Uri uri;

    public ContentSource(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
    }
}
