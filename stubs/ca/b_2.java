// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (not served) as R8-merged copies of its
// activate() code in the app (app/home/HomeLiveDataObserver.then, app/purchase2/ResultHandler.h) read
// it: firebaseAbt (b), executor (c), fetchedConfigsCache (d), activatedConfigsCache (e) and
// toExperimentInfoMaps (static b).
package ca;

import com.google.firebase.remoteconfig.internal.RemoteConfigActivation;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import da.e_2;
import t8.FirebaseAbt;

public class b_2 {
    public final FirebaseAbt b;
    public final Executor c;
    public final e_2 d;
    public final e_2 e;

    public b_2(FirebaseAbt firebaseAbt, Executor executor, e_2 fetchedConfigsCache, e_2 activatedConfigsCache) {
        this.b = firebaseAbt;
        this.c = executor;
        this.d = fetchedConfigsCache;
        this.e = activatedConfigsCache;
    }

    public static List<Map<String, String>> b(JSONArray experiments) throws JSONException {
        return RemoteConfigActivation.toExperimentInfoMaps(experiments);
    }
}
