/*
 * Supplies a fixed list of fragments, with titles paired by index, to a ViewPager as its pages.
 */
package com.brineto.vedioshop.adapter;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class TabPagerAdapter extends FragmentStatePagerAdapter {

    private List<? extends Fragment> fragments;
    /**
     * titles[i] labels fragments.get(i), so it needs at least as many entries as there are
     * fragments, or getPageTitle throws ArrayIndexOutOfBoundsException.
     */
    private String[] titles;

    public TabPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // Both branches return the list size, which is 0 for an empty list.
        if(fragments.size() == 0) {
            return 0;
        } else {
            return fragments.size();
        }
    }

    @Override
    public Parcelable saveState() {
        // Returning null means the pager saves no fragment state for later restoration.
        return null;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager treat every page as removed on notifyDataSetChanged,
        // so all current pages are rebuilt through getItem.
        return POSITION_NONE;
    }
}
