// Stand-in for the NativeX SDK, which can't be had here: only the calls the app makes; it shows no ads.
package com.nativex.monetization;

import android.app.Activity;

import com.nativex.monetization.listeners.OnAdEventV2;

public class MonetizationManager {

    public static void fetchAdStateless(Activity activity, String appId, String placement, OnAdEventV2 listener) {
    }

    public static void showReadyAdStateless(Activity activity, String placement, OnAdEventV2 listener) {
    }
}
