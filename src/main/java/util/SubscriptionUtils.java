package util;

/**
 * The server tier (MainViewModel.getServerTier(): 1, 2, 5 or 6) as the position of its tier
 * constant, which is what the callers switch on: tier 1 is 0, tier 2 is 1, tier 5 is 4, tier 6
 * is 5.
 */
public final class SubscriptionUtils {
    private SubscriptionUtils() {
    }

    public static int ordinal(int tier) {
        return tier - 1;
    }
}
