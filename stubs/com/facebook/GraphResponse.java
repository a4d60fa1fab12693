// Stand-in for the Facebook SDK's GraphResponse (facebook-core).
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {

    private final JSONObject json;

    GraphResponse(JSONObject json) {
        this.json = json;
    }

    @Override
    public String toString() {
        // Fixed code 200 and no error here, unlike the SDK, which reports the server's actual
        // answer.
        return "{Response: responseCode: 200, graphObject: " + json + ", error: null}";
    }
}
