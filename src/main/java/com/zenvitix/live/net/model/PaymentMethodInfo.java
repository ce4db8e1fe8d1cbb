/*
 * Holds the pay methods the server lists for one product kind, as Gson reads them. Each
 * PaymentMethodItem carries codes that decide whether and how it is offered, display texts and
 * icons, and a selected flag the client can change through its only setter.
 */
package com.zenvitix.live.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/** The pay methods of a product kind. */
public class PaymentMethodInfo implements Serializable {
    @SerializedName("methods")
    private ArrayList<PaymentMethodItem> methods;

    /**
     * Returns the list under the JSON key "methods", or null when the key is absent.
     */
    public ArrayList<PaymentMethodItem> getPayMethods() {
        return methods;
    }

    /**
     * All fields except selected are read-only after parsing; selected also reads from JSON when
     * present.
     */
    public static class PaymentMethodItem implements Serializable {
        @SerializedName("id")
        private int id;
        /** 1 = only shown when enabled locally. */
        @SerializedName("type")
        private int type;
        /** 1 Google Play; 10 never shown. */
        @SerializedName("payType")
        private int payType;
        /** 1 = needs a pay SDK. */
        @SerializedName("sdkType")
        private int sdkType;
        @SerializedName("name")
        private String name;
        @SerializedName("description")
        private String description;
        @SerializedName("icon")
        private String icon;
        /**
         * icon and selectedIcon sit beside iconUrl and the built-in iconName key; this class does
         * not choose among them.
         */
        @SerializedName("selectedIcon")
        private String selectedIcon;
        @SerializedName("iconUrl")
        private String iconUrl;
        /** Key of a built-in icon. */
        @SerializedName("iconName")
        private String iconName;
        @SerializedName("tag")
        private String tag;
        @SerializedName("tagStyle")
        private int tagStyle;
        @SerializedName("badge")
        private String badge;
        @SerializedName("label")
        private String label;
        /** 2 = the pay page opens in an outside browser. */
        @SerializedName("browserType")
        private int browserType;
        @SerializedName("selected")
        private boolean selected;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public int getPayType() {
            return payType;
        }

        public int getSdkType() {
            return sdkType;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getIcon() {
            return icon;
        }

        public String getSelectedIcon() {
            return selectedIcon;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getIconName() {
            return iconName;
        }

        public String getTag() {
            return tag;
        }

        public int getTagStyle() {
            return tagStyle;
        }

        public String getBadge() {
            return badge;
        }

        public String getLabel() {
            return label;
        }

        /**
         * Returns browserType, so a 2 here means the pay page opens in an outside browser.
         */
        public int getChannelCode() {
            return browserType;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * Plain assignment; nothing here clears selected on the other items, so keeping one choice
         * across the list is left to the caller.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
