/*
 * Wraps the default SharedPreferences behind static accessors. init must run first, as
 * MotivationalApplication.onCreate does, or every call fails on the null preferences. Values are
 * written with apply, so readers see them at once while the disk write happens later; only the
 * user id is written with commit.
 */
package com.alnovex.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.alnovex.R;

import java.util.UUID;

public class Preferences {

    private static final String USER_ID = "user_id";
    private static final String MAIN_BALANCE = "main_balance";
    private static final String MIN_SECOND = "min_second";
    private static final String MAX_SECOND = "max_second";

    /**
     * Kept for the currency text in getMainBalance's default.
     */
    private static Context context;
    private static SharedPreferences preferences;

    public static void init(Context appContext) {
        context = appContext;
        preferences = PreferenceManager.getDefaultSharedPreferences(appContext);
    }

    // There is no sign-in: the first call makes the user's id, later calls return it.
    public static synchronized String getUserId() {
        // synchronized so that two first calls cannot each make a different id.
        String userId = preferences.getString(USER_ID, null);
        if (userId == null) {
            userId = UUID.randomUUID().toString();
            // commit writes synchronously, so the id is on disk before it is returned and used.
            preferences.edit().putString(USER_ID, userId).commit();
        }
        return userId;
    }

    public static void setMainBalance(String mainBalance) {
        preferences.edit().putString(MAIN_BALANCE, mainBalance).apply();
    }

    public static String getMainBalance() {
        // The balance is stored as displayed, currency sign included; with nothing stored it reads
        // as R.string.rs followed by 0.00.
        return preferences.getString(MAIN_BALANCE, context.getString(R.string.rs) + "0.00");
    }

    public static void setMinSecond(long seconds) {
        preferences.edit().putLong(MIN_SECOND, seconds).apply();
    }

    public static void setMaxSecond(long seconds) {
        preferences.edit().putLong(MAX_SECOND, seconds).apply();
    }

    /**
     * The key setters store the server's values under the Constants names key1 to key8 in the same
     * default preferences that Utils.getKey reads.
     */
    public static void setKey1(String keys) {
        preferences.edit().putString(Constants.key1, keys).apply();
    }

    public static void setKey2(String keys) {
        preferences.edit().putString(Constants.key2, keys).apply();
    }

    public static void setKey3(String keys) {
        preferences.edit().putString(Constants.key3, keys).apply();
    }

    public static void setKey4(String keys) {
        preferences.edit().putString(Constants.key4, keys).apply();
    }

    public static void setKey5(String keys) {
        preferences.edit().putString(Constants.key5, keys).apply();
    }

    public static void setKey6(String keys) {
        preferences.edit().putString(Constants.key6, keys).apply();
    }

    public static void setKey7(String keys) {
        preferences.edit().putString(Constants.key7, keys).apply();
    }

    public static void setKey8(String keys) {
        preferences.edit().putString(Constants.key8, keys).apply();
    }
}
