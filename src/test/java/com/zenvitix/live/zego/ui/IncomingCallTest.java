/*
 * Two end-to-end call-screen scenarios in Robolectric, driven through ImServer pushes and the user
 * records behind PayTestSupport.db(). The first launches HomeActivity as the launcher would. It
 * pushes an incoming video call, opens the LiveActivity the home screen starts and accepts it. It
 * then checks the connected phase, the timer, a sent text, a sent gift, a received gift and
 * hanging up, with a MessageListener capturing each message IM delivers. The second gives host
 * 2004 a video URL, starts a call to it, declines while ringing and checks that the screen's
 * MediaPlayer reached END. Any change to the shared host record is undone in finally.
 */
package com.zenvitix.live.zego.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.im.MessageListener;
import com.cloud.im.media.ImContext;
import com.cloud.im.media.ImServer;
import com.cloud.im.model.mediacall.IMMediaCallConnectInfo;
import com.cloud.im.model.mediacall.IMMediaCallType;
import com.cloud.im.model.message.ChatStatus;
import com.cloud.im.model.message.ChatType;
import com.cloud.im.model.newmsg.MsgEntity;
import com.cloud.im.model.newmsg.MsgGiftEntity;
import com.cloud.im.state.CallState;
import com.cloud.im.store.message.MessageStore;
import com.google.gson.JsonObject;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zenvitix.live.R;
import com.zenvitix.live.api.bean.CallUserInfo;
import com.zenvitix.live.ui.home.activity.HomeActivity;
import com.zenvitix.live.ui.pay.PayTestSupport;
import com.zenvitix.live.utils.lifecycle.ActivityStack;
import com.zenvitix.live.zego.helper.ZGBaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/** From the app's start, an incoming call is taken, timed, chatted and gifted in, and ended. */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallTest {
    @Test
    public void incomingCallConnectsChatsGiftsAndEndsOnHome() {
        // The user starts with 600 gems and no diamonds; the gift check below is measured from
        // this.
        JsonObject me = PayTestSupport.newUser(600, 0);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), HomeActivity.class.getName());
        ActivityController<HomeActivity> start = Robolectric.buildActivity(HomeActivity.class, main).setup();
        HomeActivity home = start.get();
        PayTestSupport.idle();
        // getNextStartedActivity removes each intent it returns, so this loop drains what the home
        // screen started. The next call then returns only the call screen.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // what the home screen started on its own
        }
        List<MsgEntity> stored = new ArrayList<>();
        // Collects every batch of messages IM hands to listeners, in arrival order; the text and
        // end-of-call checks read index 0 of this list.
        MessageListener storing = new MessageListener() {
            @Override
            public void onMessages(List<MsgEntity> messages) {
                stored.addAll(messages);
            }

            @Override
            public void onStatusChanged(String msgId, ChatStatus status, boolean isGroup) {
            }
        };
        // Registered before the call arrives so nothing is missed; it is removed near the end of
        // the test.
        ImContext.getInstance().addMessageListener(storing);

        // The host Asha (2001 in seed.json) calls.
        IMMediaCallConnectInfo call = new IMMediaCallConnectInfo();
        call.fromUin = 2001L;
        call.fromNickname = "Asha";
        call.age = "23";
        call.country = "IN";
        call.roomId = "room-2001";
        call.mediaType = IMMediaCallType.VIDEO;
        // pushIncomingCall reports whether the call was delivered; true is required before the
        // home screen can start LiveActivity.
        assertTrue(ImServer.pushIncomingCall(call));
        PayTestSupport.idle();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<LiveActivity> controller;
        View incoming;
        // The call screen opens ringing, and is taken at once: before the server (held here) sends the call account.
        synchronized (PayTestSupport.db()) {
            // The screen is built and accepted while this thread holds the db() lock, so the
            // server cannot send the call account until the accept tap has happened.
            controller = Robolectric.buildActivity(LiveActivity.class, started).setup();
            incoming = controller.get().findViewById(R.id.incoming_layout);
            assertEquals(View.VISIBLE, incoming.getVisibility());
            assertTrue(PayTestSupport.texts(incoming).contains("Asha,23"));
            incoming.findViewById(R.id.accept_button).performClick();
        }
        LiveActivity live = controller.get();
        View room = live.findViewById(R.id.call_layout);
        // The account arrives, the engine plays the host's stream: connected, the clock runs.
        PayTestSupport.waitFor(() -> room.getVisibility() == View.VISIBLE);
        assertEquals(CallState.Phase.CONNECTED, CallState.phase());
        // The incoming layout now also shows the per-minute price from the account.
        assertTrue(PayTestSupport.texts(incoming).contains("60 gems/min"));
        // A second call screen, refused as busy, leaves this call's engine and state alone.
        ZegoLiveRoom engine = ZGBaseHelper.getInstance().getZegoLiveRoom();
        LiveActivity.startCall(home, new CallUserInfo(), false, false, 0L);
        // The second call screen is created and destroyed at once; the next assertions require the
        // same engine and an unchanged CONNECTED phase.
        Robolectric.buildActivity(LiveActivity.class, shadowOf(home).getNextStartedActivity()).create().destroy();
        assertSame(engine, ZGBaseHelper.getInstance().getZegoLiveRoom());
        assertEquals(CallState.Phase.CONNECTED, CallState.phase());
        PayTestSupport.idle();
        TextView timer = room.findViewById(R.id.timer_text);
        // The timer starts at 00:00.
        assertEquals("00:00", timer.getText().toString());
        // 150 passes of idle() move the timer to 00:03.
        for (int i = 0; i < 150; i++) {
            PayTestSupport.idle();
        }
        assertEquals("00:03", timer.getText().toString());

        // A text: stored by IM, shown in the room's list.
        room.findViewById(R.id.message_button).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        // The input dialog's content has one row; its child 0 is the text field and child 1 the
        // send button, so a change in that order breaks these casts.
        ViewGroup row = (ViewGroup) ((ViewGroup) input.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) row.getChildAt(0)).setText("Hello Asha");
        row.getChildAt(1).performClick();
        input.dismiss();
        PayTestSupport.idle();
        // The first captured entity is the sent text; its msgId finds the stored copy in
        // MessageStore.
        assertEquals("Hello Asha", MessageStore.getInstance().get(stored.get(0).msgId).content);
        // The message's conversation id is the host's uin, 2001.
        assertEquals(2001L, stored.get(0).convId);
        assertTrue(PayTestSupport.texts(room).contains("Hello Asha"));

        // A gift sent from the panel: charged and recorded by the server.
        room.findViewById(R.id.gift_button_small).performClick();
        PayTestSupport.idle();
        Fragment panel = live.getSupportFragmentManager().findFragmentByTag("GiftPanelDialog");
        RecyclerView grid = panel.requireView().findViewById(R.id.gift_panel_grid);
        // The panel's grid must show two gifts before the first is selected.
        PayTestSupport.waitFor(() -> grid.getChildCount() == 2);
        grid.getChildAt(0).performClick();
        // The record count is taken before sending, so the new record is the one at that index
        // afterwards.
        int records = PayTestSupport.db().list("giftRecords").size();
        panel.requireView().findViewById(R.id.gift_panel_send).performClick();
        // Sending closes the panel, so the wait ends once it is removing or detached.
        PayTestSupport.waitFor(() -> panel.isRemoving() || !panel.isAdded());
        JsonObject record = PayTestSupport.db().list("giftRecords").get(records).getAsJsonObject();
        assertEquals(2001L, record.get("toId").getAsLong());
        assertEquals("1", record.get("giftId").getAsString());
        // The balance ends ten gems below the 600 the user started with.
        assertEquals(590, me.get("gems").getAsInt());

        // A gift from Asha: stored by IM, shown in the list and as the gift picture.
        MsgEntity gift = new MsgEntity();
        gift.fromId = 2001L;
        gift.msgType = ChatType.GIFT;
        // The gift data is left empty; a GIFT message with it is still stored, listed and shown as
        // a picture.
        gift.extensionData = new MsgGiftEntity();
        ImServer.pushMessage(gift);
        PayTestSupport.idle();
        assertNotNull(MessageStore.getInstance().get(gift.msgId));
        assertTrue(PayTestSupport.texts(room).contains(live.getString(R.string.live_message_gift)));
        assertNotNull(live.getSupportFragmentManager().findFragmentByTag("GiftImageDialog"));

        // Hanging up ends the call in IM (with its length) and returns to home, with the end card.
        stored.clear();
        // The captured list was cleared just before, so index 0 after hanging up is the
        // end-of-call message.
        room.findViewById(R.id.close_button).performClick();
        // 100 idle passes let the close run through.
        for (int i = 0; i < 100; i++) {
            PayTestSupport.idle();
        }
        assertTrue(live.isFinishing());
        assertEquals(CallState.Phase.IDLE, CallState.phase());
        assertEquals(ChatType.MEDIA_CALL_END, stored.get(0).msgType);
        // The call length may read anywhere from 00:03 to 00:09, since the clock kept running
        // after the 00:03 check.
        assertTrue(stored.get(0).content.matches("00:0[3-9]"));
        // The call screen must be destroyed before home can be the top activity again.
        controller.pause().stop().destroy();
        PayTestSupport.idle();
        assertEquals(home, ActivityStack.getInstance().getTopActivity());
        assertFalse(home.isFinishing());
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("CallEndDialog"));
        // The listener is removed so it does not keep collecting in later tests.
        ImContext.getInstance().removeMessageListener(storing);
        start.pause().stop().destroy();
    }

    /** A call with the host's recorded video (Bima, 2004), declined while ringing: the screen lets go of its player. */
    @Test
    public void declinedVideoCallReleasesItsPlayer() {
        PayTestSupport.newUser(600, 0);
        // Host 2004's record is changed under the db() lock and restored in finally.
        JsonObject host = PayTestSupport.db().host(2004L);
        synchronized (PayTestSupport.db()) {
            host.addProperty("videoUrl", "bima.mp4");
        }
        try {
            // Registers the file as media of 5000 ms with no preparation delay, so a player given
            // it can prepare in the shadow.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("bima.mp4"), new ShadowMediaPlayer.MediaInfo(5000, 0));
            List<ShadowMediaPlayer> players = new ArrayList<>();
            // Every MediaPlayer created from here on is recorded; the first one is the call
            // screen's.
            ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
            CallUserInfo bima = new CallUserInfo();
            bima.setUserId(2004L);
            LiveActivity.startCall(RuntimeEnvironment.getApplication(), bima, false, true, 0L);
            ActivityController<LiveActivity> controller = Robolectric.buildActivity(LiveActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
            // Declining is only meaningful once the screen has created its player.
            PayTestSupport.waitFor(() -> !players.isEmpty());
            controller.get().findViewById(R.id.decline_button).performClick();
            for (int i = 0; i < 100; i++) {
                PayTestSupport.idle();
            }
            assertTrue(controller.get().isFinishing());
            controller.pause().stop().destroy();
            // State END is what a released MediaPlayer reaches.
            assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        } finally {
            synchronized (PayTestSupport.db()) {
                // Restores host 2004's videoUrl even if an assertion failed, since the record is
                // shared with other tests.
                host.addProperty("videoUrl", "");
            }
        }
    }
}
