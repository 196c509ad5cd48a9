// Stand-in for an internal of the Google Mobile Ads SDK that no served version exposes: makes an ad WebView.
// Only the members the library-copy files in src/main/java call.
package app.generated;

import android.content.Context;
import android.webkit.WebView;
import com.google.android.gms.ads.internal.zza;

public final class AdWebViewFactory {
    public static AdWebView create(Context context, ViewSize size, String baseUrl, boolean a, boolean b, RequestInfo requestInfo,
                                   Object c, LoaderOptions options, Object d, zza callback, ViewSettings settings, Object e, Object f) {
        return new AdWebView(new WebView(context));
    }
}
