// Stands in for the IM/call SDK (com.cloud.im), replaced in-process: no server is reached.
package com.cloud.im.model.newmsg;

import java.io.Serializable;

/** Marker of the data a message carries beside its text. */
public interface MsgExtension extends Serializable {
}
