// Stand-in for the Google Mobile Ads SDK, which can't be had here: the reward for a watched video.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
