// Stand-in for the AdscendMedia SDK, which can't be had here: only the call the app makes; it plays no video.
package com.adscendmedia.sdk.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class RewardedVideoActivity extends Activity {

    public static Intent getIntentForRewardedVideo(Context context, String publisherId, String profileId, String subId) {
        return new Intent(context, RewardedVideoActivity.class);
    }
}
