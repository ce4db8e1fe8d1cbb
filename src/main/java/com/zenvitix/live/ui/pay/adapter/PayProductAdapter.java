/*
 * Shows gem products in a RecyclerView list and picks one of four row layouts from layoutType.
 * bind sets the name, amount, price and SVGA image, then decides the discount text and badge:
 * first from the discount string, then, for products with a configured discount, from a fixed
 * value or from a percent computed against the cheapest product in the list. It also shows a "+N"
 * bonus, and in layout 1 it styles the first row differently from the rest. Views are found by id,
 * so one holder class serves all layouts.
 */
package com.zenvitix.live.ui.pay.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.im.ui.widget.IMSVGAImageView;
import com.zenvitix.live.R;
import com.zenvitix.live.base.recyclerview.BaseRecyclerViewHolder;
import com.zenvitix.live.binding.ItemPayBadgeBinding;
import com.zenvitix.live.binding.ItemPayGiftBinding;
import com.zenvitix.live.binding.ItemPayTagBinding;
import com.zenvitix.live.binding.ViewSvgaBinding;
import com.zenvitix.live.data.model.GemProduct;
import com.zenvitix.live.utils.AppContext;
import com.zenvitix.live.utils.SvgaLoader;

import java.util.Locale;

public class PayProductAdapter extends BaseQuickAdapter<GemProduct, PayProductAdapter.ProductViewHolder> {

    /**
     * 1 selects the tag layout, 2 the badge layout and 3 the gift layout. 0 and any other value
     * select the SVGA layout. Only layout 1 also gets position-based row styling.
     */
    private final int layoutType;

    public PayProductAdapter(int layoutType) {
        // The 0 passed to super stands in for a layout resource. Rows are inflated through data
        // binding in onCreateDefViewHolder.
        super(0);
        this.layoutType = layoutType;
    }

    @Override
    protected void convert(@NonNull ProductViewHolder holder, GemProduct item) {
        holder.bind(item);
    }

    /**
     * The strict > keeps the earliest item when prices tie. Returns null only for an empty list.
     */
    private GemProduct findBaseItem() {
        // item with the lowest price
        if (getData().size() > 0) {
            GemProduct minItem = getData().get(0);
            for (int i = 0; i < getData().size(); i++) {
                GemProduct item = getData().get(i);
                if (minItem.getPrice() > item.getPrice()) {
                    minItem = getData().get(i);
                }
            }

            return minItem;
        }

        return null;
    }

    /**
     * Compares the gems per unit of price with the base item's. For example, a base of 100 gems at
     * price 1 gives 100, and an item of 1200 gems at price 10 gives 120, so (120 − 100) / 100 ×
     * 100 = 20 and the result is "20%". It returns null for the base item itself, for any item not
     * priced above the base, and for zero prices.
     */
    private String percentChange(GemProduct product) {
        if (getData().size() > 0 && findBaseItem() != null) {
            if (product.getPrice() > findBaseItem().getPrice()) {
                GemProduct base = findBaseItem();
                if (base.getPrice() == 0 || product.getPrice() == 0) {
                    return null;
                }
                double baseAvg = (double) base.getAmount() / base.getPrice();

                double itemAvg = (double) product.getAmount() / product.getPrice();
                if (baseAvg != 0) {
                    long percent = Math.round((itemAvg - baseAvg) / baseAvg * 100);
                    return percent + "%";
                } else {
                    return null;
                }
            }
        }
        return null;
    }

