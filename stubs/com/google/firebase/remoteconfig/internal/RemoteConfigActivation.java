// Stand-in for Firebase Remote Config internals (Remote Config is not served): the private state of FirebaseRemoteConfig that activation uses (activatedConfigsCache, firebaseAbt, toExperimentInfoMaps), which the public Remote Config stand-in does not carry.
// Only the members the library-copy files in src/main/java call.
package com.google.firebase.remoteconfig.internal;

import com.google.firebase.abt.FirebaseABTesting;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteConfigActivation {
    public final ConfigCacheClient activatedConfigsCache;
    public final FirebaseABTesting firebaseAbt;

    public RemoteConfigActivation(ConfigCacheClient activatedConfigsCache, FirebaseABTesting firebaseAbt) {
        this.activatedConfigsCache = activatedConfigsCache;
        this.firebaseAbt = firebaseAbt;
    }

    public static List<Map<String, String>> toExperimentInfoMaps(JSONArray experiments) throws JSONException {
        List<Map<String, String>> maps = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            Map<String, String> map = new HashMap<>();
            JSONObject experiment = experiments.getJSONObject(i);
            Iterator<String> keys = experiment.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, experiment.getString(key));
            }
            maps.add(map);
        }
        return maps;
    }
}
