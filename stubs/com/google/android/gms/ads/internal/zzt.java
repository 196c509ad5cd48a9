// Stand-in for an internal of the Google Mobile Ads SDK that no served version exposes: the SDK's static service holder; zzz() only gets its WebView factory ready.
// Only the members the library-copy files in src/main/java call.
package com.google.android.gms.ads.internal;

public final class zzt {
    public static void zzz() {
    }
}
