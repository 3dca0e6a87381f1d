// Stand-in for the Appnext SDK, which can't be had here: a callback of FullScreenVideo.
package com.appnext.core.callbacks;

public interface OnAdOpened {

    void adOpened();
}
