// Stand-in for the Fyber SDK, which can't be had here: a request that is never answered.
package com.fyber.requesters;

import android.content.Context;

public class RewardedVideoRequester {

    public static RewardedVideoRequester create(RequestCallback callback) {
        return new RewardedVideoRequester();
    }

    public void request(Context context) {
    }
}
