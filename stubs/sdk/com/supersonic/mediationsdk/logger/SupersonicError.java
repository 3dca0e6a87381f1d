// Stand-in for the Supersonic SDK, which can't be had here: why a call failed.
package com.supersonic.mediationsdk.logger;

public class SupersonicError {

    private final String errorMessage;

    public SupersonicError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
