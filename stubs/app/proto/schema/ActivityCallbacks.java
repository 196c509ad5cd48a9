// Stand-in for an internal of play-services-measurement-sdk-api that no served version exposes by name: the measurement service interface that takes activity events.
// Only the members the library-copy files in src/main/java call.
package app.proto.schema;

import android.os.Bundle;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface ActivityCallbacks {
    void onActivityCreated(IObjectWrapper activity, Bundle savedInstanceState, long timestamp);
}
