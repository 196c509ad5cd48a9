/*
 * Sends the user to the app's store listing. It first tries a market: view intent from the
 * application context, and only when no activity handles that does it open the web listing for the
 * same package id.
 */
package utils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.app.gofast.vpn.App;

/**
 * Store-page helper of the rating flow. It has no Context of its own, so it starts the page from
 * the application context.
 */
public final class StoreUtils {
    private StoreUtils() {
    }

    /**
     * Opens the app's page in the Play Store app, or in the browser when no app handles
     * market: links.
     */
    public static void openStorePage(String packageName) {
        // The application instance is the Context for both starts.
        App app = App.Companion.getInstance();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // Started from the application context, so it needs a task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            app.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Reached only when no activity resolved the market: intent. The web intent needs the
            // same new-task flag.
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            app.startActivity(webIntent);
        }
    }
}
