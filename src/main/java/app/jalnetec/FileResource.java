/*
 * Wraps a non-null File as a Glide Resource that has nothing to release.
 */
package app.jalnetec;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

import com.bumptech.glide.util.Preconditions;

public final class FileResource implements Resource {

    public final Object file;

    public FileResource(File file) {

        Preconditions.checkNotNull(file);
        this.file = file;
    }

    @Override
    public final void recycle() {
    }

    @Override
    public final int getSize() {
        // Reports a fixed size of 1, whatever the file's length.
        return 1;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Class<File> getResourceClass() {
        // Taken from the stored object, which the constructor accepts only as a File.
        return (Class<File>) file.getClass();
    }

    @Override
    public final Object get() {
        return file;
    }
}
