// Stand-in for the StartApp SDK, which can't be had here: nothing to set up.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {

    public static void init(Context context, String appId, SDKAdPreferences preferences) {
    }
}
