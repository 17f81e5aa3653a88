// Stand-in for the payment SDK's PayCallback (com.fentenix.interfaces.callback), which is not in the
// tree: TenPayWapHandler only keeps it, so it has no members.
package com.fentenix.interfaces.callback;

public interface PayCallback {
}
