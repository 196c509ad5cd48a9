// Stand-in for a play-services-measurement internal (Phenotype flags) that no served version exposes by name, under its R8 name: the content-provider loader's resolver (a), URI (b) and key/value projection (i, the one of ContentSource).
package app.proto.schema;

import android.content.ContentResolver;
import android.net.Uri;

public final class v4_2 {
    public static final String[] i = ContentSource.PROJECTION;
    public final ContentResolver a;
    public final Uri b;

    public v4_2(ContentResolver resolver, Uri uri) {
        this.a = resolver;
        this.b = uri;
    }
}
