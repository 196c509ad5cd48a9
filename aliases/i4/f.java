package i4;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/** R8's renamed name of com.bumptech.glide.load.Key, as the read-back code uses it: a thin alias of the real interface; a is its updateDiskCacheKey, field a its CHARSET. */
public interface f extends com.bumptech.glide.load.Key {
    Charset a = com.bumptech.glide.load.Key.CHARSET;

    void a(MessageDigest messageDigest);

    @Override
    default void updateDiskCacheKey(MessageDigest messageDigest) {
        a(messageDigest);
    }
}
