/*
 * Builds a two-button dialog from the base class's arguments and wires each button to a call
 * request posted on the EventBus. The call itself is left to whatever subscribes to
 * LiveVideoCallEvent.
 */
package com.zenvitix.live.ui.anchor;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.zenvitix.live.R;
import com.zenvitix.live.SocialApplication;
import com.zenvitix.live.api.bean.HostInfo;
import com.zenvitix.live.ui.common.LiveVideoCallEvent;
import com.zenvitix.live.ui.dialog.TwoButtonDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/** Two recommended hosts, one button each; a tap asks HomeActivity to video-call that host. */
public class HostRecommendDialog extends TwoButtonDialog {

    public static HostRecommendDialog newInstance(FragmentManager fm, ArrayList<HostInfo> hosts) {
        Context context = SocialApplication.getAppContext();
        // The list needs at least two hosts; with fewer, get(1) throws IndexOutOfBoundsException.
        HostInfo first = hosts.get(0);
        HostInfo second = hosts.get(1);
        HostRecommendDialog dialog = new HostRecommendDialog();
        // Only the arguments of the dialog built by the base factory are kept. They move onto this
        // subclass, so its own listeners and call method apply.
        dialog.setArguments(TwoButtonDialog.newInstance(fm, true, false, context.getString(R.string.host_recommend_title),
                context.getString(R.string.host_recommend_msg), context.getString(R.string.host_recommend_call, first.getNickname()),
                context.getString(R.string.host_recommend_call, second.getNickname()), true, false, true).getArguments());
        dialog.setFragmentManager(fm);
        dialog.setOkListener(v -> dialog.call(first));
        dialog.setCancelListener(v -> dialog.call(second));
        dialog.setCloseListener(v -> dialog.dismiss());
        return dialog;
    }

    private void call(HostInfo host) {
        // callFrom is a static field set just before posting, so the subscriber reading it sees
        // this source.
        LiveVideoCallEvent.callFrom = "host_recommend";
        EventBus.getDefault().post(new LiveVideoCallEvent(host.getUserId(), 2, host));
        dismiss();
    }
}
