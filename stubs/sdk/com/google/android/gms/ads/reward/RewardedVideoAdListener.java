// Stand-in for the Google Mobile Ads SDK, which can't be had here: told of a rewarded video's events.
package com.google.android.gms.ads.reward;

/**
 * Lacks Google's onRewardedVideoAdOpened, onRewardedVideoStarted and
 * onRewardedVideoAdLeftApplication.
 */
public interface RewardedVideoAdListener {

    void onRewardedVideoAdLoaded();

    void onRewarded(RewardItem reward);

    void onRewardedVideoAdClosed();

    void onRewardedVideoAdFailedToLoad(int errorCode);
}
