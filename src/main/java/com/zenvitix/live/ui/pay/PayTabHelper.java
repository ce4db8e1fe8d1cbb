/*
 * Installs a custom tab-view factory on a SmartTabLayout so each pay-channel tab is built from a
 * TabItem or a plain title. The public entry points differ only in what they pass to one shared
 * factory: icon on or off, description on or off, vertical or horizontal layout, and the style
 * number. Each tab keeps its TabItem and swaps between its normal and selected icon when the
 * layout changes its selection.
 */
package com.zenvitix.live.ui.pay;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.zenvitix.live.R;
import com.zenvitix.live.widget.tab.CustomTabLayout;
import com.zenvitix.live.widget.tab.TabItem;

import java.util.List;

/**
 * Draws the pay-channel tabs of a SmartTabLayout: call before setViewPager. A tab shows its icon
 * (the selected icon while it is the current page), its name and its badge or tag.
 */
public final class PayTabHelper {
    /**
     * Private constructor: the class has only static helpers.
     */
    private PayTabHelper() {
    }

    public static void setupTabs(SmartTabLayout tabLayout, List<TabItem> items) {
        setupTabs(tabLayout, items, true);
    }

    public static void setupTabs(SmartTabLayout tabLayout, List<TabItem> items, boolean showIcon) {
        setup(tabLayout, items, showIcon, false, LinearLayout.VERTICAL, 0);
    }

    /** Text-only tabs. */
    public static void setupTabs(SmartTabLayout tabLayout, String[] titles) {
        // The lambda reads titles[position], so the adapter must have no more pages than there are
        // titles; these tabs show neither an icon nor a description.
        tabLayout.setCustomTabView((container, position, adapter) -> {
            TabItem item = new TabItem();
            item.setName(titles[position]);
            return new TabView(container.getContext(), item, false, false, LinearLayout.VERTICAL, 0);
        });
    }

    /** The pay page's styles 1-3: style 1 puts the icon beside the name; the tag takes its tagStyle colour. */
    public static void setupStyledTabs(SmartTabLayout tabLayout, List<TabItem> items, int style) {
        // Style 1 lays the tab out horizontally; any other style is vertical. The style number is
        // passed on so the badge can be coloured.
        setup(tabLayout, items, true, false, style == 1 ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL, style);
    }

    /** Icon, name and description, as the wallet shows its channels. */
    public static void setupSmartTabs(SmartTabLayout tabLayout, List<TabItem> items) {
        setup(tabLayout, items, true, true, LinearLayout.VERTICAL, 0);
    }

    private static void setup(SmartTabLayout tabLayout, List<TabItem> items, boolean showIcon, boolean showDescription,
                              int orientation, int style) {
        // The factory keeps the list, so changes to it show up in tabs built later, and
        // items.get(position) needs a page count no larger than the list.
        tabLayout.setCustomTabView((container, position, adapter) ->
                new TabView(container.getContext(), items.get(position), showIcon, showDescription, orientation, style));
    }

    private static void showText(TextView view, String text) {
        view.setText(text);
        // An empty or null text hides the view entirely, so a missing name, description or badge
        // takes no space.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /** One tab; SmartTabLayout marks the current page's tab selected. */
    private static final class TabView extends LinearLayout {
        private final TabItem item;
        private final ImageView icon;

        TabView(Context context, TabItem item, boolean showIcon, boolean showDescription, int orientation, int style) {
            super(context);
            this.item = item;
            // Inflated with this tab as the parent and attached, so the layout's views are this
            // tab's children and findViewById finds them.
            LayoutInflater.from(context).inflate(R.layout.pay_tab, this, true);
            LinearLayout content = findViewById(R.id.pay_tab_content);
            content.setOrientation(orientation);
            icon = findViewById(R.id.pay_tab_icon);
            icon.setVisibility(showIcon ? View.VISIBLE : View.GONE);
            showText(findViewById(R.id.pay_tab_name), item.getName());
            showText(findViewById(R.id.pay_tab_desc), showDescription ? item.getDescription() : null);
            TextView badge = findViewById(R.id.pay_tab_badge);
            // The badge text wins; only when it is empty is the tag shown, and when both are empty
            // the badge is hidden.
            showText(badge, TextUtils.isEmpty(item.getBadge()) ? item.getTag() : item.getBadge());
            // Colouring needs both a positive style and a positive tagStyle: tagStyle 1 gets one
            // colour, any other positive value the other.
            if (style > 0 && item.getTagStyle() > 0) {
                badge.setBackgroundColor(item.getTagStyle() == 1 ? Color.parseColor("#F44336") : Color.parseColor("#FFB300"));
            }
            // Every tab starts with its unselected icon; the selected one is loaded only when the
            // layout selects it.
            loadIcon(false);
        }

        @Override
        public void setSelected(boolean selected) {
            // The change is worked out before super updates the state, so setting the same state
            // again does not reload the icon.
            boolean changed = selected != isSelected();
            super.setSelected(selected);
            if (changed) {
                loadIcon(selected);
            }
        }

        private void loadIcon(boolean selected) {
            // A hidden icon, as with showIcon false, never loads an image.
            if (icon == null || icon.getVisibility() != View.VISIBLE) {
                return;
            }
            // A bundled drawable found by icon name wins over every URL, so such a tab shows the
            // same image when selected.
            int resId = CustomTabLayout.getIconResId(item.getIconName());
            if (resId > 0) {
                icon.setImageResource(resId);
                return;
            }
            // Selected with a non-empty selected icon uses that; otherwise icon is used, falling
            // back to iconUrl when icon is empty. For example, a selected tab with an empty
            // selected icon and an empty icon loads iconUrl.
            String url = selected && !TextUtils.isEmpty(item.getSelectedIcon()) ? item.getSelectedIcon()
                    : TextUtils.isEmpty(item.getIcon()) ? item.getIconUrl() : item.getIcon();
            if (!TextUtils.isEmpty(url)) {
                Glide.with(icon).load(url).into(icon);
            }
        }
    }
}
