/*
 * Checks that BillingManager.onPurchasesUpdated reports neither a purchase signed with a key other
 * than the app's nor a pending purchase. Nothing may reach the PurchaseEvent on EventBus or the
 * listener's consume and acknowledge callbacks. setUp registers this test on EventBus and
 * initialises the singleton manager with a listener that writes into `reported`. tearDown
 * unregisters and releases it, so the next test starts with a fresh init. Each purchase is signed
 * with a newly generated RSA key, never the app's.
 */
package com.zenvitix.live.ui.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.zenvitix.live.ui.subscription.SignatureVerifier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.ArrayList;
import java.util.List;

/** BillingManager's purchase check and its handling of pending purchases. */
@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {
    /**
     * Everything reported by the event or the listener, in arrival order. Empty means nothing got
     * through either path.
     */
    private final List<String> reported = new ArrayList<>();
    private BillingManager billing;

    /**
     * An EventBus subscriber: it must be public and annotated, and it receives events only while
     * setUp's registration lasts.
     */
    @Subscribe
    public void onPurchase(PurchaseEvent event) {
        reported.add("event " + event.getPurchase().getOrderId());
    }

    @Before
    public void setUp() {
        EventBus.getDefault().register(this);
        // A singleton shared by every test, which is why tearDown releases it.
        billing = BillingManager.getInstance(RuntimeEnvironment.getApplication());
        billing.init(new BillingManager.PurchaseListener() {
            @Override
            public void onConsumed(String token, int responseCode) {
                reported.add("consumed");
            }

            @Override
            public void onPurchaseAcknowledged(Purchase purchase) {
                reported.add("acknowledged " + purchase.getOrderId());
            }

            @Override
            public void onBillingSetupFinished() {
            }
        });
        // Runs the work that init posted to the main looper before the test starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        billing.release();
    }

    /** A purchase whose JSON is signed (SHA1withRSA) with a key of its own, not the app's. */
    private static Purchase signedPurchase(String json, KeyPair keys) throws Exception {
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(keys.getPrivate());
        signer.update(json.getBytes(StandardCharsets.UTF_8));
        // NO_WRAP keeps the Base64 signature on one line, the same way the public key is encoded.
        return new Purchase(json, Base64.encodeToString(signer.sign(), Base64.NO_WRAP));
    }

    private void update(Purchase purchase) {
        // An OK result code takes the manager past the result check and on to the purchase itself.
        // Idling afterwards runs anything it posted before the asserts.
        billing.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                List.of(purchase));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPurchaseSignedWithAnotherKeyIsRefused() throws Exception {
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        String json = "{\"orderId\":\"GPA.1\",\"productId\":\"gems_100\",\"purchaseToken\":\"t1\",\"purchaseState\":0,\"acknowledged\":true}";
        Purchase purchase = signedPurchase(json, keys);
        // The signature is good for its own key; the app's key refuses it.
        String ownKey = Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP);
        // Since the signature checks out against its own key, the refusal below comes from the key
        // alone.
        assertTrue(SignatureVerifier.verify(ownKey, purchase.getOriginalJson(), purchase.getSignature()));

        update(purchase);
        assertTrue(reported.isEmpty());
    }

    @Test
    public void aPendingPurchaseIsNeitherConsumedNorReported() throws Exception {
        ShadowLog.clear();
        // purchaseState 4 is the raw value that Purchase maps to PENDING, as the next line
        // asserts.
        String json = "{\"orderId\":\"GPA.2\",\"productId\":\"gems_100\",\"purchaseToken\":\"t2\",\"purchaseState\":4}";
        Purchase purchase = signedPurchase(json, KeyPairGenerator.getInstance("RSA").generateKeyPair());
        assertEquals(Purchase.PurchaseState.PENDING, purchase.getPurchaseState());

        update(purchase);
        assertTrue(reported.isEmpty());
        // The log was cleared at the start, so exactly one pending line for token t2 means the
        // purchase was logged once.
        assertEquals(1, ShadowLog.getLogsForTag("BillingManager1").stream()
                .filter(log -> log.msg.equals("purchase pending t2")).count());
    }
}
