package com.brimevio.student.features.exercise.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of one question set: one fragment per question, in list order. The pager calls
 * setUserVisibleHint(true) on the page that comes into view.
 */
public class ReadPagerFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public ReadPagerFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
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
