/*
 * Connects to Google Play Billing as a process-wide singleton, loads product details, launches
 * purchase flows and reports each purchase outcome to the registered listeners and on EventBus.
 * Public calls go through runWhenConnected, which runs the work at once when connected and
 * otherwise starts a connection and runs it only if setup succeeds. Play reports new purchases to
 * onPurchasesUpdated, and queryPurchases feeds already-owned in-app purchases through the same
 * method. Unacknowledged purchases are consumed first, then signature-checked; acknowledged ones
 * are checked right away. Verified purchases reach the PurchaseListener, the
 * SubscriptionBillingListener and, for skus launched as subscriptions, a PaymentEvent.
 */
package com.zenvitix.live.ui.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.zenvitix.live.prefs.AppPrefs;
import com.zenvitix.live.ui.subscription.KeyHelper;
import com.zenvitix.live.ui.subscription.PaymentEvent;
import com.zenvitix.live.ui.subscription.SignatureVerifier;
import com.zenvitix.live.ui.subscription.SubscriptionEvent;
import com.zenvitix.live.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Registered with the BillingClient as its purchase listener, so every flow started by
 * launchBillingFlow ends in onPurchasesUpdated.
 */
public class BillingManager implements PurchasesUpdatedListener {
    /**
     * The shared manager, created lazily by getInstance and cleared by release.
     */
    private static BillingManager instance;
    private BillingClient billingClient;
    /**
     * True only between a successful billing setup and a disconnect or release; runWhenConnected
     * uses it to decide whether to reconnect first.
     */
    private boolean connected;
    private int responseCode;

    /**
     * Set by init and cleared by release; most callbacks check it for null before use.
     */
    private PurchaseListener listener = null;
    private SubscriptionBillingListener subscriptionListener;
    /** The skus launched as subscriptions; their verified purchases also post a PaymentEvent. */
    private final Set<String> subscriptionSkus = new HashSet<>();

    public List<SkuDetails> skuDetailsList = new ArrayList<>();
    public static String publicKey = "BASE64_PUBLIC_KEY_PLACEHOLDER";
    /**
     * Built once, when the class loads, by joining two KeyHelper.transform results;
     * verifySignature checks every purchase signature against this value.
     */
    public static String licenseKey = KeyHelper.transform("") + KeyHelper.transform(publicKey);
    /**
     * Made with the looper of the thread that first calls getInstance; notifySkuDetails posts
     * product results onto that thread.
     */
    private Handler handler = new Handler();
    /**
     * Tokens already sent to consumeIfNew, created on first use; it is never cleared, so a token
     * is consumed at most once per manager.
     */
    private Set<String> consumedTokens;

    /**
     * Only onBillingSetupFinished must be implemented; the other callbacks default to doing
     * nothing.
     */
    public interface PurchaseListener {
        default void onConsumed(String token, int responseCode) {
        }

        default void onPurchaseAcknowledged(Purchase purchase) {
        }

        void onBillingSetupFinished();

        default void onPurchased(Purchase purchase) {
        }

        default void onPurchaseCancelled() {
        }

        default void onPurchaseError(String message, int code) {
        }
    }

    /** The subscription screens' side: prices to load once billing is set up, verified purchases. */
    public interface SubscriptionBillingListener {
        /** Billing finished connecting, or failed to: isConnected() tells which. */
        void refreshProducts();

        void onPurchaseFinished(Purchase purchase);
    }

