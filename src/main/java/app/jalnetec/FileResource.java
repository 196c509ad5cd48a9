package app.jalnetec;

import checks.Checks;

import java.io.File;

import resources.DecodedResource;

public final class FileResource implements DecodedResource {

    public final Object file;

    public FileResource(File file) {

        Checks.checkNotNull(file);
        this.file = file;
    }

    @Override
    public final void recycle() {
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Class<File> getResourceClass() {
        return (Class<File>) file.getClass();
    }

    @Override
    public final Object get() {
        return file;
    }
}
