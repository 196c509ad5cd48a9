// Stand-in for Firebase Remote Config's ConfigFetchHandler under its R8 names (Remote Config is not served): j is its back-off table, a_3 its FetchResponse, both those of the ConfigFetchHandler stand-in.
package com.google.firebase.remoteconfig.internal;

public class a_2 extends ConfigFetchHandler {
    public static final int[] j = BACKOFF_TIME_DURATIONS_IN_MINUTES;

    public static class a_3 extends ConfigFetchHandler.FetchResponse {
    }
}
