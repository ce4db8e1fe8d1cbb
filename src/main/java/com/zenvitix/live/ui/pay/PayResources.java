/*
 * Four parallel arrays in which one index means the same benefit in each, so
 * PayResources.titleResIds[i] captions iconResIds[i], bannerResIds[i] and descResIds[i].
 */
package com.zenvitix.live.ui.pay;

import com.zenvitix.live.R;

/**
 * The VIP benefit banners, indexed by banner type 0-7 (6 = opened from a call, 7 = the
 * FeatureManager banner): an icon, a second banner image, a title and a description each.
 */
public class PayResources {
    /**
     * Every array must keep all eight entries in the same order; adding or moving a benefit means
     * changing all four at the same index.
     */
    public static int[] iconResIds = {R.drawable.svg_img_experience_card,
            R.drawable.svg_img_experience_pro_badge, R.drawable.svg_img_experience_gem,
            R.drawable.svg_img_pro_package, R.drawable.svg_img_unlimited_chat,
            R.drawable.svg_img_no_ads, R.drawable.svg_img_call_now, R.drawable.svg_img_live_rooms};

    public static int[] bannerResIds = {R.drawable.vip_banner_0, R.drawable.vip_banner_1,
            R.drawable.vip_banner_2, R.drawable.vip_banner_3, R.drawable.vip_banner_4,
            R.drawable.vip_banner_5, R.drawable.vip_banner_6, R.drawable.vip_banner_7};

    public static int[] titleResIds = {R.string.premium_experience_card,
            R.string.premium_pro_badge, R.string.premium_gem,
            R.string.premium_pro_package, R.string.premium_unlimited_chat,
            R.string.premium_no_ads, R.string.premium_call_now, R.string.premium_live_rooms};

    public static int[] descResIds = {R.string.premium_experience_card_desc,
            R.string.premium_pro_badge_desc, R.string.premium_gem_desc,
            R.string.premium_pro_package_desc, R.string.premium_unlimited_chat_desc,
            R.string.premium_no_ads_desc, R.string.premium_call_now_desc, R.string.premium_live_rooms_desc};
}
