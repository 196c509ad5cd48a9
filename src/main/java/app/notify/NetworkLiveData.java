/*
 * LiveData that reports connectivity: true when a network matching the request becomes available,
 * and false when one is lost. The callback is registered when the first observer becomes active
 * and unregistered when the last one leaves. Both steps read Globals.connectivityManager, which
 * must already be set. Values are posted with postValue because ConnectivityManager runs the
 * callbacks off the main thread.
 */
package app.notify;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import androidx.lifecycle.LiveData;

import com.app.gofast.vpn.App;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import sd.Intrinsics;

public final class NetworkLiveData extends LiveData<Boolean> {

    public final ConnectivityManager.NetworkCallback callback;
    public WeakReference<Context> contextRef;

    @Override
    protected final void onActive() {
        // The request asks for cellular, Wi-Fi and Ethernet transports; a network with any one of
        // them matches.
        NetworkRequest.Builder requestBuilder = new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).addTransportType(NetworkCapabilities.TRANSPORT_WIFI).addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET);
        ConnectivityManager cm = Globals.connectivityManager;

        if(cm == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("connectivityManager");
            throw null;
        }

        // Registering a callback that is already registered throws, so this depends on LiveData
        // calling onActive and onInactive alternately.
        cm.registerNetworkCallback(requestBuilder.build(), callback);
    }

    /**
     * Unregisters the callback and drops the context reference. A later onActive does not restore
     * contextRef.
     */
    @Override
    protected final void onInactive() {
        ConnectivityManager cm = Globals.connectivityManager;
        if(cm == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("connectivityManager");
            throw null;
        }

        cm.unregisterNetworkCallback(callback);

        Reference ref = contextRef;
        if (ref != null)
            ref.clear();

        contextRef = null;
    }


    public NetworkLiveData() {
        super();
        // Keeps the app instance only through a weak reference; onInactive clears it.
        Context ctx = App.Companion.getInstance();
        contextRef = new WeakReference<>(ctx);

        callback = new ConnectivityManager.NetworkCallback() {

            @Override
            public final void onAvailable(Network network) {
                Intrinsics.f("network", network);
                // Each network is reported on its own. Losing one network posts false even if
                // another matching network is still up.
                postValue(Boolean.TRUE);
            }

            @Override
            public final void onLost(Network network) {
                Intrinsics.f("network", network);
                postValue(Boolean.FALSE);
            }
        };
    }
}
