// Stand-in for an internal of the Google Mobile Ads SDK that no served version exposes: the result holding the ad WebView being loaded.
// Only the members the library-copy files in src/main/java call.
package app.generated;

public final class WebViewResult extends LoadResult {
    public final AdWebView webView;

    public WebViewResult(AdWebView webView) {
        this.webView = webView;
    }
}
