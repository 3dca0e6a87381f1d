// Stand-in for the NativeX SDK, which can't be had here: told of an ad's events.
package com.nativex.monetization.listeners;

import com.nativex.monetization.enums.AdEvent;
import com.nativex.monetization.mraid.AdInfo;

public interface OnAdEventV2 {

    void onEvent(AdEvent adEvent, AdInfo adInfo, String message);
}
