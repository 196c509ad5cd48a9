// Stand-in for an internal of the Google Mobile Ads SDK (its own copy of Guava futures) that no served version exposes: turns the one loaded ad into a one-item list.
// Only the members the library-copy files in src/main/java call.
package app.generated;

import java.util.Collections;

public final class SingleItemFunction {
    public static final SingleItemFunction INSTANCE = new SingleItemFunction();

    public final Object apply(Object item) {
        return Collections.singletonList(item);
    }
}
