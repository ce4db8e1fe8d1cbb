/*
 * Robolectric tests that BaseMvpActivity and BaseMvpFragment inflate their layout into binding,
 * create the presenter and attach themselves as its view, and register on the default EventBus.
 * They also check that destroy or removal undoes both. TestPresenter only records the attached
 * view, so the tests read presenter.view to see attach and detach. The fragment test also checks
 * the hide and show callbacks: onLoadData runs once, and onVisible runs on each show.
 */
package com.zenvitix.live.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.zenvitix.live.R;
import com.zenvitix.live.binding.FragmentSubscriptionBinding;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The bases bind the layout, attach and detach the presenter and register on EventBus. */
@RunWith(RobolectricTestRunner.class)
public class BaseWiringTest {

    interface TestView extends BaseView {
    }

    /**
     * Holds the view between attachView and detachView; null after detach is what the tests check.
     */
    static class TestPresenter implements BasePresenter<TestView> {
        TestView view;

        @Override
        public void attachView(TestView view) {
            this.view = view;
        }

        @Override
        public void detachView() {
            view = null;
        }
    }

    public static class TestActivity extends BaseMvpActivity<FragmentSubscriptionBinding, TestPresenter, TestView>
            implements TestView {
        /**
         * The last string received from EventBus.
         */
        String event;

        @Override
        protected int getLayoutId() {
            // Both bases reuse the same layout, so both share FragmentSubscriptionBinding and its
            // recycler_view field.
            return R.layout.fragment_subscription;
        }

        @Override
        protected TestPresenter createPresenter() {
            return new TestPresenter();
        }

        @Override
        public Context getViewContext() {
            return context;
        }

        @Override
        public void onMessageEvent(String event) {
            this.event = event;
        }
    }

    public static class TestFragment extends BaseMvpFragment<FragmentSubscriptionBinding, TestPresenter, TestView>
            implements TestView {
        int loads;
        int shows;
        /**
         * Set in onInvisible to show whether isVisibleToUser was still true when that callback
         * ran.
         */
        boolean visibleWhenHidden;

        @Override
        protected int getLayoutId() {
            return R.layout.fragment_subscription;
        }

        @Override
        protected TestPresenter createPresenter() {
            return new TestPresenter();
        }

        @Override
        public Context getViewContext() {
            return context;
        }

        @Override
        protected void onLoadData() {
            loads++;
        }

        @Override
        protected void onVisible() {
            shows++;
        }

        @Override
        protected void onInvisible() {
            visibleWhenHidden = isVisibleToUser();
        }
    }

    @Test
    public void activityBindsLayoutAttachesPresenterAndRegistersEventBus() {
        // setup drives create, start and resume, so attach and registration have both happened by
        // the next line.
        ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class).setup();
        TestActivity activity = controller.get();
        TestPresenter presenter = activity.presenter;

        assertSame(activity.findViewById(R.id.recycler_view), activity.binding.recyclerView);
        assertSame(activity, presenter.view);
        assertTrue(EventBus.getDefault().isRegistered(activity));
        // The check right after post relies on delivery finishing before post returns.
        EventBus.getDefault().post("EVENT_PAYPAL_SUCCESS");
        assertEquals("EVENT_PAYPAL_SUCCESS", activity.event);

        // destroy must both detach the presenter and unregister; otherwise the static default bus
        // keeps the activity registered for later tests.
        controller.destroy();
        assertNull(presenter.view);
        assertFalse(EventBus.getDefault().isRegistered(activity));
    }

    @Test
    public void fragmentBindsLayoutAttachesPresenterAndLoadsOnFirstShow() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentManager fm = host.getSupportFragmentManager();
        TestFragment fragment = new TestFragment();
        // commitNow runs the add at once, so the view and the presenter exist when it returns.
        fm.beginTransaction().add(android.R.id.content, fragment).commitNow();
        TestPresenter presenter = fragment.presenter;

        View root = fragment.getView();
        assertNotNull(root);
        assertSame(root, fragment.binding.getRoot());
        assertSame(fragment, presenter.view);
        // The base's context is the host activity.
        assertSame(host, fragment.getViewContext());
        assertTrue(EventBus.getDefault().isRegistered(fragment));
        assertTrue(fragment.isVisibleToUser());

        fm.beginTransaction().hide(fragment).commitNow();
        assertFalse(fragment.isVisibleToUser());
        // True here means onInvisible runs before the visible flag is cleared.
        assertTrue(fragment.visibleWhenHidden);
        fm.beginTransaction().show(fragment).commitNow();
        // After add, hide and show there is one load, for the first show only, and two onVisible
        // calls, one per show.
        assertEquals(1, fragment.loads);
        assertEquals(2, fragment.shows);

        fm.beginTransaction().remove(fragment).commitNow();
        // Removal detaches and unregisters, just as the activity's destroy did.
        assertNull(presenter.view);
        assertFalse(EventBus.getDefault().isRegistered(fragment));
    }
}
