/*
 * Hosts two chapter fragments for one subject under a radio-button tab bar. Launch puts the
 * subject id and name in the intent. initView reads them back, fixes the status-bar margin and the
 * title, then calls initFragment. initFragment builds both fragments from those values and hands
 * them, the frame_content id and the radio group to FragmentTabAdapter.
 */
package com.brimevio.student.features.exercise;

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
import com.brimevio.student.features.exercise.fragment.ChapterOptionalfragment;
import com.brimevio.student.features.exercise.fragment.ChapterWeakFragment;
import com.brimevio.student.features.main.adapter.FragmentTabAdapter;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.widget.SGTextView;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class CustomizeAct extends BaseActivity {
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
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.tab_practice)
    RadioButton tabPractice;
    @Bind(R.id.tab_cicle)
    RadioButton tabCicle;
    @Bind(R.id.main_tab)
    RadioGroup mainTab;
    @Bind(R.id.frame_content)
    FrameLayout frameContent;
    @Override
    protected int getLayout() {
        return R.layout.activity_customize;
    }

    private String subject_id;
    private String subjectName;

    @Override
    protected void initView() {
        // Above API 19 the status bar is translucent, so the spacer view gets a top margin equal
        // to the status bar height; the cast assumes its parent is a LinearLayout.
        if (Build.VERSION.SDK_INT > 19) {
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(params);
        }
        titleBarTitle.setText("私人订制");
        Intent intent = getIntent();
        subject_id = intent.getStringExtra("subject_id");
        subjectName = intent.getStringExtra("subjectName");
        // The extras are read before this call because both fragments are built from subject_id
        // and subjectName.
        initFragment();
    }
    /**
     * List order is the order the adapter receives: index 0 is ChapterWeakFragment and index 1 is
     * ChapterOptionalfragment.
     */
    private List<Fragment> fragments;
    private void initFragment(){
        fragments = new ArrayList<>();
        fragments.add(ChapterWeakFragment.getInstance(subject_id,subjectName));
        fragments.add(ChapterOptionalfragment.getInstance(subject_id,subjectName));
        // The adapter is created here but not stored in any field.
        new FragmentTabAdapter(this,fragments,R.id.frame_content,mainTab);
    }


    /**
     * The extra keys must match the ones initView reads back.
     */
    public static void Launch(Context context,String subject_id,String subjectName){
        Intent intent = new Intent(context,CustomizeAct.class);
        intent.putExtra("subject_id",subject_id);
        intent.putExtra("subjectName",subjectName);
        context.startActivity(intent);
    }

    /**
     * All setup happens in initView, so this hook does nothing.
     */
    @Override
    protected void getData() {

    }

    @OnClick({R.id.titleBar_btn_back})
    public void onViewClicked(View view) {
        // Only the back button is bound to this handler, and it finishes the activity.
        switch (view.getId()) {
            case R.id.titleBar_btn_back:
                finish();
                break;
        }
    }

}
