/*
 * Opens the host's live room the way the app does, through startLiveCall, with openHostRoom
 * signing in a user of type 5 on stream 77. Each test then checks one behaviour of that room. A
 * viewer connection is pushed through ImServer and kicked out, the beauty panel is opened and
 * closed by a touch, and the room is minimized to an overlay window whose click reopens it. All
 * three build the room through the same helper, so its setup is shared and each test gets a
 * freshly signed-in host.
 */
package com.zenvitix.live.zego.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.cloud.im.media.ImServer;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoConnectNotify;
import com.cloud.im.state.CallState;
import com.cloud.im.state.CallState.Phase;
import com.zenvitix.live.R;
import com.zenvitix.live.ui.pay.PayTestSupport;
import com.zenvitix.live.zego.helper.ZGBaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

/** The host's live room, started as the app starts it (startLiveCall): a viewer, the beauty panel, minimizing. */
@RunWith(RobolectricTestRunner.class)
public class LiveHostTest {
    /**
     * The application is both the context that startLiveCall starts from and the one whose started
     * activities and windows the tests read.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void viewerJoinsAndIsKickedOut() {
        View room = openHostRoom().findViewById(R.id.call_layout);
        IMLiveVideoConnectNotify viewer = new IMLiveVideoConnectNotify();
        viewer.fromUin = 1001L;
        viewer.roomId = "room-1001";
        // pushLiveConnect reports whether the viewer's join was delivered to the room.
        assertTrue(ImServer.pushLiveConnect(viewer));
        PayTestSupport.idle();
        // With a viewer in the room, the message, beauty and kick-out buttons all show.
        assertTrue(room.findViewById(R.id.message_button).isShown());
        assertTrue(room.findViewById(R.id.beauty_button).isShown());
        assertTrue(room.findViewById(R.id.kick_out_button).isShown());
        room.findViewById(R.id.kick_out_button).performClick();
        PayTestSupport.idle();
        // Kicking the viewer returns the call phase to IDLE and hides the kick-out button.
        assertEquals(Phase.IDLE, CallState.phase());
        assertFalse(room.findViewById(R.id.kick_out_button).isShown());
        // Stream "1001" (the viewer's uin) is expected to return false from stopPlayingStream once
        // the kick has run.
        assertFalse(ZGBaseHelper.getInstance().getZegoLiveRoom().stopPlayingStream("1001"));
    }

    @Test
    public void beautyPanelOpensAndCloses() {
        LiveActivity live = openHostRoom();
        View beauty = live.findViewById(R.id.beauty_button);
        beauty.performClick();
        // Opening the panel hides the beauty button.
        assertTrue(live.findViewById(R.id.beauty_panel).isShown());
        assertFalse(beauty.isShown());
        // An ACTION_UP touch on the activity closes the panel and shows the button again.
        live.onTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_UP, 0f, 0f, 0));
        assertFalse(live.findViewById(R.id.beauty_panel).isShown());
        assertTrue(beauty.isShown());
    }

    @Test
    public void minimizedRoomFloatsAndReopens() {
        LiveActivity live = openHostRoom();
        // Overlay drawing is allowed, so minimizing can add a floating window.
        ShadowSettings.setCanDrawOverlays(true);
        live.findViewById(R.id.minimize_button).performClick();
        assertTrue(live.isFinishing());
        // The last view added to the window manager is the floating one, and clicking it reopens
        // the room.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
        windows.get(windows.size() - 1).performClick();
        Intent reopened = shadowOf(app).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), reopened.getComponent().getClassName());
        // The reopened intent keeps the room's stream 77 and marks it live.
        assertEquals(77L, reopened.getLongExtra("STREAM_ID", 0L));
        assertTrue(reopened.getBooleanExtra("IS_LIVE", false));
    }

    /** Signs in a host (user type 5) and opens the host's waiting room on stream 77. */
    private LiveActivity openHostRoom() {
        // userType 5 is set on the new user so that startLiveCall opens the host's side of the
        // room.
        PayTestSupport.set(PayTestSupport.newUser(0, 0), "userType", 5);
        LiveActivity.startLiveCall(app, null, true, 77L);
        // The room is built from the intent startLiveCall queued on the application.
        return Robolectric.buildActivity(LiveActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }
}
