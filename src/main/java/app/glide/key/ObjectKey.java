package app.glide.key;

import a3.c0;

import i4.f;

import java.security.MessageDigest;

/**
 * Cache key around any object; equality and hash defer to the wrapped object.
 */
public final class ObjectKey implements f {
    public final Object object;

    public ObjectKey(Object obj) {
        c0.d(obj);
        this.object = obj;
    }

    @Override
    public final void a(MessageDigest messageDigest) {
        // Digest bytes come from toString, so equal objects must also print alike to give the same
        // key.
        messageDigest.update(this.object.toString().getBytes(f.a));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return this.object.equals(((ObjectKey) obj).object);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.a_2.d("ObjectKey{object=");
        builder.append(this.object);
        builder.append('}');
        return builder.toString();
    }
}
