package app.purchase2;

import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import cct.CctBackend;

import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.retries.Function;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.abt.AbtException;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;
import com.google.firebase.remoteconfig.internal.RemoteConfigActivation;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;

import kotlin.jvm.internal.Intrinsics;

/**
 * One object serving several callback interfaces. Only apply switches on kind (1 sends an HTTP
 * request, any other value drains a cursor). Every other method casts wrapped to one fixed type,
 * so wrapped must match the method the caller uses or a ClassCastException follows.
 */
public final class ResultHandler implements Observer, Function, Continuation, SuccessContinuation {
    public final int kind;
    public final Object wrapped;

    /**
     * A null account leaves the wrapped NotLoggedInGoogleDialog untouched. Only a non-null account
     * leads to e0(false, false).
     */
    @Override
    public final void onChanged(Object obj) {
        DialogFragment dialog = (NotLoggedInGoogleDialog) this.wrapped;
        GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) obj;
        int zeroValue = NotLoggedInGoogleDialog.ZERO_VALUE;
        sd.i_2.f("this$0", dialog);
        if (googleSignInAccount != null) {
            dialog.dismiss();
        }
    }

    /**
     * Any throwable, checked ones included, leaves this method unchanged through rethrowUnchecked.
     * Nothing is wrapped.
     */
    @Override
    public final Object apply(Object obj) {
        try {
            switch (this.kind) {
                case 1: {
                    CctBackend transportBackend = (CctBackend) this.wrapped;
                    CctBackend.HttpRequest request = (CctBackend.HttpRequest) obj;
                    transportBackend.getClass();
                    URL url = request.url;
                    // Logged at info level, so the URL is formatted only when info logging is
                    // enabled for this tag.
                    Logging.i("CctTransportBackend", "Making request to: %s", url);
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
                    // The connect timeout is fixed at 30000 ms. The read timeout comes from the
                    // backend's g field.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(transportBackend.readTimeout);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed. A 301, 302 or 307 is returned to the caller with
                    // its Location URL instead.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String str = request.apiKey;
                    // The API key header is sent only when the request carries a non-null key.
                    if (str != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
                    }
                    // Posts the gzip-compressed request; connection failures map to 500, encoding failures to 400.
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                         GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                        transportBackend.dataEncoder.encode(request.requestBody, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                    } catch (ConnectException | UnknownHostException connectException) {
                        Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", connectException);
                        return new CctBackend.HttpResponse(500, null, 0L);
                    } catch (EncodingException | IOException encodeException) {
                        Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", encodeException);
                        return new CctBackend.HttpResponse(400, null, 0L);
                    }
                    int responseCode = httpURLConnection.getResponseCode();
                    Logging.i("CctTransportBackend", "Status Code: %d", Integer.valueOf(responseCode));
                    Logging.d("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
                    Logging.d("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
                    // Any code other than 200 or the three redirect codes returns at once, without
                    // reading the body and with 0 as the third argument.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            return new CctBackend.HttpResponse(responseCode, null, 0L);
                        }
                        try (InputStream inputStream = httpURLConnection.getInputStream();
                             InputStream gZIPInputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                            return new CctBackend.HttpResponse(responseCode, null, LogResponse.fromJson(new BufferedReader(new InputStreamReader(gZIPInputStream))).getNextRequestWaitMillis());
                        }
                    }
                    // Without a Location header, new URL(null) throws MalformedURLException, which
                    // leaves apply through the outer catch.
                    String headerField = httpURLConnection.getHeaderField("Location");
                    return new CctBackend.HttpResponse(responseCode, new URL(headerField), 0L);
                }
                default: {
                    SQLiteEventStore eventStore = (SQLiteEventStore) this.wrapped;
                    Cursor cursor = (Cursor) obj;
                    eventStore.getClass();
                    // Each row supplies an int in column 0 and a string in column 1. An empty
                    // cursor makes no calls, and the method returns null either way.
                    while (cursor.moveToNext()) {
                        int count = cursor.getInt(0);
                        String string = cursor.getString(1);
                        eventStore.recordLogEventDropped(count, LogEventDropped.Reason.MESSAGE_TOO_OLD, string);
                    }
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns. The throw keyword only satisfies the compiler's flow
            // check.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Ignores both its argument and the codes array. The returned task depends only on wrapped.
     */
    @Override
    public final Task then(Object obj) {
        ConfigFetchHandler.FetchResponse fetchResponse = (ConfigFetchHandler.FetchResponse) this.wrapped;
        ConfigContainer container = (ConfigContainer) obj;
        int[] codes = ConfigFetchHandler.BACKOFF_TIME_DURATIONS_IN_MINUTES;
        return Tasks.forResult(fetchResponse);
    }

    /**
     * Returns task.n(). When it is true, the cached task and the stored file are cleared before
     * experiments are updated. A null result or a failed experiment update is only logged, and the
     * method still returns true.
     */
    @Override
    public final Object then(Task task) {
        RemoteConfigActivation remoteConfig = (RemoteConfigActivation) this.wrapped;
        remoteConfig.getClass();
        boolean activated = true;
        if (task.isSuccessful()) {
            ConfigCacheClient cacheClient = remoteConfig.activatedConfigsCache;
            synchronized (cacheClient) {
                cacheClient.cachedContainerTask = Tasks.forResult(null);
            }
            ConfigStorageClient storageClient = cacheClient.storageClient;
            synchronized (storageClient) {
                storageClient.context.deleteFile(storageClient.fileName);
            }
            if (task.getResult() != null) {
                JSONArray jSONArray = ((ConfigContainer) task.getResult()).getAbtExperiments();
                // Experiments are updated only when remoteConfig.firebaseAbt is set.
                if (remoteConfig.firebaseAbt != null) {
                    try {
                        remoteConfig.firebaseAbt.replaceAllExperiments(RemoteConfigActivation.toExperimentInfoMaps(jSONArray));
                    } catch (JSONException jsonException) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", jsonException);
                    } catch (AbtException abtException) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", abtException);
                    }
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            }
        } else {
            activated = false;
        }
        return activated;
    }

    public ResultHandler(int kind, Object wrapped) {
        this.kind = kind;
        this.wrapped = wrapped;
    }

    /**
     * Requires wrapped to be a b0_2, otherwise the cast throws.
     */
    public final Object getWritableDatabase() {
        return ((SQLiteOpenHelper) this.wrapped).getWritableDatabase();
    }

    // Lets checked exceptions leave apply without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
