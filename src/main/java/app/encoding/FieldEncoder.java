package app.encoding;

import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Adds nothing to BaseEncoder; it only fixes the context type to ObjectEncoderContext.
 */
public interface FieldEncoder<T> extends BaseEncoder<T, ObjectEncoderContext> {
}
