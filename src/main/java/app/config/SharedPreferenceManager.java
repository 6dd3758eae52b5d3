/*
 * Wraps one private SharedPreferences file with named getters and setters for the native keys,
 * push data, the user id and notification state. createInstance must run before getInstance, which
 * returns null until then. The object keeps the application context rather than the one passed in.
 * String reads return null for a missing key, and every write uses apply, so it is saved in the
 * background without blocking the caller.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The app's preferences: keys from native code, push registration data, the user id and the
 * notification counters. Created once by MainActivity (createInstance) and read through instance.
 */
public final class SharedPreferenceManager {
    public static SharedPreferenceManager instance;

    public SharedPreferences preferences;

    private SharedPreferenceManager(Context context) {
        preferences = context.getSharedPreferences("maas preferences", Context.MODE_PRIVATE);
    }

    public static void createInstance(Context context) {
        // Each call builds a new object and replaces the previous instance.
        instance = new SharedPreferenceManager(context.getApplicationContext());
    }

    public static SharedPreferenceManager getInstance() {
        return instance;
    }

    private String get(String key) {
        return preferences.getString(key, null);
    }

    private void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * apiKey and getMaasApiKey read the same entry, and so do userId and getUserId, so each pair
     * always returns the same value.
     */
    public String apiKey() {
        return get("base api key");
    }

    public String getMaasApiKey() {
        return get("base api key");
    }

    public String getCustomerClient() {
        return get("client id");
    }

    public String getSecretKey() {
        return get("secret key");
    }

    public String getEndpoint() {
        return get("sns endpoint arn");
    }

    public String getToken() {
        return get("push token");
    }

    public void setToken(String token) {
        put("push token", token);
    }

    /** The id of this install (the push application id); made and stored on first use. */
    public String getUUID() {
        // The id is created on first use: the first call stores a random UUID and later calls
        // return that same value until removeAll clears it.
        String uuid = get("uuid");
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            put("uuid", uuid);
        }
        return uuid;
    }

    public String userId() {
        return get("user id");
    }

    public String getUserId() {
        return get("user id");
    }

    public void setUserId(String userId) {
        put("user id", userId);
    }

    public int getUnreadNotificationNumber() {
        // Returns 0 when the count was never stored.
        return preferences.getInt("unread notification number", 0);
    }

    public void setUnreadNotificationNumber(int number) {
        preferences.edit().putInt("unread notification number", number).apply();
    }

    /** The ids of the shown notifications, comma separated; "" when there are none. */
    public String getNoticeId() {
        return preferences.getString("notice id", "");
    }

    public void addNoticeId(int id) {
        // Appends to the stored list. With none stored, adding 7 writes "7", and adding 9
        // afterwards writes "7,9". An id already in the list is appended again.
        String ids = getNoticeId();
        preferences.edit().putString("notice id", ids.isEmpty() ? String.valueOf(id) : ids + "," + id).apply();
    }

    public void removeNoticeId() {
        preferences.edit().remove("notice id").apply();
    }

    public Integer getReadLatestNotificationId() {
        // Returns null rather than 0 when the key is absent, so "never read" can be told apart
        // from a stored id of 0.
        return preferences.contains("read latest notification id") ? preferences.getInt("read latest notification id", 0) : null;
    }

    public void setReadLatestNotificationId(int id) {
        preferences.edit().putInt("read latest notification id", id).apply();
    }

    public void removeAll() {
        // Clears every key in this file, including the uuid, so the next getUUID call makes a new
        // id.
        preferences.edit().clear().apply();
    }
}
