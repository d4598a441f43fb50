/*
 * Shows one question of a fill-in-the-blank or choice exercise inside the pager of ProblemMainAct,
 * grades the learner's answer on the device and sends it to the server. initView reads the
 * question list and index from the arguments, builds the rows shown by FillBlankAdapter and
 * records which rows are blanks; text typed for a blank arrives as an InputContentEvent and
 * replaces that row's placeholder. The submit button grades either the selected options or the
 * typed text, shows the right or wrong panel and hands the answers to the activity. It then calls
 * one of four save requests, chosen by the exercise type. A timer runs while the page is visible
 * and its second count is sent with the answer, and an audio player is created on the first tap of
 * a listen row.
 */
package com.brimevio.student.features.exercise.problem.fillblanks;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brimevio.student.R;
import com.brimevio.student.bean.StringBean;
import com.brimevio.student.features.base.fragment.BaseFragment;
import com.brimevio.student.features.exercise.FinishTestAct;
import com.brimevio.student.features.exercise.adapter.FillBlankAdapter;
import com.brimevio.student.features.exercise.bean.TaskListBean;
import com.brimevio.student.features.exercise.event.InputContentEvent;
import com.brimevio.student.features.exercise.event.PageEvent;
import com.brimevio.student.features.exercise.problem.ProblemMainAct;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.GsonUtil;
import com.brimevio.student.utils.RecycleViewUtil;
import com.brimevio.student.utils.ToastUtil;
import com.brimevio.student.utils.TypeIdUtils;
import com.luck.picture.lib.tools.ToastManage;
import com.netease.nim.uikit.common.ToastHelper;
import com.socks.library.KLog;
import com.ywl5320.wlmedia.WlMedia;
import com.ywl5320.wlmedia.enums.WlMute;
import com.ywl5320.wlmedia.enums.WlPlayModel;
import com.ywl5320.wlmedia.listener.WlOnCompleteListener;
import com.ywl5320.wlmedia.listener.WlOnErrorListener;
import com.ywl5320.wlmedia.listener.WlOnLoadListener;
import com.ywl5320.wlmedia.listener.WlOnPreparedListener;
import com.ywl5320.wlmedia.listener.WlOnTimeInfoListener;
import com.ywl5320.wlmedia.util.WlTimeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import me.relex.photodraweeview.ViewPageActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FillBlankFragment extends BaseFragment {

    /**
     * Bundle key for the exercise type; onViewClicked compares the stored value with
     * EXERCISE_SYNCH, EXERCISE_STEP, EXERCISE_START and EXERCISE_CUSTOM to pick the save request.
     */
    private static final String ARG_TYPE = "arg_type";
    @Bind(R.id.rcv_options)
    RecyclerView rcvOptions;
    @Bind(R.id.tv_message)
    TextView tvMessage;
    @Bind(R.id.tv_abouttime)
    TextView tvAboutTime;
    @Bind(R.id.tv_timeing)
    TextView tvTimeing;
    @Bind(R.id.ll_title)
    LinearLayout llTitle;
    @Bind(R.id.ll_answer)
    LinearLayout llAnswer;
    private FillBlankAdapter mAdapter;
    private String mType;
    /**
     * Index of this question in data, and also its pager page, so mPosition + 1 is the 1-based
     * page number sent in PageEvent.
     */
    private int mPosition;
    /**
     * mRunnable doubles as the running flag for the timer: runTimer posts only while it is null,
     * and every stop path removes its callbacks and sets it back to null.
     */
    private Handler mHandler;
    private MyRunnable mRunnable;
    /**
     * Sent with PageEvent and with every save request.
     */
    private int question_id;
    /**
     * Question list of the whole exercise, taken from the arguments; the back button also reads
     * the previous question's finish status from it.
     */
    private List<TaskListBean.DataBean> data;
    //播放
    private WlMedia wlMedia;
    /**
     * Blank row most recently tapped by the user; text from InputContentEvent is written into it.
     */
    private TaskListBean.DataBean.ContentBean item;
    private String type_id;
    private String practice_id;
    private String unit_id;
    private String unit_classes_id;
    private String start_level;
    /**
     * Total length reported by the player; it stays 0 until the first prepare finishes, and the
     * seek bar and time label read it.
     */
    private double duration;
    private String analysiscontent;
    @Bind(R.id.iv_sumbit)
    ImageView ivSumbit;
    /**
     * Target position worked out while the user drags the seek bar, applied once the drag ends.
     */
    private int seek_per = 0;
    /**
     * Rows of this question as handed to the adapter. For picture types initView appends an extra
     * input row, and typed answers are written into these items in place.
     */
    private List<TaskListBean.DataBean.ContentBean> content;
    @Bind(R.id.iv_last)
    ImageView ivLast;
    @Bind(R.id.iv_next)
    ImageView ivNext;
    @Bind(R.id.ll_sumbit)
    LinearLayout llSumbit;
    @Bind(R.id.ll_error_message)
    LinearLayout llErrorMessage;
    @Bind(R.id.ll_error)
    LinearLayout llError;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.tv_error_rightanswer)
    TextView tvErrorRightanswer;
    @Bind(R.id.tv_error_jiexi)
    TextView tvErrorJiexi;
    /**
     * 累计计时器
     */
    private int counter = 0; // 通过counter控制时间
    /**
     * Adapter positions of blank rows, meaning rows with source type "0" whose text contains an
     * underscore. It is filled once in initView, then used to accept taps and to collect typed
     * answers on submit.
     */
    private ArrayList<Integer> integers = new ArrayList<>();
    /**
     * Adapter position of item, so only that row is refreshed after input arrives.
     */
    private int intPutposition;
    private boolean isTouch = false;
    /**
     * 错误答案赋值
     */
    @Bind(R.id.tv_error_myanswer)
    TextView tvErrorMyanswer;
    private List<TaskListBean.DataBean.ContentBean.answerBean> mMyAnswer = new ArrayList<>();
    private List<TaskListBean.DataBean.ContentBean.answerBean> mRightAnswer = new ArrayList<>();
    /**
     * Selected options per row for choice types, keyed by row index; insertion order keeps the
     * rows in display order when they are handed to the activity.
     */
    private LinkedHashMap<Integer, List<TaskListBean.DataBean.ContentBean.answerBean>> map = new LinkedHashMap<>();


    /**
     * Rebuilt by each submit method from the activity's answer list and then serialized; the outer
     * list holds one inner list per answer group.
     */
    List<List<String>> mAnswerId = new ArrayList<>();
    List<List<String>> mUserAnswer = new ArrayList<>();
    @Bind(R.id.tv_right_myanswer)
    TextView tvRightMyanswer;
    @Bind(R.id.tv_right_jiexi)
    TextView tvRightJiexi;

    /**
     * Shared empty list put in place of a picture row's answers once they move to the appended
     * input row, so later size checks see zero answers there.
     */
    List<TaskListBean.DataBean.ContentBean.answerBean> answernull = new ArrayList<>();

    /**
     * Packs everything into the arguments Bundle so the system can recreate the fragment. The
     * question list is cast to Serializable, and initView expects it to be present with an entry
     * at position.
     */
    public static FillBlankFragment newInstance(int position, String type, List<TaskListBean.DataBean> data, String type_id, String practice_id, String unit_id, String unit_classes_id, String start_level) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putString(ARG_TYPE, type);
        args.putString("type_id", type_id);
        args.putString("practice_id", practice_id);
        args.putString("unit_id", unit_id);
        args.putString("unit_classes_id", unit_classes_id);
        args.putString("start_level", start_level);
        args.putSerializable("data", (Serializable) data);
        FillBlankFragment fragment = new FillBlankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_fill_blank;
    }


    @Override
    protected void initData() {

    }

    /**
     * Registration lasts from initView until here, so the fragment keeps receiving events while
     * the pager tears down and rebuilds its view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        // initView runs again whenever the pager rebuilds this page's view, and EventBus rejects a
        // second registration of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            mType = arguments.getString(ARG_TYPE);
            mPosition = arguments.getInt("position");
            type_id = arguments.getString("type_id");
            practice_id = arguments.getString("practice_id");
            unit_id = arguments.getString("unit_id");
            unit_classes_id = arguments.getString("unit_classes_id");
            start_level = arguments.getString("start_level");

            data = (List<TaskListBean.DataBean>) arguments.getSerializable("data");

        }
        // These reads expect data to be supplied and to hold an entry at mPosition.
        content = data.get(mPosition).getContent();
        int difficulty = data.get(mPosition).getDifficulty();
        int use_count = data.get(mPosition).getUse_count();
        int right_count = data.get(mPosition).getRight_count();
        question_id = data.get(mPosition).getId();
        analysiscontent = data.get(mPosition).getAnalysiscontent();
        // Success rate as a whole percentage, and integer division rounds it down: 7 right out of
        // 9 uses gives 700 / 9 = 77. With no uses it stays 0 instead of dividing by zero.
        int i1 = 0;
        if (use_count > 0) {
            i1 = right_count * 100 / use_count;
        }
        // 图片题：把第一组答案移到末尾新增的输入项上
        if (TypeIdUtils.isPicture(type_id)) {
            // The appended row has source type "0" and an underscore placeholder, so the blank
            // scan below treats it as a blank. The original row stays visible but keeps an empty
            // answer list, so text grading skips it.
            for (int i = 0; i < content.size(); i++) {
                TaskListBean.DataBean.ContentBean contentBean = content.get(i);
                List<TaskListBean.DataBean.ContentBean.answerBean> answer = contentBean.getAnswer();
                if (answer != null && answer.size() != 0) {
                    TaskListBean.DataBean.ContentBean contentBean2 = new TaskListBean.DataBean.ContentBean();
                    contentBean2.setQuestion_content("请输入答案_");
                    contentBean2.setSource_type("0");
                    contentBean2.setAnswer(answer);
                    // Adding to content inside this loop works only because the break right after
                    // it ends the loop.
                    content.add(contentBean2);
                    contentBean.setAnswer(answernull);
                    break;
                }
            }
        }

        tvMessage.setText(use_count + "人使用，正确率" + i1 + "%，" + difficulty
                + "星级难度");

        int predict_time = data.get(mPosition).getPredict_time();

        tvAboutTime.setText("预计" + predict_time + "分钟");
        // The adapter receives content itself, so text written into its items later shows up once
        // the row is notified.
        mAdapter = new FillBlankAdapter(mActivity, type_id);
        mAdapter.setNewData(content);

        RecycleViewUtil.bindRecycleview(mActivity, rcvOptions, mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // For a listen row, question_content holds the audio address. The player is
                // created on the first tap and bound to that row's seek bar and time label; later
                // taps reuse it with a new source and prepare again, and playback starts in
                // onPrepared.
                if (view.getId() == R.id.rll_listen) {
                    String problemUrl = ((TaskListBean.DataBean.ContentBean) adapter.getItem(position)).getQuestion_content();
                    if (TextUtils.isEmpty(problemUrl)) {
                        ToastHelper.showToast(mActivity, "后台未上传音频文件");
                        return;
                    }
                    SeekBar viewById = (SeekBar) adapter.getViewByPosition(position, R.id.musicSeekBar);
                    TextView viewByPosition = (TextView) adapter.getViewByPosition(position, R.id.tv_time);

                    if (wlMedia == null) initMedia(viewById, viewByPosition);
                    wlMedia.setSource(problemUrl);
                    wlMedia.prepared();
                } else if (view.getId() == R.id.iv_item) {
                    TaskListBean.DataBean.ContentBean item = (TaskListBean.DataBean.ContentBean) adapter.getItem(position);
                    if (item.getSource_type().equals("1")) {
                        String url = item.getQuestion_content();
                        ArrayList<String> strings = new ArrayList<>();
                        strings.add(url);
                        ViewPageActivity.Launch(mActivity, strings, 0);
                    } else {
                        String url = item.getImage();
                        ArrayList<String> strings2 = new ArrayList<>();
                        strings2.add(url);
                        ViewPageActivity.Launch(mActivity, strings2, 0);
                    }

                }
            }
        });
        mAdapter.setOnAnswerClickListener(new FillBlankAdapter.OnAnswerListener() {
            @Override
            public void OnAnswerClick(View view, int position, TaskListBean.DataBean.ContentBean.answerBean bean) {
            }
        });
        // Runs after the picture step, so an appended input row is included.
        for (int i = 0; i < content.size(); i++) {
            if (content.get(i).getSource_type().equals("0") && content.get(i).getQuestion_content().contains("_")) {
                integers.add(i);
            }
        }
        // Choice types are answered by selecting options, which submit reads from each option's
        // click flag, so only other types react to taps on blank rows.
        if (!TypeIdUtils.isChooise(type_id))

            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A tap on a blank remembers the row, asks the activity to show its input
                    // panel and disables submit. Submit is enabled again only when the string
                    // event "ivSumbitClick" arrives.
                    if (integers.contains(position)) {
                        item = (TaskListBean.DataBean.ContentBean) adapter.getItem(position);
                        intPutposition = position;
                        ((ProblemMainAct) getActivity()).showHand();

                        ivSumbit.setFocusable(false);
                        ivSumbit.setClickable(false);
                        ivSumbit.setEnabled(false);
                    }
                }


            });
        KLog.e("initView", "" + mPosition);
    }


    private View getFootView(View.OnClickListener onClickListener) {
        View view = getLayoutInflater().inflate(R.layout.item_exercise_footview, (ViewGroup) rcvOptions.getParent(), false);
        view.setOnClickListener(onClickListener);
        return view;
    }


    /**
     * Called each time the page becomes visible. A new Handler is made on every call, but the
     * runnable is posted only when none is pending, so a second call while the timer runs does not
     * start another chain.
     */
    private void runTimer() {
        mHandler = new Handler();
        if (mRunnable == null) {
            mRunnable = new MyRunnable();
            mHandler.postDelayed(mRunnable, 0);
        }

    }

    /**
     * Shows counter as hours:minutes:seconds, adds one second and reschedules itself 1000 ms
     * later; counter 3725, for example, displays 1:02:05. counter is never reset, so time adds up
     * over several visits to the page.
     */
    private class MyRunnable implements Runnable {
        @Override
        public void run() {
            int hours = counter / 3600;
            int minutes = counter % 3600 / 60;
            int secs = counter % 60;
            String timeFormat = String.format("%d:%02d:%02d", hours, minutes, secs);
            tvTimeing.setText(timeFormat);
            counter++;
            mHandler.postDelayed(this, 1000);
        }

    }

    /**
     * Sets the player to audio only at full volume and wires its callbacks to the given row views.
     * It runs once, because the only caller invokes it while wlMedia is null.
     */
    private void initMedia(SeekBar musicSeekBar, TextView tvTime) {
        wlMedia = new WlMedia();
        wlMedia.setPlayModel(WlPlayModel.PLAYMODEL_ONLY_AUDIO);
        wlMedia.setMute(WlMute.MUTE_CENTER);
        wlMedia.setVolume(100);

        //seekbar
        musicSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Maps the 0-100 progress to a seek position in the same unit as duration. For
                // example, duration 200 at progress 25 gives 50. The seek is applied only when the
                // drag ends, and only the user's changes count, not the timer's setProgress.
                if (b) {
                    seek_per = (int) (duration * seekBar.getProgress() / 100);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                wlMedia.seek(seek_per);
            }
        });

        wlMedia.setOnPreparedListener(new WlOnPreparedListener() {
            @Override
            public void onPrepared() {
                wlMedia.start();
                // duration is stored here so the seek bar and time label callbacks can scale
                // against it.
                duration = wlMedia.getDuration();
            }
        });

        wlMedia.setOnLoadListener(new WlOnLoadListener() {
            @Override
            public void onLoad(boolean load) {
                if (load) {
                    showLoadingDialog();
                } else {
                    dismissDialog();
                    ToastUtil.showLongToast("开始播放");
                }
            }
        });

        wlMedia.setOnErrorListener(new WlOnErrorListener() {
            @Override
            public void onError(int code, String msg) {
                dismissDialog();
                ToastUtil.showLongToast(msg);
            }
        });

        wlMedia.setOnCompleteListener(new WlOnCompleteListener() {
            @Override
            public void onComplete() {
                dismissDialog();
                KLog.e("ywl5320", "播放完成");
            }
        });


        wlMedia.setOnTimeInfoListener(new WlOnTimeInfoListener() {
            @Override
            public void onTimeInfo(final double currentTime) {
                if (musicSeekBar != null) {
                    // Progress is a percentage of the total length: 30 s played of 120 s gives 25.
                    musicSeekBar.setProgress((int) (currentTime * 100 / duration));
                }

                if (tvTime != null) {
                    // The label shows the total length, not the elapsed time, formatted from whole
                    // seconds.
                    tvTime.setText(WlTimeUtil.secdsToDateFormat((int) duration));
                }
            }
        });

    }

    /**
     * The pager calls this when pages switch, and the call can arrive before initView, while data
     * is still null; then no PageEvent is posted, but the timer still starts. When the page is
     * hidden, the timer stops and its runnable is dropped, so the next visible call starts a fresh
     * chain.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        KLog.e("setUserVisibleHint", "" + mPosition + isVisibleToUser);
        if (isVisibleToUser) {
            if (data != null) {
                // Tells subscribers the 1-based page number and question id of the page now shown.
                EventBus.getDefault().post(new PageEvent(mPosition + 1, question_id));
            }
            runTimer();
        } else {

            if (mHandler != null) {
                mHandler.removeCallbacks(mRunnable);
                mRunnable = null;
            }
        }
    }

    /**
     * Reached from the three buttons. Grading results are shown in place, and the submit button is
     * swapped for the navigation bar llSumbit.
     */
    @OnClick({R.id.iv_last, R.id.iv_next, R.id.iv_sumbit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_last:
                // Going back is refused when the previous question's finish status is "2";
                // otherwise the pager moves back one page.
                String finish_status = data.get(mPosition - 1).getFinish_status();
                if (finish_status.equals("2")) {
                    ToastUtil.showToast("已做过题目暂不能跳转查看");
                } else {
                    ((ProblemMainAct) getActivity()).setCurrentItem(mPosition - 1);
                }
                break;
            case R.id.iv_next:
                // Clears the activity's collected answers before moving on. On the last page,
                // where the total equals mPosition + 1, the finish screen opens with the same
                // exercise ids and this activity closes.
                ProblemMainAct activity = (ProblemMainAct) getActivity();
                activity.cleanAnswer();
                if (activity.getTotal() == mPosition + 1) {
                    FinishTestAct.Launch(mActivity, mType, type_id, practice_id, unit_id, unit_classes_id);
                    mActivity.finish();
                } else {
                    activity.setCurrentItem(mPosition + 1);
                }
                break;
            case R.id.iv_sumbit:

                // While the input panel opened by a blank tap is showing, submit does nothing.
                if (((ProblemMainAct) getActivity()).isShowHand()) {
                    return;
                }
                boolean bool = false;
                // In choice grading, each option carries a click flag for selection and mark "0"
                // when it is a correct option.
                if (TypeIdUtils.isChooise(type_id)) {
                    mMyAnswer.clear();
                    mRightAnswer.clear();
                    StringBuffer myparams = new StringBuffer();
                    StringBuffer rightparams = new StringBuffer();

                    map.clear();
                    for (int i = 0; i < content.size(); i++) {
                        List<TaskListBean.DataBean.ContentBean.answerBean> answer = content.get(i).getAnswer();
                        List<TaskListBean.DataBean.ContentBean.answerBean> answer1 = new ArrayList<>();
                        //已选中的选项

                        for (int j = 0; j < answer.size(); j++) {

                            if (answer.get(j).isClick()) {
                                TaskListBean.DataBean.ContentBean.answerBean answerBean = answer.get(j);
                                mMyAnswer.add(answerBean);
                                answer1.add(answerBean);
                                myparams.append(answerBean.getAnswer_content() + ",");
                            }
                            //正确答案
                            if (answer.get(j).getMark().equals("0")) {
                                TaskListBean.DataBean.ContentBean.answerBean answerBean1 = answer.get(j);
                                mRightAnswer.add(answerBean1);
                                rightparams.append(answerBean1.getAnswer_content() + ",");
                            }

                        }
                        // Only rows with at least one selection go into map, so an empty map means
                        // nothing was selected anywhere, and submission stops.
                        if (answer1.size() != 0) {
                            map.put(i, answer1);
                        }

                    }
                    if (map.size() == 0) {
                        ToastManage.s(mActivity, "请选择您的答案");
                        return;
                    }
                    // The answer is right only when the number of selections equals the number of
                    // correct options and every selection is marked "0". With two correct options,
                    // picking both gives true; picking just one leaves the counts unequal and bool
                    // false.
                    if (mRightAnswer.size() == mMyAnswer.size()) {
                        for (int j = 0; j < mMyAnswer.size(); j++) {
                            if (mMyAnswer.get(j).getMark().equals("0")) {
                                bool = true;
                                continue;
                            } else {
                                bool = false;
                                break;
                            }
                        }

                    }
                    // Both branches swap submit for the navigation bar; the back button stays
                    // hidden on the first question.
                    if (mPosition == 0) {
                        ivSumbit.setVisibility(View.GONE);
                        llSumbit.setVisibility(View.VISIBLE);
                        ivLast.setVisibility(View.GONE);
                    } else {
                        ivSumbit.setVisibility(View.GONE);
                        llSumbit.setVisibility(View.VISIBLE);
                        ivLast.setVisibility(View.VISIBLE);
                    }
                    //显示正误
                    if (bool) {
                        llRight.setVisibility(View.VISIBLE);
                        // Html.fromHtml renders the stored analysis text together with its markup.
                        tvRightJiexi.setText(Html.fromHtml(analysiscontent));
                        // On a right answer the panel lists the correct answers, each followed by
                        // a comma, such as "A,C,".
                        tvRightMyanswer.setText(rightparams.toString());

                    } else {
                        llError.setVisibility(View.VISIBLE);
                        tvErrorJiexi.setText(Html.fromHtml(analysiscontent));
                        tvErrorMyanswer.setText(myparams.toString());
                        tvErrorRightanswer.setText(rightparams.toString());

                    }
                    // Each row's selections go to the activity as a separate group, in row order.
                    ProblemMainAct problemMainAct = (ProblemMainAct) getActivity();
                    for (List<TaskListBean.DataBean.ContentBean.answerBean> answer : map.values()) {
                        problemMainAct.addAnswer(answer);
                    }


                } else {
                    // Any blank row still containing an underscore counts as unanswered and stops
                    // submission; typed text that itself contains an underscore is treated the
                    // same way.
                    for (int i = 0; i < content.size(); i++) {
                        if (content.get(i).getSource_type().equals("0") && content.get(i).getQuestion_content().contains("_")) {
                            ToastManage.s(mActivity, "您还有题目未做完");
                            return;
                        }
                    }

                    // A row with one answer must match it exactly. A row with several answers must
                    // have one character per answer, matched by position: answers "c","a","t"
                    // accept "cat" but not "ca" or "cut". The first failing row ends the loop with
                    // bool false, and rows without answers are skipped. If no row has answers,
                    // bool stays false.
                    for (int i = 0; i < content.size(); i++) {
                        List<TaskListBean.DataBean.ContentBean.answerBean> answer = content.get(i).getAnswer();
                        if (answer.size() != 0) {
                            if (answer.size() == 1) {
                                if (answer.get(0).getAnswer_content().equals(content.get(i).getQuestion_content())) {
                                    bool = true;
                                    continue;
                                } else {
                                    bool = false;
                                    break;
                                }
                            } else {
                                if (content.get(i).getQuestion_content().length() == answer.size()) {
                                    for (int j = 0; j < answer.size(); j++) {
                                        if (answer.get(j).getAnswer_content().equals(content.get(i).getQuestion_content().charAt(j) + "")) {
                                            bool = true;
                                            continue;
                                        } else {
                                            bool = false;
                                            break;
                                        }
                                    }
                                    if (!bool) {
                                        break;
                                    }

                                } else {
                                    bool = false;
                                    break;
                                }

                            }

                        }


                    }


                    // Builds comma-terminated summaries: the user's text once per graded row, and
                    // the correct answers one entry each, such as "cat," against "c,a,t,".
                    StringBuffer myparams = new StringBuffer();
                    StringBuffer rightparams = new StringBuffer();
                    for (int i = 0; i < content.size(); i++) {
                        List<TaskListBean.DataBean.ContentBean.answerBean> answer = content.get(i).getAnswer();
                        if (answer.size() != 0) {
                            if (answer.size() == 1) {
                                rightparams.append(answer.get(0).getAnswer_content() + ",");
                                myparams.append(content.get(i).getQuestion_content() + ",");
                            } else {
                                myparams.append(content.get(i).getQuestion_content() + ",");
                                for (int j = 0; j < answer.size(); j++) {
                                    rightparams.append(answer.get(j).getAnswer_content() + ",");
                                }

                            }

                        }


                    }


                    if (mPosition == 0) {
                        ivSumbit.setVisibility(View.GONE);
                        llSumbit.setVisibility(View.VISIBLE);
                        ivLast.setVisibility(View.GONE);
                    } else {
                        ivSumbit.setVisibility(View.GONE);
                        llSumbit.setVisibility(View.VISIBLE);
                        ivLast.setVisibility(View.VISIBLE);
                    }
                    //显示正误
                    if (bool) {
                        llRight.setVisibility(View.VISIBLE);
                        tvRightJiexi.setText(Html.fromHtml(analysiscontent));
                        tvRightMyanswer.setText(rightparams.toString());

                    } else {
                        llError.setVisibility(View.VISIBLE);
                        tvErrorJiexi.setText(Html.fromHtml(analysiscontent));
                        tvErrorMyanswer.setText(myparams.toString());
                        tvErrorRightanswer.setText(rightparams.toString());
                    }

                    // For each blank, the first answer bean takes the typed text as its content,
                    // so the activity stores that text with the bean's answer id. This changes the
                    // bean in place, so it must come after the grading and the right-answer
                    // summary above.
                    ProblemMainAct problemMainAct = (ProblemMainAct) getActivity();
                    List<TaskListBean.DataBean.ContentBean.answerBean> answerList = new ArrayList<>();
                    for (int i = 0; i < integers.size(); i++) {
                        TaskListBean.DataBean.ContentBean contentBean = content.get(integers.get(i));
                        List<TaskListBean.DataBean.ContentBean.answerBean> answer = contentBean.getAnswer();
                        if (answer != null && answer.size() != 0) {
                            TaskListBean.DataBean.ContentBean.answerBean answerBean = answer.get(0);
                            answerBean.setAnswer_content(contentBean.getQuestion_content());
                            answerList.add(answerBean);
                        }

                    }
                    problemMainAct.addAnswer(answerList);
                }

                // The exercise type picks the save request, and any other type saves nothing. Each
                // request sends every answer the activity has accumulated, including the ones just
                // added.
                if (mType.equals("EXERCISE_SYNCH")) {
                    sumbit();
                } else if (mType.equals("EXERCISE_STEP")) {
                    setpSumbit();
                } else if (mType.equals("EXERCISE_START")) {
                    sumbitStart();
                } else if (mType.equals("EXERCISE_CUSTOM")) {
                    sumbitCustom();
                }
                break;
        }
    }

    /**
     * The player is stopped, released and cleared so that a rebuilt view creates a new one bound
     * to the new row views. The timer is stopped because its runnable writes to tvTimeing.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (wlMedia != null) {
            wlMedia.stop();
            wlMedia.release();
            wlMedia = null;
        }
        //页面销毁时，停止定时器
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
            mRunnable = null;
        }
    }

    /**
     * Each submit method turns the activity's accumulated answers into nested JSON arrays of
     * contents and ids, for example [["a","b"],["c"]], and removes every backslash from the ids.
     * It sends counter as the elapsed seconds. Only a successful save stops the timer.
     */
    private void sumbitStart() {
        // The activity's answer list holds one group per earlier addAnswer call, and each group
        // becomes one inner list in both JSON arrays.
        List<List<TaskListBean.DataBean.ContentBean.answerBean>> answerlist = ((ProblemMainAct) getActivity()).getAnswerList();
        mUserAnswer.clear();
        mAnswerId.clear();
        for (int j = 0; j < answerlist.size(); j++) {
            List<TaskListBean.DataBean.ContentBean.answerBean> answerBeans = answerlist.get(j);
            List<String> userAnswers = new ArrayList<>();
            List<String> answerIds = new ArrayList<>();
            for (int i = 0; i < answerBeans.size(); i++) {
                String answer_content = answerBeans.get(i).getAnswer_content();
                userAnswers.add(answer_content);
                String answer_id = answerBeans.get(i).getAnswer_id();
                answerIds.add(answer_id);
            }
            mUserAnswer.add(userAnswers);
            mAnswerId.add(answerIds);
        }

        // Only the id JSON has backslashes removed; the answer-text JSON is sent exactly as Gson
        // wrote it.
        String strAnswerId = GsonUtil.GsonString(mAnswerId);
        String strUserAnswer = GsonUtil.GsonString(mUserAnswer);
        strAnswerId = strAnswerId.replace("\\", "");
        // The current counter value is sent as the time spent; counting goes on until a save
        // succeeds.
        int counters = counter;

        //提交答案
        OkgoNetwork.getStatic(mActivity).getSaveAnswer(strAnswerId, practice_id, question_id +
                "", counters + "", type_id, strUserAnswer, new BeanCallback<StringBean>(mActivity, StringBean.class, true) {
            @Override
            public void onSuccess(StringBean responseBean, String msg) {
                submitLogic();
            }
        });

    }

    /**
     * Builds the same payload as sumbitStart, but saves it with the unit and unit-class ids
     * through saveChapterAnswer, and logs both JSON strings first.
     */
    private void sumbit() {
        mUserAnswer.clear();
        mAnswerId.clear();
        List<List<TaskListBean.DataBean.ContentBean.answerBean>> answerlist = ((ProblemMainAct) getActivity()).getAnswerList();
        for (int j = 0; j < answerlist.size(); j++) {
            List<TaskListBean.DataBean.ContentBean.answerBean> answerBeans = answerlist.get(j);
            List<String> userAnswers = new ArrayList<>();
            List<String> answerIds = new ArrayList<>();
            for (int i = 0; i < answerBeans.size(); i++) {
                String answer_content = answerBeans.get(i).getAnswer_content();
                userAnswers.add(answer_content);
                String answer_id = answerBeans.get(i).getAnswer_id();
                answerIds.add(answer_id);
            }
            mUserAnswer.add(userAnswers);
            mAnswerId.add(answerIds);
        }
        String strAnswerId = GsonUtil.GsonString(mAnswerId);
        String strUserAnswer = GsonUtil.GsonString(mUserAnswer);
        strAnswerId = strAnswerId.replace("\\", "");
        int counters = counter;

        KLog.e("strUserAnswer", strUserAnswer);
        KLog.e("strAnswerId", strAnswerId);
        //提交答案
        OkgoNetwork.getStatic(mActivity).saveChapterAnswer(strAnswerId, unit_id, unit_classes_id, question_id +
                "", counters + "", type_id, strUserAnswer, new BeanCallback<StringBean>(mActivity, StringBean.class, true) {
            @Override
            public void onSuccess(StringBean responseBean, String msg) {
                submitLogic();
            }
        });

    }

    /**
     * 分步
     */
    private void setpSumbit() {
        // Same payload again, sent with the unit ids to getSaveStepAnswer.
        mUserAnswer.clear();
        mAnswerId.clear();
        List<List<TaskListBean.DataBean.ContentBean.answerBean>> answerlist = ((ProblemMainAct) getActivity()).getAnswerList();
        for (int j = 0; j < answerlist.size(); j++) {
            List<TaskListBean.DataBean.ContentBean.answerBean> answerBeans = answerlist.get(j);
            List<String> userAnswers = new ArrayList<>();
            List<String> answerIds = new ArrayList<>();
            for (int i = 0; i < answerBeans.size(); i++) {
                String answer_content = answerBeans.get(i).getAnswer_content();
                userAnswers.add(answer_content);
                String answer_id = answerBeans.get(i).getAnswer_id();
                answerIds.add(answer_id);
            }
            mUserAnswer.add(userAnswers);
            mAnswerId.add(answerIds);
        }
        String strAnswerId = GsonUtil.GsonString(mAnswerId);
        String strUserAnswer = GsonUtil.GsonString(mUserAnswer);

        strAnswerId = strAnswerId.replace("\\", "");
        int counters = counter;
        //提交答案
        OkgoNetwork.getStatic(mActivity).getSaveStepAnswer(strAnswerId, unit_id, unit_classes_id, question_id +
                "", counters + "", type_id, strUserAnswer, new BeanCallback<StringBean>(mActivity, StringBean.class, true) {
            @Override
            public void onSuccess(StringBean responseBean, String msg) {
                submitLogic();
            }
        });

    }

    /**
     * 自定义
     */
    private void sumbitCustom() {
        // Same payload again, sent with the unit ids to getSaveTailorAnswer.
        mUserAnswer.clear();
        mAnswerId.clear();
        List<List<TaskListBean.DataBean.ContentBean.answerBean>> answerlist = ((ProblemMainAct) getActivity()).getAnswerList();
        for (int j = 0; j < answerlist.size(); j++) {
            List<TaskListBean.DataBean.ContentBean.answerBean> answerBeans = answerlist.get(j);
            List<String> userAnswers = new ArrayList<>();
            List<String> answerIds = new ArrayList<>();
            for (int i = 0; i < answerBeans.size(); i++) {
                String answer_content = answerBeans.get(i).getAnswer_content();
                userAnswers.add(answer_content);
                String answer_id = answerBeans.get(i).getAnswer_id();
                answerIds.add(answer_id);
            }
            mUserAnswer.add(userAnswers);
            mAnswerId.add(answerIds);
        }
        String strAnswerId = GsonUtil.GsonString(mAnswerId);
        String strUserAnswer = GsonUtil.GsonString(mUserAnswer);

        strAnswerId = strAnswerId.replace("\\", "");
        int counters = counter;
        //提交答案
        OkgoNetwork.getStatic(mActivity).getSaveTailorAnswer(strAnswerId, unit_id, unit_classes_id, question_id +
                "", counters + "", type_id, strUserAnswer, new BeanCallback<StringBean>(mActivity, StringBean.class, true) {
            @Override
            public void onSuccess(StringBean responseBean, String msg) {
                submitLogic();
            }
        });

    }

    /**
     * 填空题输入框
     */
    private void showEditPop(final TaskListBean.DataBean.ContentBean item, final int position) {

        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.rt_replay_input, null, false);
        final PopupWindow popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        EditText etContent = (EditText) contentView.findViewById(R.id.comment_et);
        TextView tvSend = (TextView) contentView.findViewById(R.id.comment_send);
        etContent.setFocusable(true);
        etContent.requestFocus();
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);

        final InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (imm.isActive()) {
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        });
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    ToastUtil.showToast("输入内容不能为空");
                    return;
                }
                item.setQuestion_content(etContent.getText().toString());
                mAdapter.notifyItemChanged(position);
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Called from the four save callbacks on success. It stops the timer the same way hiding the
     * page does.
     */
    private void submitLogic() {

        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
            mRunnable = null;
        }


    }

    /**
     * Every page of the pager is registered, so only the visible page with a tapped blank takes
     * the text. Writing it into item replaces the underscore placeholder, which is how submit
     * later sees the blank as filled.
     */
    @Subscribe
    public void onEvent(InputContentEvent event) {

        if (event != null && item != null && getUserVisibleHint()) {
            final String str = event.getStr();
            item.setQuestion_content(str);
            mAdapter.notifyItemChanged(intPutposition);
            KLog.e("onEvent", str);
        }

    }

    /**
     * Undoes the disabling of submit that happens when a blank is tapped; any other string is
     * ignored.
     */
    @Subscribe
    public void onEvent(String event) {
        if (event != null) {
            if (event.equals("ivSumbitClick")) {
                ivSumbit.setFocusable(true);
                ivSumbit.setClickable(true);
                ivSumbit.setEnabled(true);
            }
        }

    }


}
