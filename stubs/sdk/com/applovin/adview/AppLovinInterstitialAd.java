// Stand-in for the AppLovin SDK, which can't be had here: an ad is always ready, and showing it plays a video that completes at once.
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
