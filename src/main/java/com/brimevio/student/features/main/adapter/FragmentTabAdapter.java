package com.brimevio.student.features.main.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import java.util.List;

/**
 * Switches the fragments of a tab page with the buttons of a RadioGroup: the n-th child of the
 * group shows the n-th fragment. Fragments are added once, on first show, and then only hidden and
 * shown, so each keeps its view and state. A switch calls onPause on the fragment that goes and
 * onResume on the one that comes back, since hiding doesn't.
 */
public class FragmentTabAdapter implements RadioGroup.OnCheckedChangeListener {

    private final FragmentActivity fragmentActivity;
    private final List<Fragment> fragments;
    private final int fragmentContentId;
    private final RadioGroup rgs;
    private int currentTab;

    public FragmentTabAdapter(FragmentActivity fragmentActivity, List<Fragment> fragments, int fragmentContentId, RadioGroup rgs) {
        this.fragmentActivity = fragmentActivity;
        this.fragments = fragments;
        this.fragmentContentId = fragmentContentId;
        this.rgs = rgs;
        // The first tab shows at once.
        fragmentActivity.getSupportFragmentManager().beginTransaction()
                .add(fragmentContentId, fragments.get(0))
                .commitAllowingStateLoss();
        rgs.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        for (int i = 0; i < rgs.getChildCount(); i++) {
            if (rgs.getChildAt(i).getId() == checkedId) {
                showTab(i);
                break;
            }
        }
    }

    private void showTab(int index) {
        if (index == currentTab || index >= fragments.size()) {
            return;
        }
        Fragment current = fragments.get(currentTab);
        Fragment target = fragments.get(index);
        FragmentTransaction ft = fragmentActivity.getSupportFragmentManager().beginTransaction();
        ft.hide(current);
        current.onPause();
        if (target.isAdded()) {
            ft.show(target);
            target.onResume();
        } else {
            ft.add(fragmentContentId, target);
        }
        ft.commitAllowingStateLoss();
        currentTab = index;
    }

    public int getCurrentTab() {
        return currentTab;
    }
}
