// Stand-in for the Supersonic SDK, which can't be had here: there is nothing to validate.
package com.supersonic.mediationsdk.integration;

import android.app.Activity;

public class IntegrationHelper {

    public static void validateIntegration(Activity activity) {
    }
}
