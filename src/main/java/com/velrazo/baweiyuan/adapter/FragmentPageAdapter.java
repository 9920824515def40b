package com.velrazo.baweiyuan.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager pages are the given fragments, in list order; only the shown one is resumed.
 */
public class FragmentPageAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public FragmentPageAdapter(FragmentManager fm, List<Fragment> fragments) {
        // Pages off screen stop at STARTED, so only the shown fragment reaches onResume.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The list is held as given, not copied. Call notifyDataSetChanged after changing it.
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
