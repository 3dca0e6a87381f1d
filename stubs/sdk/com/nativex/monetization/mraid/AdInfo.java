// Stand-in for the NativeX SDK, which can't be had here: where an ad was placed.
package com.nativex.monetization.mraid;

public class AdInfo {

    private final String placement;

    public AdInfo(String placement) {
        this.placement = placement;
    }

    public String getPlacement() {
        return placement;
    }
}
