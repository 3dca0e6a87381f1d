// Stand-in for the Fyber SDK, which can't be had here: why a request failed.
package com.fyber.requesters;

public class RequestError {

    private final String description;

    public RequestError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
