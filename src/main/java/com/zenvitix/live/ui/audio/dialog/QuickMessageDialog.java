/*
 * Fills a vertical list in the dialog layout with one TextView per string of a resource array,
 * building each reply object when the view is created. The host sets the listener through
 * setOnItemClickListener after newInstance.
 */
package com.zenvitix.live.ui.audio.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.zenvitix.live.R;
import com.zenvitix.live.base.PlainDialogFragment;
import com.zenvitix.live.data.bean.QuickMessage;

/** The ready-made replies (R.array.quick_messages); tapping one hands it to the listener. */
public class QuickMessageDialog extends PlainDialogFragment {
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(QuickMessage reply, int position);
    }

    public static QuickMessageDialog newInstance(FragmentManager fm) {
        QuickMessageDialog dialog = new QuickMessageDialog();
        dialog.setFragmentManager(fm);
        return dialog;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_quick_message;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayout list = view.findViewById(R.id.quick_message_list);
        String[] texts = getResources().getStringArray(R.array.quick_messages);
        for (int i = 0; i < texts.length; i++) {
            QuickMessage reply = new QuickMessage();
            reply.content = texts[i];
            // The loop index is copied into an effectively final local, so each click lambda
            // captures its own row; the third row reports 2.
            int position = i;
            TextView item = new TextView(view.getContext());
            // The 24 is in raw pixels, since setPadding takes pixel values.
            item.setPadding(0, 24, 0, 24);
            item.setText(reply.content);
            item.setOnClickListener(v -> {
                // The listener is looked up at tap time, so a tap before one is set does nothing.
                if (listener != null) {
                    listener.onItemClick(reply, position);
                }
            });
            list.addView(item);
        }
    }
}
