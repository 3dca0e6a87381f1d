// Stand-in for the Vungle SDK, which can't be had here: only the calls the app makes; it shows no ads.
package com.vungle.publisher;

import android.content.Context;

public class VunglePub {

    private static final VunglePub INSTANCE = new VunglePub();

    public static VunglePub getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId) {
    }

    /**
     * Dropped; Vungle sends ad events to these listeners.
     */
    public void setEventListeners(EventListener... listeners) {
    }

    public void playAd() {
    }
}
