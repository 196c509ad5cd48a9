/*
 * Glide decoder that accepts any source and wraps it in a FileResource without reading the file.
 */
package app.jalnetec;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public final class FileResourceDecoder implements ResourceDecoder {
    @Override
    public final boolean handles(Object source, Options options) {
        // A source that is not a File fails this cast with ClassCastException instead of making
        // the method return false.
        File file = (File) source;
        return true;
    }

    @Override
    public final Resource decode(Object source, int width, int height, Options options) {
        FileResource resource = new FileResource((File) source);
        return resource;
    }
}
