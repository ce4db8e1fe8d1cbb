package com.zenvitix.live.zego.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cloud.im.media.ImServer;
import com.cloud.im.model.message.ChatType;
import com.cloud.im.model.newmsg.GiftRequestData;
import com.cloud.im.model.newmsg.MsgEntity;
import com.cloud.im.state.CallState;
import com.cloud.im.state.CallState.Phase;
import com.google.gson.JsonObject;
import com.zenvitix.live.R;
import com.zenvitix.live.data.bean.CallAccount;
import com.zenvitix.live.data.bean.CallUser;
import com.zenvitix.live.prefs.AppPrefs;
import com.zenvitix.live.prefs.BeckoningRepository;
import com.zenvitix.live.ui.home.activity.HomeActivity;
import com.zenvitix.live.ui.pay.PayActivity;
import com.zenvitix.live.ui.pay.PayTestSupport;
import com.zenvitix.live.ui.subscription.SubscriptionActivity2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * From the app's start, a round on the live tab and a tap on a host card's call button.
 * A VIP's call to an online host opens LiveActivity with the server's account as a live request
 * (HomeActivity passes the account's "matched" as isLive), which the host accepts or which times
 * out; in the accepted live, the host's gift request is sent and a host's message translated. A
 * user short of gems is sent to VIP, or with the calling page on, to the gem recharge.
 */
@RunWith(RobolectricTestRunner.class)
public class OutgoingCallTest {
    private HomeActivity home;
    private ActivityController<HomeActivity> homeController;

    /** Each test's home screen goes, so that no fetch it started reaches the next test. */
    @After
    public void closeHome() {
        homeController.pause().stop().destroy();
    }

    @Test
    public void acceptedThenClosed() {
        LiveActivity live = connected(600);
        View callLayout = live.findViewById(R.id.call_layout);
        assertTrue(callLayout.findViewById(R.id.gift_button_small).isShown());
        assertFalse(callLayout.findViewById(R.id.beauty_button).isShown());

        callLayout.findViewById(R.id.close_button).performClick();
        PayTestSupport.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        idle(2);
        assertEquals(Phase.IDLE, CallState.phase());
        assertTrue(live.isFinishing());
    }

    @Test
    public void hostsGiftRequestSent() {
        LiveActivity live = connected(290);
        JsonObject me = PayTestSupport.db().user(AppPrefs.getInstance().getUserInfo().getUserId());
        MsgEntity request = new MsgEntity();
        request.fromId = host(live);
        request.msgType = ChatType.GIFT_REQUEST;
        GiftRequestData gift = new GiftRequestData();
        gift.giftId = 1;
        gift.diamond = 10;
        request.extensionData = gift;
        ImServer.pushMessage(request);
        PayTestSupport.idle();
        RecyclerView list = live.findViewById(R.id.message_list);
        int records = PayTestSupport.db().list("giftRecords").size();
        list.getChildAt(0).performClick();
        PayTestSupport.waitFor(() -> PayTestSupport.db().list("giftRecords").size() > records);
        assertEquals(280, me.get("gems").getAsInt());
        assertEquals(host(live), PayTestSupport.db().list("giftRecords").get(records).getAsJsonObject().get("toId").getAsLong());

        // Too few gems: the gift panel's alert.
        synchronized (PayTestSupport.db()) {
            me.addProperty("gems", 5);
        }
        list.getChildAt(0).performClick();
        PayTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertTrue(PayTestSupport.texts(ShadowToast.getLatestToast().getView()).contains(live.getString(R.string.alert_code_balance)));
        ImServer.pushLiveClose(host(live));
    }

    @Test
    public void hostsMessageTranslated() {
        LiveActivity live = connected(600);
        MsgEntity text = new MsgEntity();
        text.fromId = host(live);
        text.msgType = ChatType.TEXT;
        text.content = "Namaste";
        ImServer.pushMessage(text);
        PayTestSupport.idle();
        RecyclerView list = live.findViewById(R.id.message_list);
        list.getChildAt(0).performClick();
        assertEquals(1, text.tranlateState);
        PayTestSupport.idle();
        assertEquals(TranslateResultCallback.STATE_TRANSLATED, text.tranlateState);
        assertEquals("Namaste", ((TextView) list.getChildAt(0)).getText().toString());
        ImServer.pushLiveClose(host(live));
    }

    @Test
    public void timedOut() {
        LiveActivity live = open(callFromLiveTab(600, true));
        idle(62);
        assertEquals(Phase.IDLE, CallState.phase());
        assertTrue(live.isFinishing());
        assertEquals(live.getString(R.string.call_ended), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void notEnoughGems() {
        Intent started = callFromLiveTab(20, false);
        assertEquals(SubscriptionActivity2.class.getName(), started.getComponent().getClassName());

        AppPrefs.getInstance().setNoneVipShowCallingPage(1);
        home.findViewById(R.id.call_button_one).performClick();
        PayTestSupport.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        started = shadowOf(home).getNextStartedActivity();
        assertFalse(started.getBooleanExtra("IS_LIVE", true));
        assertFalse(((CallAccount) started.getSerializableExtra("ACCOUNT_DATA")).hasBalance());
        LiveActivity live = Robolectric.buildActivity(LiveActivity.class, started).setup().get();
        idle(6);
        assertEquals(PayActivity.class.getName(), shadowOf(live).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Phase.IDLE, CallState.phase());
    }

    /**
     * Signs in a user with these gems, opens the app on home, plays a round on the live tab and
     * taps the first card's call button; returns what that starts.
     */
    private Intent callFromLiveTab(int gems, boolean vip) {
        JsonObject user = PayTestSupport.newUser(gems, 0);
        if (vip) {
            PayTestSupport.set(user, "vipUntil", System.currentTimeMillis() + 86_400_000L);
        }
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), HomeActivity.class.getName());
        homeController = Robolectric.buildActivity(HomeActivity.class, main).setup();
        home = homeController.get();
        PayTestSupport.waitFor(() -> HomeActivity.configReady);
        home.findViewById(R.id.tab_party).performClick();
        PayTestSupport.waitFor(() -> BeckoningRepository.getInstance().getBeckoningData() != null);
        home.findViewById(R.id.start_button).performClick();
        View cards = home.findViewById(R.id.cards_overlay);
        PayTestSupport.waitFor(() -> cards.getVisibility() == View.VISIBLE);
        home.findViewById(R.id.call_button_one).performClick();
        PayTestSupport.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        return shadowOf(home).getNextStartedActivity();
    }

    /** A VIP with these gems calls from the live tab and the host accepts: the live is connected. */
    private LiveActivity connected(int gems) {
        LiveActivity live = open(callFromLiveTab(gems, true));
        assertTrue(ImServer.pushLiveAccepted(host(live)));
        PayTestSupport.waitFor(live.findViewById(R.id.call_layout)::isShown);
        idle(3);
        assertEquals(Phase.LIVE_CONNECTED, CallState.phase());
        return live;
    }

    private static long host(LiveActivity live) {
        return ((CallUser) live.getIntent().getSerializableExtra("USER")).getUid();
    }

    /** Opens the call screen on the account the server gave, and waits for the request to go out. */
    private static LiveActivity open(Intent started) {
        assertEquals(LiveActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("IS_LIVE", false));
        CallAccount account = (CallAccount) started.getSerializableExtra("ACCOUNT_DATA");
        long host = ((CallUser) started.getSerializableExtra("USER")).getUid();
        assertEquals(PayTestSupport.db().host(host).get("pricePerMinute").getAsInt(), account.getPrice());
        LiveActivity live = Robolectric.buildActivity(LiveActivity.class, started).setup().get();
        PayTestSupport.waitFor(() -> CallState.phase() == Phase.LIVE_OUTGOING);
        return live;
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
