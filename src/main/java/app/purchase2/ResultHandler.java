/*
 * Packs several callbacks into one class, each acting on a single wrapped object whose type
 * depends on which interface the caller uses. As an Observer it closes the sign-in dialog once an
 * account appears. apply branches on kind: kind 1 sends a gzip-compressed JSON POST and turns the
 * HTTP outcome into a status-bearing result, and any other kind reads rows from a cursor and
 * passes each to the wrapped store. The two then methods either wrap a fetch response in a
 * finished task or, after a successful task, clear cached and stored data and update experiments.
 * Each method casts wrapped itself, so a handler built for one role throws ClassCastException if
 * it is used in another.
 */
package app.purchase2;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import android.database.Cursor;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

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

import r5.b0_2;

public final class ResultHandler implements Observer, r5.u_2.a_2, Continuation, SuccessContinuation {
    /**
     * Only apply reads kind; the other methods ignore it.
     */
    public final int kind;
    public final Object wrapped;

    /**
     * A null account leaves the wrapped NotLoggedInGoogleDialog untouched. Only a non-null account
     * leads to dismiss().
     */
    @Override
    public final void onChanged(Object obj) {
        // The cast runs before the null check, so a handler wrapping anything other than that
        // dialog throws even when the account is null.
        androidx.fragment.app.DialogFragment dialog = (NotLoggedInGoogleDialog) this.wrapped;
        GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) obj;
        sd.Intrinsics.f("this$0", dialog);
        if (googleSignInAccount != null) {
            dialog.dismiss();
        }
    }

    @Override
    public final Object apply(Object obj) {
        try {
            // Checked exceptions thrown anywhere in either branch reach the outer catch and leave
            // unchanged, without wrapping.
            switch (this.kind) {
                case 1: {
                    i5.c_2 transportBackend = (i5.c_2) this.wrapped;
                    i5.c_2.a_2 request = (i5.c_2.a_2) obj;
                    transportBackend.getClass();
                    URL url = request.a;
                    String tagFor = o5.a_2.c("CctTransportBackend");
                    if (Log.isLoggable(tagFor, 4)) {
                        Log.i(tagFor, String.format("Making request to: %s", url));
                    }
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.a.openConnection();
                    // The connect timeout is fixed at 30000 ms, or 30 s; the read timeout comes
                    // from the wrapped object.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(transportBackend.g);
                    httpURLConnection.setDoOutput(true);
                    // With redirects not followed, a 301, 302 or 307 comes back to this code,
                    // which returns its Location instead of following it.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.c;
                    // The key header is sent only when the request carries one.
                    if (apiKey != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Posts the gzip-compressed request; connection failures map to 500, encoding failures to 400.
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                         GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                        // Closing the gzip stream at the end of this block writes the compressed
                        // trailer, so the full body is sent before getResponseCode is called
                        // below.
                        transportBackend.a.a(request.b, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                    } catch (ConnectException | UnknownHostException connectException) {
                        o5.a_2.b("CctTransportBackend", "Couldn't open connection, returning with 500", connectException);
                        return new i5.c_2.b_2(500, null, 0L);
                    } catch (p9.b_2 | IOException encodeException) {
                        o5.a_2.b("CctTransportBackend", "Couldn't encode request, returning with 400", encodeException);
                        return new i5.c_2.b_2(400, null, 0L);
                    }
                    // An IOException from here on is not caught locally, so it leaves apply
                    // through the outer catch instead of becoming a 400 or 500 result.
                    int responseCode = httpURLConnection.getResponseCode();
                    String tagFor2 = o5.a_2.c("CctTransportBackend");
                    if (Log.isLoggable(tagFor2, 4)) {
                        Log.i(tagFor2, String.format("Status Code: %d", Integer.valueOf(responseCode)));
                    }
                    o5.a_2.a(httpURLConnection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
                    o5.a_2.a(httpURLConnection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            // Any status other than a redirect or 200 comes back with no redirect
                            // URL and a zero third value, and the body is not read.
                            return new i5.c_2.b_2(responseCode, null, 0L);
                        }
                        try (InputStream inputStream = httpURLConnection.getInputStream();
                             InputStream gZIPInputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                            // The body is gunzipped only when the server labels it gzip; otherwise
                            // it is read as is. The parsed field a becomes the result's third
                            // value.
                            return new i5.c_2.b_2(responseCode, null, j5.n_2.a(new BufferedReader(new InputStreamReader(gZIPInputStream))).a);
                        }
                    }
                    String headerField = httpURLConnection.getHeaderField("Location");
                    // A redirect with no Location header makes the URL constructor throw, and that
                    // exception leaves apply.
                    return new i5.c_2.b_2(responseCode, new URL(headerField), 0L);
                }
                default: {
                    r5.u_2 eventStore = (r5.u_2) this.wrapped;
                    Cursor cursor = (Cursor) obj;
                    com.google.android.datatransport.Encoding storeConstant = r5.u_2.y;
                    eventStore.getClass();
                    // Each row gives an int from column 0 and a string from column 1, and the pair
                    // is recorded with the MESSAGE_TOO_OLD reason; an empty cursor records
                    // nothing.
                    while (cursor.moveToNext()) {
                        int count = cursor.getInt(0);
                        String string = cursor.getString(1);
                        eventStore.b(count, LogEventDropped.Reason.MESSAGE_TOO_OLD, string);
                    }
                    // The result is null because this branch acts only through the store.
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // Throwing the helper's return value lets the compiler see this path end, but the
            // helper throws the original exception itself.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final Task then(Object obj) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 fetchResponse = (com.google.firebase.remoteconfig.internal.a_2.a_3) this.wrapped;
        da.f container = (da.f) obj;
        int[] codes = com.google.firebase.remoteconfig.internal.a_2.j;
        return Tasks.forResult(fetchResponse);
    }

    /**
     * Returns task.isSuccessful(). When it is true, the cached task and the stored file are cleared before
     * experiments are updated. A null result or a failed experiment update is only logged, and the
     * method still returns true.
     */
    @Override
    public final Object then(Task task) {
        ca.b_2 remoteConfig = (ca.b_2) this.wrapped;
        remoteConfig.getClass();
        boolean activated = true;
        if (task.isSuccessful()) {
            da.e_2 cacheClient = remoteConfig.d;
            // The cache reset and the file deletion each run while holding the lock of the object
            // they change.
            synchronized (cacheClient) {
                cacheClient.c = Tasks.forResult(null);
            }
            da.k_2 storageClient = cacheClient.b;
            synchronized (storageClient) {
                storageClient.a.deleteFile(storageClient.b);
            }
            if (task.getResult() != null) {
                JSONArray jSONArray = ((da.f) task.getResult()).d;
                if (remoteConfig.b != null) {
                    try {
                        remoteConfig.b.b(ca.b_2.b(jSONArray));
                    } catch (JSONException jsonException) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", jsonException);
                    } catch (t8.a_2 abtException) {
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

    /**
     * kind matters only to apply, and wrapped must match the type the called method casts it to.
     */
    public ResultHandler(int kind, Object wrapped) {
        this.kind = kind;
        this.wrapped = wrapped;
    }

    public final Object getWritableDatabase() {
        // Delegates straight to the wrapped object, which must be a b0_2.
        return ((b0_2) this.wrapped).getWritableDatabase();
    }

    // Lets checked exceptions leave apply without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, and the cast is erased, so any
        // Throwable, checked or not, is thrown unchanged; the method never actually returns.
        throw (T) thrown;
    }
}
