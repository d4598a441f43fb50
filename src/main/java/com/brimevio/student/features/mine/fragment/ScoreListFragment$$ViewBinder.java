/*
 * Looks up the RecyclerView with id recycler in the source view and stores it in the fragment's
 * mRecyclerView; findRequiredView fails when that view is missing, and unbind clears the field
 * again.
 */
package com.brimevio.student.features.mine.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.brimevio.student.R;

public class ScoreListFragment$$ViewBinder<T extends com.brimevio.student.features.mine.fragment.ScoreListFragment> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recycler, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler, "field 'mRecyclerView'");
    }

    @Override public void unbind(T target) {
        target.mRecyclerView = null;
    }
}
