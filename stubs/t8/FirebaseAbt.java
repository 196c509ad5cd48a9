// Stand-in for com.google.firebase.abt.FirebaseABTesting as R8-merged Remote Config code calls it (firebase-abt is not served): b(experiments) is replaceAllExperiments, with an AbtException reported as t8.a_2.
package t8;

import com.google.firebase.abt.AbtException;
import com.google.firebase.abt.FirebaseABTesting;

import java.util.List;
import java.util.Map;

public class FirebaseAbt extends FirebaseABTesting {
    public void b(List<Map<String, String>> experiments) throws a_2 {
        try {
            replaceAllExperiments(experiments);
        } catch (a_2 e) {
            throw e;
        } catch (AbtException e) {
            throw new a_2(e.getMessage(), e);
        }
    }
}
