/*
 * Binds each payment-method item into an item_wallet_select cell: its name, a check mark for the
 * selected item only, and an icon. The icon comes from a bundled resource when CustomTabLayout
 * maps the icon name to one; otherwise Glide loads it from the item's URL.
 */
package com.zenvitix.live.ui.wallets.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvitix.live.R;
import com.zenvitix.live.net.model.PaymentMethodInfo;
import com.zenvitix.live.widget.tab.CustomTabLayout;

/** The wallet channels to choose from: icon, name, and a check on the selected one. */
public class WalletSelectAdapter extends BaseQuickAdapter<PaymentMethodInfo.PaymentMethodItem, BaseViewHolder> {

    public WalletSelectAdapter() {
        super(R.layout.item_wallet_select);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PaymentMethodInfo.PaymentMethodItem item) {
        holder.setText(R.id.wallet_name, item.getName());
        // INVISIBLE rather than GONE keeps the check's space, so rows line up whether or not they
        // are selected.
        holder.getView(R.id.wallet_checked).setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
        ImageView icon = holder.getView(R.id.wallet_icon);
        int resId = CustomTabLayout.getIconResId(item.getIconName());
        if (resId > 0) {
            icon.setImageResource(resId);
        } else {
            Glide.with(icon).load(item.getIconUrl()).into(icon);
        }
    }
}
