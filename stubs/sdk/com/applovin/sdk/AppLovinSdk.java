// Stand-in for the AppLovin SDK, which can't be had here: nothing to set up.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {

    public static void initializeSdk(Context context) {
    }
}
