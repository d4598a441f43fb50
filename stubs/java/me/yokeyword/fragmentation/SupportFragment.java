/*
 * Stand-in for Fragmentation 1.x (me.yokeyword.fragmentation.SupportFragment), which no registry
 * here serves: a support Fragment with
 * - onLazyInitView, called once, the first time the fragment is resumed and shown to the user
 *   (not hidden, the current page of a ViewPager, and so are all its parent fragments);
 * - extraTransaction(), which starts another fragment over this one in the same container.
 */
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

public class SupportFragment extends Fragment {

    private boolean mLazyInitDone;
    private Bundle mSavedInstanceState;

    /** Called once, when the fragment is first visible to the user. */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    public ExtraTransaction extraTransaction() {
        return new ExtraTransaction(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchLazyInit();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            dispatchLazyInit();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            dispatchLazyInit();
        }
    }

    private void dispatchLazyInit() {
        if (!isResumed() || !isVisibleToUser(this)) {
            return;
        }
        if (!mLazyInitDone) {
            mLazyInitDone = true;
            onLazyInitView(mSavedInstanceState);
        }
        // Pages inside this fragment wait for it to be shown; tell them it now is.
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof SupportFragment) {
                ((SupportFragment) child).dispatchLazyInit();
            }
        }
    }

    private static boolean isVisibleToUser(Fragment fragment) {
        for (Fragment f = fragment; f != null; f = f.getParentFragment()) {
            if (f.isHidden() || !f.getUserVisibleHint()) {
                return false;
            }
        }
        return true;
    }
}
