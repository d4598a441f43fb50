/*
 * Shows a two-pane unit picker: the left list holds the textbook's units and the right list holds
 * the classes of the selected unit, and tapping a class opens ChapterExerciseActivity for it.
 * initView first reads the subject, textbook, level and grade extras written by Launch. getData
 * then requests the units with them, shows the first unit's classes and calls initList to wire
 * both lists. Tapping a unit requests its classes through switchChapter, and unit_id and unit_name
 * change only when that reply matches the latest tap, so a class launch carries the unit whose
 * classes are on screen.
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
import com.brimevio.student.features.exercise.adapter.UnitLeftAdapter;
import com.brimevio.student.features.exercise.adapter.UnitRightAdapter;
import com.brimevio.student.features.exercise.bean.ClassesDataBean;
import com.brimevio.student.features.exercise.bean.RightUnitBean;
import com.brimevio.student.features.exercise.bean.UnitChooseBean;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.utils.RecycleViewUtil;
import com.brimevio.student.widget.SGTextView;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 章节选择界面
 */
public class ChapterChooseSecAct extends BaseActivity {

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

    /**
     * subjectId, textbook_id, textbook_level_id and grade_id come from the intent in initView and
     * key every unit and class request; the two name fields below are only forwarded to
     * ChapterExerciseActivity.
     */
    private String subjectId;
    private String textbook_id;
    private String textbook_level_id;
    private String grade_id;
    private String textbook_level_name;
    private String subjectName;

    private UnitLeftAdapter mLeftAdapter;
    private UnitRightAdapter mRightAdapter;
    /**
     * One flag per unit in the left list, true only at the selected unit's index; the left adapter
     * is built with this list, and the unit tap handler rewrites it in place before notifying the
     * adapter.
     */
    private List<Boolean> isClicks = new ArrayList<>();
    /**
     * The unit whose classes the right list shows; these two values are what a class tap sends to
     * ChapterExerciseActivity.
     */
    private String unit_id;
    private String unit_name;
    /**
     * The most recently tapped unit, adopted as the selected unit once its classes arrive.
     */
    private String pendingUnitId;
    /**
     * Name paired with pendingUnitId, copied into unit_name when that unit's classes are accepted.
     */
    private String pendingUnitName;

    @Override
    protected int getLayout() {
        return R.layout.activity_chapter_choose;
    }

    /**
     * Needs the four ids that initView reads from the intent. With at least one unit, the first
     * unit is treated as selected: its classes fill the right list, and its id and name become
     * unit_id and unit_name. The right adapter is created only in that case, so with an empty unit
     * list mRightAdapter stays null and initList skips its listener.
     */
    @Override
    protected void getData() {
        //获取左侧单元
        OkgoNetwork.getStatic(this).getUnit(subjectId, textbook_id, textbook_level_id, grade_id, new BeanCallback<UnitChooseBean>(this, UnitChooseBean.class, true) {
            @Override
            public void onSuccess(UnitChooseBean modle, String msg) {
                List<UnitChooseBean.DataBean> data = modle.getData();
                if (data.size() > 0) {
                    // The first unit's classes arrive inside the unit reply, so the initial
                    // selection needs no separate class request.
                    List<ClassesDataBean> classes_data = data.get(0).getClasses_data();
                    //设置右侧rv
                    mRightAdapter = new UnitRightAdapter();
                    RecycleViewUtil.bindRecycleview(ChapterChooseSecAct.this, rcvRight, mRightAdapter);
                    mRightAdapter.setNewData(classes_data);
                    unit_id = data.get(0).getUnit_id();
                    unit_name = data.get(0).getUnit_name();
                }
                // Example: three units give isClicks [true, false, false], which highlights the
                // first unit.
                for (int i = 0; i < data.size(); i++) {
                    if (i == 0) {
                        isClicks.add(true);
                    } else {
                        isClicks.add(false);
                    }
                }
                mLeftAdapter = new UnitLeftAdapter(isClicks);
                RecycleViewUtil.bindRecycleview(ChapterChooseSecAct.this, rcvLeft, mLeftAdapter);
                mLeftAdapter.setNewData(data);
                // Must run after both adapters are assigned, because it only attaches listeners to
                // adapters that already exist.
                initList();
            }
        });
    }

