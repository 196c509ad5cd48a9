// Stand-in for an internal of the Google Mobile Ads SDK that no served version exposes: the callback of a remote ad service.
// Only the members the library-copy files in src/main/java call.
package app.webview;

public interface RemoteCallback {
}
