// Part of the payment SDK stand-in (the SDK's response classes are not in the tree): the return code and
// error text of a server reply, read from its "RetCode" and "ErrMsg" keys as the SDK's callbacks read them.
package com.fentenix.payflow.protocol;

import org.json.JSONObject;

public class ResponseHeader {
    public int retCode;
    public String errMsg;

    public static ResponseHeader parse(JSONObject json) {
        ResponseHeader header = new ResponseHeader();
        header.retCode = json.optInt("RetCode", -1);
        header.errMsg = json.optString("ErrMsg", null);
        return header;
    }
}
