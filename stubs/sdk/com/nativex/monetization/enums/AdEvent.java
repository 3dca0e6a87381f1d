// Stand-in for the NativeX SDK, which can't be had here: what happened to an ad.
package com.nativex.monetization.enums;

public enum AdEvent {
    AD_READY,
    VIDEO_COMPLETED
}
