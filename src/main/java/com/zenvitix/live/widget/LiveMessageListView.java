/*
 * Shows one conversation's messages from the IM client as a plain text list that updates as
 * messages arrive. While the view is attached it listens to ImClient, filters each incoming batch
 * by convId, and merges it into messages by msgId: a known message is replaced in place and a new
 * one is appended at the bottom. setConvId switches conversations and drops the old rows. Row
 * clicks go to the callback with an action string chosen by the message's extension type.
 */
package com.zenvitix.live.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.im.ImClient;
import com.cloud.im.MessageListener;
import com.cloud.im.model.message.ChatStatus;
import com.cloud.im.model.newmsg.GiftRequestData;
import com.cloud.im.model.newmsg.MsgEntity;
import com.cloud.im.model.newmsg.MsgGiftEntity;
import com.zenvitix.live.R;

import java.util.ArrayList;
import java.util.List;

/** The live room's chat with one user: the messages from and to that user, as they are sent and received. */
public class LiveMessageListView extends RecyclerView {
    /**
     * Adapter data in arrival order, with at most one entry per msgId.
     */
    private final List<MsgEntity> messages = new ArrayList<>();
    private final Adapter<ViewHolder> adapter = new MessageAdapter();
    /**
     * 0 means no conversation is set, and the listener then ignores every incoming message.
     */
    private long convId;
    private ItemClickCallback itemClickCallback;

    private final MessageListener messageListener = new MessageListener() {
        @Override
        public void onMessages(List<MsgEntity> list) {
            for (MsgEntity message : list) {
                // A message passes if either its convId or its sender id equals convId.
                if (convId != 0 && (message.convId == convId || message.fromId == convId)) {
                    addOrUpdate(message);
                }
            }
        }

        @Override
        public void onStatusChanged(String msgId, ChatStatus status, boolean isGroup) {
        }
    };

    public LiveMessageListView(@NonNull Context context) {
        this(context, null);
    }

    public LiveMessageListView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
    }

    public void setConvId(long uid) {
        // Setting the same id keeps the current rows; a different id clears them, because they
        // belong to the old conversation.
        if (uid != convId) {
            convId = uid;
            messages.clear();
            adapter.notifyDataSetChanged();
        }
    }

    public void notifyItem(int pos) {
        adapter.notifyItemChanged(pos);
    }

    public void setItemClickCallback(ItemClickCallback itemClickCallback) {
        this.itemClickCallback = itemClickCallback;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered only while attached, so the IM client holds no listener for a detached view,
        // and messages arriving while detached are not added.
        ImClient.getInstance().addMessageListener(messageListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        ImClient.getInstance().removeMessageListener(messageListener);
        super.onDetachedFromWindow();
    }

    private void addOrUpdate(MsgEntity message) {
        for (int i = 0; i < messages.size(); i++) {
            // Linear search by msgId; TextUtils.equals also treats two null ids as equal, so such
            // messages replace each other instead of being appended.
            if (TextUtils.equals(messages.get(i).msgId, message.msgId)) {
                messages.set(i, message);
                adapter.notifyItemChanged(i);
                return;
            }
        }
        messages.add(message);
        adapter.notifyItemInserted(messages.size() - 1);
        // Only new messages scroll to the bottom; in-place updates leave the scroll position where
        // it is.
        scrollToPosition(messages.size() - 1);
    }

    private class MessageAdapter extends Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setTextColor(Color.WHITE);
            row.setPadding(16, 8, 16, 8);
            row.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            // Anonymous subclass because RecyclerView.ViewHolder is abstract.
            return new ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            MsgEntity message = messages.get(position);
            CharSequence text = message.getContent();
            // A gift message with empty content shows a fixed gift string instead of a blank row.
            if (TextUtils.isEmpty(text) && message.extensionData instanceof MsgGiftEntity) {
                text = getContext().getString(R.string.live_message_gift);
            }
            ((TextView) holder.itemView).setText(message.tranlateState == 1 ? text + " …" : text);
            // The position is read at click time rather than bind time, since later inserts can
            // shift the row; NO_POSITION is handled in onRowClick.
            holder.itemView.setOnClickListener(v -> onRowClick(v, holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }

    private void onRowClick(View v, int position) {
        if (itemClickCallback == null || position == NO_POSITION) {
            return;
        }
        MsgEntity message = messages.get(position);
        // Gift request messages get their own action, and every other message is reported as a
        // translate click.
        String action = message.extensionData instanceof GiftRequestData ? "ACTION_CLICK_GIFT_REQUEST_SEND" : "ACTION_CLICK_TRANSLATE";
        itemClickCallback.onClick(v, action, message, position);
    }

    public interface ItemClickCallback {
        void onClick(View v, String action, MsgEntity msg, int position);
    }
}
