// Stands in for the IM/call SDK (com.cloud.im), replaced in-process: no server is reached.
package com.cloud.im.ui.widget.conversion;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** The SDK's conversation list view. */
public class IMConversationList extends RecyclerView {
    public IMConversationList(Context context) {
        super(context);
    }

    public IMConversationList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
