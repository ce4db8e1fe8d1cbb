// Stands in for the IM/call SDK (com.cloud.im), replaced in-process: no server is reached.
package com.cloud.im.model.notify;

import java.io.Serializable;

public class SysNotify implements Serializable {
    public String jumpLink;
    public long notifyId;
}
