/*
 * Hosts the gem list fragments through PayTestSupport.host and reads their recycler rows as lists
 * of texts. The store channel lists products but cannot start a purchase without a store. A
 * third-party channel creates a pending server order and opens the pay page. A cached list shows
 * at once and is later swapped for the server's. After each test the BillingManager singleton is
 * released, because the last test fills its skuDetailsList.
 */
package com.zenvitix.live.ui.pay;

import static com.zenvitix.live.ui.pay.PayTestSupport.host;
import static com.zenvitix.live.ui.pay.PayTestSupport.idle;
import static com.zenvitix.live.ui.pay.PayTestSupport.newUser;
import static com.zenvitix.live.ui.pay.PayTestSupport.orders;
import static com.zenvitix.live.ui.pay.PayTestSupport.texts;
import static com.zenvitix.live.ui.pay.PayTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zenvitix.live.R;
import com.zenvitix.live.base.common.web.WebViewActivity;
import com.zenvitix.live.data.model.GemProduct;
import com.zenvitix.live.prefs.CacheManager;
import com.zenvitix.live.prefs.cache.CacheModel;
import com.zenvitix.live.ui.pay.gemdialog.GemPayFragment;
import com.zenvitix.live.ui.pay.gemdialog.GemsPayFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The gem lists of a pay channel, from the backend stand-in, and the payment a tap starts. */
@RunWith(RobolectricTestRunner.class)
public class GemPayFragmentsTest {

    @After
    public void releaseBilling() {
        BillingManager.getInstance(RuntimeEnvironment.getApplication()).release();
    }

    private static RecyclerView rows(androidx.fragment.app.Fragment fragment) {
        return fragment.requireView().findViewById(R.id.recycler_view);
    }

    private static List<String> row(RecyclerView rows, int position) {
        // Throws if the row at that position is not laid out yet, because its holder is then null.
        return texts(rows.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void googlePlayListsTwoProductsAndReportsItUnavailable() {
        JsonObject user = newUser(20, 0);
        GemPayFragment fragment = host(GemPayFragment.newInstance(1, "Google Play", "test", 0, 1, ""));
        RecyclerView rows = rows(fragment);
        // The product list arrives asynchronously from the server.
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        // The two smallest of the three packages, larger first: name, gems, price, discount, bonus.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals(List.of("Popular", "500", "$4.99", "10% OFF", "+50"), row(rows, 0));
        assertEquals(List.of("Starter", "100", "$0.99"), row(rows, 1));

        // Taps the Starter row.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        // No store here: the purchase can't start and no order is made.
        assertEquals(List.of(RuntimeEnvironment.getApplication().getString(R.string.gopay_wallet_err_2)),
                texts(ShadowToast.getLatestToast().getView()));
        // No order on the user shows that the server was never asked.
        assertTrue(orders(user).isEmpty());
    }

    @Test
    public void aThirdPartyChannelOrdersAndOpensThePayPage() {
        JsonObject user = newUser(20, 0);
        GemsPayFragment fragment = host(GemsPayFragment.newInstance(2, "PayPal", "test", 4, 1, ""));
        RecyclerView rows = rows(fragment);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // This channel's row has a larger discount and bonus than the store's: 500 gems plus 100,
        // the pp_gems_600 ordered below.
        assertEquals(List.of("Popular", "500", "$4.99", "20% OFF", "+100"), row(rows, 1));

        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> !orders(user).isEmpty());
        assertEquals(List.of("GEM pp_gems_600 pending"), orders(user));
        // peek leaves the intent queued, so getNextStartedActivity can then take it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").contains("/pay/checkout/"));
    }

    @Test
    public void aCachedListShowsItsFixedDiscountAndATapBuysTheRowTappedOnceTheServersOrderShows() throws Exception {
        newUser(20, 0);
        // An earlier visit's list, in another order than the server's; its first has a fixed discount.
        CacheModel earlier = new CacheModel();
        earlier.setId(1);
        earlier.setList(new Gson().fromJson("[{productId:gems_1200,name:'Best value',amount:1000,price:9.99,discount:'20%',"
                + "discountConfigured:true,showDiscount:true,fixedDiscount:true},{productId:gems_550,name:Popular,amount:500,"
                + "price:4.99,discount:'10%'},{productId:gems_100,name:Starter,amount:100,price:0.99,discount:'0'}]",
                new TypeToken<ArrayList<GemProduct>>() {}.getType()));
        CacheManager.getInstance().saveCache(earlier);
        // The store has details for the starter pack only.
        BillingManager.getInstance(RuntimeEnvironment.getApplication()).skuDetailsList
                .add(new SkuDetails("{\"productId\":\"gems_100\",\"type\":\"inapp\",\"price\":\"$0.99\"}"));
        // Cleared so the count below covers only this test's two taps.
        ShadowLog.clear();
        GemsPayFragment fragment = host(GemsPayFragment.newInstance(1, "Google Play", "test", 0, 1, ""));
        RecyclerView rows = rows(fragment);
        // Read without waiting: the cached row is on screen as soon as the fragment is. It shows
        // its fixed discount and no bonus.
        assertEquals(List.of("Best value", "1000", "$9.99", "20% OFF"), row(rows, 0));
        // The server's list, which starts with gems_100, has been written over the cache while the
        // cached rows are still shown.
        waitFor(() -> "gems_100".equals(CacheManager.getInstance().getCache(1).getList().get(0).getProductId()));

        // A purchase that finds no store shows the list again, now in the server's order.
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        assertEquals("Starter", row(rows, 0).get(0));
        // After the rebuild Starter is row 0, so this tap buys the same product again.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        // Neither tap showed an error toast, because details exist for Starter.
        assertEquals(null, ShadowToast.getLatestToast());
        // One purchase-flow log for each tap.
        assertEquals(2, ShadowLog.getLogsForTag("BillingManager1").stream()
                .filter(log -> log.msg.equals(" initiatePurchaseFlow ")).count());
    }
}
