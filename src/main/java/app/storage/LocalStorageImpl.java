/*
 * Persists the app's counters, flags, VIP state, saved location and endpoints as individual keys
 * in one private SharedPreferences file. Many interface methods are aliases that delegate to one
 * getter or setter, so several names share each key, and changing a key or default changes every
 * alias. Writes go through one-shot editors applied asynchronously, and reads return a fixed
 * default when a key is absent. The saved location is the only structured value, stored as Gson
 * JSON.
 */
package app.storage;

import storage.LocalStorage;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.gofast.vpn.R;
import com.app.gofast.vpn.data.model.Location;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * {@link LocalStorage} on one SharedPreferences file, named by the app name the DI passes in.
 */
public final class LocalStorageImpl implements LocalStorage {

    /**
     * Each constant names one stored key; renaming one abandons values already saved under the old
     * name.
     */
    private static final String KEY_TIME_REMAINING = "time_remaining";
    private static final String KEY_USED_TIME = "used_time";
    private static final String KEY_USED_DATA = "used_data";
    private static final String KEY_END_OF_TIME = "end_of_time_notified";
    private static final String KEY_COUNT = "count";
    private static final String KEY_OPEN_COUNT = "open_count";
    private static final String KEY_CONNECT_COUNT = "connect_count";
    private static final String KEY_FREE_TIME_COUNT = "free_time_count";
    private static final String KEY_SALE_OFF_COUNT = "sale_off_count";
    private static final String KEY_FEEDBACK_SHOWN = "feedback_shown";
    private static final String KEY_COUNTRY_CODE = "country_code";
    private static final String KEY_ENABLED = "enabled";
    private static final String KEY_TIMESTAMP = "timestamp";
    private static final String KEY_PURCHASED = "purchased";
    private static final String KEY_SHOW_END_OF_VIP = "show_end_of_vip";
    private static final String KEY_LOCATION = "location";
    private static final String KEY_LOCATION_NAME = "location_name";
    private static final String KEY_PERMISSION_DIALOG_COUNT = "permission_dialog_count";
    private static final String KEY_PERMISSION_DIALOG_RETRIED = "permission_dialog_retried";
    private static final String KEY_PERMISSION_DENIAL_COUNT = "permission_denial_count";
    private static final String KEY_PERMISSION_FIRST_DENIAL = "permission_first_denial";
    private static final String KEY_PERMISSION_PERMANENT = "permission_permanent_denial";
    private static final String KEY_EXPLAIN_SHOWN = "permission_explain_shown";
    private static final String KEY_ENDPOINT = "endpoint_key";
    private static final String KEY_SERVER = "server";

    private final Context context;
    private final SharedPreferences prefs;
    /**
     * Used only to turn Location into JSON and back.
     */
    private final Gson gson = new Gson();

    public LocalStorageImpl(Context context, String name) {
        // The application context outlives any activity, so holding it here keeps no screen alive;
        // the passed context is used as is only when it has none.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.prefs = this.context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private void putLong(String key, long value) {
        // Every write opens its own editor and applies it; apply returns at once and writes to
        // disk in the background, while reads see the value immediately.
        prefs.edit().putLong(key, value).apply();
    }

    private void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    private void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    private void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    // ---- remaining free time ----

    @Override
    public long getRemaining() {
        // Defaults to -1 when never set, which tells that case apart from 0, the value reset
        // stores.
        return prefs.getLong(KEY_TIME_REMAINING, -1L);
    }

    @Override
    public long getRemainingTime() {
        return getRemaining();
    }

    @Override
    public long getTimeLimitMs() {
        return getRemaining();
    }

    @Override
    public void setRemainingTime(long value) {
        putLong(KEY_TIME_REMAINING, value);
    }

    @Override
    public void setTimeRemaining(long value) {
        setRemainingTime(value);
    }

    @Override
    public void setRemainTime(long value) {
        setRemainingTime(value);
    }

    @Override
    public void saveTimeRemaining(long value) {
        setRemainingTime(value);
    }

    @Override
    public void reset() {
        // Stores 0, so the key then exists and isLoggedIn turns true.
        setRemainingTime(0L);
    }

    @Override
    public void resetFreeTime() {
        reset();
    }

    @Override
    public boolean isLoggedIn() {
        // True once any remaining-time value has been stored, whatever its value, including 0 from
        // reset.
        return prefs.contains(KEY_TIME_REMAINING);
    }

    @Override
    public void commit() {
        // commit runs synchronously, unlike the apply used elsewhere; this editor has no changes
        // of its own.
        prefs.edit().commit();
    }

    // ---- used time / data ----

    @Override
    public long getUsedTime() {
        return prefs.getLong(KEY_USED_TIME, 0L);
    }

    @Override
    public void setUsedTime(long value) {
        putLong(KEY_USED_TIME, value);
    }

    @Override
    public float getUsedData() {
        return prefs.getFloat(KEY_USED_DATA, 0f);
    }

