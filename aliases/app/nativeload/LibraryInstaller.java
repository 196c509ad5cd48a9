package app.nativeload;

import android.content.Context;
import com.getkeepsafe.relinker.ApkLibraryInstaller;
import com.getkeepsafe.relinker.ReLinker;
import com.getkeepsafe.relinker.ReLinkerInstance;
import java.io.File;

/** The read-back code's name of com.getkeepsafe.relinker.ReLinker.LibraryInstaller: a thin alias of the real interface; the read-back installer has no installLibrary body, so the default hands it to ReLinker's own ApkLibraryInstaller. */
public interface LibraryInstaller extends ReLinker.LibraryInstaller {
    @Override
    default void installLibrary(Context context, String[] abis, String mappedLibraryName, File destination, ReLinkerInstance instance) {
        new ApkLibraryInstaller().installLibrary(context, abis, mappedLibraryName, destination, instance);
    }
}
