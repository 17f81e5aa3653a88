/*
 * Base for requests whose JSON is sent encrypted: a subclass builds the payload around the header,
 * and buildRequestBody wraps the result. With a cryptor, the body is an object with data and
 * encryptkey. encryptkey joins the protocol version, a public key number and the RSA part of the
 * encryption result. Without a cryptor, the plain JSON goes into data.
 */
package com.fentenix.payflow.request;

import com.fentenix.payflow.protocol.RequestHeader;
import com.fentenix.interfaces.Cryptor.ABSCryptor;
import com.fentenix.interfaces.Cryptor.Cryptor;
import com.fentenix.interfaces.Cryptor.RSAConfig;
import com.fentenix.utils.LogUtil;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class EncryptedRequest {
    private final String className = EncryptedRequest.class.getSimpleName();
    protected RequestHeader header = new RequestHeader();
    Cryptor cryptor;
    String bodyKey = "Body";

    public EncryptedRequest() {
        this.cryptor = new ABSCryptor();
    }

    public final String buildRequestBody() {
        String str = null;
        try {
            JSONObject body = new JSONObject();
            // buildPayload receives what appendTo returns, and its result replaces body.
            JSONObject header = this.header.appendTo(body);
            body = buildPayload(header);
            String src = body.toString();
            if (src != null && src.length() > 0) {
                if (this.cryptor != null) {
                    Map enrypt = this.cryptor.encrypt(src);
                    JSONObject json = new JSONObject();
                    json.put("data", enrypt.get("AES_DATA"));
                    String encryptKey = new StringBuilder(
                        String.valueOf(RSAConfig.instance().getProtocolVer())).append(
                        RSAConfig.instance().getPublicKeyNum(5)).append(enrypt.get("RSA_DATA")).toString();
                    json.put("encryptkey", encryptKey);
                    str = json.toString();
                } else {
                    JSONObject json1 = new JSONObject();
                    json1.put("data", src);
                    str = json1.toString();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }catch (Exception e) {
        e.printStackTrace();
        }catch (Error e) {
        e.printStackTrace();
        }
        // Returns null when the payload is empty, or when any exception or error is caught along
        // the way.
        return str;
    }

    protected abstract JSONObject buildPayload(JSONObject paramJSONObject);

    /**
     * Must be called before buildRequestBody for the id to reach the request, since the header is
     * only appended there.
     */
    public final void setHeaderValue(String productId) {
        this.header.productId = productId;
    }
}
