/*
 * Holds the backend address and the names shared with the server: request paths that are appended
 * to BASE_URL, and the keys of posted form fields and JSON answers. The values are the exact
 * strings used on the wire, spelling included, so changing one breaks the exchange with the
 * server.
 */
package com.alnovex.utils;

public class Constants {

    // Address of the app's backend; the start and the tests point it at their own server.
    public static String BASE_URL = "http://localhost:8080/";

    // Request paths
    public static final String check_network = "User/check_network";
    /**
     * Paths are relative to BASE_URL, which ends in a slash, so they must not start with one.
     */
    public static final String Earned_Histry = "User/Earned_Histry";

    // Request and response fields
    public static final String unique_id = "unique_id";
    public static final String user_unique_id = "user_unique_id";
    public static final String flag = "flag";
    public static final String message = "message";
    public static final String data = "data";
    public static final String self_income = "self_income";
    public static final String referral = "referral";
    public static final String paypal_withdrawal = "paypal_withdrawal";
    public static final String wallet_withdrawal = "wallet_withdrawal";
    public static final String min_ad_second = "min_ad_second";
    public static final String max_ad_second = "max_ad_second";
    public static final String key = "key";
    /**
     * key1 is also the preferences key under which the server's key list is stored; Utils.getKey
     * reads its first entry.
     */
    public static final String key1 = "key1";
    public static final String key2 = "key2";
    public static final String key3 = "key3";
    public static final String key4 = "key4";
    public static final String key5 = "key5";
    public static final String key6 = "key6";
    public static final String key7 = "key7";
    public static final String key8 = "key8";
    public static final String compony_name = "compony_name";
    public static final String play = "play";
    public static final String balance = "balance";
}
