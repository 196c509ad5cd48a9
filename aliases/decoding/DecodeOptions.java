package decoding;

/** The read-back code's name of com.bumptech.glide.load.Options, which is final: a thin holder of the real Options that Decoder hands to its implementations. */
public final class DecodeOptions {
    public final com.bumptech.glide.load.Options options;

    public DecodeOptions(com.bumptech.glide.load.Options options) {
        this.options = options;
    }
}
