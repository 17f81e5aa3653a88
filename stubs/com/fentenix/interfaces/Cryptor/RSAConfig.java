// Stand-in for the payment SDK's RSAConfig (com.fentenix.interfaces.Cryptor), which is not in the tree.
// The SDK's public keys are not in the tree and none is made here: no protocol version, no key number.
package com.fentenix.interfaces.Cryptor;

public class RSAConfig {
    private static final RSAConfig instance = new RSAConfig();

    public static RSAConfig instance() {
        return instance;
    }

    public int getProtocolVer() {
        return 0;
    }

    public String getPublicKeyNum(int length) {
        return "";
    }
}
