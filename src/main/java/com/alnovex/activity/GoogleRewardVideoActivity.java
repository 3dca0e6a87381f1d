/*
 * Requests a rewarded video as soon as the screen is created and shows it the moment it loads; the
 * activity has no layout of its own. Earning the reward starts VideoEarningFragment's credit
 * request, but only when a network is up. Closing the video and a failed load both end the
 * activity, so it never outlives its one ad.
 */
package com.alnovex.activity;

import android.app.Activity;
import android.os.Bundle;

import com.alnovex.R;
import com.alnovex.fragment.VideoEarningFragment;
import com.alnovex.utils.Utils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

// Loads and shows one Google rewarded video; a reward is credited by the server.
public class GoogleRewardVideoActivity extends Activity implements RewardedVideoAdListener {

    private RewardedVideoAd rewardedVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        rewardedVideoAd.loadAd(getString(R.string.google_reward_unit), new AdRequest.Builder().build());
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // Set before showing, so other code reading this static flag can tell that a Google video
        // did load.
        Utils.isGoogleAdsLoad = true;
        rewardedVideoAd.show();
    }

    @Override
    public void onRewarded(RewardItem reward) {
        // Passing true also toasts the no-internet message, so the user sees why no credit request
        // was made.
        if (Utils.isNetworkAvailable(this, true)) {
            new VideoEarningFragment.VideoviewCreditRequest().execute();
        }
    }

    @Override
    public void onRewardedVideoAdClosed() {
        finish();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // Every load error code gets the same message; the code itself is not used.
        Utils.ShowToast(this, getString(R.string.NoFoundVideo));
        finish();
    }
}
