/*
 * Checks the rules of shared utilities in Robolectric, each in its own test. These cover how
 * ActivityStack and AppState follow activity lifecycles, DateUtils' whole-day gate, and
 * AppAppUpdateUtils' version order. They also cover RandomUtils with equal bounds, AppLogger's
 * line format on disk, and how EventTracker and PaySourceTracker keep the last source. The
 * trackers and the stack are singletons whose state outlives a test. The lifecycle test therefore
 * compares against values it captures first, not against fixed ones.
 */
package com.zenvitix.live.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zenvitix.live.utils.lifecycle.ActivityStack;
import com.zenvitix.live.utils.lifecycle.AppState;
import com.zenvitix.live.zego.log.AppLogger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/** The rules of the utilities that screens and features rest on. */
@RunWith(RobolectricTestRunner.class)
public class UtilsRulesTest {

    /** The application's lifecycle callbacks keep the top activity and the foreground state. */
    @Test
    public void activityStackAndAppStateFollowTheLifecycle() {
        // The top activity and the foreground flag are captured before any activity starts, since
        // other work in the run may have left them set; the test ends by checking they are
        // restored.
        boolean foregroundBefore = AppState.isForeground();
        Activity topBefore = ActivityStack.getInstance().getTopActivity();
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        assertSame(first.get(), ActivityStack.getInstance().getTopActivity());
        assertTrue(AppState.isForeground());

        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        assertSame(second.get(), ActivityStack.getInstance().getTopActivity());
        // Finishing alone already drops the second activity from the top, before it is paused or
        // destroyed.
        second.get().finish();
        assertSame(first.get(), ActivityStack.getInstance().getTopActivity());
        second.pause().stop().destroy();

        first.pause().stop();
        // Once the last started activity stops, the foreground flag returns to whatever it was
        // before this test.
        assertEquals(foregroundBefore, AppState.isForeground());
        first.destroy();
        assertSame(topBefore, ActivityStack.getInstance().getTopActivity());
    }

    /** The notice gate counts whole days from the stored time; 0 means never shown. */
    @Test
    public void daysPassedAndVersionOrder() {
        long day = 86_400_000L;
        // A stored time of 0 means the notice was never shown, so any wait counts as passed.
        assertTrue(DateUtils.isDaysPassed(0, 7));
        // Six days ago against a seven-day gate is not yet passed; exactly seven days ago is, so
        // the bound is inclusive.
        assertFalse(DateUtils.isDaysPassed(System.currentTimeMillis() - 6 * day, 7));
        assertTrue(DateUtils.isDaysPassed(System.currentTimeMillis() - 7 * day, 7));

        // Parts are compared as numbers: 10 > 9 makes "1.10.0" newer, where a string comparison
        // would say otherwise.
        assertTrue(AppUpdateUtils.compareVersion("1.10.0", "1.9") > 0);
        // A missing part counts as zero, so "2" equals "2.0".
        assertEquals(0, AppUpdateUtils.compareVersion("2.0", "2"));
        // With a suffix on "1.2.3-beta", the third part still orders below 4 in "1.2.4".
        assertTrue(AppUpdateUtils.compareVersion("1.2.3-beta", "1.2.4") < 0);
        // Equal bounds are allowed and return that bound.
        assertEquals(5, RandomUtils.nextInt(5, 5));
    }

    /** Call-screen log lines go to filesDir/logs/app.log as "yyyy-MM-dd HH:mm:ss.SSS tag msg". */
    @Test
    public void appLoggerWritesDatedLines() throws Exception {
        File log = new File(RuntimeEnvironment.getApplication().getFilesDir(), "logs/app.log");
        // Deleting first means the two lines read below are this test's; delete on an absent file
        // just returns false.
        log.delete();
        AppLogger.getInstance().log(UtilsRulesTest.class, "pull ok, streamID : %s", "s1");
        AppLogger.getInstance().log(UtilsRulesTest.class, "code %d", "x");
        List<String> lines = null;
        // Polls up to 50 times at 100 ms (five seconds) until both lines are on disk, since the
        // file is read while the logger may still be writing.
        for (int i = 0; i < 50 && (lines == null || lines.size() < 2); i++) {
            Thread.sleep(100);
            lines = log.exists() ? Files.readAllLines(log.toPath(), StandardCharsets.UTF_8) : null;
        }
        // The date stamp is followed by the caller's simple class name and a space.
        String stamp = "\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}\\.\\d{3} UtilsRulesTest ";
        assertTrue(lines.get(0), lines.get(0).matches(stamp + "pull ok, streamID : s1"));
        assertTrue(lines.get(1), lines.get(1).matches(stamp + "code %d \\[x\\]"));
    }

    /** Pay screens report the source of the last funnel click, and a call the last pay source set. */
    @Test
    public void paySourcesFollowTheLastTag() {
        EventTracker.getInstance().track("vip_live_button");
        assertEquals("vip_live_button", EventTracker.getInstance().getSource());
        // trackSource replaces the source that track set.
        EventTracker.getInstance().trackSource("live");
        assertEquals("live", EventTracker.getInstance().getSource());

        PaySourceTracker.getInstance().setVipSource("vip_video_recharge");
        PaySourceTracker.getInstance().setGemSource("gems_video_count_down");
        // The call source is whichever pay source was set last, here the gem source.
        assertEquals("gems_video_count_down", PaySourceTracker.getInstance().getCallSource());
        PaySourceTracker.getInstance().setVipSource("vip_video_anchor");
        // Setting the VIP source again makes it the call source, overriding the earlier gem
        // source.
        assertEquals("vip_video_anchor", PaySourceTracker.getInstance().getCallSource());
    }
}
