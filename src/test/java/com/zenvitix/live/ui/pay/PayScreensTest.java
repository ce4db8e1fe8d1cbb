/*
 * Reaches the VIP, wallet, gem pay and limited offer screens as the app does. It launches
 * HomeActivity against the server data in PayTestSupport.db(), follows the intent it starts, and
 * opens that intent as a live activity. Each test then taps rows and buy buttons and checks
 * orders, balances and VIP state in the db under its lock. `opened` keeps every controller that
 * open() built, and closeScreens destroys them newest first, then releases BillingManager. Results
 * are awaited with waitFor, and with settle(ms) where the check is that something did not happen.
 */
package com.zenvitix.live.ui.pay;

import static com.zenvitix.live.ui.pay.PayTestSupport.db;
import static com.zenvitix.live.ui.pay.PayTestSupport.idle;
import static com.zenvitix.live.ui.pay.PayTestSupport.newUser;
import static com.zenvitix.live.ui.pay.PayTestSupport.orders;
import static com.zenvitix.live.ui.pay.PayTestSupport.set;
import static com.zenvitix.live.ui.pay.PayTestSupport.texts;
import static com.zenvitix.live.ui.pay.PayTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenvitix.live.R;
import com.zenvitix.live.api.ApiFactory;
import com.zenvitix.live.base.common.web.WebViewActivity;
import com.zenvitix.live.prefs.AppPrefs;
import com.zenvitix.live.prefs.GemsPrefHelper;
import com.zenvitix.live.ui.godgril.LiveFragment;
import com.zenvitix.live.ui.home.activity.HomeActivity;
import com.zenvitix.live.ui.home.fragment.HomeLiveFragment;
import com.zenvitix.live.ui.limited.LimitedGemsActivity;
import com.zenvitix.live.ui.limited.offer.LimitedOfferManager;
import com.zenvitix.live.ui.subscription.SubscriptionActivity2;
import com.zenvitix.live.ui.wallets.WalletsActivity;
import com.zenvitix.live.ui.wallets.WalletsActivity2;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The gem, VIP, wallet and offer screens, each opened from the app's start (HomeActivity against
 * the backend stand-in) where the app opens it, and bought from as the user would.
 */
@RunWith(RobolectricTestRunner.class)
public class PayScreensTest {
    /**
     * Controllers in the order they were opened; the last one is the screen on top.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        // Newest first, so a screen is destroyed before the one that started it.
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        BillingManager.getInstance(RuntimeEnvironment.getApplication()).release();
    }

    private <A extends Activity> A open(Class<A> type, Intent intent) {
        // setup runs create through resume, and idle then lets posted work run.
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        idle();
        return controller.get();
    }

    /** Launches the home screen and lets its pages come in with the server's config. */
    private HomeActivity home() {
        HomeActivity home = open(HomeActivity.class, new Intent(Intent.ACTION_MAIN));
        waitFor(() -> HomeActivity.configReady);
        // A fixed second of polling after configReady, so the pages that depend on the config are
        // in place.
        settle(1000);
        return home;
    }

    /** Opens the screen of this type that the app started. */
    private <A extends Activity> A follow(Activity from, Class<A> type) {
        Intent next;
        // Each call takes an intent off the queue, so started intents of other types are dropped
        // for good. Fails once the queue is empty.
        while ((next = shadowOf(from).getNextStartedActivity()) != null) {
            if (next.getComponent().getClassName().equals(type.getName())) {
                return open(type, next);
            }
        }
        throw new AssertionError(type.getSimpleName() + " was not started");
    }

