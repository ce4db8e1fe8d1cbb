// Stands in for the IM/call SDK (com.cloud.im), replaced in-process: no server is reached.
package com.cloud.im.ui.widget.liveinput;

import com.cloud.im.model.live.LiveMention;

import java.util.List;

public interface LiveInputListener {
    void onSend(String text, List<LiveMention> mentions);

    void onTextChanged(String text);

    void onKeyboardToggle(boolean shown);
}
