/*
 * Unchecked error for a native library that could not be found; its message lists the ABIs
 * searched and the ABIs where the library does exist.
 */
package app.nativeload;

import java.util.Arrays;

public final class UnsatisfiedLibraryException extends RuntimeException {
    public UnsatisfiedLibraryException(String libraryName, String[] abis, String[] availableAbis) {
        super("Could not find '" + libraryName + "'. Looked for: " + Arrays.toString(abis) + ", " + "but only found: " + Arrays.toString(availableAbis) + ".");
    }
}
