// Stand-in for Firebase Remote Config internals (Remote Config is not served): ConfigFetchHandler, its back-off table and its FetchResponse.
// Only the members the library-copy files in src/main/java call.
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {
    public static final int[] BACKOFF_TIME_DURATIONS_IN_MINUTES = {2, 4, 8, 16, 32, 64, 128, 256};

    /**
     * Empty here, whereas the SDK's one carries the fetched configs and a status.
     */
    public static class FetchResponse {
    }
}
