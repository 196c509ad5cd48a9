// Stand-in for Firebase Remote Config internals (Remote Config is not served): ConfigStorageClient (the file a config cache is stored in).
// Only the members the library-copy files in src/main/java call.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

/**
 * Only names the file; nothing here reads or writes it.
 */
public class ConfigStorageClient {
    public final Context context;
    public final String fileName;

    public ConfigStorageClient(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}
