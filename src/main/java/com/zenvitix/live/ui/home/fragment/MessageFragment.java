/*
 * Builds two tabs and a text line in code and keeps the chosen tab in selectedTab, which selectTab
 * writes and every redraw reads. selectTab can be called before the view exists: it then only
 * records the choice, and onViewCreated applies it. The chats label shows the IM unread count
 * until clearUnreadBubble sets a flag, which keeps the count hidden for the rest of this
 * fragment's life.
 */
package com.zenvitix.live.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cloud.im.media.ImContext;
import com.zenvitix.live.R;

/** The messages tab, in its smallest form: a chats tab with its unread count and a likes tab. */
public class MessageFragment extends Fragment {
    private TextView chatsTab;
    private TextView likesTab;
    private TextView listText;
    private int selectedTab;
    private boolean bubbleCleared;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout tabs = new LinearLayout(inflater.getContext());
        chatsTab = new TextView(inflater.getContext());
        likesTab = new TextView(inflater.getContext());
        likesTab.setText(R.string.message_tab_likes);
        chatsTab.setOnClickListener(v -> selectTab(0));
        likesTab.setOnClickListener(v -> selectTab(1));
        // Zero width with weight 1 gives each tab half the row.
        tabs.addView(chatsTab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        tabs.addView(likesTab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        listText = new TextView(inflater.getContext());
        root.addView(tabs);
        root.addView(listText);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        selectTab(selectedTab);
    }

    /** 0 chats, 1 likes. */
    public void selectTab(int tab) {
        // Stored before the null check so that a choice made before the view exists is not lost.
        selectedTab = tab;
        if (chatsTab == null) {
            return;
        }
        // With 3 unread and the bubble not cleared, the label is the unread string formatted with
        // 3. With 0 unread, or once the bubble is cleared, it is the plain chats label.
        int unread = bubbleCleared ? 0 : ImContext.getInstance().getUnreadCount();
        chatsTab.setText(unread > 0 ? getString(R.string.message_tab_chats_unread, unread) : getString(R.string.message_tab_chats));
        chatsTab.setSelected(tab == 0);
        likesTab.setSelected(tab == 1);
        listText.setText(tab == 0 ? R.string.message_no_chats : R.string.message_no_likes);
    }

    /** The conversation list is on screen. */
    public boolean isListVisible() {
        // False while the fragment is paused or hidden, or when the likes tab is shown.
        return isResumed() && isVisible() && selectedTab == 0;
    }

    /** No guide or overlay of this tab takes the touches. */
    public boolean shouldInterceptTouch() {
        return false;
    }

    /** Hides the unread count of the chats tab. */
    public void clearUnreadBubble() {
        bubbleCleared = true;
        selectTab(selectedTab);
    }
}
