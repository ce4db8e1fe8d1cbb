// Stands in for the IM/call SDK (com.cloud.im), replaced in-process: no server is reached.
package com.cloud.im.ui.text;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

public class ClickableTextHelper {
    public interface OnTextClickListener {
        void onTextClick(String part);
    }

    /**
     * full with the first occurrence of each part coloured, not underlined and clickable; target
     * is made to pass the clicks on.
     */
    public static CharSequence buildClickableText(String full, String[] parts, int color, OnTextClickListener listener, TextView target) {
        SpannableString text = new SpannableString(full);
        for (String part : parts) {
            int start = part == null || part.isEmpty() ? -1 : full.indexOf(part);
            if (start < 0) {
                continue;
            }
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (listener != null) {
                        listener.onTextClick(part);
                    }
                }

                @Override
                public void updateDrawState(TextPaint paint) {
                    paint.setColor(color);
                    paint.setUnderlineText(false);
                }
            }, start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (target != null) {
            target.setMovementMethod(LinkMovementMethod.getInstance());
            target.setHighlightColor(Color.TRANSPARENT);
        }
        return text;
    }
}
