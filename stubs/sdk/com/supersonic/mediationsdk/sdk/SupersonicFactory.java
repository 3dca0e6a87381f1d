// Stand-in for the Supersonic SDK, which can't be had here: hands out the one agent.
package com.supersonic.mediationsdk.sdk;

public class SupersonicFactory {

    private static final Supersonic INSTANCE = new Supersonic();

    public static Supersonic getInstance() {
        return INSTANCE;
    }
}
