// Stand-in for Firebase Remote Config internals (Remote Config is not served): ConfigCacheClient (the cached container task over its storage client).
// Only the members the library-copy files in src/main/java call.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

/**
 * Nothing here ever fills cachedContainerTask, which starts as null.
 */
public class ConfigCacheClient {
    public Task<ConfigContainer> cachedContainerTask;
    public final ConfigStorageClient storageClient;

    public ConfigCacheClient(ConfigStorageClient storageClient) {
        this.storageClient = storageClient;
    }
}
