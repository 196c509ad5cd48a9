package resources;

/** The read-back code's name of com.bumptech.glide.load.engine.Resource: a thin alias of the real interface. */
public interface DecodedResource<Z> extends com.bumptech.glide.load.engine.Resource<Z> {
}
