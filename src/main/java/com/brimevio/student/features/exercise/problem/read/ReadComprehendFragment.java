/*
 * One question page of a reading exercise, built from a serialized content bean, its zero-based
 * position and the total question count, all supplied through getInstance. initView shows the
 * position/total counter, the question text and an optional picture, then fills the option list by
 * question type. Type "4" gets a tappable multiple-choice list, and each tap posts an
 * AnswerSumbitEvent with the page number and the tapped option. Type "2" gets a line-matching
 * adapter, and any other type leaves the list without an adapter. Tapping the picture opens
 * ViewPageActivity with that image.
 */
package com.brimevio.student.features.exercise.problem.read;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brimevio.student.R;
import com.brimevio.student.features.base.fragment.BaseSuppprtFragment;
import com.brimevio.student.features.exercise.adapter.MultipleChoiceAdapter;
import com.brimevio.student.features.exercise.adapter.ReadCompreLineAdapter;
import com.brimevio.student.features.exercise.bean.TaskListBean;
import com.brimevio.student.features.exercise.event.AnswerSumbitEvent;
import com.brimevio.student.utils.ImageUtil;
import com.brimevio.student.utils.RecycleViewUtil;

import java.util.ArrayList;
import java.util.List;

import me.relex.photodraweeview.ViewPageActivity;

import org.greenrobot.eventbus.EventBus;

public class ReadComprehendFragment extends BaseSuppprtFragment {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_page)
    TextView tvPage;
    @Bind(R.id.rcv_options)
    RecyclerView rcvOptions;
    @Bind(R.id.iv_img)
    ImageView ivImg;
    private int mNumber;

    private TaskListBean.DataBean.ContentBean data;
    private MultipleChoiceAdapter mAdapter;
    /**
     * Selected option texts and IDs in tap order, shared by every option tap on this page.
     */
    private List<String> mChooseAnswerList = new ArrayList<>();
    private List<String> mChooseAnswerIdList = new ArrayList<>();
    private static final String ARG_NUMBER = "arg_number";           //Fragment标志位
    private int total;
    private String imgUrl;
    private String question_type;


    /**
     * number is the zero-based position and oalsum the total count shown in the page counter.
     */
    public static ReadComprehendFragment getInstance(int number, TaskListBean.DataBean.ContentBean bean, int oalsum) {
        ReadComprehendFragment fragment = new ReadComprehendFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_NUMBER, number);
        bundle.putInt("total", oalsum);
        bundle.putSerializable("data", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_read_comprehend;
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mNumber = bundle.getInt(ARG_NUMBER);
            total = bundle.getInt("total");
            data = (TaskListBean.DataBean.ContentBean) bundle.getSerializable("data");
        }
        // For example, mNumber 0 and total 5 display "1/5".
        tvPage.setText((mNumber + 1) + "/" + total);

        List<TaskListBean.DataBean.ContentBean.answerBean> options = data.getAnswer();
        tvTitle.setText(data.getQuestion_content());
        imgUrl = data.getImage();
        question_type = data.getQuestion_type();
        // The picture is shown and loaded only when the bean has a non-empty image URL. Otherwise
        // it is set to GONE so it takes no space.
        if (!TextUtils.isEmpty(imgUrl)) {
            ivImg.setVisibility(View.VISIBLE);
            ImageUtil.loadImage(imgUrl, ivImg,true, false);
        } else {
            ivImg.setVisibility(View.GONE);
        }

        if (question_type.equals("4")) {    //多选
            mAdapter = new MultipleChoiceAdapter(mActivity);
            mAdapter.setNewData(options);
            RecycleViewUtil.bindRecycleview(mActivity, rcvOptions, mAdapter);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    TaskListBean.DataBean.ContentBean.answerBean info = (TaskListBean.DataBean.ContentBean.answerBean) adapter.getItem(position);
                    // Each tap toggles the option and adds or removes its text and ID. Tapping A
                    // then B gives [A, B], and tapping A again leaves [B]. Removal drops the first
                    // equal entry.
                    if (info.isClick()) {
                        info.setClick(false);
                        mChooseAnswerList.remove(info.getAnswer_content());
                        mChooseAnswerIdList.remove(info.getAnswer_id());
                    } else {
                        info.setClick(true);
                        mChooseAnswerList.add(info.getAnswer_content());
                        mChooseAnswerIdList.add(info.getAnswer_id());
                    }
                    // The tapped option receives the page's running selection lists, so the event
                    // below reports the whole selection, not just this tap.
                    info.setContentList(mChooseAnswerList);
                    info.setAnswerIdList(mChooseAnswerIdList);
                    mAdapter.notifyDataSetChanged();
                    // The event carries the zero-based mNumber, unlike the one-based counter shown
                    // on screen.
                    EventBus.getDefault().post(new AnswerSumbitEvent(mNumber, info));

                }
            });
        } else if (question_type.equals("2")) {     //连线
            // strList gets one empty placeholder for each original option, including empty ones,
            // while answerIdList keeps only the IDs of options that have text. Contents "A", "",
            // "B" give three placeholders and the IDs of A and B.
            List<String> strList = new ArrayList<>();
            List<String> answerIdList = new ArrayList<>();

            strList.clear();
            answerIdList.clear();


            for (int i = 0; i < options.size(); i++) {
                strList.add(i, "");
                if (!TextUtils.isEmpty(options.get(i).getAnswer_content())) {
                    answerIdList.add(options.get(i).getAnswer_id());
                }

            }

            // Drops options with empty text so the adapter shows only real choices. Decrementing i
            // rechecks the index the next element shifts into, so two adjacent empties are both
            // removed. This loop must run after the one above, which needs the original option
            // count.
            for (int i = 0; i < options.size(); i++) {
                if (TextUtils.isEmpty(options.get(i).getAnswer_content())) {
                   options.remove(i);
                   i--;
                }

            }

            ReadCompreLineAdapter adapter = new ReadCompreLineAdapter(mActivity, mNumber, strList, answerIdList);
            adapter.setNewData(options);
            RecycleViewUtil.bindRecycleview(mActivity, rcvOptions, adapter);
        }

    }

    @Override
    protected void initData() {


    }

    @OnClick(R.id.iv_img)
    public void onViewClicked() {
        // With no URL the tap does nothing, so the viewer never opens with an empty image list.
        if (!TextUtils.isEmpty(imgUrl)) {
            ArrayList<String> list = new ArrayList<>();
            list.add(imgUrl);
            ViewPageActivity.Launch(mActivity, list, 0);
        }
    }
}
