/*
 * Wraps an HttpURLConnection to turn a failed response into a readable error message, and closing
 * the wrapper disconnects the connection. getErrorMessage checks the status class and, on failure,
 * adds the server's error body as read by readErrorStream.
 */
package app.network3;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import com.airbnb.lottie.utils.Logger;

public final class HttpConnectionReader implements Closeable {

    public final HttpURLConnection connection;

    public final String getErrorMessage() {
        boolean success;
        try {
            // Integer division maps every 2xx code to 2, so 204 counts as success while 301 or 404
            // do not; an IOException also counts as failure.
            success = this.connection.getResponseCode() / 100 == 2;
        } catch (IOException e) {
            success = false;
        }
        try {
            // Null means success; otherwise the message holds the URL, the status code and the
            // error body. The code is fetched again, so an IOException from it or from reading the
            // body is logged and its own message returned instead.
            return success ? null : "Unable to fetch " + this.connection.getURL() + ". Failed with " + this.connection.getResponseCode() + "\n" + readErrorStream(this.connection);
        } catch (IOException e2) {
            Logger.warning("get error failed ", e2);
            return e2.getMessage();
        }
    }

    public static String readErrorStream(HttpURLConnection connection) throws IOException {
        InputStream errorStream = connection.getErrorStream();
        if (errorStream == null) {
            // Without an error body the message ends right after the status line.
            return "";
        }
        BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream));
        StringBuilder result = new StringBuilder();
        try {
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                // Each line gets a trailing newline, since readLine drops the original line
                // breaks.
                result.append(line).append('\n');
            }
        } finally {
            // A failure while closing is swallowed so that it cannot hide the text already read or
            // an earlier read error.
            try {
                reader.close();
            } catch (Exception ignored) {
            }
        }
        return result.toString();
    }

    public HttpConnectionReader(HttpURLConnection connection) {
        this.connection = connection;

    }

    @Override
    public final void close() {
        this.connection.disconnect();
    }
}
