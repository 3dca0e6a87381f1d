// Stand-in for the Vungle SDK, which can't be had here: told of an ad's events.
package com.vungle.publisher;

public interface EventListener {

    void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis);

    void onAdStart();

    void onAdEnd(boolean wasSuccessfulView, boolean wasCallToActionClicked);

    void onAdPlayableChanged(boolean isAdPlayable);

    void onAdUnavailable(String reason);
}
