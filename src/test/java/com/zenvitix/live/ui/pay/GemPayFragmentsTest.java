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

import com.google.gson.JsonObject;
import com.zenvitix.live.R;
import com.zenvitix.live.base.common.web.WebViewActivity;
import com.zenvitix.live.ui.pay.gemdialog.GemPayFragment;
import com.zenvitix.live.ui.pay.gemdialog.GemsPayFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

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
        return texts(rows.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void googlePlayListsTwoProductsAndReportsItUnavailable() {
        JsonObject user = newUser(20, 0);
        GemPayFragment fragment = host(GemPayFragment.newInstance(1, "Google Play", "test", 0, 1, ""));
        RecyclerView rows = rows(fragment);
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        // The two smallest of the three packages, larger first: name, gems, price, discount, bonus.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals(List.of("Popular", "500", "$4.99", "10% OFF", "+50"), row(rows, 0));
        assertEquals(List.of("Starter", "100", "$0.99"), row(rows, 1));

        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        // No store here: the purchase can't start and no order is made.
        assertEquals(List.of(RuntimeEnvironment.getApplication().getString(R.string.gopay_wallet_err_2)),
                texts(ShadowToast.getLatestToast().getView()));
        assertTrue(orders(user).isEmpty());
    }

    @Test
    public void aThirdPartyChannelOrdersAndOpensThePayPage() {
        JsonObject user = newUser(20, 0);
        GemsPayFragment fragment = host(GemsPayFragment.newInstance(2, "PayPal", "test", 4, 1, ""));
        RecyclerView rows = rows(fragment);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals(List.of("Popular", "500", "$4.99", "20% OFF", "+100"), row(rows, 1));

        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> !orders(user).isEmpty());
        assertEquals(List.of("GEM pp_gems_600 pending"), orders(user));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").contains("/pay/checkout/"));
    }
}
