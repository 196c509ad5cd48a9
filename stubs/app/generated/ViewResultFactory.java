// Stand-in for an internal of the Google Mobile Ads SDK that no served version exposes: makes the result for a rendered ad view.
// Only the members the library-copy files in src/main/java call.
package app.generated;

import android.view.View;

public final class ViewResultFactory {
    public static Object create(Object source, View view, ResponseContext context) {
        return view;
    }
}
