// Stand-in for the Fyber SDK, which can't be had here: only the calls the app makes; it shows no ads.
package com.fyber;

import android.content.Context;

public class Fyber {

    public static Fyber with(String appId, Context context) {
        return new Fyber();
    }

    public Fyber withUserId(String userId) {
        return this;
    }

    public Fyber withSecurityToken(String securityToken) {
        return this;
    }

    public void start() {
    }
}
