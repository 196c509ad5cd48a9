package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

/**
 * Adds nothing to BaseEncoder; it only fixes the context type to EncoderContext.
 */
public interface FieldEncoder<T> extends ObjectEncoder<T> {
}
