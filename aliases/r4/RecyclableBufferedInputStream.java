package r4;

import java.io.InputStream;

/** The read-back code's name of com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream: a thin alias of the real class. */
public class RecyclableBufferedInputStream extends com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream {
    public RecyclableBufferedInputStream(InputStream in, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool byteArrayPool) {
        super(in, byteArrayPool);
    }
}
