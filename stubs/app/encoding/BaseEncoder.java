// Stand-in for firebase-encoders' Encoder<TValue, TContext> (package-private in the library, so it cannot be extended by name): encodes a value into a context.
// Only the members the library-copy files in src/main/java call.
package app.encoding;

import java.io.IOException;

public interface BaseEncoder<T, C> {
    void encode(T value, C context) throws IOException;
}
