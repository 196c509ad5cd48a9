/*
 * Converts a stored tier number into a zero-based enum ordinal by subtracting one, so stored 3
 * gives ordinal 2.
 */
package app.subscription;

/**
 * The server tier is an enum that the build stored as its ordinal plus one (0 stands for null).
 */
public final class SubscriptionUtils {
    private SubscriptionUtils() {
    }

    // Ordinal of the stored tier value; 0 (no tier) throws a NullPointerException.
    public static int ordinal(int tier) {
        if (tier == 0) {
            throw null;
        }
        return tier - 1;
    }
}
