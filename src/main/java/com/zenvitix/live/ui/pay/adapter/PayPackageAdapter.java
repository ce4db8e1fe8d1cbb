/*
 * Shows purchasable packages in a RecyclerView list, one LayoutItem per row, and picks one of two
 * row layouts from layoutType. convert hands each item to PackageViewHolder.bind. bind fills the
 * texts, works out the hasDiscount field through a chain of checks, sets the discount, panel,
 * footer and mask visibility, and calls animateVisibility last. The holder keeps state between
 * binds: hasDiscount is rewritten on every bind, and a non-null tag on discountView records a
 * discount that was shown with the bounce animation. discountPercent and formatUnitPrice read the
 * adapter's whole data list and compare each item with the first item whose quantity is 1.
 */
package com.zenvitix.live.ui.pay.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvitix.live.R;
import com.zenvitix.live.base.recyclerview.BaseRecyclerViewHolder;
import com.zenvitix.live.binding.ItemPayPackageAltBinding;
import com.zenvitix.live.binding.ItemPayPackageBinding;
import com.zenvitix.live.data.model.LayoutItem;
import com.zenvitix.live.utils.AppContext;
import com.zenvitix.live.utils.ScreenUtils;

import java.text.DecimalFormat;

public class PayPackageAdapter extends BaseQuickAdapter<LayoutItem, PayPackageAdapter.PackageViewHolder> {

    /**
     * Values 1 to 3 select ItemPayPackageBinding, the footer/panel styling and the animated
     * discount. Any other value selects ItemPayPackageAltBinding, which toggles layoutView and the
     * right tag instead.
     */
    private final int layoutType;

    public PayPackageAdapter(int layoutType) {
        // The 0 passed to super stands in for a layout resource. Rows are instead inflated through
        // data binding in onCreateDefViewHolder.
        super(0);
        this.layoutType = layoutType;
    }

    @Override
    protected void convert(@NonNull PackageViewHolder holder, LayoutItem item) {
        // All per-row rules live in the holder, so this adapter only forwards each item.
        holder.bind(item);
    }

    /**
     * Prices arrive in micros, so the per-unit price is divided by 1,000,000 and shown with two
     * decimals. For example, 9,990,000 micros for quantity 3 gives 3,330,000, then 3.33, shown as
     * "3.33".
     */
    private String formatUnitPrice(LayoutItem item) {
        int quantity = item.getQuantity();
        long price = item.getPriceMicros();
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format((float) price / quantity / 1000000f);
    }

    /**
     * Compares this item's per-unit price, using integer division of micros by quantity, with that
     * of the base item, then rounds the relative saving and appends "%". It returns "0" when the
     * list is empty, when no item has quantity 1, or when this item's quantity is 1 or less. bind
     * only checks whether the result equals "0".
     */
    private String discountPercent(LayoutItem item) {
        if (getData().size() > 0 && findBaseItem() != null) {
            if (item.getQuantity() > 1) {
                LayoutItem baseItem = findBaseItem();
                long basePrice = baseItem.getPriceMicros();
                long baseItemQtyPrice = basePrice / baseItem.getQuantity();
                long itemQtyPrice = item.getPriceMicros() / item.getQuantity();
                long percent = Math.round((double) (baseItemQtyPrice - itemQtyPrice) / baseItemQtyPrice * 10);
                return percent + "%";
            } else {
                return "0";
            }
        } else {
            return "0";
        }
    }

    /**
     * Returns the first item in list order whose quantity is exactly 1, or null if there is none.
     * Each call scans the whole list.
     */
    private LayoutItem findBaseItem() {
        for (LayoutItem item : getData()) {
            if (item.getQuantity() == 1) {
                return item;
            }
        }
        return null;
    }

