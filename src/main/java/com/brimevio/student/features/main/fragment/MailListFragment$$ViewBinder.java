/*
 * Connects MailListFragment to its layout. bind looks up the recycler, dialog text and sidebar
 * views by id, casts each one to its field type and stores it on the target. unbind clears the
 * same three fields.
 */
package com.brimevio.student.features.main.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brimevio.student.R;
import com.brimevio.student.widget.SideBar;

public class MailListFragment$$ViewBinder<T extends MailListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails if the id is absent from source, and castView fails if the view
        // is not a RecyclerView, so a layout mismatch shows up at bind time.
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler, "field 'mRecyclerView'"), R.id.recycler, "field 'mRecyclerView'");
        target.dialog = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.dialog, "field 'dialog'"), R.id.dialog, "field 'dialog'");
        target.sidebar = (SideBar) finder.castView((View) finder.findRequiredView(source, R.id.sidebar, "field 'sidebar'"), R.id.sidebar, "field 'sidebar'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.dialog = null;
        target.sidebar = null;
    }
}
