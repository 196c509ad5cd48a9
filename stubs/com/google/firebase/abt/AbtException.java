// Stand-in for Firebase A/B Testing (firebase-abt, not served): AbtException.
// Only the members the library-copy files in src/main/java call.
package com.google.firebase.abt;

public class AbtException extends Exception {
    public AbtException(String message) {
        super(message);
    }
}
