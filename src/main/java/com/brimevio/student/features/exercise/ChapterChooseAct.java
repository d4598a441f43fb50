/*
 * Lets a user pick a chapter in two modes chosen by the star_level extra: zero lists textbooks on
 * the left and their levels on the right, while any other value lists units and their classes.
 * getData fetches the left list and shows the first entry's children on the right. initList or
 * initStepList then attaches click handlers, and a left tap calls switchChapter or
 * switchStepChapter to reload the right list. isClicks holds one selection flag per left row,
 * shared with the left adapter. Right taps open the next screen using the ids whose children are
 * currently shown.
 */
package com.brimevio.student.features.exercise;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brimevio.student.R;
import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.features.exercise.adapter.ChapterLeftAdapter;
import com.brimevio.student.features.exercise.adapter.ChapterRightAdapter;
import com.brimevio.student.features.exercise.adapter.StepChapterLeftAdapter;
import com.brimevio.student.features.exercise.adapter.StepChapterRightAdapter;
import com.brimevio.student.features.exercise.bean.ChapterChooseBean;
import com.brimevio.student.features.exercise.bean.ChapterSecBean;
import com.brimevio.student.features.exercise.bean.ClassesDataBean;
import com.brimevio.student.features.exercise.bean.RightDataBean;
import com.brimevio.student.features.exercise.bean.RightUnitBean;
import com.brimevio.student.features.exercise.bean.StepChapterBean;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.utils.RecycleViewUtil;
import com.brimevio.student.widget.SGTextView;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class ChapterChooseAct extends BaseActivity {

    @Bind(R.id.view)
    View view;
    @Bind(R.id.titleBar_btn_back)
    ImageView titleBarBtnBack;
    @Bind(R.id.titleBar_title)
    SGTextView titleBarTitle;
    @Bind(R.id.rcv_left)
    RecyclerView rcvLeft;
    @Bind(R.id.rcv_right)
    RecyclerView rcvRight;
    private ChapterLeftAdapter mLeftAdapter;
    private String subjectId;
    private String subjectName;
    private ChapterRightAdapter mRightAdapter;
    private String textbook_id;
    private String unit_id;
    /**
     * One flag per left row, read by the left adapter for highlighting; a tap leaves only the
     * tapped row's flag true.
     */
    private List<Boolean> isClicks = new ArrayList<>();
    /**
     * Zero selects textbook mode; any other value selects step mode and is sent to the server as
     * text.
     */
    private int star_level;
    private StepChapterLeftAdapter mStepLeftAdapter;
    private StepChapterRightAdapter mStepRightAdapter;
    private String unit_name;
    /**
     * The most recently tapped textbook and unit, adopted as the selected ones once their lists
     * arrive.
     */
    private String pendingTextbookId;
    private String pendingUnitId;
    private String pendingUnitName;

    @Override
    protected int getLayout() {
        return R.layout.activity_chapter_choose;
    }

    /**
     * Needs subjectId and star_level from initView. In both branches the first entry's children
     * fill the right list and that entry's id becomes the selected one, so the first left row
     * starts highlighted to match. The right adapter is created only for a non-empty response;
     * otherwise the left list is empty too, so no left tap can reach the switch methods that use
     * it.
     */
    @Override
    protected void getData() {
        if (star_level != 0) {
            // star_level goes out as text, so a level of 3 is sent as "3"; the returned units fill
            // the left list.
            OkgoNetwork.getStatic(ChapterChooseAct.this).getStepUnit(subjectId, star_level + "", new BeanCallback<StepChapterBean>(this, StepChapterBean.class, true) {
                @Override
                public void onSuccess(StepChapterBean bean, String msg) {
                    List<StepChapterBean.DataBean> data = bean.getData();
                    List<ClassesDataBean> classes_data;
                    if (data.size() > 0) {
                         classes_data = data.get(0).getClasses_data();
                        mStepRightAdapter = new StepChapterRightAdapter();
                        RecycleViewUtil.bindRecycleview(ChapterChooseAct.this, rcvRight, mStepRightAdapter);
                        mStepRightAdapter.setNewData(classes_data);
                        unit_id = data.get(0).getUnit_id();
                        unit_name = data.get(0).getUnit_name();
                    }
                    // Row 0 gets true and the rest false, matching the unit whose classes were
                    // just shown; three units give true, false, false.
                    for (int i = 0; i < data.size(); i++) {
                        if (i == 0) {
                            isClicks.add(true);
                        } else {
                            isClicks.add(false);
                        }
                    }
                    mStepLeftAdapter = new StepChapterLeftAdapter(isClicks);
                    RecycleViewUtil.bindRecycleview(ChapterChooseAct.this, rcvLeft, mStepLeftAdapter);

                    mStepLeftAdapter.setNewData(data);
                    // Handlers are attached only after the adapters exist, since initStepList
                    // dereferences mStepLeftAdapter and checks mStepRightAdapter for null.
                    initStepList();
                }
            });
        } else {
            OkgoNetwork.getStatic(ChapterChooseAct.this).getTextbook(subjectId, new BeanCallback<ChapterChooseBean>(this, ChapterChooseBean.class, true) {
                @Override
                public void onSuccess(ChapterChooseBean bean, String msg) {
                    List<ChapterChooseBean.DataBean> data = bean.getData();
                    if (data.size() > 0) {
                        List<RightDataBean> level_data = data.get(0).getLevel_data();
                        mRightAdapter = new ChapterRightAdapter();
                        RecycleViewUtil.bindRecycleview(ChapterChooseAct.this, rcvRight, mRightAdapter);
                        mRightAdapter.setNewData(level_data);
                        textbook_id = data.get(0).getTextbook_id();
                    }
                    for (int i = 0; i < data.size(); i++) {
                        if (i == 0) {
                            isClicks.add(true);
                        } else {
                            isClicks.add(false);
                        }
                    }

                    mLeftAdapter = new ChapterLeftAdapter(isClicks);
                    RecycleViewUtil.bindRecycleview(ChapterChooseAct.this, rcvLeft, mLeftAdapter);
                    mLeftAdapter.setNewData(data);
                    initList();
                }
            });
        }

    }

    /**
     * Without star_level the extra is absent, so initView reads the default 0 and the screen opens
     * in textbook mode.
     */
    public static void Launch(Context context, String subjectId, String subjectName) {
        Intent intent = new Intent(context, ChapterChooseAct.class);
        intent.putExtra("subjectId", subjectId);
        intent.putExtra("subjectName", subjectName);
        context.startActivity(intent);
    }
    public static void Launch(Context context, String subjectId, String subjectName,int star_level) {
        Intent intent = new Intent(context, ChapterChooseAct.class);
        intent.putExtra("subjectId", subjectId);
        intent.putExtra("subjectName", subjectName);
        intent.putExtra("star_level", star_level);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Above KITKAT the status bar is made translucent and the top view is pushed down by its
        // height so the title bar is not drawn under it. The cast requires the view's parent to be
        // a LinearLayout.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            StatusBarUtil.setTranslucentForImageViewInFragment(ChapterChooseAct.this, 0, null);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.setMargins(0, AppUtil.getStatusBarHeight(ChapterChooseAct.this), 0, 0);
            view.setLayoutParams(layoutParams);
        }

        titleBarTitle.setText(getString(R.string.title_chapter_choose));
        Intent intent = getIntent();
        subjectId = intent.getStringExtra("subjectId");
        subjectName = intent.getStringExtra("subjectName");
        star_level = intent.getIntExtra("star_level", 0);


    }

    private void initList() {

        mLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChapterChooseBean.DataBean item = (ChapterChooseBean.DataBean) adapter.getItem(position);
                // Clearing every flag and then setting the tapped one keeps a single highlighted
                // row; tapping row 2 of three gives false, false, true.
                for (int i = 0; i < isClicks.size(); i++) {
                    isClicks.set(i, false);
                }
                isClicks.set(position, true);
                mLeftAdapter.notifyDataSetChanged();
                // The tapped textbook becomes textbook_id once its levels are shown on the right.
                pendingTextbookId = item.getTextbook_id();
                switchChapter(subjectId, pendingTextbookId + "");
            }
        });
        //如果需要跳转
        if (mRightAdapter != null) {
            // Registered only when the first response was non-empty, since the right adapter
            // exists only then.
            mRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    RightDataBean item = (RightDataBean) adapter.getItem(position);
                    String textbook_level_name = item.getTextbook_level_name();
                    // textbook_id is the textbook whose levels are on screen, not the one most
                    // recently tapped, because switchChapter adopts a tap only when its response
                    // arrives.
                    ChapterChooseSecAct.Launch(ChapterChooseAct.this, subjectId, textbook_id, item.getTextbook_level_id(), item.getGrade_id(), textbook_level_name, subjectName);
                }
            });
        }
    }

    private void initStepList() {
        //        左侧列表点击
        mStepLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StepChapterBean.DataBean item = (StepChapterBean.DataBean) adapter.getItem(position);
                for (int i = 0; i < isClicks.size(); i++) {
                    isClicks.set(i, false);
                }
                isClicks.set(position, true);
                mStepLeftAdapter.notifyDataSetChanged();

                // The tapped unit becomes the one that right-list clicks carry once its classes
                // are shown.
                pendingUnitId = item.getUnit_id();
                pendingUnitName = item.getUnit_name();

                switchStepChapter(subjectId, pendingUnitId);
            }
        });
