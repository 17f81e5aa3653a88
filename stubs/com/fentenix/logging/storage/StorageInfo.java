// Stand-in for the payment SDK's StorageInfo (com.fentenix.logging.storage), which is not in the tree:
// the free space of one storage area. Only the member Logger calls.
package com.fentenix.logging.storage;

public class StorageInfo {
    private final long availableSize;

    StorageInfo(long availableSize) {
        this.availableSize = availableSize;
    }

    public long getAvailableSize() {
        return availableSize;
    }
}
