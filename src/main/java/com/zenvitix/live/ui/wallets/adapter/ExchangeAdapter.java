package com.zenvitix.live.ui.wallets.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvitix.live.R;
import com.zenvitix.live.data.model.ExchangeItem;

/**
 * One exchange offer a cell: what it gives, with its icon, and what it costs. Type 1 turns gems
 * into diamonds, type 2 diamonds into gems.
 */
public class ExchangeAdapter extends BaseQuickAdapter<ExchangeItem, BaseViewHolder> {

    public ExchangeAdapter() {
        super(R.layout.item_exchange);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ExchangeItem item) {
        boolean toDiamonds = item.getType() == 1;
        holder.setImageResource(R.id.exchange_icon, toDiamonds ? R.drawable.ic_diamond : R.drawable.ic_gem);
        holder.setText(R.id.exchange_amount, getContext().getString(toDiamonds ? R.string.exchange_diamonds : R.string.exchange_gems,
                toDiamonds ? item.getDiamondAmount() : item.getGemAmount()));
        holder.setText(R.id.exchange_price, getContext().getString(toDiamonds ? R.string.exchange_gems : R.string.exchange_diamonds,
                toDiamonds ? item.getGemAmount() : item.getDiamondAmount()));
    }
}
