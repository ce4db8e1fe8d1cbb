package com.zenvitix.live.ui.pay;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.billingclient.api.Purchase;
import com.zenvitix.live.SocialApplication;
import com.zenvitix.live.api.ApiFactory;
import com.zenvitix.live.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends a Google Play purchase that passed BillingManager's signature check to the server, which
 * verifies it and credits the user. Nothing is credited here. A purchase the server accepted is
 * not sent again; one that failed is sent again the next time the store reports it.
 */
public class PurchaseHandler {

    private static SharedPreferences prefs() {
        return SocialApplication.getAppContext().getSharedPreferences("purchase_handler", Context.MODE_PRIVATE);
    }

    public static void handlePurchase(Purchase purchase, String userId) {
        String token = purchase.getPurchaseToken();
        if (prefs().getStringSet("sent", new HashSet<>()).contains(token)) {
            return;
        }
        ApiFactory.getService().verifyGooglePurchase(token, purchase.getSkus().get(0), purchase.getOrderId(),
                        purchase.getOriginalJson(), purchase.getSignature(), purchase.getPackageName(), userId,
                        UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 200) {
                        Set<String> sent = new HashSet<>(prefs().getStringSet("sent", new HashSet<>()));
                        sent.add(token);
                        prefs().edit().putStringSet("sent", sent).apply();
                        EventBus.getDefault().post("EVENT_ME_UPDATE_USER_INFO");
                    }
                }, LogUtils::logException);
    }
}
