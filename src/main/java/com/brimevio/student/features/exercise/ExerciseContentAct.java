/*
 * Shows a practice overview screen: a wave gauge of the average completion rate and a list of
 * practice entries loaded by the start-index request. initView sets up the status-bar offset, the
 * list and the wave, and getData fills the adapter and then feeds the average into the wave. The
 * wave's progress listener writes the percentage text. Tapping an entry opens StartExerciseAct
 * with that entry's fields.
 */
package com.brimevio.student.features.exercise;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brimevio.student.R;
import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.features.exercise.adapter.ExerciseContentAdapter;
import com.brimevio.student.features.exercise.bean.StartIndexBean;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.utils.RecycleViewUtil;
import com.brimevio.student.widget.SGTextView;
import com.brimevio.student.widget.WaveView;
import com.jaeger.library.StatusBarUtil;

import java.text.NumberFormat;
import java.util.List;

public class ExerciseContentAct extends BaseActivity {

    @Bind(R.id.view)
    View view;
    @Bind(R.id.titleBar_btn_back)
    ImageView titleBarBtnBack;
    @Bind(R.id.titleBar_title)
    SGTextView titleBarTitle;
    @Bind(R.id.waveView)
    WaveView waveView;
    @Bind(R.id.pb_show_tv)
    SGTextView pbShowTv;
    @Bind(R.id.rcv)
    RecyclerView rcv;


    /**
     * Raw text of the average completion rate from the latest response; it is parsed as a whole
     * number before it reaches the wave.
     */
    private String avg_completion_rate;

    /**
     * Created in initList and written by getData, so the list must be set up before data arrives.
     */
    private ExerciseContentAdapter mAdapter;

    public static void Launch(Context context){
        Intent intent=new Intent(context,ExerciseContentAct.class);
        context.startActivity(intent);
    }

    private void initList() {
        mAdapter = new ExerciseContentAdapter();
        RecycleViewUtil.bindRecycleview(this, rcv, mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds as long as the adapter holds only ACompletionBean items, which is
                // what getData supplies.
                StartIndexBean.DataBean.ACompletionBean aCompletionBean= (StartIndexBean.DataBean.ACompletionBean) adapter.getItem(position);
                String subject_id= aCompletionBean.getSubject_id();
                String practice_id= aCompletionBean.getPractice_id();
                String createtime= aCompletionBean.getCreatetime();
                String unit_name= aCompletionBean.getUnit_name();
                String subject_name= aCompletionBean.getSubject_name();
                String completion_rate= aCompletionBean.getCompletion_rate();
                // Forwards six of the entry's string fields, in this argument order, to the
                // exercise screen.
                StartExerciseAct.Launch(ExerciseContentAct.this,practice_id,subject_id,completion_rate,createtime,unit_name,subject_name);
            }
        });
    }

    @Override
    protected void getData() {
        OkgoNetwork.getStatic(this).getStartIndex(new BeanCallback<StartIndexBean>(this, StartIndexBean.class, true) {
            @Override
            public void onSuccess(StartIndexBean startIndexBean, String msg) {
                // Integer.valueOf throws NumberFormatException for null, for a decimal such as
                // "45.5", or for other text. The wave then stays as it was, while the list, filled
                // before the parse, still shows.
                try {
                    StartIndexBean.DataBean data=startIndexBean.getData();
                    avg_completion_rate = data.getAvg_completion_rate();
                    List<StartIndexBean.DataBean.ACompletionBean>aCompletionBeanList= data.getACompletion();
                    // Replaces the whole list with this response's entries; isUseEmpty(true) then
                    // lets the adapter show its empty view when there are none.
                    mAdapter.setNewData(aCompletionBeanList);
                    mAdapter.isUseEmpty(true);
                    waveView.setProgress(Integer.valueOf(avg_completion_rate));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });
}

    @Override
    protected void initView() {
        // Above API 19 the status bar is made translucent so content draws under it, and a top
        // margin on view equal to the status-bar height pushes the title bar back below it. The
        // cast assumes view sits in a LinearLayout.
        if (Build.VERSION.SDK_INT > 19) {
            StatusBarUtil.setTranslucentForImageViewInFragment(this,0, null);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(params);
        }

        initList();
        // Final so the progress listener below can capture it; the default instance uses the
        // device locale and at most three fraction digits.
        final NumberFormat bfb = NumberFormat.getInstance();

        titleBarTitle.setText(getString(R.string.title_exercise_content));

        waveView.setWaveColor(ContextCompat.getColor(this,R.color.wave_progress));// 颜色
        waveView.setSpeed(WaveView.SPEED_NORMAL);// 设置波动速度

        waveView.setProgressListener(new WaveView.waveProgressListener() {
            @Override
            public void onPorgress(boolean isFinished, long progress, long max) {
                // Float division turns progress over max into a percentage: 45 of 100 shows 45%,
                // and 1 of 3 gives 33.333... formatted as 33.333%.
                pbShowTv.setText(bfb.format((float) progress / max * 100) + "%");
            }
        });

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_exercise_content;
    }

    @OnClick({R.id.titleBar_btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titleBar_btn_back:
                finish();
                break;
        }
    }







}