    @NonNull
    @Override
    protected ProductViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        switch (layoutType) {
            case 0:
            // default shares case 0's branch, so any unrecognized layoutType still inflates the
            // SVGA row.
            default:
                return new ProductViewHolder(ViewSvgaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case 1:
                return new ProductViewHolder(ItemPayTagBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case 2:
                return new ProductViewHolder(ItemPayBadgeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case 3:
                return new ProductViewHolder(ItemPayGiftBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    public class ProductViewHolder extends BaseRecyclerViewHolder<GemProduct, ViewDataBinding> {

        private IMSVGAImageView giftImage;
        private TextView discountText;
        private TextView nameView;
        private TextView countView;
        private TextView bonusView;
        private TextView priceView;
        private View backgroundView;

        /**
         * Every use is null-checked, so layouts without a discount_icon view still bind.
         */
        private ImageView discountIcon;

        public ProductViewHolder(@NonNull ViewDataBinding binding) {
            super(binding);
            giftImage = binding.getRoot().findViewById(R.id.svga_pay_item);
            discountText = binding.getRoot().findViewById(R.id.tv_discount);
            discountIcon = binding.getRoot().findViewById(R.id.discount_icon);
            nameView = binding.getRoot().findViewById(R.id.item_pay_name);
            countView = binding.getRoot().findViewById(R.id.item_pay_count);
            priceView = binding.getRoot().findViewById(R.id.item_pay_price);
            bonusView = binding.getRoot().findViewById(R.id.tv_bonus);
            backgroundView = binding.getRoot().findViewById(R.id.item_pay_bg);
        }

        private void showDiscount(GemProduct item) {
            // set discount
            discountText.setText(AppContext.getString(R.string.buy_diamond_discount_two, item.getDiscount()));
        }

        @Override
        public void bind(GemProduct item) {
            super.bind(item);
            // This first visibility pass comes from the discount string alone. For configured
            // discounts it is overridden below.
            if (TextUtils.equals("0", item.getDiscount())) {
                discountText.setVisibility(View.INVISIBLE);
                if (discountIcon != null) {
                    discountIcon.setVisibility(View.INVISIBLE);
                }
            } else {
                discountText.setVisibility(View.VISIBLE);
                if (discountIcon != null) {
                    discountIcon.setVisibility(View.VISIBLE);
                }
            }
            nameView.setText(item.getName());
            countView.setText(String.valueOf(item.getAmount()));
            // The store's localized price once billing gave one, else the server's price in dollars.
            priceView.setText(item.getPriceText() != null ? item.getPriceText() : String.format(Locale.US, "$%.2f", item.getPrice()));
            SvgaLoader.load(item.getSvgaUrl(), giftImage);

            // A configured discount starts hidden. It is shown by the fixed path, or by the
            // computed-percent path when a percent exists.
            if (item.isDiscountConfigured()) {
                // A configured discount starts hidden and stays hidden unless isShowDiscount is
                // set.
                discountText.setVisibility(View.INVISIBLE);
                if (discountIcon != null) {
                    discountIcon.setVisibility(View.INVISIBLE);
                }

                if (item.isShowDiscount()) {
                    if (item.isFixedDiscount()) {
                        discountText.setVisibility(View.VISIBLE);
                        if (discountIcon != null) {
                            discountIcon.setVisibility(View.VISIBLE);
                        }
                        showDiscount(item);
                    } else {
                        // do calculate discount
                        String percentChange = percentChange(item);
                        if (TextUtils.isEmpty(percentChange)) {
                            // hide
                            discountText.setVisibility(View.INVISIBLE);
                            if (discountIcon != null) {
                                discountIcon.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            discountText.setVisibility(View.VISIBLE);
                            if (discountIcon != null) {
                                discountIcon.setVisibility(View.VISIBLE);
                            }
                            // The text carries the computed percent, for example "20%", not
                            // item.getDiscount().
                            discountText.setText(AppContext.getString(R.string.buy_diamond_discount_two, percentChange(item)));
                        }

                    }
                }
            } else {
                // For an unconfigured discount, the text comes from getDiscount and the visibility
                // stays as the "0" check above set it.
                showDiscount(item);
            }

            // 赠送数量
            if (item.getBonus() > 0) {
                bonusView.setVisibility(View.VISIBLE);
                String bonusText = "+" + item.getBonus();
                bonusView.setText(bonusText);
            } else {
                // GONE, unlike INVISIBLE, gives up the bonus space when there is no bonus.
                bonusView.setVisibility(View.GONE);
            }

            if (layoutType == 1) {
                // The position is read at bind time, so the first row gets the extra style. Both
                // branches set every background and color, so a recycled holder does not keep the
                // other row's style.
                if (getAdapterPosition() == 0) {
                    // bg -extra
                    backgroundView.setBackgroundResource(R.drawable.item_pay_gem_bg_extra);
                    nameView.setBackgroundResource(R.drawable.item_pay_gem_extra);
                    countView.setTextColor(Color.parseColor("#FFFFFF"));
                    nameView.setTextColor(Color.parseColor("#3D86FF"));
                } else {
                    // bg -deluxe
                    backgroundView.setBackgroundResource(R.drawable.item_pay_gem_bg_deluxe);
                    nameView.setBackgroundResource(R.drawable.item_pay_gem_deluxe);
                    countView.setTextColor(Color.parseColor("#000000"));
                    nameView.setTextColor(Color.parseColor("#FFFFFF"));
                }
            }
        }


    }
}
