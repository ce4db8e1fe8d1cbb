// Stands in for the IM/call SDK (com.cloud.im), replaced in-process: no server is reached.
package com.cloud.im;

/** Connection up or down. */
public interface StatusListener {
    void onStatusChanged(boolean connected);
}
