/*
 * Lets the user file a report for a subject. The user picks a student from a server-fetched popup,
 * chooses one of three report types, picks a unit or types text depending on the type, and
 * submits. All clicks go through onViewClicked, which switches on the view id. The chosen unit and
 * student arrive through the UnitInfoEvent and StudentInfoEvent handlers, which store unit_id and
 * report_id for the submit check. The subject id comes from the "sunjectId" extra set by Launch
 * and is used when fetching units.
 */
package com.brimevio.student.features.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.brimevio.student.R;
import com.brimevio.student.bean.StringBean;
import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.features.mine.event.StudentInfoEvent;
import com.brimevio.student.features.mine.event.UnitInfoEvent;
import com.brimevio.student.features.mine.model.StudentListBean;
import com.brimevio.student.features.mine.model.UploadScoreIndexBean;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.utils.ToastUtil;
import com.brimevio.student.widget.SGTextView;
import com.brimevio.student.widget.pop.PopupWindow_StudentList;
import com.brimevio.student.widget.pop.PopupWindow_UnitList;
import com.jaeger.library.StatusBarUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ReportActivity extends BaseActivity {

    @Bind(R.id.titleBar_btn_back)
    ImageView titleBarBtnBack;
    @Bind(R.id.titleBar_title)
    SGTextView titleBarTitle;
    @Bind(R.id.titleBar_title_right)
    SGTextView titleBarTitleRight;
    @Bind(R.id.rb_notrue)
    RadioButton rbNotrue;
    @Bind(R.id.rb_nopeople)
    RadioButton rbNopeople;
    @Bind(R.id.rb_other)
    RadioButton rbOther;
    @Bind(R.id.rg_maintab)
    RadioGroup rgMaintab;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.ed_other)
    EditText edOther;
    @Bind(R.id.titleBar_btn_search)
    ImageView titleBarBtnSearch;
    @Bind(R.id.titleBar_title_left)
    SGTextView titleBarTitleLeft;
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.titleBar_btn_right)
    ImageView titleBarBtnRight;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.tv_studentname)
    TextView tvStudentname;
    @Bind(R.id.iv_sanjiao)
    ImageView iv_sanjiao;
    @Bind(R.id.ll_select_student)
    LinearLayout llSelectStudent;
    private String report_id;//学生的ID
    /**
     * Read from the launch intent in initView and sent with the unit request; it is null if the
     * extra is absent.
     */
    private String sunjectId;
    /**
     * Starts as "2", so submitting without tapping a radio button needs only a chosen student.
     */
    private String reportType = "2";//举报类型  1=错题2=未答题3=其他问题
    /**
     * Stays null until a UnitInfoEvent arrives, and it is not cleared when the type changes.
     */
    private String unit_id;//举报单元的id

    @Override
    protected void getData() {

    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(params);
        }
        titleBarTitle.setStyle("#860700", "#F6E5A6", "#F6E5A6", 3f, 15);
        titleBarTitle.setText(getString(R.string.title_report));
        titleBarTitleRight.setStyle("#860700", "#F6E5A6", "#F6E5A6", 3f, 15);
        titleBarTitleRight.setText(getString(R.string.title_sumbit));
        titleBarTitleRight.setVisibility(View.VISIBLE);
        // Read here, before any click can reach getUploadScoreInfo.
        sunjectId = getIntent().getStringExtra("sunjectId");

        //每第二次触摸输入框时选中“其他问题”
        edOther.setOnTouchListener(new View.OnTouchListener() {
            // Counts every MotionEvent delivered to the field and resets to 0 after reaching 2.
            int touch_flag = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                touch_flag++;
                if (touch_flag == 2) {
                    rbOther.setChecked(true);
                    touch_flag = 0;
                }
                // Returning false lets the EditText handle the touch itself, so focus and the
                // cursor still work.
                return false;
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_report;
    }

    public static void Launch(Context context, String sunjectId) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra("sunjectId", sunjectId);
        context.startActivity(intent);
    }

    @OnClick({R.id.titleBar_btn_back, R.id.titleBar_title_right, R.id.rb_notrue, R.id.rb_nopeople, R.id.rb_other, R.id.ll_select_student})
    public void onViewClicked(View view) {
        // Radio taps set reportType and move focus; only rb_notrue also fetches data.
        switch (view.getId()) {
            case R.id.ll_select_student:
                getStudentList();
                break;
            case R.id.titleBar_btn_back:
                finish();
                break;
            case R.id.rb_notrue://单位错误
                edOther.clearFocus();
                // The unit list is requested on every tap of this button, and its popup is
                // anchored to rbNotrue.
                getUploadScoreInfo();
                reportType = "1";
                break;
            case R.id.rb_nopeople://未答题
                edOther.clearFocus();
                reportType = "2";
                break;
            case R.id.rb_other://其他问题
                edOther.requestFocus();
                reportType = "3";
                break;
            case R.id.titleBar_title_right:
                String content = edOther.getText().toString();
                // Type 1 needs a chosen unit and type 3 needs text; every type needs a chosen
                // student.
                if (reportType.equals("1")) {
                    if (TextUtils.isEmpty(unit_id)) {
                        ToastUtil.showToast("请选择举报的单元");
                        return;
                    }
                } else if (reportType.equals("3")) {
                    if (TextUtils.isEmpty(content)) {
                        ToastUtil.showToast("请输入举报内容");
                        return;
                    }
                }
                // report_id is set only by a StudentInfoEvent, so a student must have been chosen
                // through that path.
                if (TextUtils.isEmpty(report_id)) {
                    ToastUtil.showToast("请选择举报的学生");
                    return;
                }
                // content is sent for every type, so text left in the field also goes with types 1
                // and 2.
                reportSumbit(reportType,unit_id+"",content);
                break;
        }
    }

    private void getStudentList() {
        OkgoNetwork.getStatic(this)
                .getReportIndex(new BeanCallback<StudentListBean>(this, StudentListBean.class, true) {
                    @Override
                    public void onSuccess(StudentListBean bean, String info) {
                        // The student list from the response is shown in a popup anchored to the
                        // triangle icon.
                        List<StudentListBean.DataBean.AUserBean> aUser = bean.getData().getAUser();
                        PopupWindow_StudentList.showTipPopupWindow(ReportActivity.this, iv_sanjiao, aUser);
                    }
                });
    }


    /**
     * 错误上報 提交
     */
    private void reportSumbit(String type,String unitId, String content) {
        // On success the server's message is shown as a toast and the screen closes.
        OkgoNetwork.getStatic(this)
                .getGoReport(report_id,type,unitId,content,new BeanCallback<StringBean>(this,StringBean.class,true) {
                    @Override
                    public void onSuccess(StringBean bean, String info) {
                        ToastUtil.showToast(bean.getMsg());
                        finish();
                    }
                });
    }

    /**
     * 获取举报的单元信息
     */
    private void getUploadScoreInfo() {
        OkgoNetwork.getStatic(this)
                .getUploadScoreIndex(sunjectId,new BeanCallback<UploadScoreIndexBean>(this,UploadScoreIndexBean.class,true) {
                    @Override
                    public void onSuccess(UploadScoreIndexBean bean, String info) {
                        PopupWindow_UnitList.showTipPopupWindow(ReportActivity.this,rbNotrue,bean);
                    }
                });
    }

    @Subscribe
    public void onEvent(UnitInfoEvent event) {
        if (event != null){
            // Prefixing "" stores the unit id as text, whatever type getUnit_id returns.
            unit_id = ""+event.getData().getUnit_id();
        }
    }

    @Subscribe
    public void onEvent(StudentInfoEvent event) {
        if (event != null){
            // Storing report_id lets submit pass its student check, and the student's name
            // replaces the selector text.
            report_id = event.getData().getReport_id();
            String username = event.getData().getUsername();
            tvStudentname.setText(username);
        }
    }

}
