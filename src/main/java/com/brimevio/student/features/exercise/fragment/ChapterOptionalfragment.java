/*
 * Shows a two-pane picker: the units of one subject on the left and the classes of the selected
 * unit on the right, and opens the exercise screen for a tapped class. initData loads the units,
 * preselects the first and shows its classes, then initStepList wires the taps. Tapping a unit
 * moves the highlight through the shared isClicks flags and requests that unit's classes, and
 * switchStepChapter applies only the reply for the latest tap, updating unit_id and unit_name
 * together with the list.
 */
package com.brimevio.student.features.exercise.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brimevio.student.R;
import com.brimevio.student.features.base.fragment.BaseFragment;
import com.brimevio.student.features.exercise.CustomExerciseActivity;
import com.brimevio.student.features.exercise.adapter.ChapterLeftAdapter;
import com.brimevio.student.features.exercise.adapter.ChapterRightAdapter;
import com.brimevio.student.features.exercise.adapter.StepChapterLeftAdapter;
import com.brimevio.student.features.exercise.adapter.StepChapterRightAdapter;
import com.brimevio.student.features.exercise.bean.ClassesDataBean;
import com.brimevio.student.features.exercise.bean.RightUnitBean;
import com.brimevio.student.features.exercise.bean.StepChapterBean;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.RecycleViewUtil;

import java.util.ArrayList;
import java.util.List;

public class ChapterOptionalfragment extends BaseFragment {
    @Bind(R.id.rcv_left)
    RecyclerView rcvLeft;
    @Bind(R.id.rcv_right)
    RecyclerView rcvRight;
    private StepChapterLeftAdapter mStepLeftAdapter;
    private StepChapterRightAdapter mStepRightAdapter;
    private String subject_id;
    private String unit_id;
    private String subjectName;
    private String unit_name;
    /**
     * The most recently tapped unit, adopted as the current unit once its classes arrive.
     */
    private String pendingUnitId;
    private String pendingUnitName;
    private ChapterLeftAdapter mLeftAdapter;
    private ChapterRightAdapter mRightAdapter;

    /**
     * Puts the subject id and name in the arguments under the keys initView reads back; without
     * this factory subject_id stays null.
     */
    public static ChapterOptionalfragment getInstance(String subjectId, String subjectName) {
        Bundle bundle = new Bundle();
        bundle.putString("subject_id", subjectId);
        bundle.putString("subjectName", subjectName);

        ChapterOptionalfragment fragment = new ChapterOptionalfragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    // selection state of the left list, one flag per unit
    private List<Boolean> isClicks = new ArrayList<>();


    @Override
    protected void initData() {
        // Sends subject_id read from the arguments, so initView must already have run; the units
        // response drives both lists.
        OkgoNetwork.getStatic(mActivity).getCustomUnit(subject_id, new BeanCallback<StepChapterBean>(mActivity, StepChapterBean.class, true) {
            @Override
            public void onSuccess(StepChapterBean bean, String msg) {
                List<StepChapterBean.DataBean> data = bean.getData();
                // With no units, no right adapter is made and no unit is selected, so unit_id
                // stays null and the right list gets no adapter.
                if (data.size() > 0) {
                    List<ClassesDataBean> classes_data = data.get(0).getClasses_data();
                    mStepRightAdapter = new StepChapterRightAdapter();
                    RecycleViewUtil.bindRecycleview(mActivity, rcvRight, mStepRightAdapter);
                    mStepRightAdapter.setNewData(classes_data);
                    unit_id = data.get(0).getUnit_id();
                    unit_name = data.get(0).getUnit_name();
                }
                // Builds one flag per unit with only the first set, matching the first unit's
                // classes shown on the right; for example, three units give [true, false, false].
                for (int i = 0; i < data.size(); i++) {
                    if (i == 0) {
                        isClicks.add(true);
                    } else {
                        isClicks.add(false);
                    }
                }
                // The adapter gets the isClicks list itself, so the flag changes made on tap show
                // after notifyDataSetChanged.
                mStepLeftAdapter = new StepChapterLeftAdapter(isClicks);
                RecycleViewUtil.bindRecycleview(mActivity, rcvLeft, mStepLeftAdapter);
                mStepLeftAdapter.setNewData(data);

                initStepList();
            }
        });

    }

    private void initStepList() {
        // 步步高分类按钮
        mStepLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StepChapterBean.DataBean item = (StepChapterBean.DataBean) adapter.getItem(position);

                // Clears every flag and sets only the tapped one, so exactly one row is
                // highlighted.
                for (int i = 0; i < isClicks.size(); i++) {
                    isClicks.set(i, false);
                }
                isClicks.set(position, true);
                mStepLeftAdapter.notifyDataSetChanged();
                // The tapped unit becomes the current unit once its classes are shown, and class
                // taps on the right read it at tap time.
                pendingUnitId = item.getUnit_id();
                pendingUnitName = item.getUnit_name();
                switchStepChapter(subject_id, pendingUnitId);
            }
        });
        // Guarded because the right adapter exists only when the first load returned at least one
        // unit.
        if (mStepRightAdapter != null) {
            mStepRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ClassesDataBean item = (ClassesDataBean) adapter.getItem(position);
                    String unit_classes_name = item.getUnit_classes_name();
                    CustomExerciseActivity.Launch(mActivity, subject_id, unit_id, item.getUnit_classes_id(), subjectName, unit_classes_name, unit_name);

                }
            });
        }
    }

    /**
     * The unit_id parameter shadows the field; each request's callback keeps its own unit so its
     * reply can be matched against the latest tap.
     */
    private void switchStepChapter(String subject_id, final String unit_id) {
        OkgoNetwork.getStatic(mActivity).getCustomUnitClasses(subject_id, unit_id, new BeanCallback<RightUnitBean>(mActivity, RightUnitBean.class, true) {
            @Override
            public void onSuccess(RightUnitBean bean, String msg) {
                // Drops replies for units tapped earlier: tap A, then B, and A's late reply fails
                // this check while B's reply is applied.
                if (!TextUtils.equals(unit_id, pendingUnitId)) {
                    return;
                }
                // Qualified to reach the field past the parameter; the unit id, unit name and
                // class list change in one step so they stay consistent.
                ChapterOptionalfragment.this.unit_id = unit_id;
                unit_name = pendingUnitName;
                mStepRightAdapter.setNewData(bean.getData());
            }
        });
    }

    @Override
    protected void initView() {
        // Without arguments, subject_id and subjectName stay null and are sent as null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            subject_id = bundle.getString("subject_id");
            subjectName = bundle.getString("subjectName");
        }

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_chapter_qptionalfragment;
    }
}
