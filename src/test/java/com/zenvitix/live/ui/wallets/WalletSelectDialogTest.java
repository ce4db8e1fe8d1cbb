/*
 * Checks that WalletSelectDialog lists the payment channels it is given and that a click or cancel
 * ends it. setUp builds a fresh activity to host the dialog and registers this instance on the
 * default EventBus, so onSelection collects every posted index into chosen. tearDown unregisters
 * it, since the default bus is shared and a left-over subscriber would keep receiving events in
 * later tests. After showing the dialog or clicking, the main looper runs 20 ms so the dialog
 * appears, rows lay out and dismissal completes.
 */
package com.zenvitix.live.ui.wallets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenvitix.live.R;
import com.zenvitix.live.net.model.PaymentMethodInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** WalletSelectDialog: the channels listed, the chosen one posted as a SelectionEvent. */
@RunWith(RobolectricTestRunner.class)
public class WalletSelectDialogTest {
    private AppCompatActivity activity;
    private final List<Integer> chosen = new ArrayList<>();

    /**
     * EventBus only calls public methods marked with Subscribe; register would throw if this class
     * had none.
     */
    @Subscribe
    public void onSelection(SelectionEvent event) {
        chosen.add(event.getIndex());
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private static ArrayList<PaymentMethodInfo.PaymentMethodItem> channels(String... names) {
        ArrayList<PaymentMethodInfo.PaymentMethodItem> list = new ArrayList<>();
        for (String name : names) {
            // Gson sets just name and iconName, so every item starts unselected and all share one
            // icon.
            list.add(new Gson().fromJson("{\"name\":\"" + name + "\",\"iconName\":\"paypal\"}", PaymentMethodInfo.PaymentMethodItem.class));
        }
        return list;
    }

    private WalletSelectDialog show(ArrayList<PaymentMethodInfo.PaymentMethodItem> list) {
        WalletSelectDialog dialog = WalletSelectDialog.newInstance(activity.getSupportFragmentManager(), list).showDialog();
        // Without this idle the dialog's list has no laid-out rows and
        // findViewHolderForAdapterPosition returns null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return dialog;
    }

    @Test
    public void theChosenChannelIsPostedAndMarked() {
        ArrayList<PaymentMethodInfo.PaymentMethodItem> list = channels("Google Play", "PayPal");
        // Marking the first item beforehand lets the test see the mark move away from it after the
        // click.
        list.get(0).setSelected(true);
        WalletSelectDialog dialog = show(list);
        RecyclerView rows = dialog.getDialog().findViewById(R.id.recycler_view);
        TextView name = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.wallet_name);
        assertEquals("PayPal", name.getText().toString());

        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // The posted index is the clicked position, 1, and exactly one event arrives.
        assertEquals(List.of(1), chosen);
        // The dialog changes the same item objects the test passed in, so the mark can be checked
        // on list directly.
        assertFalse(list.get(0).isSelected());
        assertTrue(list.get(1).isSelected());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void anEmptyListShowsNoRowsAndCancelDismisses() {
        WalletSelectDialog dialog = show(channels());
        RecyclerView rows = dialog.getDialog().findViewById(R.id.recycler_view);
        assertEquals(0, rows.getAdapter().getItemCount());
        // Cancel must close the dialog without posting a SelectionEvent, which the empty chosen
        // list confirms.
        dialog.getDialog().findViewById(R.id.cancel_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertFalse(dialog.isShowing());
        assertTrue(chosen.isEmpty());
    }
}
