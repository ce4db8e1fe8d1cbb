/*
 * Holds a message, its row position and a weak reference to the activity. On success it sets the
 * translated text and state 2; on failure it sets only state 3. In both cases it then asks the
 * list with id message_list to redraw that one row on the UI thread.
 */
package com.zenvitix.live.zego.ui;

import android.app.Activity;

import com.cloud.im.model.newmsg.MsgEntity;
import com.cloud.im.ui.translate.Translator;
import com.zenvitix.live.R;
import com.zenvitix.live.widget.LiveMessageListView;

import java.lang.ref.WeakReference;

/**
 * Puts a call-chat translation into its message and redraws that row of the call screen's
 * message list. The translated text replaces the message content.
 */
public class TranslateResultCallback implements Translator.Callback {
    public static final int STATE_TRANSLATED = 2;
    public static final int STATE_FAILED = 3;
    /**
     * The reference is weak so that a slow translation does not keep a closed call screen in
     * memory.
     */
    private final WeakReference<Activity> activityRef;
    private final MsgEntity message;
    private final int position;

    public TranslateResultCallback(Activity activity, MsgEntity message, int position) {
        this.activityRef = new WeakReference<>(activity);
        this.message = message;
        this.position = position;
    }

    @Override
    public void onSuccess(String translated) {
        message.content = translated;
        message.tranlateState = STATE_TRANSLATED;
        refreshRow();
    }

    @Override
    public void onFailure(String reason) {
        message.tranlateState = STATE_FAILED;
        refreshRow();
    }

    private void refreshRow() {
        Activity activity = activityRef.get();
        // A gone or finishing activity skips the redraw, but the message fields have already been
        // changed.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The view lookup and the row redraw run through runOnUiThread, so this callback may be
        // invoked from any thread.
        activity.runOnUiThread(() -> {
            LiveMessageListView list = activity.findViewById(R.id.message_list);
            if (list != null) {
                list.notifyItem(position);
            }
        });
    }
}
