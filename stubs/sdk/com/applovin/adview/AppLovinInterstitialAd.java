// Stand-in for the AppLovin SDK, which can't be had here: an ordinary interstitial is always ready, and showing it shows nothing.
package com.applovin.adview;

import android.app.Activity;
import android.content.Context;

public class AppLovinInterstitialAd {

    public static boolean isAdReadyToDisplay(Context context) {
        return true;
    }

    public static void show(Activity activity) {
    }
}
