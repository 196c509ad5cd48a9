// Stand-in for an internal of the Google Mobile Ads SDK that no served version exposes: an ad WebView with its client.
// Only the members the library-copy files in src/main/java call.
package app.generated;

import android.webkit.WebView;

public final class AdWebView {
    public final WebView view;
    public final AdWebViewClient client = new AdWebViewClient();

    public AdWebView(WebView view) {
        this.view = view;
    }

    public final AdWebViewClient getClient() {
        return this.client;
    }
}
