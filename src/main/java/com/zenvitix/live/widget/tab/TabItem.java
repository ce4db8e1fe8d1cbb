/*
 * Plain data holder for one pay-channel tab: text fields, icon sources, a badge and a tag. Each
 * field has a getter and setter, and neither checks values.
 */
package com.zenvitix.live.widget.tab;

/** What a pay-channel tab shows; PayTabHelper draws it. */
public class TabItem {
    /**
     * Every string field starts null and tagStyle starts 0. The setters keep what they are given,
     * so a drawer must treat each field as optional.
     */
    private String name;
    private String description;
    private String label;
    private String icon;
    private String selectedIcon;
    private String iconUrl;
    /** A built-in icon's key (CustomTabLayout); its drawable wins over the URLs. */
    private String iconName;
    private String badge;
    private String tag;
    private int tagStyle;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getSelectedIcon() {
        return selectedIcon;
    }

    public void setSelectedIcon(String selectedIcon) {
        this.selectedIcon = selectedIcon;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        // A key that CustomTabLayout knows maps to a drawable. A null or unknown key maps to 0,
        // and then the URL fields are used instead.
        this.iconName = iconName;
    }

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getTagStyle() {
        return tagStyle;
    }

    /**
     * No range check is made here, so any int is kept as the style.
     */
    public void setTagStyle(int tagStyle) {
        this.tagStyle = tagStyle;
    }
}
