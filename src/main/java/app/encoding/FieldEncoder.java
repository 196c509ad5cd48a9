package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

/**
 * Adds nothing to ObjectEncoder, which fixes the context type to ObjectEncoderContext.
 */
public interface FieldEncoder<T> extends ObjectEncoder<T> {
}
