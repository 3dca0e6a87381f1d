// Stand-in for the AppLovin SDK, which can't be had here: an ordinary interstitial is always ready.
package com.applovin.adview;

import android.content.Context;

public class AppLovinInterstitialAd {

    public static boolean isAdReadyToDisplay(Context context) {
        return true;
    }
}
