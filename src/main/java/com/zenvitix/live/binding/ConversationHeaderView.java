/*
 * FrameLayout subclass with three constructors, each forwarding to the matching FrameLayout
 * constructor. It can be created in code, or inflated from XML with attributes and a default style
 * attribute.
 */
package com.zenvitix.live.binding;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The header of the conversation list layout. */
public class ConversationHeaderView extends FrameLayout {
    public ConversationHeaderView(Context context) {
        super(context);
    }

    public ConversationHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConversationHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
