/*
 * Finds a native library inside the app's own APK files for ReLinker. Installation is passed
 * straight to ReLinker's ApkLibraryInstaller. findLibraryEntry goes through the base APK and then
 * any split APKs from getApkPaths. In each one it opens the zip and probes lib/<abi>/<name> for
 * each ABI in the order given, and returns the open zip with its entry as an ApkLibrary.
 * findAbisWithLibrary scans the same APKs for every ABI folder that holds the library. Each zip
 * opened here is closed with closeQuietly, except one that is handed back inside an ApkLibrary,
 * which stays open for the caller.
 */
package app.nativeload;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.getkeepsafe.relinker.ApkLibraryInstaller;
import com.getkeepsafe.relinker.ReLinker;
import com.getkeepsafe.relinker.ReLinkerInstance;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class NativeLibraryLoader implements ReLinker.LibraryInstaller
{
    /** The library copy has no install step of its own: ReLinker's own ApkLibraryInstaller installs. */
    @Override
    public void installLibrary(Context context, String[] abis, String mappedLibraryName, File destination, ReLinkerInstance instance) {
        new ApkLibraryInstaller().installLibrary(context, abis, mappedLibraryName, destination, instance);
    }

    /**
     * Returns null when no APK yields a matching entry. ZipFile mode 1 is ZipFile.OPEN_READ.
     */
    public static ApkLibrary findLibraryEntry(Context context, String[] abi, String libraryName, ReLinkerInstance forLibrary) {
        for (String apkPath : getApkPaths(context)) {
            ZipFile zipFile = null;
            int zipFileOpenRetry = 0;

            while (true) {
                // The counter is tested before it is incremented, so at most five opens are tried.
                // If all of them throw, zipFile stays null and this APK is skipped.
                if (zipFileOpenRetry++ >= 5) {
                    break;
                }
                try {
                    zipFile = new ZipFile(new File(apkPath), 1);
                    break;
                } catch (IOException e) {
                    // try opening the APK again
                }
            }

            ZipFile zip = zipFile;
            if (zip != null) {
                int entryLookupRetry = 0;
                ZipEntry entry = null;

                // The whole ABI scan may run up to five times for one zip before it is closed. The
                // inner loop stops at the first ABI whose entry exists, so earlier ABIs in the
                // array win.
                while (true) {
                    String entryName;
                    StringBuilder abiEntryName;
                    if (entryLookupRetry++ >= 5) {
                        break;
                    }

                    for (String abiName : abi) {
                        // With abiName "arm64-v8a" and libraryName "libfoo.so", the entry name is
                        // "lib/arm64-v8a/libfoo.so", since File.separatorChar is '/' on Android.
                        abiEntryName = new StringBuilder("lib").append(File.separatorChar).append(abiName).append(File.separatorChar).append(libraryName);
                        entryName = abiEntryName.toString();
                        Object[] objects = {entryName, apkPath};
                        // Calling getClass() throws NullPointerException when forLibrary is null,
                        // before anything is logged.
                        forLibrary.getClass();
                        forLibrary.log("Looking for %s in APK %s...", objects);
                        ZipEntry zipEntry = zip.getEntry(entryName);
                        // entry holds only the latest lookup, so after the loop it is non-null
                        // exactly when some ABI matched.
                        entry = zipEntry;
                        if (zipEntry != null) {
                            break;
                        }
                    }

                    if (entry != null) {
                        // The zip is left open so the caller can read the entry; the caller must
                        // close ApkLibrary.zipFile.
                        return new ApkLibrary(zip, entry);
                    }
                }

                // Reached only after all lookup attempts fail for this APK.
                closeQuietly((Closeable)zip);
            }
        }

        return null;
    }

    /**
     * Puts the base APK first, followed by the splits in ApplicationInfo order. For example, two
     * splits give an array of three. With null or empty splits, only sourceDir is returned.
     */
    public static String[] getApkPaths(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String[] splitSourceDirs = applicationInfo.splitSourceDirs;
        if (splitSourceDirs != null && splitSourceDirs.length != 0) {
            String[] apkPaths = new String[splitSourceDirs.length + 1];
            apkPaths[0] = applicationInfo.sourceDir;
            System.arraycopy(splitSourceDirs, 0, apkPaths, 1, splitSourceDirs.length);
            return apkPaths;
        }
        return new String[]{applicationInfo.sourceDir};
    }

    /**
     * An APK that fails to open is skipped after one try. Because ABIs are gathered in a HashSet,
     * one found in several APKs appears once, and the order of the result is not the APK order.
     */
    public static String[] findAbisWithLibrary(Context context, String libraryName) {
        // Group 1 takes the single folder after "lib/". For "libfoo.so", "lib/x86/libfoo.so"
        // matches and gives "x86". "lib/x86/sub/libfoo.so" does not, because the group cannot span
        // a separator and matches() needs the whole name.
        Pattern abiSearchPattern = Pattern.compile("lib" + File.separatorChar + "([^\\" + File.separatorChar + "]*)" + File.separatorChar + libraryName);
        HashSet abi = new HashSet();

        for (String apkPath : getApkPaths(context)) {
            ZipFile zip = null;

            try {
                zip = new ZipFile(new File(apkPath), 1);
            } catch (IOException e) {
            }

            if (zip != null) {
                Enumeration entries = zip.entries();

                while (entries.hasMoreElements()) {
                    Object element = entries.nextElement();
                    String entryName = (String)((ZipEntry)element).getName();
                    Matcher matcher = abiSearchPattern.matcher((CharSequence)entryName);
                    if (matcher.matches()) {
                        String abiName = matcher.group(1);
                        abi.add(abiName);
                    }
                }
                closeQuietly(zip);
            }
        }

        return (String[])abi.toArray(new String[abi.size()]);
    }

    /**
     * A null argument is ignored and an IOException from close is swallowed, so cleanup never
     * throws a checked exception.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
                return;
            } catch (IOException e) {
                return;
            }

        }
    }

    /**
     * Pairs an open zip with the entry found in it. Whoever holds this object is responsible for
     * closing zipFile.
     */
    public static final class ApkLibrary {
        public ZipFile zipFile;
        public ZipEntry zipEntry;

        public ApkLibrary(ZipFile zipFile, ZipEntry zipEntry) {
            super();
            this.zipFile = zipFile;
            this.zipEntry = zipEntry;
        }
    }
}
