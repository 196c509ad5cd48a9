// Stand-in for Firebase Remote Config's ConfigStorageClient under its R8 name (Remote Config is not served): the app-private file b, in context a, that holds a container as JSON ({"abt_experiments": [...]}); c() reads it, null when there is none.
package da;

import android.content.Context;

import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class k_2 extends ConfigStorageClient {
    public final Context a;
    public final String b;

    public k_2(Context context, String fileName) {
        super(context, fileName);
        this.a = context;
        this.b = fileName;
    }

    public synchronized f c() throws IOException, JSONException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (FileInputStream in = a.openFileInput(b)) {
            byte[] buf = new byte[1024];
            int read;
            while ((read = in.read(buf)) != -1) {
                bytes.write(buf, 0, read);
            }
        } catch (FileNotFoundException e) {
            return null;
        }
        JSONObject stored = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
        JSONArray experiments = stored.optJSONArray("abt_experiments");
        // Keeps only abt_experiments, or an empty array when it is absent; the SDK's container
        // also carries the configs and the fetch time.
        return new f(experiments != null ? experiments : new JSONArray());
    }
}
