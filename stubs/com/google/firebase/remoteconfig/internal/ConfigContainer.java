// Stand-in for Firebase Remote Config internals (Remote Config is not served): ConfigContainer (a set of configs with its A/B experiments).
// Only the members the library-copy files in src/main/java call.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;

/**
 * Carries only the experiments array, with no configs or fetch time.
 */
public class ConfigContainer {
    public final JSONArray abtExperiments;

    public ConfigContainer(JSONArray abtExperiments) {
        this.abtExperiments = abtExperiments;
    }

    public JSONArray getAbtExperiments() {
        return this.abtExperiments;
    }
}
