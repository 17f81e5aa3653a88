// Stand-in for the payment SDK's PayResultResponse (com.fentenix.payflow.protocol.response), which is
// not in the tree: a pay result reply. Only the members PayResultQueryCallback calls.
package com.fentenix.payflow.protocol.response;

import com.fentenix.payflow.protocol.ResponseHeader;

import org.json.JSONObject;

public class PayResultResponse {
    private ResponseHeader header;
    private String needInput;

    public static Object parse(Class type, JSONObject json) {
        PayResultResponse response = new PayResultResponse();
        response.header = ResponseHeader.parse(json);
        response.needInput = json.optString("NeedInput", null);
        return response;
    }

    public ResponseHeader getHeader() {
        return header;
    }

    public String getNeedInput() {
        return needInput;
    }
}
