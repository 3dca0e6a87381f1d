// Stand-in for the AppLovin SDK, which can't be had here: an ad is always ready, a preload always receives one,
// and showing it plays a video of which the user watches percentWatched, told on the main looper.
package com.applovin.adview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

public class AppLovinIncentivizedInterstitial {

    // How much of each video the user watches before closing it, in percent
    public static double percentWatched = 100;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AppLovinAd ad = new AppLovinAd() {
    };

    public static AppLovinIncentivizedInterstitial create(Context context) {
        return new AppLovinIncentivizedInterstitial();
    }

    public boolean isAdReadyToDisplay() {
        return true;
    }

    public void preload(final AppLovinAdLoadListener listener) {
        if (listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.adReceived(ad);
                }
            });
        }
    }

    /**
     * The context and reward listener are ignored and no screen opens; the AppLovin SDK shows a
     * full-screen video and reports reward checks to the reward listener.
     */
    public void show(Context context, AppLovinAdRewardListener rewardListener,
            final AppLovinAdVideoPlaybackListener playbackListener) {
        final double watched = percentWatched;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (playbackListener != null) {
                    playbackListener.videoPlaybackBegan(ad);
                    playbackListener.videoPlaybackEnded(ad, watched, watched >= 100);
                }
            }
        });
    }
}
