// Stand-in for the AppLovin SDK, which can't be had here: told of a rewarded video's reward; the app passes none.
package com.applovin.sdk;

public interface AppLovinAdRewardListener {
}
