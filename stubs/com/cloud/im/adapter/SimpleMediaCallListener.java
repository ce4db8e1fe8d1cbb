// Stands in for the IM/call SDK (com.cloud.im), replaced in-process: no server is reached.
package com.cloud.im.adapter;

import com.cloud.im.listener.MediaCallListenerAdapter;

public class SimpleMediaCallListener extends MediaCallListenerAdapter {
}