    @Override
    public void setUsedData(float value) {
        prefs.edit().putFloat(KEY_USED_DATA, value).apply();
    }

    @Override
    public float getLevel() {
        return getUsedData();
    }

    // ---- end-of-free-time notice ----

    @Override
    public boolean isEndOfTimeLimitScheduled() {
        // Shared by isEndOfTimeNotified; false until marked.
        return prefs.getBoolean(KEY_END_OF_TIME, false);
    }

    @Override
    public boolean isEndOfTimeNotified() {
        return isEndOfTimeLimitScheduled();
    }

    @Override
    public void markEndOfTimeLimitScheduled() {
        // Only ever set to true here; no method in this class clears it.
        putBoolean(KEY_END_OF_TIME, true);
    }

    @Override
    public void markEndOfTimeNotified() {
        markEndOfTimeLimitScheduled();
    }

    // ---- counters ----

    @Override
    public int getCount() {
        // count and getLaunchCount share one key, starting at 0.
        return prefs.getInt(KEY_COUNT, 0);
    }

    @Override
    public int getLaunchCount() {
        return getCount();
    }

    @Override
    public void setCount(int value) {
        putInt(KEY_COUNT, value);
    }

    @Override
    public int getOpenCount() {
        // Defaults to 1 where the other counters default to 0.
        return prefs.getInt(KEY_OPEN_COUNT, 1);
    }

    @Override
    public void setOpenCount(int value) {
        putInt(KEY_OPEN_COUNT, value);
    }

    @Override
    public int getConnectCount() {
        return prefs.getInt(KEY_CONNECT_COUNT, 0);
    }

    @Override
    public int getConnectionCount() {
        return getConnectCount();
    }

    @Override
    public void setConnectCount(int value) {
        putInt(KEY_CONNECT_COUNT, value);
    }

    @Override
    public int getFreeTimeCount() {
        return prefs.getInt(KEY_FREE_TIME_COUNT, 0);
    }

    @Override
    public void setFreeTimeCount(int value) {
        putInt(KEY_FREE_TIME_COUNT, value);
    }

    @Override
    public int getSaleOffCount() {
        // Read-only here: this class never writes sale_off_count.
        return prefs.getInt(KEY_SALE_OFF_COUNT, 0);
    }

    @Override
    public void markFeedbackShown() {
        // Written only; this class has no getter for feedback_shown.
        putBoolean(KEY_FEEDBACK_SHOWN, true);
    }

    // ---- region / country ----

    /** The stored two-letter country code, or "OT" (other) before one is known. */
    @Override
    public String getRegion() {
        return prefs.getString(KEY_COUNTRY_CODE, "OT");
    }

    @Override
    public String userTier() {
        // userTier shares the country-code key, so the tier equals the region string.
        return getRegion();
    }

    @Override
    public void setCountryCode(String code) {
        putString(KEY_COUNTRY_CODE, code);
    }

    // ---- tier inputs ----

    @Override
    public boolean isEnabled() {
        // This class only reads enabled and timestamp; absent keys give false and 0.
        return prefs.getBoolean(KEY_ENABLED, false);
    }

    @Override
    public long getTimestamp() {
        return prefs.getLong(KEY_TIMESTAMP, 0L);
    }

    // ---- VIP ----

    /** A purchase also arms the end-of-VIP notice, shown once when the VIP later ends. */
    @Override
    public void setPurchased(boolean purchased) {
        // Example: setPurchased(true) stores purchased=true and show_end_of_vip=true in one apply;
        // setPurchased(false) then sets purchased=false but leaves show_end_of_vip true, so wasVip
        // stays true until setShowEndOfVip(false).
        SharedPreferences.Editor editor = prefs.edit().putBoolean(KEY_PURCHASED, purchased);
        if (purchased) {
            editor.putBoolean(KEY_SHOW_END_OF_VIP, true);
        }
        editor.apply();
    }

    @Override
    public boolean isVip() {
        return prefs.getBoolean(KEY_PURCHASED, false);
    }

    @Override
    public boolean isSubscribed() {
        // isSubscribed and isTimeUnlimited both mirror the purchased flag.
        return isVip();
    }

    @Override
    public boolean isTimeUnlimited() {
        return isVip();
    }

    @Override
    public boolean isAdsEnabled() {
        // The inverse of the purchase flag: ads are on exactly when the user is not VIP.
        return !isVip();
    }

    @Override
    public boolean wasVip() {
        return prefs.getBoolean(KEY_SHOW_END_OF_VIP, false);
    }

    @Override
    public void setShowEndOfVip(boolean show) {
        putBoolean(KEY_SHOW_END_OF_VIP, show);
    }

    // ---- saved location ----

    @Override
    public boolean isSelected() {
        // Parses the stored JSON on every call; an unparsable value counts as not selected.
        return getLocation() != null;
    }

