// Stand-in for DataTransport's Uploader as an R8-merged copy of one of its lambdas in the app
// (app/home/HomeEventObserver.execute) reads it: the private clientHealthMetricsStore field (i).
package q5;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;

public class n_2 {
    public ClientHealthMetricsStore i;
}
