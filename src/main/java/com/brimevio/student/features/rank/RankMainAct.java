/*
 * Shows one subject's ranking list with paging. It lets the user choose a practice set or a unit,
 * a class, grade or area range, a sort column and direction, and a student name, and it keeps a
 * local history of searched names. Each choice writes one of the ranking_* fields, sets pagenumber
 * back to 1 and calls getData, which sends all of those fields in one request and fills the list
 * from the reply; load-more raises the page instead. A generation counter lets through only the
 * replies that belong to the latest page-1 request. The two drop-down picks arrive as bus events,
 * and the back key closes open pop-ups and the search panel before it leaves the screen.
 */
package com.brimevio.student.features.rank;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brimevio.student.R;
import com.brimevio.student.app.AppApplication;
import com.brimevio.student.dao.UserDao;
import com.brimevio.student.db.bean.User;
import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.features.rank.adapter.RankListAdapter;
import com.brimevio.student.features.rank.adapter.SearchDBAdapter;
import com.brimevio.student.features.rank.event.RankExercisePopEvent;
import com.brimevio.student.features.rank.event.RankUnitPopEvent;
import com.brimevio.student.features.rank.model.RankBean;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.utils.KeyboardUtil;
import com.brimevio.student.utils.SearchViewUtils;
import com.brimevio.student.widget.SGTextView;
import com.brimevio.student.widget.pop.PopupWindow_Rank;
import com.brimevio.student.widget.pop.PopupWindow_RankChapter;
import com.jaeger.library.StatusBarUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class RankMainAct extends BaseActivity {


    @Bind(R.id.view)
    View view;
    @Bind(R.id.titleBar_btn_back)
    ImageView titleBarBtnBack;
    @Bind(R.id.tab_exercise)
    RadioButton tabExercise;
    @Bind(R.id.tab_chapter)
    RadioButton tabChapter;
    @Bind(R.id.main_tab)
    RadioGroup mainTab;
    @Bind(R.id.titleBar_btn_right)
    ImageView titleBarBtnRight;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    /**
     * Shows the reply's date followed by the ranking label. When the reply has no date it is made
     * INVISIBLE, so it keeps its space.
     */
    @Bind(R.id.sg_timetitle)
    SGTextView sgTimetitle;
    @Bind(R.id.rb_class)
    RadioButton rbClass;
    @Bind(R.id.rb_grade)
    RadioButton rbGrade;
    @Bind(R.id.rb_area)
    RadioButton rbArea;
    @Bind(R.id.sg_point)
    SGTextView sgPoint;
    @Bind(R.id.sg_point_last)
    SGTextView sgPointLast;
    @Bind(R.id.sg_rank_this)
    SGTextView sgRankThis;
    @Bind(R.id.sg_lift)
    SGTextView sgLift;
    @Bind(R.id.rcv_rank)
    RecyclerView rcvRank;
    @Bind(R.id.rl_class)
    RelativeLayout rlClass;
    @Bind(R.id.rl_grade)
    RelativeLayout rlGrade;
    @Bind(R.id.rl_area)
    RelativeLayout rlArea;
    @Bind(R.id.iv_thispoint)
    ImageView ivThispoint;
    @Bind(R.id.rl_thispoint)
    RelativeLayout rlThispoint;
    @Bind(R.id.iv_lastpoint)
    ImageView ivLastpoint;
    @Bind(R.id.rl_lastpoint)
    RelativeLayout rlLastpoint;
    @Bind(R.id.iv_thisrank)
    ImageView ivThisrank;
    @Bind(R.id.rl_thisrank)
    RelativeLayout rlThisrank;
    @Bind(R.id.iv_liftrank)
    ImageView ivLiftrank;
    @Bind(R.id.rl_ranklift)
    RelativeLayout rlRanklift;
    @Bind(R.id.iv_search_back)
    ImageView ivSearchBack;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.search_layout)
    LinearLayout searchLayout;
    @Bind(R.id.view_line)
    View viewLine;
    @Bind(R.id.recycleview)
    RecyclerView recycleview;
    @Bind(R.id.cardView_search)
    CardView cardViewSearch;
    @Bind(R.id.tv_search)
    TextView tvSearch;
    @Bind(R.id.et_search_title)
    EditText etSearchTitle;
    //题型下拉菜单
    private PopupWindow mExerciseWindow;
    //单元下拉菜单
    private PopupWindow mUnitWindow;
    /**
     * Adapter for the ranking rows. It is handed the dataRank list, which getData clears on page 1
     * and extends on later pages.
     */
    private RankListAdapter mAdapter;
    /**
     * Read from the launch intent under the key subjectId and sent with every ranking request. It
     * is null if the screen was started without that extra.
     */
    private String subjectId;
    //题型的参数
    private String ranking_type = "practice";
    //题型下面单位所对应的id
    private String ranking_type_value = "";

    // 日期的参数
    private String ranking_type_date = "";

    // 班级、年级、区域的参数
    private String ranking_order_range = "1";
    // 第几页
    private int pagenumber = 1;

    // 当前成绩、上次成绩、当前排名、进步排名
    //1.按总成绩指定排名（正序或逆序） 2.按总上次成绩指定排名（正序或逆序）3.按当前排名指定排名（正序或逆序） 4.按进步排名指定排名（正序或逆序）
    private String ranking_order_by = "1";
    //1.正序 2.逆序
    private String ranking_order_type = "1";
    // 搜索学生名
    private String ranking_student = "";
    /**
     * Choices for the practice drop-down. They are copied once from the first successful reply and
     * passed to the pop-up when tab_exercise is tapped.
     */
    private List<RankBean.DataBean.APracticeBean> dataAPractice = new ArrayList<>();
    /**
     * Unit choices, copied from that same first reply and shown by the tab_chapter pop-up.
     */
    private List<RankBean.DataBean.AUnitBean> dataUnit = new ArrayList<>();
    /**
     * Every ranking row loaded so far across pages, in the order the pages arrived.
     */
    private List<RankBean.DataBean.ADataBean> dataRank = new ArrayList<>();
    /**
     * Guards the one-time copy into dataAPractice and dataUnit. It turns false after the first
     * successful reply, even if that reply carried neither list.
     */
    private boolean isFirst = true;
    /**
     * This is false for any page past the first and true again for page one.
     */
    private boolean isShowDialog = true;
    /**
     * Raised on every page-1 request; replies from an earlier generation are dropped.
     */
    private int requestGeneration;

    /**
     * Starts the screen for one subject. The extra key must match the one initView reads.
     */
    public static void Launch(Context context, String subjectId) {
        Intent intent = new Intent(context, RankMainAct.class);
        intent.putExtra("subjectId", subjectId);
        context.startActivity(intent);
    }

    /**
     * Sets up the status bar spacer, reads subjectId, opens the search-history table and wires
     * both lists. userDao must be set before initSearchRecord, because queryData reads from it
     * straight away.
     */
    @Override
    protected void initView() {

        // On API 20 and above the status bar is made translucent over the content, so the spacer
        // gets a top margin of the status bar height to keep the title below it. The cast requires
        // the spacer's parent to be a LinearLayout.
        if (Build.VERSION.SDK_INT > 19) {
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(layoutParams);
        }
        subjectId = getIntent().getStringExtra("subjectId");
        userDao = AppApplication.getInstances().getDaoSession().getUserDao();
        initList();
        initSearchRecord();
    }

    /**
     * Wires the ranking list. Tapping a row opens the score details for that row's student_id, and
     * load-more asks for the next page.
     */
    private void initList() {

        mAdapter = new RankListAdapter();
        rcvRank.setLayoutManager(new LinearLayoutManager(this));
        rcvRank.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int student_id = ((RankBean.DataBean.ADataBean) adapter.getItem(position)).getStudent_id();
                ScoreDetailActivity.Launch(RankMainAct.this, student_id);
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number is raised before the request. getData lowers it again if that
                // page comes back empty or fails, so the same page is asked for next time.
                pagenumber++;
                getData();
            }
        });
    }

    /**
     * Sends one ranking request built from all the current filter fields and the page number,
     * passing true for isShowDialog only on page 1. For example, if page 3 is in flight under
     * generation 4 and the user picks the grade range, page 1 goes out as generation 5 and the
     * late reply for page 3 is ignored.
     */
    @Override
    protected void getData() {
        isShowDialog = pagenumber <= 1;
        if (pagenumber == 1) {
            requestGeneration++;
        }
        // Captured so the callback can compare it with the counter when the reply arrives.
        final int gen = requestGeneration;
        OkgoNetwork.getStatic(RankMainAct.this).getRanking(subjectId
                , ranking_type, ranking_type_value, ranking_type_date, ranking_order_range, pagenumber, ranking_order_by, ranking_order_type, ranking_student, new BeanCallback<RankBean>(RankMainAct.this, RankBean.class, isShowDialog) {
                    @Override
                    public void onSuccess(RankBean rankBean, String message) {
                        // A reply to a request made before the latest reload is out of date.
                        if (gen != requestGeneration) {
                            return;
                        }
                        // A fresh first page replaces the rows instead of adding to them.
                        if (pagenumber == 1) {
                            dataRank.clear();
                        }
                        RankBean.DataBean data = rankBean.getData();

                        List<RankBean.DataBean.APracticeBean> aPractice = data.getAPractice();

                        List<RankBean.DataBean.ADataBean> aData = data.getAData();
                        // An empty page ends paging: the adapter is told that loading has ended,
                        // load-more is switched off and the page number steps back. An empty page
                        // 4 leaves pagenumber at 3, and an empty first page leaves it at 0.
                        if (aData.size() == 0) {
                            mAdapter.loadMoreEnd(true);
                            mAdapter.setEnableLoadMore(false);
                            pagenumber -= 1;
                        } else {
                            // setNewData receives the same dataRank list every time, so the
                            // adapter shows every page loaded so far.
                            dataRank.addAll(aData);
                            mAdapter.setNewData(dataRank);
                        }
                        mAdapter.notifyDataSetChanged();
                        List<RankBean.DataBean.AUnitBean> aUnit = data.getAUnit();

                        // Drop-down choices come only from the first successful reply. Later
                        // replies, even with other filters, do not change them.
                        if (isFirst) {
                            if (aPractice != null) {
                                dataAPractice.addAll(aPractice);
                            }
                            if (aUnit != null) {
                                dataUnit.addAll(aUnit);
                            }
                        }
                        isFirst = false;
                        // The title shows the reply's date with the ranking label appended. An
                        // empty or null date hides the title.
                        String date = data.getDate();
                        if (!TextUtils.isEmpty(date)) {
                            sgTimetitle.setVisibility(View.VISIBLE);
                            sgTimetitle.setText(date + "排名");
                        } else {
                            sgTimetitle.setVisibility(View.INVISIBLE);
                        }
                    }
                    // Runs the callback's own failure handling first. A page-1 failure leaves the
                    // page number and the rows already shown untouched here.
                    @Override
                    public void onDefeat(RankBean bean, String msg, String errorMsg) {
                        super.onDefeat(bean, msg, errorMsg);
                        // A failed later page steps back, and the footer offers a retry.
                        if (pagenumber > 1) {
                            pagenumber--;
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_rank_main;
    }

    /**
     * One handler for every clickable view, chosen by id. Range and sort clicks change their
     * filter, reset to page 1 and reload. The tabs only open pop-ups, and their picks come back
     * through the onEvent methods.
     */
    @OnClick({R.id.titleBar_btn_back, R.id.tab_exercise, R.id.tab_chapter, R.id.rl_class, R.id.rl_grade, R.id.rl_area, R.id.rl_thispoint, R.id.rl_lastpoint, R.id.rl_thisrank, R.id.rl_ranklift, R.id.titleBar_btn_right, R.id.iv_search_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titleBar_btn_back:
                finish();
                break;
            case R.id.tab_exercise:
                // The pop-up is kept so the back key can dismiss it. It lists whatever
                // dataAPractice holds, which is empty until the first reply arrives.
                mExerciseWindow = PopupWindow_Rank.showTipPopupWindow(this, view, dataAPractice);
                break;
            case R.id.tab_chapter:
                mUnitWindow = PopupWindow_RankChapter.showTipPopupWindow(this, view, dataUnit);
                break;
            // 班级、年级、区域
            case R.id.rl_class:
                // The three range buttons are set by hand so that exactly one stays checked.
                // ranking_order_range becomes 1, 2 or 3 for the class, grade or area row.
                rbClass.setChecked(true);
                rbGrade.setChecked(false);
                rbArea.setChecked(false);
                ranking_order_range = "1";
                pagenumber = 1;
                getData();
                break;
            case R.id.rl_grade:
                rbGrade.setChecked(true);
                rbClass.setChecked(false);
                rbArea.setChecked(false);
                ranking_order_range = "2";
                pagenumber = 1;
                getData();
                break;
            case R.id.rl_area:
                rbArea.setChecked(true);
                rbClass.setChecked(false);
                rbGrade.setChecked(false);
                ranking_order_range = "3";
                pagenumber = 1;
                getData();
                break;

            case R.id.rl_thispoint:
                // Each sort column sets ranking_order_by to its own number and flips the shared
                // ranking_order_type: from 1, its arrow becomes sanjiao_xia and the type becomes
                // 2; otherwise it becomes sanjiao_shang and 1. Because the type is shared, the
                // first tap on a new column flips whatever the last column left. For example,
                // after one tap here sets type 2, a tap on the last-score column sets type 1.
                ranking_order_by = "1";
                if (ranking_order_type.equals("1")) {
                    ivThispoint.setImageResource(R.mipmap.sanjiao_xia);
                    ranking_order_type = "2";
                } else {
                    ranking_order_type = "1";
                    ivThispoint.setImageResource(R.mipmap.sanjiao_shang);
                }
                // The other three arrows are reset to sanjiao_xia, so only the chosen column can
                // show sanjiao_shang.
                ivLastpoint.setImageResource(R.mipmap.sanjiao_xia);
                ivThisrank.setImageResource(R.mipmap.sanjiao_xia);
                ivLiftrank.setImageResource(R.mipmap.sanjiao_xia);
                pagenumber = 1;
                getData();
                break;
            case R.id.rl_lastpoint:
                ranking_order_by = "2";
                if (ranking_order_type.equals("1")) {
                    ivLastpoint.setImageResource(R.mipmap.sanjiao_xia);
                    ranking_order_type = "2";
                } else {
                    ranking_order_type = "1";
                    ivLastpoint.setImageResource(R.mipmap.sanjiao_shang);
                }
                ivThispoint.setImageResource(R.mipmap.sanjiao_xia);
                ivThisrank.setImageResource(R.mipmap.sanjiao_xia);
                ivLiftrank.setImageResource(R.mipmap.sanjiao_xia);
                pagenumber = 1;
                getData();
                break;
            case R.id.rl_thisrank:
                ranking_order_by = "3";
                if (ranking_order_type.equals("1")) {
                    ivThisrank.setImageResource(R.mipmap.sanjiao_xia);
                    ranking_order_type = "2";
                } else {
                    ranking_order_type = "1";
                    ivThisrank.setImageResource(R.mipmap.sanjiao_shang);
                }
                ivLastpoint.setImageResource(R.mipmap.sanjiao_xia);
                ivThispoint.setImageResource(R.mipmap.sanjiao_xia);
                ivLiftrank.setImageResource(R.mipmap.sanjiao_xia);
                pagenumber = 1;
                getData();
                break;
            case R.id.rl_ranklift:
                ranking_order_by = "4";
                if (ranking_order_type.equals("1")) {
                    ivLiftrank.setImageResource(R.mipmap.sanjiao_xia);
                    ranking_order_type = "2";
                } else {
                    ranking_order_type = "1";
                    ivLiftrank.setImageResource(R.mipmap.sanjiao_shang);
                }
                ivLastpoint.setImageResource(R.mipmap.sanjiao_xia);
                ivThisrank.setImageResource(R.mipmap.sanjiao_xia);
                ivThispoint.setImageResource(R.mipmap.sanjiao_xia);
                pagenumber = 1;
                getData();
                break;
            // 右上角搜索
            case R.id.titleBar_btn_right:
                // The right button toggles. The first tap swaps the tabs for the title search
                // field. The second tap puts the trimmed text into ranking_student, restores the
                // tabs and reloads page 1; an empty field sends an empty name.
                if (isShowSearch) {
                    mainTab.setVisibility(View.VISIBLE);
                    etSearchTitle.setVisibility(View.GONE);
                    titleBarBtnRight.setImageResource(R.mipmap.icon_search);
                    isShowSearch = false;
                    ranking_student = etSearchTitle.getText().toString().trim();
                    pagenumber = 1;
                    getData();
                } else {
                    mainTab.setVisibility(View.GONE);
                    etSearchTitle.setVisibility(View.VISIBLE);
                    titleBarBtnRight.setImageResource(R.mipmap.ss);
                    isShowSearch = true;
                }
                break;

            //搜索界面
            case R.id.iv_search_back:
                // Closes the search panel only while it is visible.
                if (isCardViewVisible()) {
                    colseSearchView();
                }
                break;
            case R.id.tv_search:
                // Saves the trimmed query to the history (skipped when empty), reloads page 1
                // filtered by that name, then closes the panel.
                ranking_student = etSearch.getText().toString().trim();
                addData(ranking_student);
                pagenumber = 1;
                getData();
                if (isCardViewVisible()) {
                    colseSearchView();
                }
                break;
            default:
                break;

        }
    }

    /**
     * True while the title search field is shown in place of the tabs.
     */
    private boolean isShowSearch = false;

    /**
     * Table of saved search names. Each User row stores one searched name.
     */
    private UserDao userDao;
    /**
     * queryData replaces this list rather than filling it, so the adapter created afterwards gets
     * the freshly loaded list.
     */
    private List<User> userList = new ArrayList<>();
    private SearchDBAdapter mSearchAdapter;

    /**
     * Loads the saved names and builds a new history adapter each time it runs. deleteData calls
     * it again so the list reflects the removal.
     */
    private void initSearchRecord() {
        queryData();
        mSearchAdapter = new SearchDBAdapter(userList);
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        recycleview.setAdapter(mSearchAdapter);

        mSearchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the clean icon inside a row deletes; other child clicks are ignored.
                if (view.getId() == R.id.iv_clean) {
                    User user = (User) adapter.getItem(position);
                    deleteData(user.getName());
                }
            }
        });
        mSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a saved name searches for it directly, without saving it again.
                User user = (User) adapter.getItem(position);
                ranking_student = user.getName();
                pagenumber = 1;
                getData();
                if (isCardViewVisible()) {
                    colseSearchView();
                }
            }
        });
    }

    /**
     * 查询所有数据
     */
    private void queryData() {
        userList = userDao.loadAll();
    }


    /**
     * 按名字删除指定数据
     */
    private void deleteData(String name) {
        // Deletes every row with this name. addData does not check for duplicates, so searching
        // the same name twice leaves two rows, and both are removed here.
        if (null != name && !name.equals("")) {
            List<User> userList = queryDataByName(name);
            for (int i = 0; i < userList.size(); i++) {
                User user = userList.get(i);
                userDao.delete(user);
            }
            initSearchRecord();
        }
    }

    /**
     * 根据名字查询
     */
    private List<User> queryDataByName(String name) {
        // Exact match on the Name column.
        List<User> userList = userDao.queryBuilder()
                .where(UserDao.Properties.Name.eq(name)).list();
        return userList;
    }

    /**
     * 添加数据
     */
    private void addData(String name) {
        // Null or empty names are not stored, so a blank search leaves the history as it is.
        if (null != name && !name.equals("")) {
            User user = new User();
            user.setName(name);
            userDao.insert(user);
        }
    }

    //获得item 实体类 习题册集合
    @Subscribe
    public void onEvent(RankExercisePopEvent event) {
        // A practice pick sets the type to practice along with the picked value. Value 2 first
        // asks for a date through the picker, which reloads once a date is confirmed; any other
        // value reloads at once.
        if (event != null) {
            ranking_type = "practice";
            ranking_type_value = event.getData().getRanking_type_value();
            if (ranking_type_value.equals("2")) {
                showIOSTime(this);
            } else {
                pagenumber = 1;
                getData();
            }
        }
    }

    @Subscribe
    public void onEvent(RankUnitPopEvent event) {
        if (event != null) {
            // A unit pick switches the type to unit with that unit's id. ranking_type_date keeps
            // whatever date was last picked.
            ranking_type = "unit";
            ranking_type_value = event.getData().getUnit_id();
            pagenumber = 1;
            getData();
        }
    }

    /**
     * 时间
     */
    private void showIOSTime(final Context context) {

        // Only a confirmed selection reloads; cancelling, or tapping outside the picker, leaves
        // the filters unchanged.
        TimePickerView timePickerView = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                ranking_type_date = getTime(date);
                pagenumber = 1;
                getData();
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentSize(20)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.parseColor("#000000"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#000000"))//取消按钮文字颜色
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();

        Calendar calendar = Calendar.getInstance();
        timePickerView.setDate(calendar);//弹出时选中当前时间
        timePickerView.show();
    }

    /**
     * 对日期操作
     */
    public String getTime(Date date) {

        // Formats the date as a four-digit year, month and day joined by hyphens, the form sent as
        // ranking_type_date. A new formatter is built on each call, so no formatter instance is
        // shared.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(date);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes, in order, the practice pop-up, the unit pop-up and then the search panel,
        // one per press. Returning without calling super keeps the screen open. Only when none of
        // them is open does the press reach the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mExerciseWindow != null && mExerciseWindow.isShowing()) {
                mExerciseWindow.dismiss();
                return false;
            } else if (mUnitWindow != null && mUnitWindow.isShowing()) {
                mUnitWindow.dismiss();
                return false;
            } else if (isCardViewVisible()) {
                colseSearchView();
                return false;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 搜索页面是否显示
     */
    private boolean isCardViewVisible() {
        // The search panel counts as open only when its card is VISIBLE; INVISIBLE and GONE both
        // count as closed.
        return cardViewSearch.getVisibility() == View.VISIBLE;
    }

    private void colseSearchView() {
        // The keyboard is hidden before SearchViewUtils handles the card and its input field.
        KeyboardUtil.hideKeyboard(this);
        SearchViewUtils.handleToolBar(this, cardViewSearch, etSearch);
    }
}
