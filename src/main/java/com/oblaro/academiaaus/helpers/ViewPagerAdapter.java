/*
 * Supplies a tabbed screen's pages from two parallel lists that addFragment fills.
 */
package com.oblaro.academiaaus.helpers;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a tabbed screen: the fragments in the order they were added, each with the title its
 * tab shows (TabLayout.setupWithViewPager reads the titles).
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Index i in this list and in the title list belong to the same page; addFragment is their
     * only writer, which keeps the two aligned.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Called only for a position that has no fragment in the manager yet; later visits reuse
        // the stored fragment.
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    /**
     * Add every page before the adapter reaches the ViewPager; a page added later appears only
     * after notifyDataSetChanged().
     */
    public void addFragment(Fragment fragment, String title) {
        mFragmentList.add(fragment);
        mFragmentTitleList.add(title);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitleList.get(position);
    }
}
