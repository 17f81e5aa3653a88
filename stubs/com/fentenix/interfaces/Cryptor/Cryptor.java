// Stand-in for the payment SDK's Cryptor (com.fentenix.interfaces.Cryptor), which is not in the tree:
// encrypts a request body. Only the member EncryptedRequest calls.
package com.fentenix.interfaces.Cryptor;

import java.util.Map;

public interface Cryptor {
    Map encrypt(String src) throws Exception;
}
