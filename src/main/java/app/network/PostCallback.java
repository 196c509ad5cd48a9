/*
 * Subclasses implement onResult to receive the POST outcome string.
 */
package app.network;

/**
 * Result callback of HttpPoster.PostTask; receives "ok" or "nok" once the POST has run.
 */
public abstract class PostCallback {
    public abstract void onResult(String result);
}
