package d5;

import java.nio.ByteBuffer;

/** The read-back code's name of com.bumptech.glide.util.ByteBufferUtil: a thin alias; c is its rewind(ByteBuffer). */
public final class BufferUtils {
    private BufferUtils() {
    }

    public static ByteBuffer c(ByteBuffer buffer) {
        return com.bumptech.glide.util.ByteBufferUtil.rewind(buffer);
    }
}
