// Stands in for the IM/call SDK (com.cloud.im), replaced in-process: no server is reached.
package com.cloud.im.model.message;

public enum ChatDirection {
    SEND,
    RECV
}
