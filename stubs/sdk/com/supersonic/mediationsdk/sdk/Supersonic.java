// Stand-in for the Supersonic SDK, which can't be had here: only the calls the app makes; it shows no ads.
package com.supersonic.mediationsdk.sdk;

import android.app.Activity;

public class Supersonic {

    /**
     * Ignored, so no events fire; Supersonic reports init and availability here.
     */
    public void setRewardedVideoListener(RewardedVideoListener listener) {
    }

    public void initRewardedVideo(Activity activity, String appKey, String userId) {
    }
}
