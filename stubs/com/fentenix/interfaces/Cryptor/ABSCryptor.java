// Stand-in for the payment SDK's ABSCryptor (com.fentenix.interfaces.Cryptor), which is not in the tree.
// The SDK's keys are not in the tree and none is made here, so it cannot encrypt: encrypt always
// throws, and EncryptedRequest catches that and builds no body.
package com.fentenix.interfaces.Cryptor;

import java.security.GeneralSecurityException;
import java.util.Map;

public class ABSCryptor implements Cryptor {
    @Override
    public Map encrypt(String src) throws Exception {
        throw new GeneralSecurityException("no keys: the payment SDK's encryption is not in this build");
    }
}
