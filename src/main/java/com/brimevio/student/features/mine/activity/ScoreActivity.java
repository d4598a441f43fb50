/*
 * Shows a student's unit-test scores in three subject tabs and lets the user sort the list by
 * three score columns. getData starts one network request; on its first successful reply the
 * subject IDs are picked out by name, three ScoreListFragment pages are created and handed to
 * FragmentTabAdapter, and the top-100 count is shown. Until that reply arrives adapter is null,
 * and onViewClicked ignores every tap except back. Sorting taps read the current tab to choose a
 * subject ID, flip a per-column flag and post a ScoreSortingEvent on the default EventBus, while
 * TopScoreNumEvent posts refresh the count text.
 */
package com.brimevio.student.features.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.OnClick;

import com.brimevio.student.R;
import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.features.main.adapter.FragmentTabAdapter;
import com.brimevio.student.features.mine.event.ScoreSortingEvent;
import com.brimevio.student.features.mine.event.TopScoreNumEvent;
import com.brimevio.student.features.mine.fragment.ScoreListFragment;
import com.brimevio.student.features.mine.model.UnitScoreBean;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.widget.SGTextView;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 成绩页面
 */
public class ScoreActivity extends BaseActivity {


    /**
     * These annotated fields are package-visible because the binder in this package assigns them
     * directly; they are null after unbind.
     */
    @Bind(R.id.view)
    View view;
    @Bind(R.id.titleBar_btn_back)
    ImageView titleBarBtnBack;
    @Bind(R.id.titleBar_title)
    SGTextView titleBarTitle;
    @Bind(R.id.titleBar_btn_right)
    ImageView titleBarBtnRight;
    @Bind(R.id.titleBar_title_right)
    SGTextView titleBarTitleRight;
    @Bind(R.id.rb_chinese)
    RadioButton rbChinese;
    @Bind(R.id.rb_math)
    RadioButton rbMath;
    @Bind(R.id.rb_english)
    RadioButton rbEnglish;
    @Bind(R.id.main_tab)
    RadioGroup mainTab;
    @Bind(R.id.frame_content)
    FrameLayout frameContent;
    @Bind(R.id.tv_number)
    SGTextView tvNumber;
    @Bind(R.id.titleBar_btn_search)
    ImageView titleBarBtnSearch;
    @Bind(R.id.titleBar_title_left)
    SGTextView titleBarTitleLeft;
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.iv_zhong)
    ImageView ivZhong;
    @Bind(R.id.iv_qizhong_up)
    ImageView ivQizhongUp;
    @Bind(R.id.iv_qizhong_down)
    ImageView ivQizhongDown;
    @Bind(R.id.iv_yugu)
    ImageView ivYugu;
    @Bind(R.id.iv_yugu_up)
    ImageView ivYuguUp;
    @Bind(R.id.iv_yugu_down)
    ImageView ivYuguDown;
    @Bind(R.id.iv_qimo)
    ImageView ivQimo;
    @Bind(R.id.iv_qimo_up)
    ImageView ivQimoUp;
    @Bind(R.id.iv_qimo_down)
    ImageView ivQimoDown;

    /**
     * Created only in initFragment, so null doubles as the marker that the subject tabs are not
     * ready yet.
     */
    private FragmentTabAdapter adapter;
    private int pagenumber = 1;
    private boolean isShowDialog = false;
    /**
     * Order matters: index 0 is Chinese, 1 math and 2 English, matching the tab-index mapping in
     * onViewClicked.
     */
    private List<Fragment> fragments;
    /**
     * Stays true until the first successful score reply; after that, any later successful reply on
     * the callback is ignored.
     */
    private Boolean isFrist = true;
    /**
     * Each subject ID stays null if no subject name in the reply contains the matching word, and
     * the fragment and sort events then receive null.
     */
    private String chineseId;
    private String mathId;
    private String engId;
    List<UnitScoreBean.DataBean.SubjectBean> data;
    private String subjectName;
    /**
     * true means the next tap on that column posts order "1", ascending per the code's comments,
     * and shows the up arrow; each column keeps its own flag, and switching tabs does not reset
     * them.
     */
    private boolean isQZTouch = true;
    private boolean isYGTouch = true;
    private boolean isQMTouch = true;

    @Override
    protected void getData() {
        // Only the score request is made here, because the fragments depend on its reply.
        getUnitScore();
    }

    @Override
    protected void initView() {

        // 设置沉浸式状态栏
        if (Build.VERSION.SDK_INT > 19) {
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            // The cast requires the view's parent to be a LinearLayout; with any other parent type
            // this line throws ClassCastException.
            LinearLayout.LayoutParams mParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            mParams.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(mParams);
        }
        titleBarTitle.setStyle("#860700", "#F6E5A6", "#F6E5A6", 3, 15);
        titleBarTitle.setText(getString(R.string.title_score));
        // Both right-hand title elements are shown, but only titleBar_title_right has a click
        // handler, which opens the report.
        titleBarBtnRight.setVisibility(View.VISIBLE);
        titleBarTitleRight.setVisibility(View.VISIBLE);


    }

    private void initFragment() {
        fragments = new ArrayList<>();
        fragments.add(ScoreListFragment.newInstance(chineseId));
        fragments.add(ScoreListFragment.newInstance(mathId));
        fragments.add(ScoreListFragment.newInstance(engId));
        // The adapter receives the radio group and the frame container ID, and its getCurrentTab
        // is what onViewClicked reads to pick the subject.
        adapter = new FragmentTabAdapter(this, fragments, R.id.frame_content, mainTab);


    }

    @Override
    protected int getLayout() {
        return R.layout.activity_score;
    }

    /**
     * Starts the screen with no extras, since the activity loads all of its data itself.
     */
    public static void Launch(Context context) {
        Intent intent = new Intent(context, ScoreActivity.class);
        context.startActivity(intent);
    }

    //获取测试单元的成绩
    private void getUnitScore() {
        // The three empty strings are passed unchanged, and isShowDialog is false here because
        // nothing in this class changes it.
        OkgoNetwork.getStatic(this).getUnitScore("", "", "", new BeanCallback<UnitScoreBean>(this, UnitScoreBean.class, isShowDialog) {


            @Override
            public void onSuccess(UnitScoreBean bean, String info) {
                //只在第一次返回时取各科id并创建科目页
                if (isFrist) {

                    data = bean.getData().getSubject();
                    // Example: names containing 语文, 数学 and 英语, in any order, fill chineseId,
                    // mathId and engId; a name matching none is skipped, and if two names contain
                    // the same word the later one wins.
                    for (int i = 0; i < data.size(); i++) {
                        //遍历data，拿到三科的id
                        subjectName = data.get(i).getSubject_name();
                        if (subjectName.contains("语文")) {
                            chineseId = data.get(i).getSubject_id();
                        } else if (subjectName.contains("数学")) {
                            mathId = data.get(i).getSubject_id();
                        } else if (subjectName.contains("英语")) {
                            engId = data.get(i).getSubject_id();
                        }
                    }
                    // Set before the pages are built, so this block runs at most once per activity
                    // instance.
                    isFrist = false;
                    initFragment();
                    int total_top_one_hundred_number = bean.getData().getTotal_top_one_hundred_number();
                    // Set once from the reply; onEvent can later replace it with the count from a
                    // TopScoreNumEvent.
                    tvNumber.setText("年级段前100名排名 共有" + total_top_one_hundred_number + "位同学");
                }
            }
        });
    }

    @OnClick({R.id.iv_zhong, R.id.iv_yugu, R.id.iv_qimo, R.id.titleBar_title_right,R.id.titleBar_btn_back})
    public void onViewClicked(View view) {
        // Before the first reply adapter is null, so every tap other than back returns here.
        if (adapter == null && view.getId() != R.id.titleBar_btn_back) {
            return;
        }
        switch (view.getId()) {
            case R.id.titleBar_btn_back:
                finish();
                break;
            case R.id.titleBar_title_right:
                String reportId = null;
                // Any tab index other than 0 or 1 falls through to engId.
                int currentTab = adapter.getCurrentTab();
                if (currentTab == 0) {  //语文
                    reportId = chineseId;
                } else if (currentTab == 1) {//数学
                    reportId = mathId;
                } else {
                    reportId = engId; //英语
                }
                ReportActivity.Launch(this, reportId);
                break;
            case R.id.iv_zhong:  //期中排序
                String zZhongItemId = null;
                int zZHongItemTab = adapter.getCurrentTab();
                if (zZHongItemTab == 0) {  //语文
                    zZhongItemId = chineseId;
                } else if (zZHongItemTab == 1) {//数学
                    zZhongItemId = mathId;
                } else {
                    zZhongItemId = engId; //英语
                }
                // Example: the first tap posts ("miditem", "1", id) and shows the up arrow, the
                // second posts "2" and shows the down arrow, and the third posts "1" again.
                if (isQZTouch) {
                    EventBus.getDefault().post(new ScoreSortingEvent("miditem", "1", zZhongItemId));  //传递1，表示升序排列
                    isQZTouch = false;
                    ivQizhongUp.setVisibility(View.VISIBLE);
                    ivQizhongDown.setVisibility(View.GONE);
                } else {
                    EventBus.getDefault().post(new ScoreSortingEvent("miditem", "2", zZhongItemId));  //传递2，表示降序排列
                    isQZTouch = true;
                    ivQizhongUp.setVisibility(View.GONE);
                    ivQizhongDown.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.iv_yugu:  //预估排序
                String yugItemId = null;
                int yuItemTab = adapter.getCurrentTab();
                if (yuItemTab == 0) {  //语文
                    yugItemId = chineseId;
                } else if (yuItemTab == 1) {//数学
                    yugItemId = mathId;
                } else {
                    yugItemId = engId; //英语
                }
                // Same toggle as the midterm column but with the key "estimate" and its own flag,
                // so sorting one column leaves the other columns' arrows unchanged.
                if (isYGTouch) {
                    EventBus.getDefault().post(new ScoreSortingEvent("estimate", "1", yugItemId));  //传递1，表示升序排列
                    isYGTouch = false;
                    ivYuguUp.setVisibility(View.VISIBLE);
                    ivYuguDown.setVisibility(View.GONE);
                } else {
                    EventBus.getDefault().post(new ScoreSortingEvent("estimate", "2", yugItemId));  //传递2，表示降序排列
                    isYGTouch = true;
                    ivYuguUp.setVisibility(View.GONE);
                    ivYuguDown.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.iv_qimo:  //期末排序
                String qiMoItemId = null;
                int qiMoItemTab = adapter.getCurrentTab();
                if (qiMoItemTab == 0) {  //语文
                    qiMoItemId = chineseId;
                } else if (qiMoItemTab == 1) {//数学
                    qiMoItemId = mathId;
                } else {
                    qiMoItemId = engId; //英语
                }
                // Key "terminal", with the final-exam column's own flag and arrows.
                if (isQMTouch) {
                    EventBus.getDefault().post(new ScoreSortingEvent("terminal", "1", qiMoItemId));  //传递1，表示升序排列
                    isQMTouch = false;
                    ivQimoUp.setVisibility(View.VISIBLE);
                    ivQimoDown.setVisibility(View.GONE);
                } else {
                    EventBus.getDefault().post(new ScoreSortingEvent("terminal", "2", qiMoItemId));  //传递2，表示降序排列
                    isQMTouch = true;
                    ivQimoUp.setVisibility(View.GONE);
                    ivQimoDown.setVisibility(View.VISIBLE);
                }

                break;
        }
    }


    /**
     * No thread mode is given, so this runs on whichever thread posts the event, and the post must
     * come from the main thread because the handler sets text on a view.
     */
    @Subscribe
    public void onEvent(TopScoreNumEvent event) {
        // num is inserted without checks, so a null num shows as the text null in the sentence.
        if (null != event) {
            String num = event.getNum();
            tvNumber.setText("年级段前100名排名 共有" + num + "位同学");
        }

    }

}
