// Stand-in for Firebase Remote Config's ConfigContainer under its R8 name (Remote Config is not served): the ConfigContainer stand-in, with its A/B experiments as field d.
package da;

import com.google.firebase.remoteconfig.internal.ConfigContainer;

import org.json.JSONArray;

public class f extends ConfigContainer {
    public final JSONArray d;

    public f(JSONArray abtExperiments) {
        super(abtExperiments);
        this.d = abtExperiments;
    }
}
