/*
 * Tests the VIP package screen and its purchases against the local BackendServer that
 * PayTestSupport starts. Each test first signs in a new user with set gem balances, since hosting
 * SubscriptionFragment makes it request the channel's packages from the configured URL. Purchases
 * then go through a fresh SubscriptionPresenterImpl attached to payScreen, whose callbacks append
 * "verify <code>" or "url <address>" to results, and waitFor polls until that list is non-empty.
 * Finally the server's own user object and orders are checked while holding the lock on db().
 */
package com.zenvitix.live.ui.subscription;

import static com.zenvitix.live.ui.pay.PayTestSupport.db;
import static com.zenvitix.live.ui.pay.PayTestSupport.host;
import static com.zenvitix.live.ui.pay.PayTestSupport.idle;
import static com.zenvitix.live.ui.pay.PayTestSupport.newUser;
import static com.zenvitix.live.ui.pay.PayTestSupport.orders;
import static com.zenvitix.live.ui.pay.PayTestSupport.texts;
import static com.zenvitix.live.ui.pay.PayTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenvitix.live.R;
import com.zenvitix.live.api.model.ApiResponse;
import com.zenvitix.live.network.model.PayResult;
import com.zenvitix.live.prefs.CachedDataHolder;
import com.zenvitix.live.prefs.cache.CacheModelBase;
import com.zenvitix.live.ui.subscription.contract.SubscriptionView;
import com.zenvitix.live.ui.subscription.fragment.SubscriptionFragment;
import com.zenvitix.live.ui.subscription.presenter.SubscriptionPresenterImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * A channel's VIP packages from the backend stand-in, and buying the chosen one the way the VIP
 * screen does: with gems, or through a third-party order.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionFragmentTest {
    /** The pay screen's half of the view: what the purchase came back with. */
    private final List<String> results = new ArrayList<>();
    /**
     * Only two callbacks record anything, so results holds one entry per server answer and its
     * order is the order of the answers.
     */
    private final SubscriptionView payScreen = new SubscriptionView() {
        @Override
        public Context getViewContext() {
            return RuntimeEnvironment.getApplication();
        }

        @Override
        public void onVerifyResult(ApiResponse<String> result) {
            results.add("verify " + result.getCode());
        }

        @Override
        public void openPayUrl(ApiResponse<PayResult> result) {
            // Only the payment address is kept; the third-party test checks just that it contains
            // the checkout path.
            results.add("url " + result.getData().getUrl());
        }
    };

    /** Shows the channel's packages and taps the one at position. */
    private SubscriptionFragment choose(int channel, int position) {
        // No packages cached by an earlier test: the rows then come from the server's answer alone,
        // which would otherwise re-mark its default package after the click.
        CacheModelBase none = new CacheModelBase();
        // The empty cache entry is keyed by the channel id, so it replaces any entry an earlier
        // test left for this channel.
        none.setId(channel);
        CachedDataHolder.getInstance().putCache(none);
        SubscriptionFragment fragment = host(SubscriptionFragment.newInstance(channel, "VIP", 0, 1, "test", ""));
        RecyclerView rows = fragment.requireView().findViewById(R.id.recycler_view);
        // The adapter is empty until the server's answer arrives, so clicking earlier would find
        // no row.
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        // The view holder exists only because host already idled the looper and the list laid out
        // its rows; an unlaid row would give null here.
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Lets the click's handling finish before the caller reads getSelectedProduct.
        idle();
        return fragment;
    }

    /**
     * The presenter is separate from the fragment: the test passes it the fragment's selected
     * product, and its answers land in results through payScreen.
     */
    private SubscriptionPresenterImpl presenter() {
        SubscriptionPresenterImpl presenter = new SubscriptionPresenterImpl();
        presenter.attachView(payScreen);
        return presenter;
    }

    @Test
    public void listsTheChannelsPackagesWithTheMarkedOneChosen() {
        newUser(0, 0);
        SubscriptionFragment fragment = host(SubscriptionFragment.newInstance(10, "Gems", 0, 1, "test", ""));
        RecyclerView rows = fragment.requireView().findViewById(R.id.recycler_view);
        // Channel 10 has two packages; nothing is clicked and no empty cache entry is put, so the
        // selection is the package the server marks, the week one at position 0.
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertTrue(texts(rows.findViewHolderForAdapterPosition(0).itemView).containsAll(List.of("1 week", "300 gems/week")));
        assertTrue(texts(rows.findViewHolderForAdapterPosition(1).itemView).containsAll(List.of("1 month", "250 gems/week")));
        assertEquals("vip_week_gems", fragment.getSelectedProduct().getProductId());
    }

    @Test
    public void buysTheChosenPackageWithGems() {
        // With 1500 gems and the month package at position 1, the later check of 500 means the
        // purchase took 1000 gems.
        JsonObject user = newUser(1500, 0);
        SubscriptionFragment fragment = choose(10, 1);
        presenter().payWithGems(fragment.getSelectedProduct().getProductId());
        waitFor(() -> !results.isEmpty());
        assertEquals(List.of("verify 200"), results);
        // The server writes this same JsonObject from its own thread, so reads hold the db() lock.
        synchronized (db()) {
            assertEquals(500, user.get("gems").getAsInt());
            assertTrue(db().isVip(user));
        }
    }

    @Test
    public void notEnoughGemsIsRefused() {
        // 100 gems cannot buy the week package at position 0; the server answers 1003, and the
        // balance and VIP state stay unchanged.
        JsonObject user = newUser(100, 0);
        SubscriptionFragment fragment = choose(10, 0);
        presenter().payWithGems(fragment.getSelectedProduct().getProductId());
        waitFor(() -> !results.isEmpty());
        assertEquals(List.of("verify 1003"), results);
        synchronized (db()) {
            assertEquals(100, user.get("gems").getAsInt());
            assertFalse(db().isVip(user));
        }
    }

    @Test
    public void aThirdPartyChannelMakesAnUnpaidOrder() {
        JsonObject user = newUser(0, 0);
        SubscriptionFragment fragment = choose(3, 0);
        presenter().createOrder(fragment.getSelectedProduct().getPlatformProductId(), fragment.getSelectedProduct().getProductId(),
                "test", 0, fragment.getBrowserType(), String.valueOf(user.get("userId")));
        waitFor(() -> !results.isEmpty());
        assertTrue(results.get(0).contains("/pay/checkout/"));
        // Creating the order leaves it pending and the user not VIP, so nothing is paid until the
        // checkout page is used.
        assertEquals(List.of("VIP vip_week_pp pending"), orders(user));
        synchronized (db()) {
            assertFalse(db().isVip(user));
        }
    }
}
