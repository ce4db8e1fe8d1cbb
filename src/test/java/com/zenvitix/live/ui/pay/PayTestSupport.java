package com.zenvitix.live.ui.pay;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.zenvitix.live.api.ApiFactory;
import com.zenvitix.live.prefs.AppPrefs;
import com.zenvitix.live.ui.me.bean.UserInfo;
import com.zenvitix.server.BackendServer;
import com.zenvitix.server.Db;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

/** For the pay, VIP and wallet tests: a fresh user on the backend stand-in, a host activity, waiting. */
public final class PayTestSupport {
    private PayTestSupport() {
    }

    public static Db db() {
        return BackendServer.start().getDb();
    }

    /**
     * Gives the device a network that reaches the internet (Robolectric's has none) and points the
     * app at the stand-in.
     */
    public static void online() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        AppPrefs.getInstance().setUrlApi(BackendServer.start().getUrl());
    }

    /** Goes online and signs in a new user holding these balances. */
    public static JsonObject newUser(int gems, int diamonds) {
        online();
        AppPrefs.getInstance().setUserInfo(new UserInfo());
        AppPrefs.getInstance().setUserInfo(fetchUser());
        JsonObject user = db().user(AppPrefs.getInstance().getUserInfo().getUserId());
        synchronized (db()) {
            user.addProperty("gems", gems);
            user.addProperty("diamonds", diamonds);
        }
        AppPrefs.getInstance().setUserInfo(fetchUser());
        return user;
    }

    /** Sets a field of the user on the server and signs in again with it. */
    public static void set(JsonObject user, String key, long value) {
        synchronized (db()) {
            user.addProperty(key, value);
        }
        AppPrefs.getInstance().setUserInfo(fetchUser());
    }

    private static UserInfo fetchUser() {
        return ApiFactory.getService().userInfo(UUID.randomUUID().toString(), System.currentTimeMillis()).blockingFirst().getData();
    }

    /** Adds the fragment to a plain activity and lets it start. */
    public static <F extends Fragment> F host(F fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    /** Runs the main looper a frame ahead, so that lists lay out their rows. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Runs the main looper until done holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("the server's answer did not arrive");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }

    /** The texts of the view and its children, depth first. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The user's orders on the server, as "kind productId status". */
    public static List<String> orders(JsonObject user) {
        List<String> out = new ArrayList<>();
        synchronized (db()) {
            db().orders().forEach(e -> {
                JsonObject order = e.getAsJsonObject();
                if (order.get("userId").getAsLong() == user.get("userId").getAsLong()) {
                    out.add(order.get("kind").getAsString() + " " + order.get("productId").getAsString() + " "
                            + order.get("status").getAsString());
                }
            });
        }
        return out;
    }
}
