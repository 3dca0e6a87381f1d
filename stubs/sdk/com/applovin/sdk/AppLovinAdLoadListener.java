// Stand-in for the AppLovin SDK, which can't be had here: told when an ad has loaded.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {

    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
