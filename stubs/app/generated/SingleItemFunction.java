// Stand-in for an internal of the Google Mobile Ads SDK that no served version exposes: turns the one loaded ad into a one-item list.
// Only the members the library-copy files in src/main/java call.
package app.generated;

import com.google.common.base.Function;
import java.util.Collections;

public final class SingleItemFunction implements Function {
    public static final SingleItemFunction INSTANCE = new SingleItemFunction();

    @Override
    public final Object apply(Object item) {
        return Collections.singletonList(item);
    }
}
