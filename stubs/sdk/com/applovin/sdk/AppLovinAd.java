// Stand-in for the AppLovin SDK, which can't be had here: an ad the stand-in hands on.
package com.applovin.sdk;

public interface AppLovinAd {
}
