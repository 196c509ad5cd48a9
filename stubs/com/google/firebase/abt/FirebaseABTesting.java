// Stand-in for Firebase A/B Testing (firebase-abt, not served): FirebaseABTesting; with no A/B service here it keeps the experiments it is given.
// Only the members the library-copy files in src/main/java call.
package com.google.firebase.abt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FirebaseABTesting {
    public List<Map<String, String>> experiments = new ArrayList<>();

    public void replaceAllExperiments(List<Map<String, String>> replacementExperiments) throws AbtException {
        if (replacementExperiments == null) {
            throw new IllegalArgumentException("The replacementExperiments list is null.");
        }
        // Only keeps a copy, whereas the SDK turns each map into an experiment and sets it in
        // Analytics.
        this.experiments = new ArrayList<>(replacementExperiments);
    }
}