    /**
     * Stores each argument as a string extra under the key that initView reads back, then starts
     * the activity from context.
     */
    public static void Launch(Context context, String subjectId, String textbook_id, String textbook_level_id, String grade_id, String textbook_level_name, String subjectName) {
        Intent intent = new Intent(context, ChapterChooseSecAct.class);
        intent.putExtra("subjectId", subjectId);
        intent.putExtra("textbook_id", textbook_id);
        intent.putExtra("textbook_level_id", textbook_level_id);
        intent.putExtra("grade_id", grade_id);
        intent.putExtra("textbook_level_name", textbook_level_name);
        intent.putExtra("subjectName", subjectName);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        //透明状态栏
        if (Build.VERSION.SDK_INT > 19) {
            // Runs only above API 19. The layout params read next are cast to
            // LinearLayout.LayoutParams, which holds only if view sits in a LinearLayout.
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            //顶部留出状态栏高度的边距
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(params);
        }
        titleBarTitle.setText("版本选择");

        // Keys must match those written by Launch; a missing extra yields null for that field.
        Intent intent = getIntent();
        subjectId = intent.getStringExtra("subjectId");
        textbook_id = intent.getStringExtra("textbook_id");
        textbook_level_id = intent.getStringExtra("textbook_level_id");
        grade_id = intent.getStringExtra("grade_id");
        textbook_level_name = intent.getStringExtra("textbook_level_name");
        subjectName = intent.getStringExtra("subjectName");
    }

    /**
     * Attaches tap handlers to whichever adapters getData created; a null adapter, such as the
     * right one when no units came back, is skipped.
     */
    private void initList() {
        if (mLeftAdapter != null) {
            mLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    UnitChooseBean.DataBean item = (UnitChooseBean.DataBean) adapter.getItem(position);
                    // Clears every flag and then sets the tapped one, so exactly one unit stays
                    // highlighted; for example, tapping position 2 of three units gives [false,
                    // false, true].
                    for (int i = 0; i < isClicks.size(); i++) {
                        isClicks.set(i, false);
                    }
                    isClicks.set(position, true);
                    mLeftAdapter.notifyDataSetChanged();
                    // Records the tapped unit; it becomes the selected unit once its classes
                    // are shown on the right.
                    pendingUnitId = item.getUnit_id();
                    pendingUnitName = item.getUnit_name();
                    // The right list keeps its old classes until the reply arrives.
                    switchChapter(subjectId, textbook_id, textbook_level_id, grade_id, item.getUnit_id());
                }
            });
        }

        if (mRightAdapter != null) {
            mRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Launches with the unit_id and unit_name fields, not with the tapped unit.
                    // These match the classes on screen because switchChapter updates them
                    // together with the right list.
                    ClassesDataBean item = (ClassesDataBean) adapter.getItem(position);
                    final String unit_classes_id = item.getUnit_classes_id();
                    final String unit_classes_name = item.getUnit_classes_name();
                    ChapterExerciseActivity.Launch(ChapterChooseSecAct.this, subjectId, textbook_id, textbook_level_id, grade_id, unit_id, unit_classes_id, textbook_level_name, unit_name, unit_classes_name, subjectName);
                }
            });
        }
    }

    /**
     * Requests the classes of one unit and applies them only if that unit is still the latest tap.
     * Example: tapping unit A and then unit B sets pendingUnitId to B; if A's reply arrives
     * afterwards, "A" differs from "B" and the reply is dropped, so neither the right list nor the
     * launch values switch back to A.
     */
    private void switchChapter(String subject_id, String textbook_id, String textbook_level_id, String grade_id, final String unit_id) {
        OkgoNetwork.getStatic(this).getUnitClasses(subject_id, textbook_id, textbook_level_id, grade_id,
                unit_id, new BeanCallback<RightUnitBean>(this, RightUnitBean.class, true) {
                    @Override
                    public void onSuccess(RightUnitBean modle, String msg) {
                        if (!TextUtils.equals(unit_id, pendingUnitId)) {
                            return;
                        }
                        // The parameter unit_id shadows the field, so the field is assigned
                        // through the outer instance.
                        ChapterChooseSecAct.this.unit_id = unit_id;
                        unit_name = pendingUnitName;
                        mRightAdapter.setNewData(modle.getData());
                    }
                });
    }

    /**
     * Only the back button is bound here, and it closes the screen.
     */
    @OnClick(R.id.titleBar_btn_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titleBar_btn_back:
                finish();
                break;
        }
    }
}
