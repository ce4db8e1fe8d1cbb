/*
 * Lists the payment methods passed in as a serializable argument. Tapping one leaves it as the
 * only selected item, posts a PaymentSelectEvent with its pay type, name and id over EventBus, and
 * closes the dialog; LimitedGemsActivity subscribes to that event. Instances come from
 * newInstance, which stores the fragment manager that show uses and the list that onViewCreated
 * reads.
 */
package com.zenvitix.live.ui.limited;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvitix.live.SocialApplication;
import com.zenvitix.live.net.model.PaymentMethodInfo;
import com.zenvitix.live.base.BaseDialogFragment;
import com.zenvitix.live.binding.PaymentMethodsBinding;
import com.zenvitix.live.ui.wallets.adapter.WalletSelectAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PaymentMethodDialog extends BaseDialogFragment<PaymentMethodsBinding> {
    /**
     * Stays null when the dialog has no arguments, and item clicks are wired only when it exists.
     */
    private WalletSelectAdapter adapter;

    public static PaymentMethodDialog newInstance(FragmentManager fragmentManager, ArrayList<PaymentMethodInfo.PaymentMethodItem> list) {
        PaymentMethodDialog dialog = new PaymentMethodDialog();
        dialog.setFragmentManager(fragmentManager);
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", list);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Dismissing with state loss allowed avoids a failure if the tap lands after the host saved
     * its state.
     */
    private void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        selectPaymentMethod(position);
        dismissAllowingStateLoss();
    }

    private void onCancelClick(View view) {
        dismissAllowingStateLoss();
    }

    /**
     * Clears every item and selects the tapped one, so tapping position 2 of three items leaves
     * only item 2 selected. An empty list returns before data.get(position) is reached.
     */
    private void selectPaymentMethod(int position) {
        List<PaymentMethodInfo.PaymentMethodItem> data = adapter.getData();
        if (data.size() == 0) {
            return;
        }

        for (int i = 0; i < data.size(); i++) {
            data.get(i).setSelected(false);
            if (position == i) {
                //标记选中的充值方式
                data.get(i).setSelected(true);
            }
        }

        //将将要选中的充值方式 发送给充值页面 上方数据更新
        EventBus.getDefault().post(new PaymentSelectEvent(data.get(position).getPayType(),
                data.get(position).getName(), data.get(position).getId()));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            ArrayList<PaymentMethodInfo.PaymentMethodItem> paymentMethodItems = (ArrayList<PaymentMethodInfo.PaymentMethodItem>) args.getSerializable("list");
            adapter = new WalletSelectAdapter();
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(SocialApplication.getAppContext()));
            binding.recyclerView.setAdapter(adapter);
            adapter.setNewInstance(paymentMethodItems);
            adapter.setOnItemClickListener(this::onItemClick);
        }
        // The close button is wired even when no list was passed.
        binding.ivClose.setOnClickListener(this::onCancelClick);
    }

    /**
     * Returning this lets callers chain show after newInstance.
     */
    public PaymentMethodDialog show() {
        showDialog(fragmentManager);
        return this;
    }

    @Override
    public int getLayoutId() {
        return 2131558597;
    }

}
