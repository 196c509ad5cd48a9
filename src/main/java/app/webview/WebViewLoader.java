/*
 * Creates an ad web view from the stored context, request info, options and callback, then starts
 * loading the stored URL into it. load returns a WebViewResult at once, and completion is reported
 * through the TaskCallback placed on the view's client. The fields are held as Object and cast
 * back inside load to the types the first constructor stores.
 */
package app.webview;

import android.content.ComponentName;
import android.content.Context;

import com.google.android.gms.ads.internal.zza;
import com.google.android.gms.ads.internal.zzt;

import app.generated.AdWebView;
import app.generated.AdWebViewFactory;
import app.generated.AsyncLoader;
import app.generated.LoadException;
import app.generated.LoadResult;
import app.generated.LoaderOptions;
import app.generated.RequestInfo;
import app.generated.TaskCallback;
import app.generated.ViewSettings;
import app.generated.ViewSize;
import app.generated.WebViewResult;

import remote.RemoteService;

public final class WebViewLoader implements AsyncLoader {

	@Override
	public final LoadResult load() throws LoadException {
		Context context = (Context) this.context;
		RequestInfo requestInfo = (RequestInfo) this.requestInfo;
		LoaderOptions options = (LoaderOptions) this.options;
		zza callback = (zza) this.callback;
		zzt.zzz();
		// The view gets a zero size and an empty string argument. Only the request info, options
		// and callback come from the fields.
		AdWebView adWebView = AdWebViewFactory.create(context, new ViewSize(0, 0, 0), "", false, false, requestInfo, null, options, null, callback, new ViewSettings(), null, null);
		WebViewResult result = new WebViewResult((AdWebView) adWebView);
		// The callback is attached before loadUrl, so a load that finishes quickly still has it in
		// place.
		adWebView.getClient().loadCallback = new TaskCallback(5, result);
		adWebView.view.loadUrl((String) this.url);
		return result;
	}

	public final Object context;
	public final Object requestInfo;
	public final Object options;
	public final Object callback;
	public final Object url;

    public WebViewLoader(Context context, RequestInfo requestInfo, LoaderOptions options, zza callback, String url) {
        this.context = context;
        this.requestInfo = requestInfo;
        this.options = options;
        this.callback = callback;
        this.url = url;
    }

    /**
     * This puts a remote service, its callback and a component name into the same Object fields,
     * with context a plain Object and url null.
     */
    public WebViewLoader(RemoteService service, RemoteCallback remoteCallback, ComponentName componentName) {
        this.context = new Object();
        this.requestInfo = service;
        this.options = remoteCallback;
        this.callback = componentName;
        this.url = null;
    }
}
