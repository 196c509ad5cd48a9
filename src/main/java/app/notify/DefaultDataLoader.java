/*
 * Picks one notification from the cached file files/notification.d, where each line is a JSON
 * Notify. The region is LocaleConfig.defaultRegion in upper case. regionCountries maps a group key
 * to a comma-wrapped list of member regions and supplies a fallback key. Lines are tried for the
 * region, then for its group key, then for "OT". Among the matches, a "weekend" notification is
 * preferred, then the first one, else null.
 */
package app.notify;

import android.content.Context;
import android.os.Build;

import app.locale.LocaleConfig;

import com.app.gofast.vpn.notification.model.Notify;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import sd.Intrinsics;
import kotlin.text.StringsKt;

import timber.log.Timber;

//==============================
//  DEFAULT DATA LOADER
//==============================

public final class DefaultDataLoader
{
    /**
     * Looked up by substring, as in this example: region "MX" is found in the "ES" list, so
     * country becomes "ES". A region found in no list keeps country equal to region.
     */
    public static final HashMap<String, String> regionCountries = new HashMap<String, String>();
    static {
        regionCountries.put("TW",",CN,HK,");
        regionCountries.put("TP",",BR,AO,");
        regionCountries.put("ES",",AR,CO,CR,MX,PA,UY,EC,");
        regionCountries.put("NL",",BE,");
    }


    // =========================
    public static Notify loadNotification(Context context)
    {
        Intrinsics.f("context", context);

        String defaultRegion = LocaleConfig.defaultRegion;
        Locale locale = Locale.ROOT;
        Intrinsics.e("ROOT", locale);
        // Locale.ROOT keeps the upper-casing the same whatever the device locale.
        String region = defaultRegion.toUpperCase(locale);
        Intrinsics.e("this as java.lang.String).toUpperCase(locale)", region);
        String country = region;

        for (Map.Entry<String, String> entry : DefaultDataLoader.regionCountries.entrySet())
        {
            String key = entry.getKey();
            String value = entry.getValue();
            if (StringsKt.contains(value, region, false))
            {
                country = key;
                break;
            }
        }


        List lines = null;
        try
        {
            // Walks from the cache directory through each name in paths, creating any missing
            // folder, so the file is looked for in cacheDir/files.
            File rootDir = context.getCacheDir();
            String subDirName = "files";
            String paths[] = {subDirName};

            for (int i = 0; ; i++)
            {
                if (i >= paths.length) {
                    Intrinsics.checkNotNull(rootDir);
                    if (!rootDir.exists()) rootDir.mkdirs();
                    break;
                }
                if (rootDir == null) {
                    rootDir = null;
                    break;
                }
                String path = paths[i];
                rootDir = new File(rootDir, path);
                if (!rootDir.exists()) rootDir.mkdirs();
            }

            Intrinsics.checkNotNull(rootDir);
            File file = new File(rootDir, "notification.d");
            // Files.readAllLines needs API 26 (O), so older devices read through readLines. A
            // missing file throws on either path and is caught below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                lines = Files.readAllLines(file.toPath() , Charset.defaultCharset());
            }
            else {
                lines = readLines(new FileInputStream(file));
            }
            Intrinsics.e("{\n\t\t\tval rootDir: File =\u2026ileInputStream(file))\n\t\t}", lines);
        }
        catch (Exception e) {
            Object[] args = {"loadDefaultData Error: notification.d"};
            Timber.Forest logger = Timber.Forest;
            logger.tag("[ExampleApp_DefaultDataLoader]");
            logger.d("DefaultDataLoader", Arrays.copyOf(args, 1));
            lines = new ArrayList();
        }

        List<Notify> filtered = parseMatching(region, lines);

        // The group-key pass runs only when no line matched the region and the key differs from
        // the region.
        if (filtered.isEmpty() && !Intrinsics.areEqual(country , region))
            filtered = parseMatching(country, lines);

        if (filtered.isEmpty())
            filtered = parseMatching("OT", lines);

        // The first "weekend" notification wins over earlier matches of any other type.
        for (Notify notify : filtered) {
            if (notify != null && Intrinsics.areEqual(notify.getType(), "weekend")) {
                return notify;
            }
        }

        return filtered.isEmpty() ? null : filtered.get(0);
    }



    // =========================
    public static ArrayList<Notify> parseMatching(String region, List<String> lines)
    {
        ArrayList<Notify> result = new ArrayList<Notify>();
        for (String ntf : lines) {
            boolean matches = StringsKt.contains(ntf, '"' + region + '"', false);
            if (matches) {
                Gson gson = new Gson();
                Type type = (new NotifyTypeToken()).getType();
                Object ob = gson.fromJson(ntf, TypeToken.get(type));
                Intrinsics.e("Gson().fromJson(ntf, (ob\u2026Token<Notify>() {}).type)", ob);
                Notify notify = (Notify)ob;
                result.add(notify);
            }
        }

        return result;
    }


    // =========================
    public static ArrayList<String> readLines(FileInputStream ins)
    {
        ArrayList<String> results = new ArrayList<>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(ins));

        try {
            while (true) {
                String line =  reader.readLine();
                if (line == null) {
                    break;
                }
                Intrinsics.e("it", line);
                results.add(line);
            }
        }
        catch (IOException e)
        {
            String message = e.getMessage();
            Object[] args = new Object[0];
            Timber.Forest logger = Timber.Forest;
            logger.tag("[ExampleApp_DefaultDataLoader]");
            logger.d(message, Arrays.copyOf(args, 0));
        }
        finally {

            try {
                ins.close();
            }
            catch (IOException e2) {
                String message = e2.getMessage();
                Object[] args = new Object[0];
                Timber.Forest logger = Timber.Forest;
                logger.tag("[ExampleApp_DefaultDataLoader]");
                logger.d(message, Arrays.copyOf(args, 0));
            }
        }

        return results;
    }

}
