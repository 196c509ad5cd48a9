package app.jalnetec;

import decoding.DecodeOptions;
import decoding.Decoder;

import java.io.File;

import resources.DecodedResource;

public final class FileResourceDecoder implements Decoder {
    @Override
    public final boolean handles(Object source, DecodeOptions options) {
        File file = (File) source;
        return true;
    }

    @Override
    public final DecodedResource decode(Object source, int width, int height, DecodeOptions options) {
        FileResource resource = new FileResource((File) source);
        return (DecodedResource) resource;
    }
}
