package l4;

/** The read-back code's name of com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool: a thin alias of the real interface. */
public interface ArrayPool extends com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool {
}
