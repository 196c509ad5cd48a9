// Stand-in for the vendor usage-metrics SDK's URL helper (app.network2.UrlParser): parse(text) gives
// the URL the text names, or null when it names none.
package app.network2;

import java.net.MalformedURLException;
import java.net.URL;

public final class UrlParser {
    private UrlParser() {
    }

    public static URL parse(String text) {
        if (text == null) {
            return null;
        }
        try {
            return new URL(text.trim());
        } catch (MalformedURLException e) {
            return null;
        }
    }
}
