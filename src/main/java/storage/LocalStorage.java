/*
 * Declares the state the app keeps between launches and reads back later. It covers the free-time
 * allowance and the used time not yet reported, used data, counters, region and tier inputs, and
 * VIP flags. It also covers the saved location, progress through the notification-permission
 * dialogs, and backend endpoints. Callers write whole values through setters and marks, and commit
 * forces pending writes to disk at once.
 */
package storage;

import com.app.gofast.vpn.data.model.Location;

/**
 * The app's settings store (SharedPreferences-backed in {@link app.storage.LocalStorageImpl}). Several member
 * names read or write one stored value; each group below says which.
 */
public interface LocalStorage {

    // ---- remaining free time (ms); -1 until the backend has answered for this device ----
    long getRemaining();

    /**
     * A caller must tell -1 apart from 0. The value -1 means no backend answer yet (see
     * isLoggedIn), while 0 is what reset leaves and means the allowance is spent.
     */
    long getRemainingTime();

    long getTimeLimitMs();

    void setRemainingTime(long value);

    void setTimeRemaining(long value);

    void setRemainTime(long value);

    void saveTimeRemaining(long value);

    /** Ends the free-time allowance here: remaining time becomes 0 until the backend grants more. */
    void reset();

    void resetFreeTime();

    /** True once the backend has answered a remaining time for this device. */
    boolean isLoggedIn();

    /** Writes pending changes to disk now. */
    void commit();

    // ---- used connection time not yet reported to the backend (ms) ----
    long getUsedTime();

    void setUsedTime(long value);

    // ---- used data (MB) ----
    float getUsedData();

    /**
     * A test expects the value 1.5 after two traffic reports whose running totals in are 1.0 MB
     * and 1.5 MB. Each report adds only its growth: 1.0, then 0.5.
     */
    void setUsedData(float value);

    float getLevel();

    // ---- end-of-free-time notice, queued once ----
    boolean isEndOfTimeLimitScheduled();

    boolean isEndOfTimeNotified();

    void markEndOfTimeLimitScheduled();

    void markEndOfTimeNotified();

    // ---- counters ----
    int getCount();

    int getLaunchCount();

    void setCount(int value);

    int getOpenCount();

    void setOpenCount(int value);

    int getConnectCount();

    int getConnectionCount();

    void setConnectCount(int value);

    int getFreeTimeCount();

    void setFreeTimeCount(int value);

    int getSaleOffCount();

    void markFeedbackShown();

    // ---- region / country ----
    String getRegion();

    String userTier();

    void setCountryCode(String code);

    // ---- tier inputs ----
    boolean isEnabled();

    long getTimestamp();

    // ---- VIP ----
    void setPurchased(boolean purchased);

    boolean isVip();

    boolean isSubscribed();

    boolean isTimeUnlimited();

    boolean isAdsEnabled();

    boolean wasVip();

    void setShowEndOfVip(boolean show);

    // ---- saved location ----
    boolean isSelected();

    Location getLocation();

    void saveLocation(Location location);

    void saveLocationName(String name);

    /** Forgets the saved location. */
    void clear();

    // ---- notification-permission dialog ----
    int getDialogShowCount();

    int getPermissionDialogCount();

    void setDialogShowCount(int value);

    void setPermissionDialogCount(int value);

    boolean wasDismissedByUser();

    boolean isPermissionDialogDone();

    void requestRetry();

    void onPermissionDialogDismissed();

    int getPermissionCount();

    int getRequestCount();

    void setPermissionCount(int value);

    void setRequestCount(int value);

    void markFirstDenial();

    /** True after a first denial and before the permanent denial is recorded. */
    boolean isPermanentlyDenied();

    void resetDenial();

    /**
     * Going by the contracts of the queries below, after this call isPermanentlyDenied turns false
     * and shouldOpenSettings turns true.
     */
    void markPermanentlyDenied();

    /** True once the permission is denied for good: the next request goes to the settings page. */
    boolean shouldOpenSettings();

    boolean wasExplainShown();

    boolean isExplainShown();

    void markExplainDialogShown();

    // ---- endpoints ----
    void saveEndpointMnt(String endpoint);

    String getString(String key);

    String getDefaultEndpoint();

    String getSavedServer();

    void saveServer(String server);
}
