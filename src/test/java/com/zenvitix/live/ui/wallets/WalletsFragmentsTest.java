/*
 * Runs the wallet's gem page and exchange page in Robolectric against the user records that
 * PayTestSupport seeds and reads through db(). Each test first creates a user with newUser(gems,
 * diamonds) and hosts a fragment. It then waits for the fragment's asynchronously filled lists
 * before reading views. The two exchange tests share exchangeFirstOffer, which taps the first
 * offer and confirms the dialog. They learn the outcome from the latest toast, then check the
 * user's JSON record under the db() lock.
 */
package com.zenvitix.live.ui.wallets;

import static com.zenvitix.live.ui.pay.PayTestSupport.db;
import static com.zenvitix.live.ui.pay.PayTestSupport.host;
import static com.zenvitix.live.ui.pay.PayTestSupport.idle;
import static com.zenvitix.live.ui.pay.PayTestSupport.newUser;
import static com.zenvitix.live.ui.pay.PayTestSupport.texts;
import static com.zenvitix.live.ui.pay.PayTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.zenvitix.live.R;
import com.zenvitix.live.ui.dialog.RewardCoinDialog;
import com.zenvitix.live.ui.pay.BillingManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The wallet's gem page and its exchange page against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WalletsFragmentsTest {

    @After
    public void releaseBilling() {
        // BillingManager.getInstance hands every test the same application-wide instance, so it is
        // released after each test.
        BillingManager.getInstance(RuntimeEnvironment.getApplication()).release();
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void theGemPageShowsTheBalanceChannelsAndProducts() {
        // The argument order is gems, then diamonds, as the exchange tests bear out: newUser(0,
        // 25) ends with 90 gems and 15 diamonds.
        newUser(250, 0);
        WalletsGemFragment fragment = host(WalletsGemFragment.newInstance("test"));
        assertEquals("250", ((TextView) fragment.requireView().findViewById(R.id.gem_count_text)).getText().toString());
        ViewPager pager = fragment.requireView().findViewById(R.id.view_pager);
        // The pager's adapter is set only after the page's data loads, so the tab titles are read
        // only once it exists.
        waitFor(() -> pager.getAdapter() != null);
        assertEquals(List.of("Google Play", "PayPal", "HOT", "Card"), texts(fragment.requireView().findViewById(R.id.tab_layout)));

        // The first child fragment of the gem page holds the product list checked below.
        Fragment page = fragment.getChildFragmentManager().getFragments().get(0);
        RecyclerView rows = page.requireView().findViewById(R.id.recycler_view);
        // The list must reach exactly three rows before its texts are collected; an earlier read
        // could see an empty or partial list.
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        // A cached list may come first and in another order.
        assertTrue(texts(rows).containsAll(List.of("Best value", "1000", "$9.99", "+200", "Starter", "Popular")));
    }

    /** Shows the exchange page, taps the first offer (10 diamonds for 90 gems) and confirms. */
    private static void exchangeFirstOffer() {
        ExchangeFragment fragment = host(new ExchangeFragment());
        RecyclerView rows = fragment.requireView().findViewById(R.id.recycler_view);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // Each offer row shows its gem amount first, then its diamond price.
        assertEquals(List.of("90 gems", "10 diamonds"), texts(rows.findViewHolderForAdapterPosition(0).itemView));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Runs the work the click queued on the main looper, so the confirm dialog is attached
        // before it is looked up by tag.
        idle();
        // The dialog is found by the tag it was shown under; a different tag would make this null
        // and the next line fail.
        RewardCoinDialog confirm = (RewardCoinDialog) fragment.getChildFragmentManager().findFragmentByTag("RewardCoinDialog");
        confirm.getDialog().findViewById(R.id.btn_ok).performClick();
        idle();
    }

    private static boolean toasted(String text) {
        // No toast may have been shown yet, so the null check keeps this a false result rather
        // than an exception while waitFor polls.
        return ShadowToast.getLatestToast() != null && texts(ShadowToast.getLatestToast().getView()).contains(text);
    }

    @Test
    public void theExchangePageExchangesDiamondsForGems() {
        JsonObject user = newUser(0, 25);
        exchangeFirstOffer();
        waitFor(() -> toasted(string(R.string.exchange_success)));
        // The record is read under the db() monitor, the lock these tests take around the data, so
        // both values come from one consistent state.
        synchronized (db()) {
            // Worked through: 0 gems + 90 = 90, and 25 diamonds − 10 = 15 for the first offer.
            assertEquals(90, user.get("gems").getAsInt());
            assertEquals(15, user.get("diamonds").getAsInt());
        }
    }

    @Test
    public void anExchangeTheDiamondsDontCoverIsRefused() {
        // Five diamonds are fewer than the ten the first offer costs, so the exchange must be
        // refused.
        JsonObject user = newUser(0, 5);
        exchangeFirstOffer();
        waitFor(() -> toasted(string(R.string.exchange_not_enough)));
        synchronized (db()) {
            // A refusal changes nothing: gems stay at 0 and diamonds at 5.
            assertEquals(0, user.get("gems").getAsInt());
            assertEquals(5, user.get("diamonds").getAsInt());
        }
    }
}
