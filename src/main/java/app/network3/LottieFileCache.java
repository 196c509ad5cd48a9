/*
 * Holds a single target object whose type each method assumes through a cast. The cache methods
 * cast it to ContextNetworkCacheProvider, readCursorMap to v4_2, invokeCallback to k3_2 and then
 * to a Collection, so a method only works on an instance built with the matching target; any other
 * target throws ClassCastException. The cache path builds a file name with buildCacheKey, places
 * it under getCacheDir and streams the download into it with writeToCache.
 */
package app.network3;

import android.database.Cursor;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;

import app.proto.schema.v4_2;

import h7.k3_2;
import h7.n2_2;
import h7.p2_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class LottieFileCache implements Continuation {

    public final Object target;

    public LottieFileCache(ViewGroup viewGroup) {
        this.target = viewGroup.getOverlay();
    }

    public LottieFileCache(Object obj) {
        this.target = obj;
    }

    public static String buildCacheKey(String url, WorkRequests routeManager3, boolean addHash) {
        StringBuilder sb = new StringBuilder("lottie_cache_");
        sb.append(url.replaceAll("\\W+", ""));
        sb.append(addHash ? new StringBuilder(".temp").append(routeManager3.suffix).toString() : routeManager3.suffix);
        return sb.toString();
    }

    public final File getCacheDir() {
        ContextNetworkCacheProvider provider = (ContextNetworkCacheProvider) this.target;
        provider.getClass();
        // If a plain file already occupies the directory name, it is deleted so that mkdirs can
        // create the directory in its place.
        File dir = new File(provider.context.getCacheDir(), "lottie_network_cache");
        if (dir.isFile()) {
            dir.delete();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Builds a map from cursor column 0 to column 1. If a key appears twice, the later row
     * overwrites the earlier one.
     */
    public final Object readCursorMap() {
        v4_2 source = (v4_2) this.target;
        Cursor cursorQuery = source.a.query(source.b, v4_2.i, null, null, null);
        if (cursorQuery == null) {
            // A null cursor and an empty cursor both return the immutable empty map, so callers
            // must not add entries to the result.
            return Collections.emptyMap();
        }
        try {
            int count = cursorQuery.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }

            // Up to 256 rows go into a compact ArrayMap. Larger results use a HashMap presized to
            // the row count with load factor 1.0, so filling it never triggers a resize.
            Map<String, String> map = count <= 256
                    ? new ArrayMap<String, String>(count)
                    : new HashMap<String, String>(count, 1.0f);
            while (cursorQuery.moveToNext()) {
                map.put(cursorQuery.getString(0), cursorQuery.getString(1));
            }
            return map;
        } finally {
            // The cursor is closed on every path, including the empty-result return and a failing
            // read.
            cursorQuery.close();
        }
    }

    /**
     * The category is 1-based. For example, category 2 with selectFirst false and selectAlternate
     * true picks sink y. When both flags are set, selectFirst wins.
     */
    public final void invokeCallback(int category, String message, List args, boolean selectFirst, boolean selectAlternate) {
        n2_2 sink;

        // Picks the sink for the category; any other category uses the default sink.
        switch (category - 1) {
            case 0:
                sink = ((k3_2) this.target).t_3.r().F;
                break;
            case 1:
                p2_2 sinkSet = ((k3_2) this.target).t_3.r();
                if (selectFirst) {
                    sink = sinkSet.z;
                } else {
                    if (selectAlternate) {
                        sink = sinkSet.y;
                    } else {
                        sink = sinkSet.A;
                    }
                }
                break;
            default:
                sink = ((k3_2) this.target).t_3.r().E;
                break;
            case 3:
                sink = ((k3_2) this.target).t_3.r().G;
                break;
            case 4:
                p2_2 otherSinkSet = ((k3_2) this.target).t_3.r();
                if (selectFirst) {
                    sink = otherSinkSet.C;
                } else {
                    if (selectAlternate) {
                        sink = otherSinkSet.B;
                    } else {
                        sink = otherSinkSet.D;
                    }
                }
                break;
        }

        // The argument count picks the sink call. With one argument b is called, and with two c is
        // called with the message last. With three d is called. With zero or more than three, a
        // receives only the message and any arguments are dropped.
        int size = args.size();
        if (size != 1) {
            if (size == 2) {
                sink.c(args.get(0), args.get(1), message);
            } else if (size == 3) {
                sink.d(message, args.get(0), args.get(1), args.get(2));
            } else {
                sink.a(message);
            }
        } else {
            sink.b(message, args.get(0));
        }
    }

    @Override
    public final Object then(Task task) {
        ArrayList copy = new ArrayList();
        copy.addAll((Collection) this.target);
        return Tasks.forResult(copy);
    }

    public final File writeToCache(String url, InputStream inputStream, WorkRequests routeManager3) throws IOException {
        // The file is written under the ".temp" form of the key, and the caller gets back that
        // temporary file.
        String cacheKey = buildCacheKey(url, routeManager3, true);
        File file = new File(getCacheDir(), cacheKey);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                byte[] buf = new byte[1024];
                while (true) {
                    int read = inputStream.read(buf);
                    if (read != -1) {
                        // Copies in 1024-byte chunks until read returns -1. Only the bytes
                        // actually read are written each time.
                        fos.write(buf, 0, read);
                    } else {
                        fos.flush();
                        return file;
                    }
                }
            } finally {
                // The output stream is closed first and the input stream after it, both even when
                // reading or writing throws.
                fos.close();
            }
        } finally {
            inputStream.close();
        }
    }
}
