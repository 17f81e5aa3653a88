// Stand-in for the payment SDK's RequestCallback (com.fentenix.network), which is not in the tree: what
// a request to the SDK's server reports back. The members OrderQueryCallback and PayResultQueryCallback
// implement (onPostExeute is spelled as they spell it).
package com.fentenix.network;

import org.json.JSONObject;

public interface RequestCallback {
    void onPreExecute();

    void onPostExeute(JSONObject result);

    void onError(JSONObject result);

    void dismissPD();
}
