package app.encoding;

/**
 * Adds nothing to BaseEncoder; it only fixes the context type to EncoderContext.
 */
public interface FieldEncoder<T> extends BaseEncoder<T, EncoderContext> {
}