    /**
     * Runs after the connection that init starts succeeds; connected is already true, so
     * queryPurchases queries at once and owned purchases are replayed through onPurchasesUpdated.
     */
    private void onReady() {
        if (listener != null) {
            listener.onBillingSetupFinished();
        }
        queryPurchases();
    }


    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
        LogUtils.d("BillingManager1", "onPurchasesUpdated 1111");
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // On OK, each purchase is handled by state: not yet PURCHASED is only logged,
            // unacknowledged is consumed, and acknowledged is verified and reported.
            LogUtils.d("BillingManager1", "onPurchasesUpdated " + purchases.size());
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                    // A pending purchase (to be paid later, e.g. in cash) is not paid yet: Play
                    // reports it again through this listener once it is PURCHASED.
                    LogUtils.i("BillingManager1", "purchase pending " + purchase.getPurchaseToken());
                } else if (!purchase.isAcknowledged()) {
                    LogUtils.d("BillingManager1", " not isAcknowledged");
                    // Consuming lets the same in-app product be bought again;
                    // onAcknowledgeFinished verifies the signature and reports only after
                    // consumption succeeds.
                    ConsumeParams consumeparams = ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
                    billingClient.consumeAsync(consumeparams, (billingResult1, purchaseToken) -> {
                        onAcknowledgeFinished(purchase, billingResult1, purchaseToken);
                    });
                } else {
                    // A failed signature check, or no PurchaseListener, leaves the purchase
                    // unreported.
                    if (verifySignature(purchase.getOriginalJson(), purchase.getSignature()) && listener != null) {
                        LogUtils.d("BillingManager1", "  purchase Consume ALREADY" +
                                "--");
                        listener.onPurchaseAcknowledged(purchase);
                        onVerified(purchase);
                    }
                }
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            LogUtils.d("BillingManager1", "onPurchasesUpdated USER_CANCELED");
            if (listener != null) {
                listener.onPurchaseCancelled();
            }
            // A cancel or error still posts a SubscriptionEvent, so subscribers hear about every
            // finished flow, not only successes.
            EventBus.getDefault().post(new SubscriptionEvent());
        } else {
            LogUtils.d("BillingManager1", "onPurchasesUpdated error");
            if (listener != null) {
                listener.onPurchaseError(billingResult.getDebugMessage(), billingResult.getResponseCode());
            }
            EventBus.getDefault().post(new SubscriptionEvent());
        }
    }

    /**
     * Replays queried purchases through onPurchasesUpdated under a synthetic OK result, so owned
     * purchases get the same consume and verify path as new ones. A null or empty list returns
     * early and triggers no callbacks.
     */
    private void processQueriedPurchases(List<Purchase> purchases) {
        if (billingClient == null || purchases == null || purchases.size() == 0) {
            return;
        }
        // 以成功结果交给购买更新流程处理
        BillingResult.Builder builder = BillingResult.newBuilder();
        builder.setResponseCode(BillingClient.BillingResponseCode.OK);
        onPurchasesUpdated(builder.build(), purchases);
    }

    private boolean verifySignature(String signedData, String signature) {
        // Throws a RuntimeException, rather than returning false, while licenseKey contains the
        // CONSTRUCT_YOUR marker. An IOException from SignatureVerifier counts as a failed check.
        if (BillingManager.licenseKey.contains("CONSTRUCT_YOUR")) {
            throw new RuntimeException("Please update your app's public key at: " + "PUBLIC_KEY");
        }
        try {
            return SignatureVerifier.verify(BillingManager.licenseKey, signedData,
                    signature);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * If the connection attempt fails, the runnable is never run. Callers hear of the failure only
     * through the setup-failure callbacks in startServiceConnection.
     */
    private void runWhenConnected(Runnable runnable) {
        if (connected) {
            runnable.run();
        } else {
            startServiceConnection(runnable);
        }
    }

    /**
     * Keeps only the application context, so the singleton does not hold on to the Activity that
     * first asked for it.
     */
    public static BillingManager getInstance(Context context) {
        if (instance == null) {
            synchronized (BillingManager.class) {
                if (instance == null)
                    instance = new BillingManager(context.getApplicationContext());
            }
        }
        return instance;
    }

    private void onConsumeFinished(BillingResult billingResult, String purchaseToken) {
        listener.onConsumed(purchaseToken, billingResult.getResponseCode());
    }

    /**
     * Pending purchases must be enabled before build(), or Play rejects the client. Registering
     * this as the listener routes all purchase results to onPurchasesUpdated.
     */
    private BillingManager(Context context) {
        BillingClient.Builder builder = BillingClient.newBuilder(context);
        builder.enablePendingPurchases();
        builder.setListener(this);
        this.billingClient = builder.build();
    }


    private void consumePurchase(String purchaseToken, ConsumeResponseListener onConsumeResponseListener) {

        //消耗内购
        ConsumeParams consumeparams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchaseToken).build();

        billingClient.consumeAsync(consumeparams, onConsumeResponseListener);
    }

    private void launchBillingFlow(SkuDetails skuDetails, Activity activity) {

        BillingFlowParams.Builder builder = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .setObfuscatedAccountId("" + AppPrefs.getInstance().getUserInfo().getUserId());

        if (BillingClient.SkuType.SUBS.equals(skuDetails.getType())) {
            subscriptionSkus.add(skuDetails.getSku());
        }
        BillingFlowParams params = builder.build();
        billingClient.launchBillingFlow(activity, params);
    }

    /**
     * Reports only when consumption returned OK and the signature verifies. It then tells the
     * listener, posts a successful PurchaseEvent, which PayActivity2 listens for, and continues to
     * onVerified.
     */
    private void onAcknowledgeFinished(Purchase purchase, BillingResult result, String token) {
        if (listener != null && result.getResponseCode() == BillingClient.BillingResponseCode.OK && verifySignature(purchase.getOriginalJson(), purchase.getSignature())) {
            if (listener != null) {
                listener.onPurchaseAcknowledged(purchase);
            }
            LogUtils.d("BillingManager1", "  acknowledgePurchase success ");
            LogUtils.d("BillingManager1", " verifyValidSignature ok11 ");
            //发送成功的广播
            EventBus.getDefault().post(new PurchaseEvent(true, purchase));
            onVerified(purchase);
        }
    }

    /** Tells the subscription side of a purchase that passed verifySignature. */
    private void onVerified(Purchase purchase) {
        listener.onPurchased(purchase);
        if (subscriptionListener != null) {
            subscriptionListener.onPurchaseFinished(purchase);
        }
        for (String sku : purchase.getSkus()) {
            if (subscriptionSkus.contains(sku)) {
                EventBus.getDefault().post(new PaymentEvent(true, purchase));
                return;
            }
        }
    }

    /**
     * Non-OK query results are dropped silently.
     */
    private void onQueryPurchasesFinished(BillingResult result, List<Purchase> purchases) {
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            processQueriedPurchases(purchases);
        }
    }

    /**
     * Queries in-app products only, so owned subscriptions are not replayed by queryPurchases.
     */
    private void queryPurchasesAsync(PurchasesResponseListener purchasesResponseListener) {
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, purchasesResponseListener);
    }

    /**
     * Moves the Play callback onto the manager's Handler before the caller's listener sees it.
     */
    private void notifySkuDetails(SkuDetailsResponseListener skuDetailsResponseListener, BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        handler.post(() -> skuDetailsResponseListener.onSkuDetailsResponse(billingResult, skuDetailsList));
    }

    private void querySkuDetailsInternal(List<String> skuList, String skuType, SkuDetailsResponseListener skuDetailsResponseListener) {


        SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
        builder.setSkusList(skuList);
        builder.setType(skuType);
        SkuDetailsParams skuDetailsParams =builder.build();
        billingClient.querySkuDetailsAsync(skuDetailsParams

                , (billingResult, skuDetailsList1) -> notifySkuDetails(skuDetailsResponseListener, billingResult, skuDetailsList1));
    }

    public void queryPurchases() {
        LogUtils.d("BillingManager1", "queryPurchases start");
        PurchasesResponseListener purchasesResponseListener = (billingResult, purchases) -> onQueryPurchasesFinished(billingResult, purchases);
        runWhenConnected(() -> queryPurchasesAsync(purchasesResponseListener));
    }

    /**
     * skuType is a BillingClient.SkuType value such as INAPP or SUBS. The result arrives on the
     * Handler's thread, not on the calling thread.
     */
    public void querySkuDetailsAsync(String skuType, List<String> skuList, SkuDetailsResponseListener skuDetailsResponseListener) {
        LogUtils.i("BillingManager1", "querySkuDetailsAsync");
        runWhenConnected(() -> querySkuDetailsInternal(skuList, skuType, skuDetailsResponseListener));
    }

    /**
     * Replaces any earlier listener, then connects even if already connected; onReady runs again
     * after each successful setup.
     */
    public void init(PurchaseListener listener) {
        this.listener = listener;
        startServiceConnection(() -> onReady());
    }

    /**
     * On success it marks the manager connected and runs the given work; a null runnable is
     * allowed. On failure it runs no work but still calls both setup listeners, so screens waiting
     * for prices stop waiting and isConnected() reports false.
     */
    public void startServiceConnection(Runnable executeOnConnectedService) {
        LogUtils.d("BillingManager1", "startServiceConnection");
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    LogUtils.d("BillingManager1", "onBillingSetupFinished");
                    connected = true;
                    if (executeOnConnectedService != null) {
                        executeOnConnectedService.run();
                    }
                } else {
                    if (listener != null) {
                        listener.onBillingSetupFinished();
                    }
                    if (subscriptionListener != null) {
                        subscriptionListener.refreshProducts();
                    }
                    LogUtils.d("BillingManager1", "onBillingSetupFinished222 " + billingResult.getResponseCode());
                }
                responseCode = billingResult.getResponseCode();
            }

            @Override
            public void onBillingServiceDisconnected() {
                connected = false;
                LogUtils.d("BillingManager1", "onBillingServiceDisconnected");

            }
        });
    }

    /**
     * The token is recorded before the consume call, so a repeat call skips it even if that
     * consume later fails. The result goes to listener.onConsumed.
     */
    public void consumeIfNew(String token) {
        if (consumedTokens == null) {
            consumedTokens = new HashSet<>();
        } else if (consumedTokens.contains(token)) {
            return;
        }
        consumedTokens.add(token);

        ConsumeResponseListener onConsumeResponseListener = (billingResult, purchaseToken) -> onConsumeFinished(billingResult, purchaseToken);
        runWhenConnected(() -> consumePurchase(token, onConsumeResponseListener));
    }

    /**
     * productId is not used; the purchase is driven by skuDetails.
     */
    public void startPurchase(Activity activity, SkuDetails skuDetails, String productId) {
        LogUtils.i("BillingManager1", " initiatePurchaseFlow ");
        runWhenConnected(() -> launchBillingFlow(skuDetails, activity));
    }

    public boolean isConnected() {
        return connected;
    }

    /** Sets the subscription listener and has it load prices once billing is set up. */
    public void setListener(SubscriptionBillingListener listener) {
        subscriptionListener = listener;
        runWhenConnected(listener::refreshProducts);
    }

    /** Ends the connection and drops the listeners; the next getInstance makes a new manager. */
    public void release() {
        // Ends the connection and clears both listeners. The static instance is reset only if it
        // still points to this object, so releasing a manager that was already replaced leaves the
        // newer one alone.
        billingClient.endConnection();
        connected = false;
        listener = null;
        subscriptionListener = null;
        synchronized (BillingManager.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}