    /** The saved location, or null when none is saved or the stored text no longer parses. */
    @Override
    public Location getLocation() {
        String json = prefs.getString(KEY_LOCATION, null);
        if (json == null) {
            return null;
        }
        try {
            // Only JsonParseException is caught; Gson's syntax errors extend it.
            return gson.fromJson(json, Location.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    @Override
    public void saveLocation(Location location) {
        if (location == null) {
            // A null location clears both the JSON and the name rather than storing null.
            clear();
            return;
        }
        // JSON and name go in one editor, so both keys change together.
        prefs.edit()
                .putString(KEY_LOCATION, gson.toJson(location))
                .putString(KEY_LOCATION_NAME, location.getName())
                .apply();
    }

    @Override
    public void saveLocationName(String name) {
        // Changes only the name key; the stored location JSON keeps whatever name it was saved
        // with.
        putString(KEY_LOCATION_NAME, name);
    }

    @Override
    public void clear() {
        // Removes both location keys in one apply, so isSelected turns false.
        prefs.edit().remove(KEY_LOCATION).remove(KEY_LOCATION_NAME).apply();
    }

    // ---- notification-permission dialog ----

    @Override
    public int getDialogShowCount() {
        return prefs.getInt(KEY_PERMISSION_DIALOG_COUNT, 0);
    }

    @Override
    public int getPermissionDialogCount() {
        return getDialogShowCount();
    }

    @Override
    public void setDialogShowCount(int value) {
        // Shared by setPermissionDialogCount; the count is stored as given, with no bounds.
        putInt(KEY_PERMISSION_DIALOG_COUNT, value);
    }

    @Override
    public void setPermissionDialogCount(int value) {
        setDialogShowCount(value);
    }

    @Override
    public boolean wasDismissedByUser() {
        // The same retried flag backs wasDismissedByUser, isPermissionDialogDone, requestRetry and
        // onPermissionDialogDismissed; in this class it is only ever set to true.
        return prefs.getBoolean(KEY_PERMISSION_DIALOG_RETRIED, false);
    }

    @Override
    public boolean isPermissionDialogDone() {
        return wasDismissedByUser();
    }

    @Override
    public void requestRetry() {
        putBoolean(KEY_PERMISSION_DIALOG_RETRIED, true);
    }

    @Override
    public void onPermissionDialogDismissed() {
        requestRetry();
    }

    @Override
    public int getPermissionCount() {
        // This denial count also backs getRequestCount and setRequestCount, with a default of 0.
        return prefs.getInt(KEY_PERMISSION_DENIAL_COUNT, 0);
    }

    @Override
    public int getRequestCount() {
        return getPermissionCount();
    }

    @Override
    public void setPermissionCount(int value) {
        putInt(KEY_PERMISSION_DENIAL_COUNT, value);
    }

    @Override
    public void setRequestCount(int value) {
        setPermissionCount(value);
    }

    @Override
    public void markFirstDenial() {
        putBoolean(KEY_PERMISSION_FIRST_DENIAL, true);
    }

    @Override
    public boolean isPermanentlyDenied() {
        // Reads the first-denial flag, set by markFirstDenial and cleared by resetDenial.
        return prefs.getBoolean(KEY_PERMISSION_FIRST_DENIAL, false);
    }

    @Override
    public void resetDenial() {
        // Clears the first-denial flag and sets the permanent flag in one apply;
        // markPermanentlyDenied does the same, and shouldOpenSettings then returns true.
        prefs.edit()
                .putBoolean(KEY_PERMISSION_FIRST_DENIAL, false)
                .putBoolean(KEY_PERMISSION_PERMANENT, true)
                .apply();
    }

    @Override
    public void markPermanentlyDenied() {
        resetDenial();
    }

    @Override
    public boolean shouldOpenSettings() {
        return prefs.getBoolean(KEY_PERMISSION_PERMANENT, false);
    }

    @Override
    public boolean wasExplainShown() {
        return prefs.getBoolean(KEY_EXPLAIN_SHOWN, false);
    }

    @Override
    public boolean isExplainShown() {
        return wasExplainShown();
    }

    @Override
    public void markExplainDialogShown() {
        // Set once and never cleared by this class.
        putBoolean(KEY_EXPLAIN_SHOWN, true);
    }

    // ---- endpoints ----

    /** Stored under "endpoint_key", the key the metrics logger reads through getString. */
    @Override
    public void saveEndpointMnt(String endpoint) {
        putString(KEY_ENDPOINT, endpoint);
    }

    @Override
    public String getString(String key) {
        // Reads any string key, returning null when it is absent; the endpoint key saved by
        // saveEndpointMnt is one such key.
        return prefs.getString(key, null);
    }

    /** The metrics endpoint on the backend named by the base_url setting. */
    @Override
    public String getDefaultEndpoint() {
        // Plain concatenation, so the base_url resource must end where the path can be appended
        // directly.
        return context.getString(R.string.base_url) + "metrics";
    }

    @Override
    public String getSavedServer() {
        return prefs.getString(KEY_SERVER, null);
    }

    @Override
    public void saveServer(String server) {
        // Overwrites the previous server; getSavedServer returns null until one is saved.
        putString(KEY_SERVER, server);
    }
}
