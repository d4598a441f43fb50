/*
 * Shows one subject's per-student scores in a list and reloads them whenever a sorting event for
 * that subject arrives. newInstance puts the subject id into the arguments. initView reads the id
 * back, registers with the default EventBus and wires the adapter. getUnitScore requests the
 * scores with the current sort fields. Each successful response replaces the list contents and
 * posts the top-one-hundred count as a TopScoreNumEvent, and tapping a row opens that student's
 * score detail for the same subject.
 */
package com.brimevio.student.features.mine.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brimevio.student.R;
import com.brimevio.student.features.base.fragment.BaseFragment;
import com.brimevio.student.features.mine.activity.MyScoreDetailActivity;
import com.brimevio.student.features.mine.adapter.ScoreListAdapter;
import com.brimevio.student.features.mine.event.ScoreSortingEvent;
import com.brimevio.student.features.mine.event.TopScoreNumEvent;
import com.brimevio.student.features.mine.model.UnitScoreBean;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.RecycleViewUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ScoreListFragment extends BaseFragment {


    @Bind(R.id.recycler)
    RecyclerView mRecyclerView;

    private String subjectId;//科目id
    private boolean isShowDialog = true;
    private List<UnitScoreBean.DataBean.StudentsBean> dataStudents = new ArrayList<>();
    private ScoreListAdapter mAdapter;
    /**
     * Both start empty, so the first request carries no sort order; only onEvent changes them.
     */
    private String orderBy = "";    // 排序的字段
    private String orderType = "";  // 排序方式


    public static ScoreListFragment newInstance(String subjectId) {
        ScoreListFragment fragment = new ScoreListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("subjectId", subjectId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        getUnitScore();
    }

    /**
     * The success callback writes into mAdapter, so this must not run before initView has created
     * the adapter.
     */
    private void getUnitScore() {
        OkgoNetwork.getStatic(mActivity)
                .getUnitScore(subjectId ,orderBy, orderType, new BeanCallback<UnitScoreBean>(mActivity, UnitScoreBean.class, isShowDialog) {
                    @Override
                    public void onSuccess(UnitScoreBean unitScoreBean, String msg) {
                        UnitScoreBean.DataBean data = unitScoreBean.getData();
                        int total_top_one_hundred_number = data.getTotal_top_one_hundred_number();
                        // Clearing before adding makes each response replace the previous rows
                        // instead of appending to them.
                        dataStudents.clear();
                        // The count is turned into a String for the event, e.g. 37 becomes "37".
                        EventBus.getDefault().post(new TopScoreNumEvent(total_top_one_hundred_number+""));
                        List<UnitScoreBean.DataBean.StudentsBean> students = data.getStudents();
                        dataStudents.addAll(students);
                        // The same dataStudents list object is handed to the adapter on every
                        // refresh.
                        mAdapter.setNewData(dataStudents);
                    }
                });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_score_list;
    }

    @Override
    protected void initView() {
        // This pairs with the unregister in onDestroy; without it, onEvent would never receive
        // sorting events.
        EventBus.getDefault().register(this);
        Bundle arguments = getArguments();
        if (null != arguments) {
            subjectId = arguments.getString("subjectId");
        }

        mAdapter = new ScoreListAdapter(mActivity);
        RecycleViewUtil.bindRecycleview(mActivity, mRecyclerView, mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter item at the tapped position supplies the student id and username,
                // sent along with this fragment's subjectId.
                UnitScoreBean.DataBean.StudentsBean item = (UnitScoreBean.DataBean.StudentsBean) adapter.getItem(position);
                // 跳转到个人成绩单
                MyScoreDetailActivity.Launch(mActivity,subjectId,item.getStudent_user_id(),item.getUsername());
            }
        });
    }

    @Subscribe
    public void onEvent(ScoreSortingEvent event) {
        // Events for other subjects are ignored, so several of these fragments, one per subject,
        // can each react only to their own sort changes.
        if (event != null && event.getSubjectId().equals(subjectId)) {
            orderBy = event.getOrder_by();
            orderType = event.getOrder_type();
            getUnitScore();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching a destroyed fragment and its released views.
        EventBus.getDefault().unregister(this);
    }
}
