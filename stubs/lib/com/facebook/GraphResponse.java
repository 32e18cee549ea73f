// Stand-in for the Facebook SDK's GraphResponse (com.facebook.android:facebook-core, a sign-in service): carries the request's error.
package com.facebook;

public final class GraphResponse {
    private final FacebookException error;

    public GraphResponse(FacebookException error) {
        this.error = error;
    }

    public FacebookException getError() {
        return error;
    }
}
