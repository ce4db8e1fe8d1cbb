package com.zenvitix.live.ui.home;

import static com.zenvitix.live.ui.pay.PayTestSupport.db;
import static com.zenvitix.live.ui.pay.PayTestSupport.texts;
import static com.zenvitix.live.ui.pay.PayTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.cloud.im.media.ImServer;
import com.cloud.im.model.mediacall.IMMediaCallConnectInfo;
import com.cloud.im.model.mediacall.IMMediaCallMsgType;
import com.cloud.im.model.mediacall.IMMediaCallType;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenvitix.live.R;
import com.zenvitix.live.base.common.web.WebViewActivity;
import com.zenvitix.live.base.recyclerview.view.MultiStateView;
import com.zenvitix.live.data.bean.CallUser;
import com.zenvitix.live.prefs.AppPrefs;
import com.zenvitix.live.prefs.BeckoningRepository;
import com.zenvitix.live.ui.audio.AudioRoomActivity;
import com.zenvitix.live.ui.giftfeed.GiftTabActivity;
import com.zenvitix.live.ui.godgril.LiveFragment;
import com.zenvitix.live.ui.home.activity.HomeActivity;
import com.zenvitix.live.ui.home.fragment.MeFragment;
import com.zenvitix.live.ui.pay.PayActivity;
import com.zenvitix.live.ui.pay.PayTestSupport;
import com.zenvitix.live.ui.subscription.SubscriptionActivity2;
import com.zenvitix.live.zego.ui.LiveActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.security.Permission;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** The home screen's jobs, each from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private static final List<ActivityController<HomeActivity>> launched = new ArrayList<>();

    /** Each test's home screens go, so that no fetch they started reaches the next test. */
    @After
    public void closeHome() {
        for (ActivityController<HomeActivity> controller : launched) {
            controller.pause().stop().destroy();
        }
        launched.clear();
    }

    /** The feeds of each tab come from the server; country, paging, banners and tabs work. */
    @Test
    public void homeShowsTheServersFeedsAndSwitches() throws Exception {
        vipUser(100);
        try (AutoCloseable added = addOfflineHosts(21)) {
            HomeActivity home = launch();
            ViewPager pager = home.findViewById(R.id.view_pager);
            // A VIP user starts on the nation feed: the first country (Global) holds every host.
            assertEquals(2, pager.getCurrentItem());
            View nation = page(home, LiveFragment.class).getView();
            waitFor(() -> texts(nation).contains("Putri"));
            clickTitle(nation, "India");
            waitFor(() -> names(countryPage(home)).contains("Meera"));
            assertEquals(List.of("Asha", "Meera"), names(countryPage(home)));
            assertPagingEnds(countryPage(home));
            assertTrue("the banner strip has a height", ((View) nation.findViewById(R.id.banner_pager).getParent()).getHeight() > 0);
            ((ViewGroup) nation.findViewById(R.id.banner_pager)).getChildAt(0).performClick();
            assertEquals("https://www.example.com/event", next(WebViewActivity.class).getStringExtra("url"));

            home.findViewById(R.id.tab_home).performClick();
            assertEquals(0, pager.getCurrentItem());
            View feed = home.findViewById(R.id.home_feed_container);
            RecyclerView list = feed.findViewById(R.id.recycler_view);
            assertTrue(texts(list).containsAll(List.of("Asha", "Putri", "Bima", "Meera")));
            // A card's chat tap shows one prompt: the pages set up before the config came are gone.
            ((View) find(list, "Asha").getParent()).findViewById(R.id.feed_chat).performClick();
            PayTestSupport.idle();
            assertEquals(1, Collections.frequency(texts(home.getWindow().getDecorView()), home.getString(2131887767)));
            assertTrue("the banner strip has a height", ((View) feed.findViewById(R.id.banner_pager).getParent()).getHeight() > 0);
            ((ViewGroup) feed.findViewById(R.id.banner_pager)).getChildAt(0).performClick();
            assertEquals("2001", next(AudioRoomActivity.class).getStringExtra("ROOM_ID"));
            // 25 hosts, 20 a page: the end of the list asks for page 2.
            waitFor(() -> {
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                return texts(list).contains("Host 21");
            });
            assertPagingEnds(list);

            home.findViewById(R.id.tab_party).performClick();
            assertEquals(1, pager.getCurrentItem());
            home.findViewById(R.id.start_button).performClick();
            View cards = home.findViewById(R.id.cards_overlay);
            waitFor(() -> cards.getVisibility() == View.VISIBLE);
            List<String> matched = texts(cards);
            matched.removeIf("Call"::equals);
            assertEquals(3, matched.size());
            assertTrue(List.of("Asha", "Putri", "Bima").containsAll(matched));

            home.findViewById(R.id.tab_message).performClick();
            assertEquals(3, pager.getCurrentItem());
            home.findViewById(R.id.tab_me).performClick();
            assertEquals(4, pager.getCurrentItem());
        }
    }

    /** One back shows the hint; a second within two seconds finishes and exits the process. */
    @Test
    @SuppressWarnings("removal") // System.exit is caught through a SecurityManager (Java 17).
    public void backTwiceWithinTheIntervalExits() throws Exception {
        PayTestSupport.newUser(100, 0);
        HomeActivity home = launch();
        String hint = home.getString(R.string.exit_twice_tip);
        back(home);
        waitFor(() -> hint.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(home.isFinishing());
        Thread.sleep(2100);
        ShadowToast.reset();
        back(home);
        waitFor(() -> hint.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(home.isFinishing());

        SecurityManager before = System.getSecurityManager();
        int[] exit = {-1};
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exit[0] = status;
                throw new SecurityException("exit");
            }
        });
        try {
            back(home);
            fail("no exit");
        } catch (SecurityException expected) {
            assertEquals(0, exit[0]);
        } finally {
            System.setSecurityManager(before);
        }
        assertTrue(home.isFinishing());
    }

    /** No network: the feeds show an alert and no hosts, banners open nothing. Empty lists and locked countries. */
    @Test
    public void noNetworkEmptyListsAndLockedCountries() throws Exception {
        PayTestSupport.newUser(100, 0);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        HomeActivity online = launch();
        View banners = online.findViewById(R.id.home_feed_container);
        waitFor(() -> ((ViewGroup) banners.findViewById(R.id.banner_pager)).getChildCount() > 0);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), null);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ((ViewGroup) banners.findViewById(R.id.banner_pager)).getChildAt(0).performClick();
        waitFor(() -> alerts().contains(online.getString(R.string.alert_code_network)));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        online.finish();
        ShadowToast.reset();
        HomeActivity offline = launch();
        View feed = offline.findViewById(R.id.home_feed_container);
        waitFor(() -> alerts().contains(offline.getString(R.string.alert_code_network)));
        assertFalse(texts(feed).contains("Asha"));
        MultiStateView states = feed.findViewById(R.id.multi_state_view);
        assertEquals(View.VISIBLE, states.getView(MultiStateView.VIEW_STATE_ERROR).getVisibility());
        offline.finish();

        // Empty lists: no hosts at all and no live countries.
        PayTestSupport.newUser(100, 0);
        JsonArray hosts = db().list("hosts");
        JsonArray countries = db().list("liveCountries");
        JsonArray savedHosts;
        JsonArray savedCountries;
        synchronized (db()) {
            savedHosts = hosts.deepCopy();
            savedCountries = countries.deepCopy();
            while (hosts.size() > 0) {
                hosts.remove(0);
            }
            while (countries.size() > 0) {
                countries.remove(0);
            }
        }
        try {
            // A new process holds no beckoning round from earlier tests.
            BeckoningRepository.getInstance().clearData();
            HomeActivity empty = launch();
            settle();
            assertTrue(names(empty.findViewById(R.id.home_feed_container)).isEmpty());
            empty.findViewById(R.id.tab_party).performClick();
            // No host online: the round ends without cards and the button comes back.
            View start = empty.findViewById(R.id.start_button);
            start.performClick();
            assertFalse(start.isEnabled());
            waitFor(() -> ShadowToast.showedToast(empty.getString(R.string.toast_network_err)));
            assertTrue(start.isEnabled());
            assertEquals(View.INVISIBLE, empty.findViewById(R.id.cards_overlay).getVisibility());
            empty.findViewById(R.id.tab_live).performClick();
            View nation = page(empty, LiveFragment.class).getView();
            waitFor(() -> nation.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, nation.findViewById(R.id.content_view).getVisibility());
        } finally {
            synchronized (db()) {
                hosts.addAll(savedHosts);
                countries.addAll(savedCountries);
            }
        }

        // A user who is not VIP is sent to the subscription from a locked country and stays on Global.
        HomeActivity locked = launch();
        locked.findViewById(R.id.tab_live).performClick();
        View nation = page(locked, LiveFragment.class).getView();
        waitFor(() -> texts(nation).contains("Putri"));
        clickTitle(nation, "India");
        next(SubscriptionActivity2.class);
        assertEquals(0, ((ViewPager) nation.findViewById(R.id.view_pager)).getCurrentItem());
    }

    /** On a new day's start a VIP short of the call minimum is prompted; "Got it" closes, "Buy now" opens the gems. */
    @Test
    public void notEnoughGemsPromptBuysNow() {
        vipUser(30);
        launch();
        AppPrefs.getInstance().setStartGuid(true);
        HomeActivity home = launch();
        View gotIt = dialogView(home, home.getString(R.string.got_it));
        View buyNow = dialogView(home, home.getString(R.string.buy_now));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the home screen started on its own
        }
        gotIt.performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        buyNow.performClick();
        next(PayActivity.class);
    }

    /** A video call that comes in while an audio room is on top opens the call screen. */
    @Test
    public void callInAudioRoomOpensLive() {
        PayTestSupport.newUser(100, 0);
        // The feed's banner opens the room (homeShowsTheServersFeedsAndSwitches); here its starter does.
        AudioRoomActivity.start(launch(), "2001");
        Robolectric.buildActivity(AudioRoomActivity.class, next(AudioRoomActivity.class)).setup();
        IMMediaCallConnectInfo call = new IMMediaCallConnectInfo();
        call.fromUin = 2001L;
        call.fromNickname = "Asha";
        call.mediaType = IMMediaCallType.VIDEO;
        assertTrue(ImServer.pushIncomingCall(call));
        assertEquals("Asha", ((CallUser) next(LiveActivity.class).getSerializableExtra("USER")).getNickname());
        ImServer.pushCallFinished(2001L, IMMediaCallMsgType.CANCEL);
    }

    /** Once the permission guide is answered, the party tab asks for camera and microphone. */
    @Test
    public void partyTabAsksOnceGuideAnswered() {
        PayTestSupport.newUser(100, 0);
        HomeActivity home = launch();
        dialogView(home, home.getString(R.string.invite_later)).performClick();
        home.findViewById(R.id.tab_party).performClick();
        PayTestSupport.idle();
        assertTrue(List.of(shadowOf(home).getLastRequestedPermission().requestedPermissions)
                .containsAll(List.of(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)));
    }

    /** The party tab's counter ticks only while the tab is shown, however often it was shown. */
    @Test
    public void partyCounterStopsWhenTheTabIsLeft() {
        PayTestSupport.newUser(100, 0);
        HomeActivity home = launch();
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            home.findViewById(R.id.tab_party).performClick();
            home.findViewById(R.id.tab_home).performClick();
            home.findViewById(R.id.tab_party).performClick();
            home.findViewById(R.id.tab_me).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
            TextView count = home.findViewById(R.id.count_text);
            String shown = count.getText().toString();
            clock.advanceTimeBy(80, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
            assertEquals(shown, count.getText().toString());
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    /** Started with startType 1, home shows tab 1. */
    @Test
    public void startTypeOneOpensTabOne() {
        PayTestSupport.newUser(100, 0);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.newIntent(RuntimeEnvironment.getApplication(), 1)).setup();
        launched.add(controller);
        waitFor(() -> HomeActivity.configReady);
        assertEquals(1, ((ViewPager) controller.get().findViewById(R.id.view_pager)).getCurrentItem());
    }

    private final List<Throwable> eventErrors = new ArrayList<>();

    @Subscribe
    public void onEventError(SubscriberExceptionEvent event) {
        eventErrors.add(event.throwable);
    }

    /** The home feed keeps its list and asks for the same page again after a failed load-more; a pull to refresh after its end pages again. */
    @Test
    public void homeFeedPagesAgainAfterFailureAndRefresh() throws Exception {
        PayTestSupport.newUser(100, 0);
        try (AutoCloseable added = addOfflineHosts(21)) {
            HomeActivity home = launch();
            View feed = home.findViewById(R.id.home_feed_container);
            RecyclerView list = feed.findViewById(R.id.recycler_view);
            waitFor(() -> texts(list).contains("Asha"));
            String url = AppPrefs.getInstance().getUrlApi();
            AppPrefs.getInstance().setUrlApi(url + "down/");
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            settle();
            AppPrefs.getInstance().setUrlApi(url);
            assertTrue("the list stays on screen", list.isShown());
            scrollToEndUntil(list, "Host 21");
            assertPagingEnds(list);
            // A like on the last card finds its item past the banner header, with no error.
            EventBus.getDefault().register(this);
            ((View) find(list, "Host 21").getParent()).findViewById(R.id.feed_like).performClick();
            EventBus.getDefault().unregister(this);
            assertEquals(List.of(), eventErrors);

            // A pull to refresh: its end, the layout's listener, is called here (Robolectric draws no spinner animation).
            list.scrollToPosition(0);
            SwipeRefreshLayout pull = feed.findViewById(R.id.refresh_layout);
            pull.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(pull, "mListener")).onRefresh();
            waitFor(() -> !pull.isRefreshing());
            scrollToEndUntil(list, "Host 21");
        }
    }

    /** The Me page's entry opens the gift ranking, loaded from the server. */
    @Test
    public void meOpensGiftRanking() {
        PayTestSupport.newUser(100, 0);
        HomeActivity home = launch();
        home.findViewById(R.id.tab_me).performClick();
        find(page(home, MeFragment.class).getView(), home.getString(R.string.gift_rank_title)).performClick();
        GiftTabActivity gifts = Robolectric.buildActivity(GiftTabActivity.class, next(GiftTabActivity.class)).setup().get();
        ListView ranks = gifts.findViewById(R.id.gift_rank_list);
        waitFor(() -> ranks.getCount() > 0);
        assertEquals("1. Putri — 32 gifts", ranks.getItemAtPosition(0));
    }

    /** Offline, a country page's failed load-more shows one alert and stops. */
    @Test
    public void offlineLoadMoreFailsOnce() throws Exception {
        PayTestSupport.newUser(100, 0);
        try (AutoCloseable added = addOfflineHosts(21)) {
            HomeActivity home = launch();
            home.findViewById(R.id.tab_live).performClick();
            waitFor(() -> names(countryPage(home)).contains("Putri"));
            ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), null);
            ShadowToast.reset();
            RecyclerView list = countryPage(home).findViewById(R.id.recycler_view);
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            for (int i = 0; i < 200; i++) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
            assertEquals(List.of(home.getString(R.string.alert_code_network)), alerts());
        }
    }

    /** A country page and the home feed without hosts show the empty view (not the bare banner strip); a tap on it loads again. */
    @Test
    public void emptyFeedsShowTheEmptyViewAndRetry() throws Exception {
        PayTestSupport.newUser(100, 0);
        JsonArray hosts = db().list("hosts");
        JsonArray saved;
        synchronized (db()) {
            saved = hosts.deepCopy();
            while (hosts.size() > 0) {
                hosts.remove(0);
            }
        }
        HomeActivity home;
        try {
            home = launch();
            home.findViewById(R.id.tab_live).performClick();
            waitFor(() -> texts(page(home, LiveFragment.class).getView()).contains("Global"));
            settle();
        } finally {
            synchronized (db()) {
                hosts.addAll(saved);
            }
        }
        MultiStateView states = countryPage(home).findViewById(R.id.multi_state_view);
        assertEquals(View.VISIBLE, states.getView(MultiStateView.VIEW_STATE_EMPTY).getVisibility());
        states.getView(MultiStateView.VIEW_STATE_EMPTY).performClick();
        waitFor(() -> names(countryPage(home)).contains("Putri"));
        assertEquals(View.VISIBLE, states.getView(MultiStateView.VIEW_STATE_CONTENT).getVisibility());
        // The home feed's page shows its empty view the same way.
        View feed = home.findViewById(R.id.home_feed_container);
        MultiStateView feedStates = feed.findViewById(R.id.multi_state_view);
        assertEquals(View.VISIBLE, feedStates.getView(MultiStateView.VIEW_STATE_EMPTY).getVisibility());
        feedStates.getView(MultiStateView.VIEW_STATE_EMPTY).performClick();
        waitFor(() -> names(feed).contains("Asha"));
    }

    /** Launches the manifest's launcher activity as AppStart does and waits for the home feed. */
    private static HomeActivity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        assertEquals(HomeActivity.class.getName(), found.get(0).activityInfo.name);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class,
                main.setClassName(RuntimeEnvironment.getApplication(), HomeActivity.class.getName())).setup();
        launched.add(controller);
        HomeActivity home = controller.get();
        // The pages are set up again once the app config has come from the server.
        waitFor(() -> HomeActivity.configReady && home.findViewById(R.id.home_feed_container) != null
                && home.findViewById(R.id.cards_overlay) != null);
        return home;
    }

    /** Lets the server answer for a second. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            PayTestSupport.idle();
        }
    }

    /** Adds offline hosts "Host 1".. to the server, copies of the last seeded one; closing removes them. */
    private static AutoCloseable addOfflineHosts(int count) {
        JsonArray hosts = db().list("hosts");
        int seeded = hosts.size();
        synchronized (db()) {
            JsonObject last = hosts.get(hosts.size() - 1).getAsJsonObject();
            for (int i = 1; i <= count; i++) {
                JsonObject host = last.deepCopy();
                host.addProperty("id", 3000 + i);
                host.addProperty("nickname", "Host " + i);
                host.addProperty("online", false);
                hosts.add(host);
            }
        }
        return () -> {
            synchronized (db()) {
                while (hosts.size() > seeded) {
                    hosts.remove(seeded);
                }
            }
        };
    }

    /** A VIP user holding these gems, stored as signed in. */
    private static void vipUser(int gems) {
        PayTestSupport.set(PayTestSupport.newUser(gems, 0), "vipUntil", System.currentTimeMillis() + 86_400_000L);
    }

    /** The view showing text in one of the home screen's dialogs. */
    private static View dialogView(HomeActivity home, String text) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            View found = f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    ? find(((DialogFragment) f).getDialog().getWindow().getDecorView(), text) : null;
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no dialog shows " + text);
    }

    /** The next activity started, which must be of that class. */
    private static Intent next(Class<?> activity) {
        Intent started = null;
        for (int i = 0; i < 50 && started == null; i++) {
            PayTestSupport.idle();
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(activity.getName(), started == null ? null : started.getComponent().getClassName());
        return started;
    }

    private static void back(HomeActivity home) {
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /** The texts of the toasts shown so far (the app's alerts are toasts with their own view). */
    private static List<String> alerts() {
        List<String> out = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (toast.getView() != null) {
                out.addAll(texts(toast.getView()));
            }
        }
        return out;
    }

    /** The host names shown in the feed cards under the view. */
    private static List<String> names(View view) {
        List<String> out = new ArrayList<>();
        collectNames(view, out);
        return out;
    }

    private static void collectNames(View view, List<String> out) {
        if (view.getId() == R.id.feed_name && ((TextView) view).length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectNames(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The home page of that type. */
    private static Fragment page(HomeActivity home, Class<? extends Fragment> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** The nation feed's country page that the user sees. */
    private static View countryPage(HomeActivity home) {
        for (Fragment country : page(home, LiveFragment.class).getChildFragmentManager().getFragments()) {
            if (country.getUserVisibleHint()) {
                return country.getView();
            }
        }
        throw new AssertionError("no country shown");
    }

    /** Drags the list to its end, as a finger does, until it shows text. */
    private static void scrollToEndUntil(RecyclerView list, String text) {
        BaseLoadMoreModule paging = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getLoadMoreModule();
        waitFor(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            // A scroll that stops after the end turns paging off, footer and all: none is made then.
            if (paging.getLoadMoreStatus() != LoadMoreStatus.End) {
                long t = SystemClock.uptimeMillis();
                list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 300, 0));
                list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, 100, 0));
                list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, 100, 0));
            }
            return texts(list).contains(text);
        });
    }

    /** The feed's footer says there is no more, and no further page is asked for. */
    private static void assertPagingEnds(View feed) {
        waitFor(() -> find(feed, "No more data").isShown());
        for (int i = 0; i < 20; i++) {
            PayTestSupport.idle();
        }
        assertTrue(find(feed, "No more data").isShown());
        assertFalse(find(feed, "Loading...").isShown());
    }

    /** Clicks the tab whose title is text in a SlidingTabLayout under view. */
    private static void clickTitle(View view, String text) {
        View title = find(view, text);
        assertTrue("no tab " + text, title != null);
        ((View) title.getParent()).performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
