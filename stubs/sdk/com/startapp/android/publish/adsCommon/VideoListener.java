// Stand-in for the StartApp SDK, which can't be had here: told when a video completes.
package com.startapp.android.publish.adsCommon;

public interface VideoListener {

    void onVideoCompleted();
}
