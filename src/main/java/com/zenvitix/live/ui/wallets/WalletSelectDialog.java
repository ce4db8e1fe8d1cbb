/*
 * Full-screen dialog listing payment methods, created with newInstance and shown with showDialog.
 * The list travels in the arguments bundle under "list" and is read back in onViewCreated, which
 * builds the adapter. Tapping a row marks it as the only selected item, posts a SelectionEvent
 * with its index and closes the dialog; cancel closes it with no event.
 */
package com.zenvitix.live.ui.wallets;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvitix.live.SocialApplication;
import com.zenvitix.live.base.BaseDialogFragment2;
import com.zenvitix.live.binding.DialogWalletSelectBinding;
import com.zenvitix.live.net.model.PaymentMethodInfo;
import com.zenvitix.live.ui.wallets.adapter.WalletSelectAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WalletSelectDialog extends BaseDialogFragment2<DialogWalletSelectBinding> {

    /**
     * Created in onViewCreated only when arguments exist; selectItem reads its data.
     */
    private WalletSelectAdapter adapter;


    public static WalletSelectDialog newInstance(FragmentManager fm, ArrayList<PaymentMethodInfo.PaymentMethodItem> paymentMethodList) {
        WalletSelectDialog fragment = new WalletSelectDialog();
        // Kept for showDialog(), which shows the dialog on this manager.
        fragment.setFragmentManager(fm);
        Bundle args = new Bundle();
        // Goes through putSerializable, so the items must be serializable to survive the bundle.
        args.putSerializable("list", paymentMethodList);
        fragment.setArguments(args);
        return fragment;

    }

    private void onListItemClicked(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Selection and the event happen before dismissal.
        selectItem(position);
        dismissAllowingStateLoss();
    }

    private void onCancelClicked(View v) {
        dismissAllowingStateLoss();
    }

    private void selectItem(int pos) {
        List<PaymentMethodInfo.PaymentMethodItem> list = adapter.getData();
        // An empty list returns with no event posted.
        if(list.size() == 0) {
            return;
        }

        // Clears every flag and sets only the one at pos, so at most one item is marked; the event
        // below still carries pos.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelected(false);
            if(pos == i) {
                list.get(i).setSelected(true);
            }
        }

        EventBus.getDefault().post(new SelectionEvent(pos));

        // Full redraw, since any row's flag may have changed.
        adapter.notifyDataSetChanged();
    }


    @Override
    public void applyFullScreenStyle(Dialog dialog) {
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            Window window = getDialog().getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            // MATCH_PARENT in both directions, so the window fills the screen.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            setupWindow(window);
            window.setAttributes(lp);
            // A ColorDrawable with no color is transparent, so only the layout itself shows.
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        applyFullScreenStyle(getDialog());
        Bundle args = getArguments();
        if(args != null) {
            // Unchecked cast of whatever newInstance stored under "list".
            ArrayList<PaymentMethodInfo.PaymentMethodItem> items = (ArrayList<PaymentMethodInfo.PaymentMethodItem>) args.getSerializable("list");

            adapter = new WalletSelectAdapter();
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(SocialApplication.getAppContext()));
            binding.recyclerView.setAdapter(adapter);
            adapter.setNewInstance(items);
            adapter.setOnItemClickListener((adapterRv, vw, position) -> onListItemClicked(adapterRv, vw, position));
        }
        // Cancel dismisses without posting a SelectionEvent.
        binding.cancelButton.setOnClickListener(this::onCancelClicked);
    }

    public WalletSelectDialog showDialog() {
        // Uses the manager given to newInstance and returns this for chaining.
        showDialog(fragmentManager);
        return this;
    }


    @Override
    public int getLayoutId() {
        return 2131558607;
    }
}
