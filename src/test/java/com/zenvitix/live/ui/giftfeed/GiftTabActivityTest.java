/*
 * Robolectric tests of the gift ranking screen: each test builds GiftTabActivity and watches its
 * tab strip, its ranking list and its state text. Before each test the network is marked online.
 * Results come from the server whose address AppPrefs holds, so assertions poll with waitFor until
 * the asynchronous load lands. Two error cases are covered: a refused connection and no active
 * network. In both the state text must show the ranking error.
 */
package com.zenvitix.live.ui.giftfeed;

import static com.zenvitix.live.ui.pay.PayTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.zenvitix.live.R;
import com.zenvitix.live.prefs.AppPrefs;
import com.zenvitix.live.ui.pay.PayTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** GiftTabPresenter and GiftRankPresenter on the gift screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GiftTabActivityTest {

    /**
     * Application-wide connectivity service; noNetworkReachesShowError changes its shadow to
     * report no network.
     */
    private final ConnectivityManager cm =
            (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);

    /** Robolectric's default network lacks the internet capability that ConnectionUtils asks for. */
    @Before
    public void goOnlineToBackend() {
        PayTestSupport.online();
    }

    /**
     * Reads rows from the adapter rather than from drawn views, so rows scrolled off screen still
     * count; every adapter item must be a String or the cast throws.
     */
    private static List<String> rows(GiftTabActivity activity) {
        ListView list = activity.findViewById(R.id.gift_rank_list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add((String) list.getAdapter().getItem(i));
        }
        return rows;
    }

    @Test
    public void refreshFillsTabsAndRanking() throws Exception {
        GiftTabActivity activity = Robolectric.buildActivity(GiftTabActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.gift_tabs);
        // The tabs are checked only after the first ranking arrives.
        waitFor(() -> !rows(activity).isEmpty());
        assertEquals(3, tabs.getTabCount());
        assertEquals("Rose", String.valueOf(tabs.getTabAt(1).getText()));
        // This week's gifts of all kinds: Putri 30 + 2, Asha 12, Bima 9; Meera's are older.
        assertEquals(Arrays.asList("1. Putri — 32 gifts", "2. Asha — 12 gifts", "3. Bima — 9 gifts"), rows(activity));

        tabs.getTabAt(1).select();
        // The previous first row reads 32, so waiting for "30" proves the list was reloaded for
        // the Rose tab.
        waitFor(() -> rows(activity).get(0).contains("30"));
        assertEquals(Arrays.asList("1. Putri — 30 gifts", "2. Asha — 12 gifts", "3. Bima — 9 gifts"), rows(activity));
    }

    @Test
    public void serverErrorReachesShowError() throws Exception {
        int closedPort;
        // Port 0 asks the system for a free port; once the socket closes nothing listens there and
        // connections are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        AppPrefs.getInstance().setUrlApi("http://127.0.0.1:" + closedPort + "/");
        GiftTabActivity activity = Robolectric.buildActivity(GiftTabActivity.class).setup().get();
        TextView state = activity.findViewById(R.id.gift_state);
        // The failure arrives asynchronously, so the state text is polled; contentEquals compares
        // it as a CharSequence.
        waitFor(() -> activity.getString(R.string.gift_rank_error).contentEquals(state.getText()));
        assertEquals(View.VISIBLE, state.getVisibility());
    }

    @Test
    public void noNetworkReachesShowError() {
        shadowOf(cm).setActiveNetworkInfo(null);
        GiftTabActivity activity = Robolectric.buildActivity(GiftTabActivity.class).setup().get();
        // No polling is needed here: one pass of the main looper is enough to show the error, with
        // no network call waited for.
        shadowOf(Looper.getMainLooper()).idle();
        TextView state = activity.findViewById(R.id.gift_state);
        assertEquals(activity.getString(R.string.gift_rank_error), state.getText().toString());
        assertTrue(rows(activity).isEmpty());
    }
}
