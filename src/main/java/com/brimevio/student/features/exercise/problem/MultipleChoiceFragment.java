/*
 * One question page that shows a title, an options list and answer panels, and plays an audio clip
 * with a seek bar. newInstance puts the type into the arguments, and initView reads it back and
 * builds the WlMedia player with its listeners. Tapping rllListen sets the source and prepares it.
 * onPrepared then starts playback and records duration, time updates move the seek bar, and a user
 * drag is turned into a seek target that is applied on release. onDestroyView stops and releases
 * the player, and ivNext pushes a ProblemChildFragment carrying the same type.
 */
package com.brimevio.student.features.exercise.problem;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.brimevio.student.R;
import com.brimevio.student.features.base.fragment.BaseSuppprtFragment;
import com.brimevio.student.features.exercise.event.PageEvent;
import com.brimevio.student.utils.ToastUtil;
import com.flyco.roundview.RoundLinearLayout;
import com.ywl5320.wlmedia.WlMedia;
import com.ywl5320.wlmedia.enums.WlMute;
import com.ywl5320.wlmedia.enums.WlPlayModel;
import com.ywl5320.wlmedia.listener.WlOnCompleteListener;
import com.ywl5320.wlmedia.listener.WlOnErrorListener;
import com.ywl5320.wlmedia.listener.WlOnLoadListener;
import com.ywl5320.wlmedia.listener.WlOnPreparedListener;
import com.ywl5320.wlmedia.listener.WlOnTimeInfoListener;
import com.ywl5320.wlmedia.util.WlTimeUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MultipleChoiceFragment extends BaseSuppprtFragment {


    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.rcv_options)
    RecyclerView rcvOptions;
    @Bind(R.id.tv_message)
    TextView tvMessage;
    @Bind(R.id.ll_title)
    LinearLayout llTitle;
    @Bind(R.id.ll_answer)
    LinearLayout llAnswer;
    @Bind(R.id.iv_sumbit)
    ImageView ivSumbit;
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
    @Bind(R.id.rll_listen)
    RoundLinearLayout rllListen;
    @Bind(R.id.musicSeekBar)
    SeekBar musicSeekBar;
    private static final String ARG_TYPE = "arg_type";

    private String mType;
    private WlMedia wlMedia;
    /**
     * Total length reported by the player once it is prepared, in the units
     * WlTimeUtil.secdsToDateFormat reads as seconds; it stays 0 until onPrepared sets it.
     */
    private double duration;
    /**
     * Seek target computed from the last user drag on musicSeekBar, 0 until the user drags;
     * onStopTrackingTouch passes it to seek.
     */
    private int seek_per = 0;

    public static MultipleChoiceFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        MultipleChoiceFragment fragment = new MultipleChoiceFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_problem;
    }

    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mType = arguments.getString(ARG_TYPE);
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            list.add("");
        }
        // initMedia dereferences musicSeekBar, so initView has to run after the views are bound.
        initMedia();
    }

    /**
     * 初始化media
     */
    private void initMedia(){
        wlMedia = new WlMedia();
        wlMedia.setPlayModel(WlPlayModel.PLAYMODEL_ONLY_AUDIO);// 设置只播放音频（如纯音乐）
        wlMedia.setMute(WlMute.MUTE_CENTER);//设置声道
        wlMedia.setVolume(100);//设置音量

        musicSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is a percentage of duration: 40 on a 100 scale with a duration of 180
                // gives 72. Only user changes update seek_per, so setProgress from onTimeInfo
                // leaves it alone.
                if (fromUser) {
                    double p = (double) seekBar.getProgress() * (double)duration / 100.0;
                    seek_per = (int)p;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeking happens only when the finger lifts, so a drag does not trigger a seek at
                // each step.
                wlMedia.seek(seek_per);
            }
        });
        wlMedia.setOnPreparedListener(new WlOnPreparedListener() {
            @Override
            public void onPrepared() {
                // Playback is started here because onViewClicked only asks for preparation; this
                // callback is where the player reports that it is ready.
                wlMedia.start();//准备好了就开始播放
                duration = wlMedia.getDuration();//获取总时长
            }
        });

        wlMedia.setOnLoadListener(new WlOnLoadListener() {
            @Override
            public void onLoad(boolean load) {
                // true shows the loading dialog while the source loads; false dismisses it and
                // shows a toast.
                if(load)
                {
                    showLoadingDialog();
                }
                else {
                    dismissDialog();
                    ToastUtil.showLongToast("开始播放");
                }
            }
        });
        wlMedia.setOnErrorListener(new WlOnErrorListener() {
            @Override
            public void onError(int code, String msg) {
                // Errors show up only as a toast of the player's message; the code is not used.
                ToastUtil.showLongToast(msg);
            }
        });
        wlMedia.setOnCompleteListener(new WlOnCompleteListener() {
            @Override
            public void onComplete() {
                Log.d("AudioPlayer", "播放完成");
            }
        });
        wlMedia.setOnTimeInfoListener(new WlOnTimeInfoListener() {
            @Override
            public void onTimeInfo(final double currentTime) {
                // The bound fields are null after unbinding, so callbacks that arrive then skip
                // the update.
                if(musicSeekBar != null)
                    musicSeekBar.setProgress((int)(currentTime * 100 / duration));
                if(tvTime != null)
                    tvTime.setText(WlTimeUtil.secdsToDateFormat((int)duration));
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            // Posts PageEvent(1, 0) on the default EventBus only when the hidden state changes to
            // shown.
            EventBus.getDefault().post(new PageEvent(1,0));
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The player is stopped and then released together with the view.
        wlMedia.stop();
        wlMedia.release();
    }

    @OnClick({R.id.iv_sumbit, R.id.iv_last, R.id.iv_next, R.id.rll_listen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_sumbit:
                // Submitting hides ivSumbit and ivLast and shows llSumbit and llRight; nothing on
                // this page reverts it.
                ivSumbit.setVisibility(View.GONE);
                llSumbit.setVisibility(View.VISIBLE);
                llRight.setVisibility(View.VISIBLE);
                ivLast.setVisibility(View.GONE);
                break;
            case R.id.iv_last:
                // Going back is left to the host activity's back handling.
                mActivity.onBackPressed();
                break;
            case R.id.iv_next:
                // Opens ProblemChildFragment with 1 and this page's mType, using the four custom
                // enter and exit animations.
                extraTransaction()
                        .setCustomAnimations(R.anim.h_fragment_enter, R.anim.h_fragment_pop_exit,
                                R.anim.h_fragment_pop_enter, R.anim.h_fragment_exit)
                        .start(ProblemChildFragment.newInstance(1,mType));
                break;
            case R.id.rll_listen:

                // Each tap sets the source and asks for preparation; playback starts from
                // onPrepared.
                wlMedia.setSource("http://mpge.5nd.com/2015/2015-11-26/69708/1.mp3");
                wlMedia.prepared();//准备,播放之前需要调用
                break;
        }
    }


}
