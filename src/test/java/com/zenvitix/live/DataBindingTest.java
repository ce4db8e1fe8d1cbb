/*
 * Robolectric tests of the generated data binding code. They check that inflated bindings hold the
 * same view objects as the inflated tree and that the mapper rejects a root whose tag names
 * another layout. They also check that BannerBinding inflates to its Impl class, with two fields
 * sharing one pager.
 */
package com.zenvitix.live;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import org.robolectric.RuntimeEnvironment;

import com.zenvitix.live.binding.BannerBinding;
import com.zenvitix.live.binding.BannerBindingImpl;
import com.zenvitix.live.binding.FragmentSubscriptionBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void mapperBindsLayoutAndRefusesWrongTag() {
        // Passing a parent with attach set to false lets the layout get its params from the parent
        // without being added to it.
        FragmentSubscriptionBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subscription,
                new FrameLayout(RuntimeEnvironment.getApplication()), false);
        assertSame(binding.getRoot().findViewById(R.id.recycler_view), binding.recyclerView);

        View root = inflater.inflate(R.layout.fragment_subscription, null);
        // The tag now names a different layout from the id requested, which is the mismatch the
        // mapper must refuse by throwing.
        root.setTag("layout/fragment_hot_0");
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> new androidx.databinding.DataBinderMapperImpl().getDataBinder(null, root, R.layout.fragment_subscription));
        assertTrue(e.getMessage().contains("fragment_subscription"));
    }

    @Test
    public void extraMapperBindsSymbolicLayoutToItsImpl() {
        BannerBinding binding = BannerBinding.inflate(inflater, null, false);
        assertTrue(binding instanceof BannerBindingImpl);
        assertSame(binding.getRoot().findViewById(R.id.banner_pager), binding.bannerPager);
        assertSame(binding.bannerPager, binding.viewPager);
        assertSame(binding.getRoot().findViewById(R.id.indicator_layout), binding.indicatorLayout);
        // After binding, the root's tag has been cleared.
        assertNull(binding.getRoot().getTag());
    }
}
