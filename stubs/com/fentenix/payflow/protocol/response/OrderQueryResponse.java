// Stand-in for the payment SDK's OrderQueryResponse (com.fentenix.payflow.protocol.response), which is
// not in the tree: an order query reply. Only the members OrderQueryCallback calls.
package com.fentenix.payflow.protocol.response;

import com.fentenix.payflow.protocol.ResponseHeader;

import org.json.JSONObject;

public class OrderQueryResponse {
    private ResponseHeader header;

    public static Object parse(Class type, JSONObject json) {
        OrderQueryResponse response = new OrderQueryResponse();
        response.header = ResponseHeader.parse(json);
        return response;
    }

    public ResponseHeader getHeader() {
        return header;
    }
}
