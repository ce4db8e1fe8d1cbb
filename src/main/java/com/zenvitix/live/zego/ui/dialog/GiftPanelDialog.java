/*
 * Shows a four-column grid of gifts loaded from the server, lets the user pick one, and sends or
 * requests it for the contact passed in the arguments. onViewCreated loads the list into the
 * adapter and wires item taps to the adapter's selected index. The send button calls send(), which
 * reads that index and the arguments and hands off to the static sendGift. On success the listener
 * gets the state and the gems spent, then the dialog closes; on failure the button is enabled
 * again. Every request is held in one CompositeDisposable, which is cleared when the view goes.
 */
package com.zenvitix.live.zego.ui.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.im.contact.ContactInfo;
import com.zenvitix.live.R;
import com.zenvitix.live.api.ApiFactory;
import com.zenvitix.live.base.PlainDialogFragment;
import com.zenvitix.live.data.bean.GiftItem;
import com.zenvitix.live.utils.CallTips;

import org.greenrobot.eventbus.EventBus;

import java.util.UUID;
import java.util.function.IntConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The gift grid of a call. Sending charges the gift's price on the server; in request mode the
 * gift is asked of the other side instead and costs nothing.
 */
public class GiftPanelDialog extends PlainDialogFragment {
    /** State reported for a sent gift. */
    public static final String STATE_SENT = "1";
    /** State reported for a gift asked of the other side. */
    public static final String STATE_REQUESTED = "3";

    /**
     * Holds the list load and every send started from this dialog. It is cleared in onDestroyView
     * so that no callback touches views that are gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Created with the fragment, so the loaded list and the selection live as long as the
     * instance. send() and the tap listener share its selected index.
     */
    private final GiftAdapter adapter = new GiftAdapter();
    private OnGiftSentListener onGiftSentListener;
    private TextView sendButton;

    /**
     * Target, mode and scene travel in the arguments Bundle rather than in fields, so they are
     * kept when the system recreates the fragment. send() reads them back at tap time.
     */
    public static GiftPanelDialog newInstance(FragmentManager fm, ContactInfo target, boolean requestMode, int scene) {
        GiftPanelDialog dialog = new GiftPanelDialog();
        Bundle args = new Bundle();
        args.putSerializable("TARGET", target);
        args.putBoolean("REQUEST_MODE", requestMode);
        args.putInt("SCENE", scene);
        dialog.setArguments(args);
        dialog.setFragmentManager(fm);
        return dialog;
    }

