// Stand-in for an internal of the Google Mobile Ads SDK (its own copy of Guava futures) that no served version exposes: AsyncFunction.
// Only the members the library-copy files in src/main/java call.
package app.generated;

import org.json.JSONException;

public interface AsyncTransform {
    FutureResult parse(Object input) throws JSONException;
}
