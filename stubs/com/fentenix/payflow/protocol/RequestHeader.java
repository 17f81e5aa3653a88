// Stand-in for the payment SDK's RequestHeader (com.fentenix.payflow.protocol), which is not in the
// tree: the header fields of a request body. Only the members EncryptedRequest uses.
package com.fentenix.payflow.protocol;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestHeader {
    public String productId;

    public JSONObject appendTo(JSONObject json) throws JSONException {
        json.put("ProductId", productId);
        return json;
    }
}
