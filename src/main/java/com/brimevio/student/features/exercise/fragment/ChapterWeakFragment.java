/*
 * Lists a subject's weak units and lets the user pick which class of a unit to practise. initData
 * fetches the list, keeps it in data and wires two taps: a row's dropdown records that row in
 * selectorPos and opens a popup for its item, and a row tap launches the exercise for the row's
 * first class. A DropDownClickEvent from the event bus moves the chosen class to the front of that
 * row's class list, so the next row tap starts with it. Bus registration lasts from initView to
 * onDestroyView.
 */
package com.brimevio.student.features.exercise.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brimevio.student.R;
import com.brimevio.student.features.base.fragment.BaseFragment;
import com.brimevio.student.features.exercise.CustomExerciseActivity;
import com.brimevio.student.features.exercise.adapter.ChapterWeakAdapter;
import com.brimevio.student.features.exercise.bean.WeakListBean;
import com.brimevio.student.features.exercise.event.DropDownClickEvent;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.RecycleViewUtil;
import com.brimevio.student.utils.ToastUtil;
import com.brimevio.student.widget.pop.PopupWindow_ChapterDown;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChapterWeakFragment extends BaseFragment {
    @Bind(R.id.rcv_weak)
    RecyclerView rcvWeak;
    private String subject_id;
    private String subjectName;
    private ChapterWeakAdapter mAdapter;
    /**
     * Holds the same DataBean objects the adapter shows, so onEvent's edits to a row's classes
     * reach the screen after notifyItemChanged.
     */
    private List<WeakListBean.DataBean> data = new ArrayList<>();
    PopupWindow popupWindow;
    /**
     * Row whose dropdown was opened last; onEvent edits this row, and it starts at the first row.
     */
    private int selectorPos = 0;

    public static ChapterWeakFragment getInstance(String id, String subjectName) {
        Bundle bundle = new Bundle();
        bundle.putString("subject_id", id);
        bundle.putString("subjectName", subjectName);
        ChapterWeakFragment fragment = new ChapterWeakFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        OkgoNetwork.getStatic(mActivity).getCustomIndex("weak", subject_id, new BeanCallback<WeakListBean>(mActivity, WeakListBean.class, true) {
            @Override
            public void onSuccess(WeakListBean bean, String msg) {
                // Cleared before refilling so that a repeat load replaces the rows rather than
                // appending to them.
                data.clear();
                data.addAll(bean.getData());
                mAdapter = new ChapterWeakAdapter();
                RecycleViewUtil.bindRecycleview(mActivity, rcvWeak, mAdapter);
                mAdapter.setNewData(data);
                mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Only the dropdown child reacts here; other child clicks in the row are
                        // ignored.
                        if (view.getId() == R.id.ll_dropdaown) {
                            WeakListBean.DataBean item = (WeakListBean.DataBean) adapter.getItem(position);
                            selectorPos = position;
                            popupWindow = PopupWindow_ChapterDown.showTipPopupWindow(mActivity, view, item);
                        }
                    }
                });
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        WeakListBean.DataBean item = (WeakListBean.DataBean) adapter.getItem(position);
                        String unit_id = item.getUnit_id();
                        String unit_name = item.getUnit_name();
                        List<WeakListBean.DataBean.UnitClassesBean> unit_classes = item.getUnit_classes();
                        // A row tap launches with the first class, so an empty class list ends in
                        // a toast here instead of get(0) failing.
                        if (unit_classes.size() == 0) {
                            ToastUtil.showToast("未找到章节");
                        } else {
                            WeakListBean.DataBean.UnitClassesBean unitClassesBean = unit_classes.get(0);
                            String unit_classes_id = unitClassesBean.getUnit_classes_id();
                            String unit_classes_name = unitClassesBean.getUnit_classes_name();
                            CustomExerciseActivity.Launch(mActivity, subject_id, unit_id, unit_classes_id, subjectName, unit_classes_name, unit_name);
                        }

                    }
                });
            }
        });
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroyView, so events posted after the view is
        // destroyed no longer reach onEvent.
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            subject_id = bundle.getString("subject_id");
            subjectName = bundle.getString("subjectName");
        }

    }

    @Subscribe
    public void onEvent(DropDownClickEvent event) {
        if (event != null) {
            if (event.getData() != null) {
                {
                    WeakListBean.DataBean.UnitClassesBean data1 = event.getData();
                    int position = event.getPosition();
                    // Uses the row recorded when its dropdown was opened, not a row carried by the
                    // event.
                    WeakListBean.DataBean dataBean = data.get(selectorPos);
                    List<WeakListBean.DataBean.UnitClassesBean> unit_classes = dataBean.getUnit_classes();
                    // Remove, then insert at the front: classes [A, B, C] with position 1 and
                    // chosen class X become [X, A, C], making X the class a row tap launches.
                    unit_classes.remove(position);

                    unit_classes.add(0, data1);
                    // Redraws just the edited row.
                    mAdapter.notifyItemChanged(selectorPos);

                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_chapter_weak;
    }
}