    public void setOnGiftSentListener(OnGiftSentListener listener) {
        this.onGiftSentListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_gift_panel;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        boolean requestMode = requireArguments().getBoolean("REQUEST_MODE");
        ((TextView) view.findViewById(R.id.gift_panel_title)).setText(requestMode ? R.string.gift_panel_request_title : R.string.gift_panel_title);
        sendButton = view.findViewById(R.id.gift_panel_send);
        sendButton.setText(requestMode ? R.string.gift_panel_request : R.string.gift_panel_send);
        sendButton.setOnClickListener(v -> send());
        view.findViewById(R.id.gift_panel_outside).setOnClickListener(v -> dismissAllowingStateLoss());
        RecyclerView grid = view.findViewById(R.id.gift_panel_grid);
        grid.setLayoutManager(new GridLayoutManager(view.getContext(), 4));
        grid.setAdapter(adapter);
        // Tapping a cell makes it the only selection. The full refresh redraws every cell so the
        // old highlight goes, and the send button is enabled because a valid index now exists.
        adapter.setOnItemClickListener((a, v, position) -> {
            adapter.selected = position;
            adapter.notifyDataSetChanged();
            sendButton.setEnabled(true);
        });
        View empty = view.findViewById(R.id.gift_panel_empty);
        // Each list request carries a new random UUID and the current time. An error and an empty
        // reply both end with the empty view showing.
        disposables.add(ApiFactory.getService().giftList(UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // setList replaces the adapter data but leaves selected as it was, so an index
                    // from an earlier list stays; send() checks it against the new size.
                    adapter.setList(result.getData());
                    empty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                }, error -> empty.setVisibility(View.VISIBLE)));
    }

    private void send() {
        // Covers both the start state of -1, when nothing is picked, and an index past the end of
        // a shorter list; in both cases nothing is sent.
        if (adapter.selected < 0 || adapter.selected >= adapter.getData().size()) {
            return;
        }
        GiftItem gift = adapter.getData().get(adapter.selected);
        ContactInfo target = (ContactInfo) requireArguments().getSerializable("TARGET");
        boolean requestMode = requireArguments().getBoolean("REQUEST_MODE");
        // Disabled before the request so that a second tap cannot send the same gift twice. Only
        // the failure callback turns it back on, because success closes the dialog.
        sendButton.setEnabled(false);
        // A missing target is sent as uid 0. The state reported is STATE_REQUESTED in request mode
        // and STATE_SENT otherwise.
        disposables.add(sendGift(target == null ? 0L : target.getUid(), gift.getId(), requireArguments().getInt("SCENE"), requestMode, spent -> {
            if (onGiftSentListener != null) {
                onGiftSentListener.onGiftSent(requestMode ? STATE_REQUESTED : STATE_SENT, spent);
            }
            dismissAllowingStateLoss();
        }, () -> sendButton.setEnabled(true)));
    }

    /**
     * Sends a gift on the server (ApiService.sendGift) and hands the gems spent to onSent; on failure
     * shows the alert and runs onFailed.
     */
    public static Disposable sendGift(long toUid, int giftId, int scene, boolean request, IntConsumer onSent, Runnable onFailed) {
        // Static so that a gift can be sent without this dialog. The caller owns the returned
        // Disposable and must dispose it to drop the callbacks. The request runs on the io
        // scheduler, and both callbacks run on the main thread.
        return ApiFactory.getService()
                .sendGift(toUid, giftId, scene, request, UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Only code 200 counts as sent. Any other code, even in a reply that arrived
                    // fine, takes the failure path: the alert uses 1002 when the server gave 1002
                    // and 1000 for every other code.
                    if (result.getCode() == 200) {
                        // A success without data reports 0 gems spent. The string event is posted
                        // to EventBus after onSent has run.
                        onSent.accept(result.getData() == null ? 0 : result.getData());
                        EventBus.getDefault().post("EVENT_ME_UPDATE_USER_INFO");
                    } else {
                        // 1002: not enough gems.
                        CallTips.showCode(result.getCode() == 1002 ? 1002 : 1000);
                        onFailed.run();
                    }
                }, error -> {
                    // A network or parse error shows the same alert as an unknown code and also
                    // runs onFailed, so the caller's UI is re-enabled.
                    CallTips.showCode(1000);
                    onFailed.run();
                });
    }

    @Override
    public void onDestroyView() {
        // clear disposes the running requests but keeps the container usable, so a view created
        // again can add new ones.
        disposables.clear();
        super.onDestroyView();
    }

    public interface OnGiftSentListener {
        /**
         * state is STATE_SENT or STATE_REQUESTED. diamonds is the amount the server returned for
         * the send, or 0 when it returned none.
         */
        void onGiftSent(String state, int diamonds);
    }

    private static class GiftAdapter extends BaseQuickAdapter<GiftItem, BaseViewHolder> {
        /**
         * Index of the picked cell in the adapter data; -1 until the user taps one.
         */
        private int selected = -1;

        GiftAdapter() {
            super(R.layout.item_gift_panel);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, GiftItem gift) {
            holder.setText(R.id.gift_item_name, gift.getName());
            holder.setText(R.id.gift_item_price, String.valueOf(gift.getDiamond()));
            Glide.with(holder.itemView).load(gift.getImage()).into((ImageView) holder.getView(R.id.gift_item_image));
            // Compares the holder's position with selected at every bind, so the full refresh
            // after a tap moves the tint to the new cell and leaves the others transparent.
            holder.itemView.setBackgroundColor(holder.getBindingAdapterPosition() == selected ? Color.parseColor("#55FF4F8B") : Color.TRANSPARENT);
        }
    }
}
