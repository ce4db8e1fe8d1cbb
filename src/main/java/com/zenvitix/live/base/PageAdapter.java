package com.zenvitix.live.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/** Pages of fixed fragments; only the current page is resumed, which BaseFragment reads as visible. */
public class PageAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public PageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /** A page no longer in the list (the pages were set up again) is removed, not only detached. */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
        if (!fragments.contains(object)) {
            Fragment page = (Fragment) object;
            page.getParentFragmentManager().beginTransaction().remove(page).commitAllowingStateLoss();
        }
    }

    /** One id per fragment, so that a new adapter with new fragments doesn't take the old ones back. */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragments.get(position));
    }
}
