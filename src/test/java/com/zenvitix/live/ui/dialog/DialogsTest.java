/*
 * Robolectric tests for four dialog fragments, each hosted by a fresh AppCompatActivity created
 * before every test. Each test sets listeners that append a label to the shared clicks list, shows
 * the dialog with showAsDialog and drains the main looper. It then taps buttons by view id and
 * checks three things: which labels were recorded and in what order, which texts and visibilities
 * the layout holds, and whether the dialog is still showing.
 */
package com.zenvitix.live.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.zenvitix.live.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The confirm, option, keep-paying and two-button dialogs, shown from an activity. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /**
     * Support fragment manager of the activity built in openActivity; every dialog under test is
     * shown through it.
     */
    private FragmentManager fm;
    /**
     * Labels added by listeners in tap order; JUnit makes a new test instance per method, so each
     * test starts with an empty list.
     */
    private final List<String> clicks = new ArrayList<>();

    @Before
    public void openActivity() {
        // setup() takes the activity through create, start and resume, so the fragment manager can
        // commit dialog fragments.
        fm = Robolectric.buildActivity(AppCompatActivity.class).setup().get().getSupportFragmentManager();
    }

    private static void idle() {
        // Runs every task queued on the main looper, so posted fragment transactions, shows and
        // dismissals have happened before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean showing(DialogFragment dialog) {
        // False both before the dialog exists and after it is dismissed, since getDialog may be
        // null in either case.
        return dialog.getDialog() != null && dialog.getDialog().isShowing();
    }

    private static void click(DialogFragment dialog, int id) {
        // Looks the id up in the dialog's own view tree; a missing id or an unshown dialog fails
        // here with a NullPointerException.
        dialog.getDialog().findViewById(id).performClick();
        idle();
    }

    private static String text(DialogFragment dialog, int id) {
        return ((TextView) dialog.getDialog().findViewById(id)).getText().toString();
    }

    @Test
    public void confirmReportsBothButtonsAndCloseDismisses() {
        ConfirmDialog dialog = ConfirmDialog.newInstance(fm);
        dialog.setPrimaryListener(v -> clicks.add("primary"));
        dialog.setSecondaryListener(v -> clicks.add("secondary"));
        dialog.showAsDialog();
        idle();
        // No button text is passed to newInstance, so this is the dialog's own primary label.
        assertEquals("Confirm", text(dialog, R.id.btn_primary));
        click(dialog, R.id.btn_primary);
        click(dialog, R.id.btn_secondary);
        assertEquals(List.of("primary", "secondary"), clicks);
        // Primary and secondary taps leave the dialog open; only the close button dismisses it.
        assertTrue(showing(dialog));
        click(dialog, R.id.btn_close);
        assertFalse(showing(dialog));
    }

    @Test
    public void optionReportsTheChosenOptionAndStaysOpen() {
        OptionDialog dialog = OptionDialog.newInstance(fm, 1);
        dialog.setSecondaryListener(v -> clicks.add("secondary"));
        dialog.showAsDialog();
        idle();
        // No primary listener: the tap does nothing.
        click(dialog, R.id.btn_primary);
        click(dialog, R.id.btn_secondary);
        assertEquals(List.of("secondary"), clicks);
        assertTrue(showing(dialog));
    }

    @Test
    public void payKeepRunsTheListenerThenCloses() {
        PayKeepDialog keep = PayKeepDialog.newInstance(fm);
        // One listener serves both buttons and tells them apart by the clicked view's id, so both
        // taps and their order are checked in one list.
        keep.setConfirmListener(v -> clicks.add(v.getId() == R.id.btn_confirm ? "keep" : "leave"));
        keep.showAsDialog();
        idle();
        click(keep, R.id.btn_confirm);
        // The listener ran and the dialog then dismissed itself on the confirm tap.
        assertFalse(showing(keep));

        PayKeepDialog leave = PayKeepDialog.newInstance(fm);
        leave.setConfirmListener(v -> clicks.add(v.getId() == R.id.btn_confirm ? "keep" : "leave"));
        leave.showAsDialog();
        idle();
        click(leave, R.id.btn_cancel);
        assertFalse(showing(leave));
        assertEquals(List.of("keep", "leave"), clicks);
    }

    @Test
    public void twoButtonShowsItsTextsAndReportsEachButton() {
        TwoButtonDialog dialog = TwoButtonDialog.newInstance(fm, true, true, "Title", "one\ntwo",
                "OK", "Later", true, false, true);
        dialog.setOkListener(v -> clicks.add("ok"));
        dialog.setCancelListener(v -> clicks.add("cancel"));
        dialog.setCloseListener(v -> clicks.add("close"));
        dialog.showAsDialog();
        idle();
        assertEquals("Title", text(dialog, R.id.tv_title));
        assertEquals("one\ntwo", text(dialog, R.id.tv_content));
        assertEquals("Later", text(dialog, R.id.btn_cancel));
        // With this set of flags the dialog cannot be cancelled; the set in the next test gives
        // true.
        assertFalse(dialog.isCancelable());
        click(dialog, R.id.btn_ok);
        click(dialog, R.id.btn_cancel);
        click(dialog, R.id.btn_close);
        assertEquals(List.of("ok", "cancel", "close"), clicks);
    }

    @Test
    public void twoButtonWithoutOkClickDisablesOkAndHidesCancelAndContent() {
        TwoButtonDialog dialog = TwoButtonDialog.newInstance(fm, false, false, "Title", "text",
                "OK", "Later", false, true, false);
        dialog.showAsDialog();
        idle();
        assertEquals(View.GONE, dialog.getDialog().findViewById(R.id.tv_content).getVisibility());
        assertFalse(dialog.getDialog().findViewById(R.id.btn_ok).isEnabled());
        assertEquals(View.GONE, dialog.getDialog().findViewById(R.id.btn_cancel).getVisibility());
        // INVISIBLE rather than GONE: the close button still takes up its space in the layout.
        assertEquals(View.INVISIBLE, dialog.getDialog().findViewById(R.id.btn_close).getVisibility());
        assertTrue(dialog.isCancelable());
    }
}
