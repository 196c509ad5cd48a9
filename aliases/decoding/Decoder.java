package decoding;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import java.io.IOException;
import resources.DecodedResource;

/** The read-back code's name of com.bumptech.glide.load.ResourceDecoder: a thin alias of the real interface; its methods take DecodeOptions (Options is final), and default bridges wrap the real Options. */
public interface Decoder<T, Z> extends ResourceDecoder<T, Z> {
    boolean handles(T source, DecodeOptions options) throws IOException;

    DecodedResource<Z> decode(T source, int width, int height, DecodeOptions options) throws IOException;

    @Override
    default boolean handles(T source, Options options) throws IOException {
        return handles(source, new DecodeOptions(options));
    }

    @Override
    default Resource<Z> decode(T source, int width, int height, Options options) throws IOException {
        return decode(source, width, height, new DecodeOptions(options));
    }
}