    /** Taps the entry at the top of one of home's tabs. */
    private static void tapTabEntry(HomeActivity home, int tab, Class<? extends Fragment> page, int entry) {
        home.findViewById(tab).performClick();
        idle();
        // Clicks the entry in every fragment of that page type held by the manager, not only the
        // first.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                f.requireView().findViewById(entry).performClick();
                idle();
            }
        }
    }

    private static void settle(long ms) {
        // A wall-clock loop of 20 ms sleeps, each followed by an idle. settle(200), for example,
        // runs about ten rounds.
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }

    private static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With null capabilities on the active network, the app sees no usable connection for the
        // rest of the test.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), null);
    }

    private static Fragment page(FragmentActivity activity, int pager, int position) {
        ((ViewPager) activity.findViewById(pager)).setCurrentItem(position);
        idle();
        // Relies on the fragment pager adapter's "android:switcher:<pager id>:<position>" tag. The
        // fragment exists only after setCurrentItem and idle have created it.
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager + ":" + position);
    }

    private static void tapRow(Fragment page, int position) {
        RecyclerView rows = page.requireView().findViewById(R.id.recycler_view);
        // Waits until the adapter holds more than position items before tapping.
        waitFor(() -> rows.getAdapter().getItemCount() > position);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static DialogFragment shown(FragmentManager fm, String tag) {
        DialogFragment dialog = (DialogFragment) fm.findFragmentByTag(tag);
        // Null unless the tagged dialog fragment exists and its dialog is showing, so a dismissed
        // dialog counts as gone.
        return dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing() ? dialog : null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean toasted(String text) {
        // Only the latest toast is checked.
        return ShadowToast.getLatestToast() != null && texts(ShadowToast.getLatestToast().getView()).contains(text);
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Back opens the exit confirmation; Leave closes the screen. */
    private static void leave(FragmentActivity screen) {
        screen.onBackPressed();
        idle();
        DialogFragment exit = shown(screen.getSupportFragmentManager(), "ExitConfirmDialog");
        assertTrue(texts(exit.getDialog().getWindow().getDecorView()).contains(string(R.string.exit_confirm_title)));
        // The cancel button is Leave; the separate think-again button keeps the screen open.
        exit.getDialog().findViewById(R.id.btn_cancel).performClick();
        idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void vipFromTheLiveTabIsPaidWithGemsOrRefused() {
        JsonObject user = newUser(500, 0);
        HomeActivity home = home();
        tapTabEntry(home, R.id.tab_party, HomeLiveFragment.class, R.id.vip_entry_animation);
        SubscriptionActivity2 vip = follow(home, SubscriptionActivity2.class);
        // Tabs 0, 1 and 2 are the store, gems and third-party channels, in the order this class
        // picks pages.
        waitFor(() -> texts(vip.findViewById(R.id.tab_layout)).containsAll(List.of("Google Play", "Gems", "PayPal")));
        Fragment gems = page(vip, R.id.content, 1);

        // A month costs 1000 gems: refused, and the verify-failed dialog offers free gems.
        tapRow(gems, 1);
        vip.findViewById(R.id.layout_buy_btn).performClick();
        waitFor(() -> shown(vip.getSupportFragmentManager(), "RewardCoinDialog") != null);
        assertTrue(texts(shown(vip.getSupportFragmentManager(), "RewardCoinDialog").getDialog().getWindow().getDecorView())
                .contains(string(R.string.verify_failed)));
        // A week costs 300: spent, VIP, and the screen closes.
        tapRow(gems, 0);
        vip.findViewById(R.id.layout_buy_btn).performClick();
        waitFor(vip::isFinishing);
        synchronized (db()) {
            // Read under the db lock, because server threads write the user.
            assertEquals(200, user.get("gems").getAsInt());
            assertTrue(db().isVip(user));
        }
    }

    @Test
    public void vipFromTheStarTabOtherChannelsNoNetworkAndExit() {
        JsonObject user = newUser(500, 0);
        AppPrefs.getInstance().setBuyVipCloseWindowsSwitch(1);
        HomeActivity home = home();
        tapTabEntry(home, R.id.tab_live, LiveFragment.class, R.id.animation_view);
        SubscriptionActivity2 vip = follow(home, SubscriptionActivity2.class);
        waitFor(() -> texts(vip.findViewById(R.id.tab_layout)).contains("PayPal"));
        tapRow(page(vip, R.id.content, 0), 0);

        // Google Play: no store here, so no product details.
        vip.findViewById(R.id.layout_buy_btn).performClick();
        idle();
        assertTrue(toasted(string(R.string.error_pay_parameters)));
        // PayPal: an unpaid order.
        tapRow(page(vip, R.id.content, 2), 0);
        vip.findViewById(R.id.layout_buy_btn).performClick();
        waitFor(() -> !orders(user).isEmpty());
        assertEquals(List.of("VIP vip_week_pp pending"), orders(user));
        // No network: nothing is spent and no spinner stays up.
        offline();
        tapRow(page(vip, R.id.content, 1), 0);
        vip.findViewById(R.id.layout_buy_btn).performClick();
        // A fixed wait, since the check is that nothing was spent.
        settle(200);
        assertEquals(null, shown(vip.getSupportFragmentManager(), "LoadingDialog"));
        synchronized (db()) {
            assertEquals(500, user.get("gems").getAsInt());
            assertFalse(db().isVip(user));
        }

        // Think again keeps the screen; Leave closes it.
        vip.onBackPressed();
        idle();
        shown(vip.getSupportFragmentManager(), "ExitConfirmDialog").getDialog().findViewById(R.id.btn_think_again).performClick();
        idle();
        assertEquals(null, shown(vip.getSupportFragmentManager(), "ExitConfirmDialog"));
        assertFalse(vip.isFinishing());
        leave(vip);
    }

    @Test
    public void vipOpenedOnItsPayPalChannelOrdersThroughItAndItsBannerStopsWhenClosed() {
        JsonObject user = newUser(0, 0);
        SubscriptionActivity2 vip = open(SubscriptionActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), SubscriptionActivity2.class).putExtra("START_TYPE", 3));
        waitFor(() -> texts(vip.findViewById(R.id.tab_layout)).contains("PayPal"));
        tapRow(page(vip, R.id.content, 2), 0);
        vip.findViewById(R.id.layout_buy_btn).performClick();
        waitFor(() -> !orders(user).isEmpty());
        assertEquals(List.of("VIP vip_week_pp pending"), orders(user));

        ViewPager banner = vip.findViewById(R.id.vp_banner);
        vip.finish();
        opened.remove(opened.size() - 1).pause().stop().destroy();
        int page = banner.getCurrentItem();
        settle(3500);
        assertEquals(page, banner.getCurrentItem());
    }

    @Test
    public void walletFromTheLiveTabForVipShowsBalancesAfterAnExchange() {
        JsonObject user = newUser(250, 30);
        set(user, "vipUntil", System.currentTimeMillis() + 86_400_000L);
        AppPrefs.getInstance().setBuyVipCloseWindowsSwitch(1);
        HomeActivity home = home();
        tapTabEntry(home, R.id.tab_party, HomeLiveFragment.class, R.id.vip_entry_animation);
        WalletsActivity wallet = follow(home, WalletsActivity.class);
        assertEquals("250", text(wallet, R.id.gem_count_text));
        waitFor(() -> texts(wallet.getWindow().getDecorView()).containsAll(List.of("Buy gems", "Exchange", "Google Play", "PayPal", "Card")));

        Fragment exchange = page(wallet, R.id.view_pager, 1);
        tapRow(exchange, 0);
        ((DialogFragment) exchange.getChildFragmentManager().findFragmentByTag("RewardCoinDialog"))
                .getDialog().findViewById(R.id.btn_ok).performClick();
        // 10 diamonds became 90 gems; the screen shows the new balance on both pages.
        waitFor(() -> "340".equals(text(wallet, R.id.gem_count_text)));
        assertEquals("340", ((TextView) exchange.requireView().findViewById(R.id.balance_text)).getText().toString());
        synchronized (db()) {
            assertEquals(20, user.get("diamonds").getAsInt());
        }
        leave(wallet);
    }

    /** A female user's wallet of this style, opened from the star tab, once its channels are in. */
    private WalletsActivity2 walletFromTheStarTab(JsonObject user, int style) {
        set(user, "sex", 1);
        // The style is stored before home opens, so the star tab's entry starts WalletsActivity2
        // in that style.
        AppPrefs.getInstance().setWalletsStyle(style);
        HomeActivity home = home();
        tapTabEntry(home, R.id.tab_live, LiveFragment.class, R.id.animation_view);
        WalletsActivity2 wallet = follow(home, WalletsActivity2.class);
        // The first channel's name appearing means the channels have loaded.
        waitFor(() -> "Google Play".equals(text(wallet, R.id.channel_name)));
        return wallet;
    }

    @Test
    public void walletStyleThreeFromTheStarTabPicksAChannelAndOrders() {
        JsonObject user = newUser(250, 0);
        WalletsActivity2 wallet = walletFromTheStarTab(user, 3);
        // diamond_count holds the gem balance, 250 here. The style-six test likewise compares it
        // with the user's gems.
        assertEquals("250", text(wallet, R.id.diamond_count));

        wallet.findViewById(R.id.exchange_channel_container).performClick();
        idle();
        RecyclerView channels = shown(wallet.getSupportFragmentManager(), "WalletSelectDialog").getDialog().findViewById(R.id.recycler_view);
        // Picking row 1 in the channel dialog moves the channel pager to page 1 as well.
        channels.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals("PayPal", text(wallet, R.id.channel_name));
        assertEquals(1, ((ViewPager) wallet.findViewById(R.id.pay_channel_view_pager)).getCurrentItem());
        Fragment payPal = wallet.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pay_channel_view_pager + ":1");
        tapRow(payPal, 0);
        waitFor(() -> !orders(user).isEmpty());
        // Any pp_gems_ product id matches.
        assertTrue(orders(user).get(0).matches("GEM pp_gems_\\d+ pending"));

        // No network: no order, and no spinner stays up.
        offline();
        tapRow(payPal, 1);
        settle(200);
        assertEquals(null, shown(payPal.getChildFragmentManager(), "LoadingDialog"));
        // Still the one order from before going offline.
        assertEquals(1, orders(user).size());
    }

    @Test
    public void payScreenOpensOnTooFewGemsAndOrders() {
        JsonObject user = newUser(30, 0);
        set(user, "vipUntil", System.currentTimeMillis() + 86_400_000L);
        // The config of an earlier start (the call minimum, 60 gems) and the daily check's switches.
        AppPrefs.getInstance().setConfigInfo(ApiFactory.getService().appConfig(UUID.randomUUID().toString(),
                System.currentTimeMillis()).blockingFirst().getData());
        AppPrefs.getInstance().setPayStyle(1);
        AppPrefs.getInstance().setStartGuid(true);
        AppPrefs.getInstance().setBuyVipCloseWindowsSwitch(1);
        buyGems(follow(home(), PayActivity2.class), user);
    }

    /**
     * 0 gems sends home to PayActivity. buyGems takes a PayActivity2, so PayActivity is accepted
     * as its subtype.
     */
    @Test
    public void noGemsOnHomeOpensTheGemScreenAndOrders() {
        JsonObject user = newUser(0, 0);
        set(user, "vipUntil", System.currentTimeMillis() + 86_400_000L);
        AppPrefs.getInstance().setStartGuid(true);
        AppPrefs.getInstance().setBuyVipCloseWindowsSwitch(1);
        buyGems(follow(home(), PayActivity.class), user);
    }

    /** The gem screen lists the channels and the first one's products; PayPal's first makes an order. */
    private static void buyGems(PayActivity2 pay, JsonObject user) {
        // Waits for the three channel tabs and the first page's products, then taps the first row
        // of page 1. That orders pp_gems_600, 500 gems plus a 100 bonus, and opens the pay page.
        waitFor(() -> texts(pay.findViewById(R.id.sliding_tabs)).containsAll(List.of("Google Play", "PayPal", "Card")));
        RecyclerView first = page(pay, R.id.view_pager, 0).requireView().findViewById(R.id.recycler_view);
        waitFor(() -> first.getAdapter().getItemCount() > 0);
        tapRow(page(pay, R.id.view_pager, 1), 0);
        waitFor(() -> !orders(user).isEmpty());
        assertEquals(List.of("GEM pp_gems_600 pending"), orders(user));
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals(WebViewActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        leave(pay);
    }

    @Test
    public void walletStyleSixShowsThePaidBalanceOnResume() {
        // The balance to expect is read right after markPaid under the same lock. Pausing and
        // resuming the newest controller, the wallet, must bring that balance onto the screen.
        JsonObject user = newUser(75, 0);
        WalletsActivity2 wallet = walletFromTheStarTab(user, 6);
        tapRow(wallet.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pay_channel_view_pager + ":1"), 0);
        waitFor(() -> !orders(user).isEmpty());
        String paid;
        synchronized (db()) {
            // The last order in the db is the one this tap just made.
            db().markPaid(db().orders().get(db().orders().size() - 1).getAsJsonObject().get("orderId").getAsString());
            paid = user.get("gems").getAsString();
        }
        opened.get(opened.size() - 1).pause().resume();
        waitFor(() -> paid.equals(text(wallet, R.id.diamond_count)));
    }

    @Test
    public void vipTilesShowTitleAndWeekPriceAndOnlyTheSelectedIsDecorated() {
        newUser(0, 0);
        HomeActivity home = home();
        tapTabEntry(home, R.id.tab_party, HomeLiveFragment.class, R.id.vip_entry_animation);
        SubscriptionActivity2 vip = follow(home, SubscriptionActivity2.class);
        RecyclerView rows = page(vip, R.id.content, 0).requireView().findViewById(R.id.recycler_view);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // One more idle so both tiles are bound before they are read.
        idle();
        List<String> tiles = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            View tile = rows.findViewHolderForAdapterPosition(i).itemView;
            tiles.add(tile.getVisibility() + " " + texts(tile) + " " + tile.findViewById(R.id.cl_record_panel).getVisibility());
        }
        // Both tiles shown (0) with their title and per-week price; the decoration (4 hidden) on the selected month only.
        assertEquals(List.of("0 [1 week, 1, , $2.99/week] 4", "0 [1 month, $2.50/week, Get 100 bonus, 17% OFF] 0"), tiles);
    }

    /**
     * With no gems the offer window runs; the config update on home (posted from outside the app's
     * code) then opens the offer. No gap: LimitedOfferManager keeps the last show in memory.
     */
    private LimitedGemsActivity offer() {
        // A gap of 0 lets the offer show again at once.
        GemsPrefHelper.getInstance().setGemsGapTime(0);
        HomeActivity home = home();
        // Posted as a plain string event, the way an outside sender would.
        EventBus.getDefault().post("EVENT_UPDATE_CONFIG");
        idle();
        return follow(home, LimitedGemsActivity.class);
    }

    @Test
    public void limitedOfferCountsDownAndOrdersThroughThePickedMethod() {
        JsonObject user = newUser(0, 0);
        AppPrefs.getInstance().setBuyVipCloseWindowsSwitch(1);
        LimitedGemsActivity offer = offer();
        waitFor(() -> "600".equals(text(offer, R.id.tv_gems_amount)));
        assertTrue(texts(offer.getWindow().getDecorView()).containsAll(List.of("First top-up offer", "50% OFF", "Google Play")));
        String before = text(offer, R.id.tv_countdown);
        settle(1100);
        assertNotEquals(before, text(offer, R.id.tv_countdown));
        assertTrue(before.startsWith("29:") || before.startsWith("30:"));

        // Google Play, the first method, has no store here.
        offer.findViewById(R.id.btn_buy).performClick();
        idle();
        assertTrue(toasted(string(R.string.product_unavailable)));
        // PayPal, picked in the method dialog: an unpaid order and its pay page.
        offer.findViewById(R.id.rl_payment_container).performClick();
        idle();
        RecyclerView methods = shown(offer.getSupportFragmentManager(), "PaymentMethodDialog").getDialog().findViewById(R.id.recycler_view);
        // The first text of each of the first three method rows, in the dialog's order.
        assertEquals(List.of("Google Play", "PayPal", "Card"), List.of(texts(methods.getChildAt(0)).get(0),
                texts(methods.getChildAt(1)).get(0), texts(methods.getChildAt(2)).get(0)));
        methods.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        // Picking a method closes the dialog.
        assertEquals(null, shown(offer.getSupportFragmentManager(), "PaymentMethodDialog"));
        offer.findViewById(R.id.btn_buy).performClick();
        waitFor(() -> !orders(user).isEmpty());
        assertEquals(List.of("OFFER offer_gems_600 pending"), orders(user));
        // The pay page, past any second start of the offer that the home screen's config made.
        waitFor(() -> {
            // Takes started intents off the queue until one for WebViewActivity arrives, skipping
            // any repeated offer start.
            Intent next = shadowOf(offer).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(WebViewActivity.class.getName());
        });
        leave(offer);
    }

    @Test
    public void noOfferFromTheServerEndsTheOfferWindow() {
        newUser(0, 0);
        JsonArray offers = db().list("limitedOffers");
        JsonArray seeded = offers.deepCopy();
        synchronized (db()) {
            while (offers.size() > 0) {
                offers.remove(0);
            }
        }
        try {
            LimitedGemsActivity offer = offer();
            // An invisible countdown marks the end of the offer window.
            waitFor(() -> offer.findViewById(R.id.rl_countdown).getVisibility() == View.INVISIBLE);
            // Still over after the screen's refresh of the balance (no gems) has come in.
            settle(500);
            assertFalse(LimitedOfferManager.getInstance().isActive());
        } finally {
            synchronized (db()) {
                offers.addAll(seeded);
            }
        }
    }
}
