package app.encoding;

import com.google.firebase.encoders.ObjectEncoderContext;

/** The read-back code's name of com.google.firebase.encoders.ObjectEncoderContext: a thin alias. */
public interface EncoderContext extends ObjectEncoderContext {
}
