// Stands in for the IM/call SDK (com.cloud.im), replaced in-process: no server is reached.
package com.cloud.im.model.live;

/** A user mentioned in a live text. */
public class LiveMention {
}
