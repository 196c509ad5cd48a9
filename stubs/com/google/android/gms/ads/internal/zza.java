// Stand-in for an internal of the Google Mobile Ads SDK that no served version exposes: the click/consent handler handed to an ad WebView.
// Only the members the library-copy files in src/main/java call.
package com.google.android.gms.ads.internal;

public class zza {
}
