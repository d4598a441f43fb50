/*
 * Stand-in for Fragmentation 1.x (me.yokeyword.fragmentation.ExtraTransaction), which no registry
 * here serves: starts a fragment over the current one in the current one's container, hiding the
 * current one, with custom animations, on the back stack (so a back press pops it and shows the
 * current one again).
 */
package me.yokeyword.fragmentation;

import android.support.annotation.AnimRes;
import android.support.v4.app.Fragment;

public class ExtraTransaction {

    private final SupportFragment from;
    private int targetFragmentEnter;
    private int currentFragmentPopExit;
    private int currentFragmentPopEnter;
    private int targetFragmentExit;

    ExtraTransaction(SupportFragment from) {
        this.from = from;
    }

    /**
     * @param targetFragmentEnter     the started fragment coming in
     * @param currentFragmentPopExit  the current fragment going out as the other one comes in
     * @param currentFragmentPopEnter the current fragment coming back when the other one is popped
     * @param targetFragmentExit      the started fragment going out when popped
     */
    public ExtraTransaction setCustomAnimations(@AnimRes int targetFragmentEnter, @AnimRes int currentFragmentPopExit,
                                                @AnimRes int currentFragmentPopEnter, @AnimRes int targetFragmentExit) {
        this.targetFragmentEnter = targetFragmentEnter;
        this.currentFragmentPopExit = currentFragmentPopExit;
        this.currentFragmentPopEnter = currentFragmentPopEnter;
        this.targetFragmentExit = targetFragmentExit;
        return this;
    }

    public void start(Fragment toFragment) {
        from.getFragmentManager().beginTransaction()
                .setCustomAnimations(targetFragmentEnter, currentFragmentPopExit,
                        currentFragmentPopEnter, targetFragmentExit)
                .add(from.getId(), toFragment, toFragment.getClass().getName())
                .hide(from)
                .addToBackStack(toFragment.getClass().getName())
                .commit();
    }
}
