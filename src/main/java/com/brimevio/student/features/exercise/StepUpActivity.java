/*
 * Shows a grid of subjects from the server, the selected subject's star level as up to five icons,
 * and three actions for that subject. getData loads the subjects, selects the first and requests
 * its stars; tapping a grid cell moves the selection and requests stars again. subjectId,
 * subjectName and star_level hold the current selection and are read by the click handlers. The
 * assess action fetches units for the current subject and star level, lists their names in a
 * bottom menu, and the chosen entry opens the assessment screen with that unit's id.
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
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brimevio.student.R;
import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.features.exercise.adapter.SetpTopAdapter;
import com.brimevio.student.features.exercise.bean.StepChapterBean;
import com.brimevio.student.features.exercise.bean.StepStarBean;
import com.brimevio.student.features.rank.model.SubjectListBean;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.utils.RecycleViewUtil;
import com.brimevio.student.utils.ToastUtil;
import com.brimevio.student.widget.SGTextView;
import com.jaeger.library.StatusBarUtil;
import com.kongzue.dialog.listener.OnMenuItemClickListener;
import com.kongzue.dialog.v2.BottomMenu;

import java.util.ArrayList;
import java.util.List;

public class StepUpActivity extends BaseActivity {

    @Bind(R.id.view)
    View view;
    @Bind(R.id.titleBar_btn_back)
    ImageView titleBarBtnBack;
    @Bind(R.id.titleBar_title)
    SGTextView titleBarTitle;
    @Bind(R.id.titleBar_title_left)
    SGTextView titleBarTitleLeft;
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.titleBar_btn_right)
    ImageView titleBarBtnRight;
    @Bind(R.id.titleBar_title_right)
    SGTextView titleBarTitleRight;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.rcv)
    RecyclerView rcv;
    @Bind(R.id.iv_star1)
    ImageView ivStar1;
    @Bind(R.id.iv_star2)
    ImageView ivStar2;
    @Bind(R.id.iv_star3)
    ImageView ivStar3;
    @Bind(R.id.iv_star4)
    ImageView ivStar4;
    @Bind(R.id.iv_star5)
    ImageView ivStar5;
    @Bind(R.id.ll_assess)
    LinearLayout llAssess;
    @Bind(R.id.ll_item)
    LinearLayout ll_item;
    @Bind(R.id.rl_custom)
    RelativeLayout rlCustom;
    @Bind(R.id.rl_up)
    RelativeLayout rlUp;

    /**
     * One flag per subject in the same order as the adapter's items; after the first load or any
     * tap exactly one entry is true.
     */
    private List<Boolean> isClicks = new ArrayList<>();
    private SetpTopAdapter setpTopAdapter;
    private String subjectId;
    private String subjectName;
    private List<String> mUnitList = new ArrayList<>();
    /**
     * Stays 0 until a star response for the selected subject arrives, and holds the last applied
     * level after that, so getUnit sends whichever level was applied most recently.
     */
    private int star_level = 0;
    /**
     * Units from the latest getUnit response; the bottom menu's index points into this list
     * because mUnitList is built from it in the same order.
     */
    private List<StepChapterBean.DataBean> data;

    /**
     * Starts the screen with no extras; the subject list is fetched from the server instead.
     */
    public static void Launch(Context context) {
        Intent intent = new Intent(context, StepUpActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_step_up;
    }

    @Override
    protected void getData() {
        OkgoNetwork.getStatic(this)
                .getStepIndex(new BeanCallback<SubjectListBean>(this, SubjectListBean.class, true) {
                    @Override
                    public void onSuccess(SubjectListBean bean, String message) {
                        List<SubjectListBean.DataBean> dataBeans = bean.getData();
                        // With an empty list nothing is set up: the adapter is not created,
                        // ll_item is not made visible and subjectId stays null.
                        if (dataBeans.size() > 0) {
                            for (int i = 0; i < dataBeans.size(); i++) {
                                // The first subject starts out selected; for example three
                                // subjects give isClicks [true, false, false] and one star request
                                // for the first subject's id.
                                if (i == 0) {
                                    isClicks.add(true);
                                    subjectId = dataBeans.get(0).getId();
                                    subjectName = dataBeans.get(0).getSubject_name();
                                    getStar(subjectId);
                                } else {
                                    isClicks.add(false);
                                }
                            }
                            // The adapter is built only after isClicks is filled, so it starts
                            // with one flag per subject.
                            setpTopAdapter = new SetpTopAdapter(isClicks);
                            RecycleViewUtil.setGridView(StepUpActivity.this, rcv, 3, setpTopAdapter);
                            setpTopAdapter.setNewData(dataBeans);
                            setpTopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    SubjectListBean.DataBean item = (SubjectListBean.DataBean) adapter.getItem(position);
                                    subjectId = item.getId();
                                    subjectName = item.getSubject_name();
                                    // All flags are cleared before the tapped one is set; tapping
                                    // position 2 of three gives [false, false, true].
                                    for (int i = 0; i < isClicks.size(); i++) {
                                        isClicks.set(i, false);
                                    }
                                    isClicks.set(position, true);
                                    // The selection flags are changed in place, so the grid is
                                    // redrawn here to show the new highlight.
                                    setpTopAdapter.notifyDataSetChanged();
                                    // Each tap issues a new star request. A response for a
                                    // subject that is no longer selected is ignored, so only the
                                    // selected subject's stars are shown.
                                    getStar(subjectId);
                                }
                            });
                            // The block is shown only once at least one subject exists.
                            ll_item.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * The parameter keeps the id this request was made for, separate from the field that later
     * taps may change.
     */
    private void getStar(final String subjectId) {
        OkgoNetwork.getStatic(this).postStepQuestions(subjectId, new BeanCallback<StepStarBean>(this, StepStarBean.class, true) {
            @Override
            public void onSuccess(StepStarBean bean, String message) {
                // The parameter shadows the field, so the current selection must be read through
                // StepUpActivity.this.
                if (!TextUtils.equals(subjectId, StepUpActivity.this.subjectId)) {
                    return;
                }
                StepStarBean.DataBean data = bean.getData();
                // The level is saved before the icons are updated, because getUnit sends it along
                // with the subject id.
                star_level = data.getStar_level();
                // Levels 1 to 5 show that many icons. Any other value hides all of them.
                if (star_level == 1) {
                    // INVISIBLE keeps each hidden icon's space, so the row keeps its width; level
                    // 3, for example, shows icons 1 to 3 and leaves the last two slots empty.
                    ivStar1.setVisibility(View.VISIBLE);
                    ivStar2.setVisibility(View.INVISIBLE);
                    ivStar3.setVisibility(View.INVISIBLE);
                    ivStar4.setVisibility(View.INVISIBLE);
                    ivStar5.setVisibility(View.INVISIBLE);
                } else if (star_level == 2) {
                    ivStar1.setVisibility(View.VISIBLE);
                    ivStar2.setVisibility(View.VISIBLE);
                    ivStar3.setVisibility(View.INVISIBLE);
                    ivStar4.setVisibility(View.INVISIBLE);
                    ivStar5.setVisibility(View.INVISIBLE);
                } else if (star_level == 3) {
                    ivStar1.setVisibility(View.VISIBLE);
                    ivStar2.setVisibility(View.VISIBLE);
                    ivStar3.setVisibility(View.VISIBLE);
                    ivStar4.setVisibility(View.INVISIBLE);
                    ivStar5.setVisibility(View.INVISIBLE);
                } else if (star_level == 4) {
                    ivStar1.setVisibility(View.VISIBLE);
                    ivStar2.setVisibility(View.VISIBLE);
                    ivStar3.setVisibility(View.VISIBLE);
                    ivStar4.setVisibility(View.VISIBLE);
                    ivStar5.setVisibility(View.INVISIBLE);
                } else if (star_level == 5) {
                    ivStar1.setVisibility(View.VISIBLE);
                    ivStar2.setVisibility(View.VISIBLE);
                    ivStar3.setVisibility(View.VISIBLE);
                    ivStar4.setVisibility(View.VISIBLE);
                    ivStar5.setVisibility(View.VISIBLE);
                } else {
                    ivStar1.setVisibility(View.INVISIBLE);
                    ivStar2.setVisibility(View.INVISIBLE);
                    ivStar3.setVisibility(View.INVISIBLE);
                    ivStar4.setVisibility(View.INVISIBLE);
                    ivStar5.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    protected void initView() {
        // Above API 19 the status bar is made translucent so content draws beneath it; the top
        // margin on view, equal to the status bar height, pushes the content back down.
        if (Build.VERSION.SDK_INT > 19) {
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            // The cast requires view's parent to be a LinearLayout; a different parent would throw
            // a ClassCastException here.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(params);
        }
        titleBarTitle.setText(getString(R.string.title_step_up));
    }

    /**
     * The four ids are the same ones the binder gives listeners, and each of them routes to this
     * method.
     */
    @OnClick({R.id.titleBar_btn_back, R.id.ll_assess, R.id.rl_custom, R.id.rl_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titleBar_btn_back:
                finish();
                break;
            case R.id.ll_assess:
                getUnit();
                break;
            case R.id.rl_custom:
                // Passes whatever subjectId and subjectName hold, which are null if the subject
                // list is empty or has not loaded yet.
                CustomizeAct.Launch(this,subjectId,subjectName);
                break;
            case R.id.rl_up:
                StepUpStarAct.Launch(this, subjectId,subjectName);
                break;
        }
    }

    private void getUnit() {
        // The int level is sent as a string, for example 3 becomes "3".
        OkgoNetwork.getStatic(this).getStepUnit(subjectId, star_level + "", new BeanCallback<StepChapterBean>(this, StepChapterBean.class, true) {
            @Override
            public void onSuccess(StepChapterBean bean, String message) {
                data = bean.getData();
                // Cleared first so that repeated taps replace the names instead of appending to
                // them.
                mUnitList.clear();
                for (int i = 0; i < data.size(); i++) {
                    mUnitList.add(data.get(i).getUnit_name());
                }
                // With no units, a toast is shown and no menu opens.
                if (mUnitList.size() == 0) {
                    ToastUtil.showToast("暂无数据");
                    return;
                }
                showBottomDialog(mUnitList);
            }
        });
    }

    private void showBottomDialog(List<String> list) {
        BottomMenu.show(this, list, new OnMenuItemClickListener() {
            @Override
            public void onClick(String text, int index) {
                // The menu index maps straight to data because each name was added from data in
                // order.
                PersonAssessmentAct.Launch(StepUpActivity.this, subjectId, data.get(index).getUnit_id());

            }
        }, true).setTitle("请选择单元");
    }
}