    @NonNull
    @Override
    protected PackageViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // This range matches isMultiColumn, so the holder's layout checks agree with the layout
        // that was inflated. Both bindings share one holder class because its views are found by
        // id, not through binding fields.
        if (layoutType >= 1 && layoutType <= 3) {
            return new PackageViewHolder(ItemPayPackageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        return new PackageViewHolder(ItemPayPackageAltBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Looks up its views once, by id, on the inflated root. A view whose id is missing from the
     * inflated layout is left null by findViewById.
     */
    public class PackageViewHolder extends BaseRecyclerViewHolder<LayoutItem, ViewDataBinding> {
        private TextView rightTagView;
        private TextView quantityView;
        private TextView unitView;
        private TextView titleView;
        private TextView subtitleView;
        // discount text
        private TextView discountView;
        private TextView bonusView;
        private View overlayView;
        private View layoutView;
        private View footerView;
        private ConstraintLayout panelLayout;

        /**
         * Written by bind and bindPriceText, and read at the end of bind and in animateVisibility.
         * Only the last write before those reads counts.
         */
        private boolean hasDiscount;

        public PackageViewHolder(@NonNull ViewDataBinding binding) {
            super(binding);
            discountView = binding.getRoot().findViewById(R.id.tv_discount);
            quantityView = binding.getRoot().findViewById(R.id.item_pay_quantity);
            unitView = binding.getRoot().findViewById(R.id.item_pay_count_unit);
            titleView = binding.getRoot().findViewById(R.id.item_pay_title);
            subtitleView = binding.getRoot().findViewById(R.id.item_pay_desc);
            rightTagView = binding.getRoot().findViewById(R.id.item_pay_level);
            bonusView = binding.getRoot().findViewById(R.id.tv_bonus);
            overlayView = binding.getRoot().findViewById(R.id.item_mask);
            layoutView = binding.getRoot().findViewById(R.id.item_pay_layout);
            footerView = binding.getRoot().findViewById(R.id.item_pay_select);
            panelLayout = binding.getRoot().findViewById(R.id.cl_record_panel);
        }

        private void bindPriceText(LayoutItem item) {
            // Any discount string other than "0" counts as a discount, including null, because
            // TextUtils.equals(null, "0") is false.
            if (!TextUtils.equals(item.getDiscount(), "0")) {
                hasDiscount = true;
                discountView.setText(AppContext.getString(R.string.buy_diamond_discount_two, item.getDiscount()));
            } else {
                hasDiscount = false;
            }

            // The subtitle is the store price text, then "/", then the localized week word.
            // setSubtitle sizes the part up to and including the slash.
            setSubtitle(String.format("%s/%s", item.getPriceText(), context.getString(R.string.buy_diamond_week)));
        }

        private void updateSelection(LayoutItem item) {
            // The two layouts toggle different views. The multi-column layout shows footerView and
            // uses a grey title when selected. The other layout shows layoutView and a white
            // title, and can show the right tag.
            if (isMultiColumn()) {
                overlayView.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
                footerView.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
                titleView.setTextColor(item.isSelected() ? Color.parseColor("#858585") : Color.parseColor("#DADADA"));
                subtitleView.setTextColor(item.isSelected() ? Color.parseColor("#ffffff") : Color.parseColor("#858585"));
                quantityView.setTextColor(item.isSelected() ? Color.parseColor("#333333") : Color.parseColor("#858585"));
                unitView.setTextColor(item.isSelected() ? Color.parseColor("#333333") : Color.parseColor("#858585"));
            } else {
                overlayView.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
                layoutView.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
                titleView.setTextColor(item.isSelected() ? Color.parseColor("#ffffff") : Color.parseColor("#858585"));
                subtitleView.setTextColor(item.isSelected() ? Color.parseColor("#ffffff") : Color.parseColor("#858585"));
                quantityView.setTextColor(item.isSelected() ? Color.parseColor("#333333") : Color.parseColor("#858585"));
                unitView.setTextColor(item.isSelected() ? Color.parseColor("#333333") : Color.parseColor("#858585"));
                // The savings tag appears only on the selected type-1 item. GONE lets it take no
                // space when it is hidden.
                if (item.isSelected() && item.getType() == 1) {
                    rightTagView.setVisibility(View.VISIBLE);

                } else {
                    rightTagView.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Applies a 14dp span (true means the size is in dip) from the start through the first
         * '/'. Both callers build the string with a slash, so the span covers the price and the
         * slash.
         */
        private void setSubtitle(String format) {
            SpannableString ss = new SpannableString(format);
            AbsoluteSizeSpan ass = new AbsoluteSizeSpan(14, true);
            ss.setSpan(ass, 0, format.indexOf("/") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            subtitleView.setText(ss);
        }

        /**
         * setBounds is required because setCompoundDrawables, unlike the IntrinsicBounds variant,
         * draws with the drawable's current bounds. The padding of 4 is in pixels.
         */
        private void addArrowIcon(TextView textView) {
            Drawable arrow = AppContext.getDrawable(R.drawable.ic_arrow_right);
            arrow.setBounds(0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight());
            textView.setCompoundDrawables(null, null, arrow, null);
            textView.setCompoundDrawablePadding(4);
        }

        /**
         * Uses the same range as onCreateDefViewHolder, so this tells which layout, and therefore
         * which set of views, this holder has.
         */
        private boolean isMultiColumn() {
            return (layoutType >= 1 && layoutType <= 3);
        }

        /**
         * A non-null tag on discountView marks a discount shown by this animation. bind reads it to
         * restore that state on rebinding.
         */
        private void animateVisibility(boolean visible) {
            // only layout types 1 to 3 animate
            if (!isMultiColumn()) {
                return;
            }

            // Requires INVISIBLE so a rebind of an already shown discount does not restart the
            // bounce. The bounce rises from the view's height, overshoots 5dp each way and settles
            // at 0 over 500ms.
            if (visible && hasDiscount && discountView.getVisibility() == View.INVISIBLE) {
                discountView.setTag(true);
                discountView.setVisibility(View.VISIBLE);

                ObjectAnimator animator = ObjectAnimator.ofFloat(discountView, View.TRANSLATION_Y,
                        discountView.getHeight(), -ScreenUtils.dp2px(5), ScreenUtils.dp2px(5), 0f);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.setDuration(500);
                animator.start();
            } else if (!visible && discountView.getVisibility() == View.VISIBLE) {
                discountView.setTag(null);
                ObjectAnimator transitionAnim = ObjectAnimator.ofFloat(panelLayout, View.ALPHA, 1f, 0f);
                ObjectAnimator transitionAnim2 = ObjectAnimator.ofFloat(overlayView, View.ALPHA, 1f, 0f);
                AnimatorSet mask = new AnimatorSet();
                mask.playTogether(transitionAnim, transitionAnim2);
                mask.setInterpolator(new LinearInterpolator());
                mask.setDuration(100);
                mask.start();
                // The listener is added after start, but the 100ms set finishes on a later frame,
                // so onAnimationEnd still runs. It resets the alpha to 1 so the next show starts
                // fully opaque.
                mask.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (discountView != null) {
                            discountView.setVisibility(View.INVISIBLE);
                        }
                        if (footerView != null) {
                            footerView.setVisibility(View.INVISIBLE);
                        }
                        if (panelLayout != null) {
                            panelLayout.setVisibility(View.INVISIBLE);
                            panelLayout.setAlpha(1f);
                        }
                        if (overlayView != null) {
                            overlayView.setVisibility(View.INVISIBLE);
                            overlayView.setAlpha(1f);
                        }
                    }
                });
            } else {
                // Covers a show with no bounce to run and a hide of a discount that is not
                // visible. The panel, mask and footer are switched directly, without animation.
                panelLayout.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
                overlayView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
                footerView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            }
        }

        @Override
        public void bind(LayoutItem item) {
            super.bind(item);
            quantityView.setText(String.valueOf(item.getQuantity()));
            titleView.setText(item.getTitle());
            // The savings text is set on every bind, but updateSelection decides whether the tag
            // is shown.
            rightTagView.setText(AppContext.getString(R.string.buy_diamond_members_save, String.valueOf(item.getSaveValue())));

            // Type 1 hides the quantity and unit but keeps their space. This first hasDiscount
            // value is always replaced later, by the subscription checks or by bindPriceText.
            if (item.getType() == 1) {
                hasDiscount = false;
                quantityView.setVisibility(View.INVISIBLE);
                unitView.setVisibility(View.INVISIBLE);
            } else {
                hasDiscount = true;
                quantityView.setVisibility(View.VISIBLE);
                unitView.setVisibility(View.VISIBLE);
            }

            // Only style 10 adds the arrow. Other styles leave the title's compound drawables as
            // they are.
            if (item.getTitleStyle() == 10) {
                addArrowIcon(titleView);
            }
            // holder 选中
            updateSelection(item);

            // For subscriptions, the hasDiscount value set in the period branch is replaced by the
            // discountPercent check below, so that check alone decides it. The period flag still
            // controls whether the title and subtitle are visible.
            if (item.isSubscription()) {
                if (item.isShowPeriod()) {
                    hasDiscount = true;
                    titleView.setVisibility(View.VISIBLE);
                    subtitleView.setVisibility(View.VISIBLE);

                    if (item.isShowPriceText()) {
                        bindPriceText(item);
                    } else {
                        // With no store price text, the subtitle is built from the currency symbol
                        // and the computed per-unit price, for example the symbol, then "3.33",
                        // then "/" and the week word.
                        String priceFormat = String.format("%s%s/%s",
                                item.getCurrencySymbol(), formatUnitPrice(item), context.getString(R.string.buy_diamond_week));
                        setSubtitle(priceFormat);
                    }
                } else {
                    hasDiscount = false;
                    titleView.setVisibility(View.INVISIBLE);
                    subtitleView.setVisibility(View.INVISIBLE);
                }

                // The discount text shows item.getDiscount(). The computed percent only decides
                // whether a discount exists.
                if (!TextUtils.equals(discountPercent(item), "0")) {
                    hasDiscount = true;
                    discountView.setText(AppContext.getString(R.string.buy_diamond_discount_two, item.getDiscount()));
                } else {
                    hasDiscount = false;
                }
            } else {
                // For non-subscriptions, bindPriceText sets both the discount text and hasDiscount
                // from item.getDiscount().
                bindPriceText(item);
            }

            // get bonus
            if (item.getBonus() > 0) {
                String bonus = AppContext.getString(R.string.buy_diamond_get_bonus, item.getBonus());
                bonusView.setText(bonus);
                bonusView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the bonus space, so rows with and without a bonus line up.
                bonusView.setVisibility(View.INVISIBLE);
            }

            if (hasDiscount) {
                // In the multi-column layout, a selected item keeps the discount hidden and shows
                // the panel. An unselected item follows the tag left by an earlier animation.
                if (isMultiColumn()) {
                    if (item.isSelected()) {
                        // 选中状态使用panel 显示
                        discountView.setVisibility(View.INVISIBLE);
                        panelLayout.setVisibility(View.VISIBLE);
                    } else {
                        // The tag restores the discount, footer, panel and mask state left by an
                        // earlier animated show on this view.
                        discountView.setVisibility(discountView.getTag() != null ? View.VISIBLE : View.INVISIBLE);
                        footerView.setVisibility(discountView.getTag() != null ? View.VISIBLE : View.INVISIBLE);
                        panelLayout.setVisibility(discountView.getTag() != null ? View.VISIBLE : View.INVISIBLE);
                        overlayView.setVisibility(discountView.getTag() != null ? View.VISIBLE : View.INVISIBLE);
                    }
                } else {
                    // The single-column layout has no animation and shows the discount directly.
                    discountView.setVisibility(View.VISIBLE);
                }
            } else {
                // Without a discount the text is hidden in both layouts. The tag on discountView
                // is left unchanged here.
                discountView.setVisibility(View.INVISIBLE);
            }

            // Runs last so it starts from the visibility set above. An animated show needs
            // discountView INVISIBLE, which the selected branch sets.
            animateVisibility(item.isSelected());
        }
    }
}
