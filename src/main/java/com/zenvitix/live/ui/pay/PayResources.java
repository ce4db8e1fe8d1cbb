package com.zenvitix.live.ui.pay;

import com.zenvitix.live.R;

public class PayResources {
    public static int[] iconResIds = {R.drawable.svg_img_experience_card,
            R.drawable.svg_img_experience_pro_badge, R.drawable.svg_img_experience_gem,
            R.drawable.svg_img_pro_package};

    public static int[] titleResIds = {R.string.premium_experience_card,
            R.string.premium_pro_badge, R.string.premium_gem,
            R.string.premium_pro_package};

    public static int[] descResIds = {R.string.premium_experience_card_desc,
            R.string.premium_pro_badge_desc, R.string.premium_gem_desc,
            R.string.premium_pro_package_desc};
}