//        右侧列表点击
        if (mStepRightAdapter != null) {
            mStepRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ClassesDataBean item = (ClassesDataBean) adapter.getItem(position);
                    String unit_classes_name = item.getUnit_classes_name();
                    // unit_id and unit_name change only when a unit's classes arrive, so the
                    // launch carries the unit that matches the listed classes even while a newer
                    // tap is still loading.
                    StepExerciseActivity.Launch(ChapterChooseAct.this,subjectId,unit_id,item.getUnit_classes_id(),subjectName,star_level+"",unit_classes_name,unit_name);
                }
            });
        }
    }

    /**
     * textbook_id is captured per call so that each response can be checked against the latest
     * tap.
     */
    private void switchChapter(String subjectId, final String textbook_id) {
        OkgoNetwork.getStatic(ChapterChooseAct.this).getTextbookLevel(subjectId, textbook_id, new BeanCallback<ChapterSecBean>(this, ChapterSecBean.class, true) {
            @Override
            public void onSuccess(ChapterSecBean bean, String msg) {
                // Replies for anything but the latest tap are dropped. After tapping textbook A
                // and then B, a late reply for A fails this check, leaving B's request to update
                // the list.
                if (!TextUtils.equals(textbook_id, pendingTextbookId + "")) {
                    return;
                }
                ChapterChooseAct.this.textbook_id = pendingTextbookId;
                // Only the level list changes here; the left highlight was already moved at tap
                // time.
                mRightAdapter.setNewData(bean.getData());


            }
        });
    }

    private void switchStepChapter(String subjectId, final String unit_id) {
        OkgoNetwork.getStatic(ChapterChooseAct.this).getStepUnitClasses(subjectId, unit_id, new BeanCallback<RightUnitBean>(this, RightUnitBean.class, true) {

            @Override
            public void onSuccess(RightUnitBean bean, String msg) {
                // As in switchChapter, a reply for an earlier unit tap is ignored, so out-of-order
                // replies cannot show a stale unit's classes.
                if (!TextUtils.equals(unit_id, pendingUnitId)) {
                    return;
                }
                // Id and name are adopted together so that right-list launches stay consistent
                // with the classes shown.
                ChapterChooseAct.this.unit_id = unit_id;
                unit_name = pendingUnitName;
                mStepRightAdapter.setNewData(bean.getData());
            }
        });
    }

    @OnClick({R.id.titleBar_btn_back})
    public void onViewClicked(View view) {
        // Only the back button is routed here; it closes the screen.
        switch (view.getId()) {
            case R.id.titleBar_btn_back:
                finish();
                break;

        }
    }
}
