// Stand-in for the payment SDK's PayResultRequest (com.fentenix.payflow.protocol.request), which is not
// in the tree: the pay result query; its body is the header alone.
package com.fentenix.payflow.protocol.request;

import com.fentenix.payflow.request.EncryptedRequest;

import org.json.JSONObject;

public class PayResultRequest extends EncryptedRequest {
    @Override
    protected JSONObject buildPayload(JSONObject header) {
        return header;
    }
}
