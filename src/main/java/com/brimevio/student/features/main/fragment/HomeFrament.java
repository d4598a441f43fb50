/*
 * Home screen fragment. When its view is set up, it shows XieYiDialog while a first-login
 * preference is true or absent, and each of its five tiles opens a different activity through
 * onViewClicked. Each time it resumes, it calls setBgGif on the host MainActivity.
 */
package com.brimevio.student.features.main.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.brimevio.student.R;
import com.brimevio.student.features.base.fragment.BaseFragment;
import com.brimevio.student.features.exercise.ExerciseContentAct;
import com.brimevio.student.features.exercise.RecordExerciseAct;
import com.brimevio.student.features.exercise.StepUpActivity;
import com.brimevio.student.features.exercise.SynchronousAct;
import com.brimevio.student.features.main.activity.MainActivity;
import com.brimevio.student.features.mine.activity.UploadReportActivity;
import com.brimevio.student.utils.PreferenceUtil;
import com.brimevio.student.widget.dialog.XieYiDialog;


public class HomeFrament extends BaseFragment {


    @Override
    protected void initView() {
        // After concatenation the key is "IS_FIRST_LOGIN1.1.5". The default of true means the
        // dialog appears until false is stored under exactly that key, and this fragment never
        // writes it.
        if (PreferenceUtil.getBoolean(mActivity, "IS_FIRST_LOGIN" + "1.1.5", true)) {
            // The dialog goes through the child fragment manager under the tag "XieYiDialog".
            XieYiDialog.newInstance(mActivity).show(getChildFragmentManager(), "XieYiDialog");
        }
    }

    @Override
    protected void initData() {

    }

    public static HomeFrament newInstance() {
        HomeFrament fragment = new HomeFrament();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }


    @OnClick({R.id.iv_promotion, R.id.iv_practice_record
            , R.id.iv_upload_grade, R.id.iv_synchronous_training
            , R.id.iv_start_pracitce})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. Each case launches its activity from mActivity and
        // then breaks.
        switch (view.getId()) {
            //进级包
            case R.id.iv_promotion:
                StepUpActivity.Launch(mActivity);
                break;
            //练习记录
            case R.id.iv_practice_record:
                RecordExerciseAct.Launch(mActivity);
                break;
            // 上传成绩
            case R.id.iv_upload_grade:
                UploadReportActivity.Launch(mActivity);
                break;
            //同步训练
            case R.id.iv_synchronous_training:
                SynchronousAct.Launch(mActivity);
                break;
            //开始练习
            case R.id.iv_start_pracitce:
                ExerciseContentAct.Launch(mActivity);
                break;

        }
    }

    @Override
    public void onResume() {
        // The cast expects the host to be MainActivity; any other host throws ClassCastException
        // on every resume.
        super.onResume();
        ((MainActivity) getActivity()).setBgGif();
    }
}
