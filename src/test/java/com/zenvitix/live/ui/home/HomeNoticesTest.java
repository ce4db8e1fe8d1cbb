/*
 * Robolectric tests that launch HomeActivity and check what reaches it: the IM pushes sent through
 * ImServer (system notices, pay notices, live invites, offline messages), the backend's version
 * and ban state at start, the account-removed event, and a pay notice refreshing the Me page. The
 * `running` controller holds the one home screen this class has open. launch() destroys the
 * previous screen before building a new one, and close() destroys the last one after each test.
 * Work that lands on other threads is drained by settle(), which alternates PayTestSupport.idle()
 * with short sleeps. The JSON in PayTestSupport.db() is changed only while holding its lock,
 * because those threads read it too.
 */
package com.zenvitix.live.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.cloud.im.media.ImContext;
import com.cloud.im.media.ImServer;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoInviteNotify;
import com.cloud.im.model.message.ChatType;
import com.cloud.im.model.newmsg.MsgEntity;
import com.cloud.im.model.notify.NotifyHeader;
import com.cloud.im.model.notify.PayNotify;
import com.cloud.im.model.notify.SysNotify;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvitix.live.R;
import com.zenvitix.live.api.ApiFactory;
import com.zenvitix.live.base.common.web.WebViewActivity;
import com.zenvitix.live.base.util.check.ObjectUtils;
import com.zenvitix.live.prefs.AppPrefs;
import com.zenvitix.live.ui.dialog.NoticeDialog;
import com.zenvitix.live.ui.dialog.RewardCoinDialog;
import com.zenvitix.live.ui.home.activity.HomeActivity;
import com.zenvitix.live.ui.home.fragment.MeFragment;
import com.zenvitix.live.ui.login.activity.LoginActivity;
import com.zenvitix.live.ui.message.IMChatActivity;
import com.zenvitix.live.ui.pay.PayTestSupport;
import com.zenvitix.live.utils.lifecycle.AppState;
import com.zenvitix.live.widget.ConfirmDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/** What the IM stand-in and the backend's state put on the home screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeNoticesTest {
    /**
     * The controller of the home screen open now. launch() replaces it and close() tears it down,
     * so only the newest launch stays alive.
     */
    private ActivityController<HomeActivity> running;

    @After
    public void close() {
        // Null when a test never launched a home screen.
        if (running != null) {
            running.pause().stop().destroy();
        }
    }

    @Test
    public void imPushesReachHome() throws Exception {
        // Activities of earlier tests, of other Application instances, never stop: not counted;
        // nor are their messages.
        ReflectionHelpers.setStaticField(AppState.class, "started", 0);
        ImContext.getInstance().logout();
        JsonObject user = PayTestSupport.newUser(100, 0);
        HomeActivity home = launch();
        NotifyHeader header = new NotifyHeader();

        // A system notice becomes a notification; tapping it opens its link.
        synchronized (PayTestSupport.db()) {
            // The backend gets an entry with the same id and link as the notice pushed below.
            PayTestSupport.db().list("sysNotifies").add(JsonParser.parseString("{notifyId: 502, jumpLink: 'https://www.example.com/news'}"));
        }
        header.id = 502;
        SysNotify sys = new SysNotify();
        sys.jumpLink = "https://www.example.com/news";
        ImServer.pushSysNotify(header, Collections.singletonList(sys));
        settle();
        // The notification is posted under the notice header's id, 502.
        Notification notice = shadowOf(notifications()).getNotification(502);
        assertEquals(home.getString(R.string.notify_system), notice.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        notice.contentIntent.send();
        settle();
        assertEquals(WebViewActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Home's receivers of the app's own broadcasts take none from other apps.
        int own = 0;
        // Counts only the receivers registered for the app's two own actions, and each of them
        // must carry the not-exported flag. The total of 2 also fails if either receiver is
        // registered twice or is missing.
        for (ShadowApplication.Wrapper receiver : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (receiver.intentFilter.hasAction("com.gaga.live.CLICK_NOTIFICATION") || receiver.intentFilter.hasAction("com.tencent.testand.DynamicBroadcast")) {
                // The masked value equals the flag only when its bit is set.
                assertEquals(Context.RECEIVER_NOT_EXPORTED, receiver.flags & Context.RECEIVER_NOT_EXPORTED);
                own++;
            }
        }
        assertEquals(2, own);

        // A pay notice is acknowledged to the server once and remembered.
        String json = "{orderId: 'o-502', type: 'GEM', channel: '2', amount: 4.99, productCurrency: 'USD', productId: 'gems_550'}";
        // The waiting notice is put on the user before the push. It leaves this array once the app
        // has acknowledged it to the server, which is what the waitFor below polls for.
        JsonArray waiting = new JsonArray();
        waiting.add(JsonParser.parseString(json));
        synchronized (PayTestSupport.db()) {
            user.add("payNotifies", waiting);
        }
        // The same JSON, read through Gson as a PayNotify, is what the IM push carries.
        ImServer.pushPayNotify(header, Collections.singletonList(new Gson().fromJson(json, PayNotify.class)));
        PayTestSupport.waitFor(() -> waiting.size() == 0);
        assertTrue(AppPrefs.getInstance().isInPayNotify("o-502"));

        // An invite only reaches the log: no dialog, no screen.
        int fragments = home.getSupportFragmentManager().getFragments().size();
        ImServer.pushLiveInvite(new IMLiveVideoInviteNotify());
        settle();
        assertEquals(fragments, home.getSupportFragmentManager().getFragments().size());
        assertNull(shadowOf(home).getNextStartedActivity());

        // An offline message in the foreground lights the Messages dot and nothing else.
        View dot = ((ViewGroup) home.findViewById(R.id.tab_message)).getChildAt(1);
        assertEquals(View.GONE, dot.getVisibility());
        // Offline message notifications use the sender's id as their id. This is why 2001 is
        // looked up below, and why it is absent while the screen is in the foreground.
        ImServer.pushOfflineMessages(header, Collections.singletonList(message(2001, "Asha", "hello from before")));
        settle();
        assertEquals(View.VISIBLE, dot.getVisibility());
        assertNull(shadowOf(notifications()).getNotification(2001));

        // In the background it becomes a notification that opens the chat.
        running.pause().stop();
        ImServer.pushOfflineMessages(header, Collections.singletonList(message(2003, "Putri", "while you were away")));
        settle();
        Notification chat = shadowOf(notifications()).getNotification(2003);
        // The notification's title is the sender's nick and its text is the message content.
        assertEquals("Putri", chat.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("while you were away", chat.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        chat.contentIntent.send();
        settle();
        assertEquals(IMChatActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backendStateAtStartShowsDialogs() throws Exception {
        JsonObject version = PayTestSupport.db().object("version");
        JsonObject seeded = version.deepCopy();
        try {
            // The seed's version is newer and the app (10) below minSupported: a forced update,
            // and a permanent ban whose confirm goes to login.
            synchronized (PayTestSupport.db()) {
                // With minSupported at 11, the app's 10 falls below it, which makes the update
                // forced.
                version.addProperty("minSupported", 11);
            }
            ban(PayTestSupport.newUser(100, 0), 10001);
            HomeActivity home = launch();
            // The forced dialog has exactly three texts and no cancel; the suggested case below
            // has a fourth text, cancel.
            assertEquals(List.of(home.getString(R.string.app_new_version_title), "Faster calls.", home.getString(R.string.app_new_version_upgrade)),
                    dialogTexts(home, RewardCoinDialog.class));
            List<String> banned = dialogTexts(home, NoticeDialog.class);
            assertEquals("Banned", banned.get(0));
            // The reason text starts with the ban code put into the banned_reason format.
            assertTrue(banned.get(1).startsWith(String.format(home.getString(R.string.banned_reason), "10001")));
            assertEquals(home.getString(R.string.confirm), banned.get(2));
            assertEachButtonOpensLogin(home);
            // The update's OK starts the seed's download url.
            dialog(home, RewardCoinDialog.class).getDialog().findViewById(R.id.btn_ok).performClick();
            assertEquals(seeded.get("url").getAsString(), shadowOf(home).getNextStartedActivity().getDataString());

            // A suggested update has a cancel button; a ban below 10000 is confirmed with "Got it".
            synchronized (PayTestSupport.db()) {
                // With minSupported at 0, the app's 10 is supported, so the update is only
                // suggested.
                version.addProperty("minSupported", 0);
            }
            // Code 3 is below 10000, which the comment above treats as not permanent.
            ban(PayTestSupport.newUser(100, 0), 3);
            home = launch();
            assertEquals(home.getString(R.string.cancel), dialogTexts(home, RewardCoinDialog.class).get(3));
            assertEquals(home.getString(R.string.confirm_banned), dialogTexts(home, NoticeDialog.class).get(2));
            assertEachButtonOpensLogin(home);

            // The latest version and no ban: neither dialog.
            synchronized (PayTestSupport.db()) {
                // With versionCode at 0, the app is no older than the server's version.
                version.addProperty("versionCode", 0);
            }
            // A fresh user with no ban added.
            PayTestSupport.newUser(100, 0);
            home = launch();
            assertNull(dialog(home, RewardCoinDialog.class));
            assertNull(dialog(home, NoticeDialog.class));

            // The account-removed dialog comes on its event (which nothing posts yet); OK signs out
            // to login. Its fast-click guard holds the last tap of earlier tests, whose clocks ran
            // further, and their home screens would take the event first: it goes to this one.
            ReflectionHelpers.setStaticField(ObjectUtils.class, "lastClickTime", 0L);
            home.onMessageEvent("EVENT_SHOW_ONE_LINE_DIALOG");
            settle();
            assertEquals(home.getString(R.string.account_removed), dialogTexts(home, ConfirmDialog.class).get(0));
            dialog(home, ConfirmDialog.class).getDialog().findViewById(R.id.btn_ok).performClick();
            assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            // Signing out leaves a stored user id of 0.
            assertEquals(0, AppPrefs.getInstance().getUserInfo().getUserId());
        } finally {
            // Also reset here, so this test's taps don't block the fast-click guard of later
            // tests.
            ReflectionHelpers.setStaticField(ObjectUtils.class, "lastClickTime", 0L);
            synchronized (PayTestSupport.db()) {
                // Only the two properties this test changed are restored, and add replaces each of
                // them with its seeded value.
                version.add("versionCode", seeded.get("versionCode"));
                version.add("minSupported", seeded.get("minSupported"));
            }
        }
    }

    /** A paid order's pay notice refreshes the stored user and the Me page. */
    @Test
    public void payNoticeRefreshesMePage() {
        JsonObject user = PayTestSupport.newUser(100, 0);
        HomeActivity home = launch();
        // Opening the Me tab creates the MeFragment whose view is read below.
        home.findViewById(R.id.tab_me).performClick();
        String url = ApiFactory.getService().createGemOrder("gems_550", 1, "", 0, 1, "", UUID.randomUUID().toString(),
                System.currentTimeMillis()).blockingFirst().getData().getUrl();
        // The order id is the part of the pay url after its last '/'.
        assertTrue(PayTestSupport.db().markPaid(url.substring(url.lastIndexOf('/') + 1)));
        ImServer.pushPayNotify(new NotifyHeader(), Collections.singletonList(
                new Gson().fromJson(user.getAsJsonArray("payNotifies").get(0), PayNotify.class)));
        View me = home.getSupportFragmentManager().getFragments().stream().filter(MeFragment.class::isInstance).findFirst().get().getView();
        PayTestSupport.waitFor(() -> PayTestSupport.texts(me).contains(home.getString(R.string.me_profile, user.get("userId").getAsLong(), 650)));
        assertEquals(650, AppPrefs.getInstance().getUserInfo().getGems());
    }

    /**
     * Closes the home screen open before, then launches it as the start does, on a device that
     * has been up a while.
     */
    private HomeActivity launch() {
        if (running != null) {
            running.pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // setup runs create, start and resume. The looper's clock was moved 10 seconds ahead
        // first, so each launch sees more uptime.
        running = Robolectric.buildActivity(HomeActivity.class).setup();
        // The version's answer comes before the config's, which sets configReady.
        PayTestSupport.waitFor(() -> HomeActivity.configReady);
        // Lets the dialogs that the answers trigger come up before the screen is returned.
        settle();
        return running.get();
    }

    /** Each button the ban notice shows opens the login. */
    private static void assertEachButtonOpensLogin(HomeActivity home) {
        // Only the buttons that are visible are collected. They are all gathered before any is
        // clicked, because a click may close the notice.
        Dialog notice = dialog(home, NoticeDialog.class).getDialog();
        List<View> shown = new ArrayList<>();
        for (int id : new int[]{R.id.btn_ok, R.id.btn_cancel, R.id.btn_close}) {
            if (notice.findViewById(id).isShown()) {
                shown.add(notice.findViewById(id));
            }
        }
        for (View button : shown) {
            button.performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            // A missing start compares as null, so the failure names the missing login rather than
            // throwing a NullPointerException.
            assertEquals(LoginActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
        }
    }

    private static void ban(JsonObject user, int code) {
        synchronized (PayTestSupport.db()) {
            // The "Banned" title is the text the test reads back as the notice's first line.
            user.add("ban", JsonParser.parseString("{code: " + code + ", title: 'Banned'}"));
        }
    }

    private static MsgEntity message(long from, String nick, String text) {
        // A text message whose fromId doubles as its notification id when it is shown in the
        // background.
        MsgEntity message = new MsgEntity();
        message.fromId = from;
        message.fromNick = nick;
        message.content = text;
        message.msgType = ChatType.TEXT;
        return message;
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static DialogFragment dialog(HomeActivity home, Class<? extends DialogFragment> type) {
        // Returns the first fragment of the type whose dialog exists and is showing, or null
        // otherwise. Dismissed dialogs still held by the manager are skipped, and the no-dialog
        // case relies on that null.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }

    private static List<String> dialogTexts(HomeActivity home, Class<? extends DialogFragment> type) {
        // Throws when no such dialog is showing, since dialog() then returns null.
        return PayTestSupport.texts(dialog(home, type).getDialog().getWindow().getDecorView());
    }

    /** The server's answers and the IM stand-in's callbacks arrive on other threads: let them in. */
    private static void settle() {
        // A fixed 60 rounds of idling and 25 ms sleeps, about 1.5 seconds, not a wait on any
        // condition.
        for (int i = 0; i < 60; i++) {
            PayTestSupport.idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being lost.
                throw new AssertionError(e);
            }
        }
    }
}
