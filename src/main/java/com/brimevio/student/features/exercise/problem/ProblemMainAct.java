/*
 * Screen for working through a list of fill-in-the-blank questions, with a handwriting panel for
 * input. initView reads the launch extras and sets up the recognizer and drawing surface. getData
 * then fetches the questions for the mode named by type and builds one FillBlankFragment per
 * question whose finish_status is "1" inside mViewPager. Touches over the surface are drawn into
 * path and recorded as coordinates in sbuilder; a background loop repaints the surface and, after
 * a pause in writing, sends the strokes for recognition and passes the reply through
 * writeLineHandler to the candidate list. Picked candidates collect in intPutBuff and reach
 * fragments through EventBus, while PageEvent updates the title counter and the question that
 * feedback refers to.
 */
package com.brimevio.student.features.exercise.problem;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brimevio.student.R;
import com.brimevio.student.bean.StringBean;
import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.features.exercise.adapter.HandTextAdapter;
import com.brimevio.student.features.exercise.adapter.ReadPagerFragmentAdapter;
import com.brimevio.student.features.exercise.bean.TaskListBean;
import com.brimevio.student.features.exercise.event.InputContentEvent;
import com.brimevio.student.features.exercise.event.PageEvent;
import com.brimevio.student.features.exercise.problem.fillblanks.FillBlankFragment;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.utils.RecycleViewUtil;
import com.brimevio.student.utils.ToastUtil;
import com.brimevio.student.widget.NoScrollViewPager;
import com.brimevio.student.widget.SGTextView;
import com.brimevio.student.widget.dialog.ServicerDialog;
import com.brimevio.student.widget.pop.PopupWindow_ToolBar;
import com.hanvon.HWCloudManager;
import com.jaeger.library.StatusBarUtil;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class ProblemMainAct extends BaseActivity {


    /**
     * Intent extra key for the mode string; the other extras use their field names as keys.
     */
    private static final String ARG_TYPE = "arg_type";
    @Bind(R.id.view)
    View view;
    @Bind(R.id.titleBar_btn_back)
    ImageView titleBarBtnBack;
    @Bind(R.id.titleBar_title)
    TextView titleBarTitle;
    @Bind(R.id.titleBar_btn_right)
    ImageView titleBarBtnRight;
    @Bind(R.id.titleBar_title_right)
    SGTextView titleBarTitleRight;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.fl_container)
    FrameLayout flContainer;
    @Bind(R.id.titleBar_title_left)
    SGTextView titleBarTitleLeft;
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.no_scroll_vp)
    NoScrollViewPager mViewPager;
    @Bind(R.id.rcv_text)
    RecyclerView rcv_text;
    @Bind(R.id.surface)
    SurfaceView surface;
    @Bind(R.id.ll_hand)
    LinearLayout ll_hand;
    @Bind(R.id.view_null)
    View view_null;
    @Bind(R.id.tv_my_input)
    TextView tv_my_input;
    /**
     * Mode read from the launch intent; initView and getData compare it with EXERCISE_CUSTOM,
     * EXERCISE_START, EXERCISE_STEP and EXERCISE_SYNCH, and a null value makes those equals calls
     * throw.
     */
    private String type;
    private String unit_id;
    private String unit_classes_id;
    private String types_id;
    /**
     * Id of the question that the feedback popup reports on; set from the loaded list and then
     * from each PageEvent.
     */
    private int question_id;
    private String practice_id;
    /**
     * Title prefix, copied from type_name in initView; the title reads prefix, page number, a
     * slash, then total.
     */
    private String titleType = "";
    /**
     * Size of the whole loaded list, counted before filtering, and used both as the title's
     * denominator and as the offscreen page limit.
     */
    private int total;
    private String type_name;//标题内容
    private List<TaskListBean.DataBean> data;

    /**
     * Picks one of four requests by type, each returning a TaskListBean list, so initView must
     * already have set type and the id fields. All four callbacks build the pages the same way:
     * store the list and its size, then add a FillBlankFragment for each item whose finish_status
     * is "1". The first such item sets the title and question_id; with total 5 and the first match
     * at index 2, the title becomes the prefix plus "3/5". A type outside the four loads nothing.
     */
    @Override
    protected void getData() {
        if (type.equals("EXERCISE_CUSTOM")) {
            OkgoNetwork.getStatic(this).getCustomChapterQuestion(types_id, unit_id, unit_classes_id, new BeanCallback<TaskListBean>(this, TaskListBean.class, true) {
                @Override
                public void onSuccess(TaskListBean bean, String message) {
                    data = bean.getData();
                    total = data.size();
                    // An empty list leaves the pager without an adapter and question_id unchanged.
                    if (data.size() > 0) {
                        TaskListBean.DataBean dataBean = data.get(0);
                        // Feedback goes to the first question shown (set in the loop below) until
                        // a PageEvent replaces it.
                        question_id = dataBean.getId();
                        if (!TextUtils.isEmpty(type)) {
                            for (int i = 0; i < total; i++) {
                                if (data.get(i).getFinish_status().equals("1")) {
                                    if (isFirst) {
                                        titleBarTitle.setText(titleType + (i + 1) + "/" + total);
                                        question_id = data.get(i).getId();
                                        isFirst = false;
                                    }
                                    // newInstance gets i, the index in the full list rather than
                                    // the pager position, together with the whole list.
                                    fragments.add(FillBlankFragment.newInstance(i, type, data, types_id, practice_id, unit_id, unit_classes_id, start_level));
                                }
                            }
                            mViewPager.setAdapter(new ReadPagerFragmentAdapter(getSupportFragmentManager(), fragments));
                            // A limit equal to the full list size keeps every page's fragment
                            // alive while moving between them.
                            mViewPager.setOffscreenPageLimit(total);
                        }
                    }
                }
            });

        } else if (type.equals("EXERCISE_START")) {
            // Uses practice_id, which only the five-argument Launch supplies.
            OkgoNetwork.getStatic(this).getShowTask(types_id, practice_id, new BeanCallback<TaskListBean>(this, TaskListBean.class, true) {
                @Override
                public void onSuccess(TaskListBean bean, String message) {
                    data = bean.getData();
                    total = data.size();
                    if (data.size() > 0) {
                        TaskListBean.DataBean dataBean = data.get(0);
                        question_id = dataBean.getId();
                        if (!TextUtils.isEmpty(type)) {
                            for (int i = 0; i < total; i++) {
                                if (data.get(i).getFinish_status().equals("1")) {
                                    if (isFirst) {
                                        titleBarTitle.setText(titleType + (i + 1) + "/" + total);
                                        question_id = data.get(i).getId();
                                        isFirst = false;
                                    }
                                    fragments.add(FillBlankFragment.newInstance(i, type, data, types_id, practice_id, unit_id, unit_classes_id, start_level));
                                }
                            }
                            mViewPager.setAdapter(new ReadPagerFragmentAdapter(getSupportFragmentManager(), fragments));
                            mViewPager.setOffscreenPageLimit(total);
                        }
                    }
                }
            });

        } else if (type.equals("EXERCISE_STEP")) {
            // Only this mode sends start_level with the request; only the seven-argument Launch
            // puts it in the intent.
            OkgoNetwork.getStatic(this).getStepQuestion(types_id, unit_id, unit_classes_id, start_level, new BeanCallback<TaskListBean>(this, TaskListBean.class, true) {
                @Override
                public void onSuccess(TaskListBean bean, String message) {
                    data = bean.getData();
                    total = data.size();
                    if (data.size() > 0) {
                        TaskListBean.DataBean dataBean = data.get(0);
                        question_id = dataBean.getId();
                        for (int i = 0; i < total; i++) {
                            if (data.get(i).getFinish_status().equals("1")) {
                                if (isFirst) {
                                    titleBarTitle.setText(titleType + (i + 1) + "/" + total);
                                    question_id = data.get(i).getId();
                                    isFirst = false;
                                }
                                fragments.add(FillBlankFragment.newInstance(i, type, data, types_id, practice_id, unit_id, unit_classes_id, start_level));
                            }
                        }
                        mViewPager.setAdapter(new ReadPagerFragmentAdapter(getSupportFragmentManager(), fragments));
                        mViewPager.setOffscreenPageLimit(total);
                    }
                }
            });

        } else if (type.equals("EXERCISE_SYNCH")) {
            OkgoNetwork.getStatic(this).getChapterQuestion(types_id, unit_id, unit_classes_id, new BeanCallback<TaskListBean>(this, TaskListBean.class, true) {
                @Override
                public void onSuccess(TaskListBean bean, String message) {
                    data = bean.getData();
                    total = data.size();
                    if (data.size() > 0) {
                        TaskListBean.DataBean dataBean = data.get(0);
                        question_id = dataBean.getId();
                        for (int i = 0; i < total; i++) {
                            if (data.get(i).getFinish_status().equals("1")) {
                                if (isFirst) {
                                    titleBarTitle.setText(titleType + (i + 1) + "/" + total);
                                    question_id = data.get(i).getId();
                                    isFirst = false;
                                }
                                fragments.add(FillBlankFragment.newInstance(i, type, data, types_id, practice_id, unit_id, unit_classes_id, start_level));
                            }
                        }
                        mViewPager.setAdapter(new ReadPagerFragmentAdapter(getSupportFragmentManager(), fragments));
                        mViewPager.setOffscreenPageLimit(total);
                    }
                }
            });

        }
    }

    /**
     * Starts the screen with a practice id; unit_id, unit_classes_id and start_level are left out
     * of the intent, which suits the EXERCISE_START request.
     */
    public static void Launch(Context context, String type, String types_id, String practice_id, String type_name) {
        Intent intent = new Intent(context, ProblemMainAct.class);
        intent.putExtra(ARG_TYPE, type);
        intent.putExtra("types_id", types_id);
        intent.putExtra("practice_id", practice_id);
        intent.putExtra("type_name", type_name);
        context.startActivity(intent);
    }

    /**
     * Variant with unit ids but no practice id or start level, matching what the EXERCISE_CUSTOM
     * and EXERCISE_SYNCH requests read.
     */
    public static void Launch(Context context, String type, String types_id, String unit_id, String unit_classes_id, String type_name) {
        Intent intent = new Intent(context, ProblemMainAct.class);
        intent.putExtra(ARG_TYPE, type);
        intent.putExtra("types_id", types_id);
        intent.putExtra("unit_id", unit_id);
        intent.putExtra("unit_classes_id", unit_classes_id);
        intent.putExtra("type_name", type_name);
        context.startActivity(intent);
    }

    /**
     * Variant that adds start_level, which the EXERCISE_STEP request sends.
     */
    public static void Launch(Context context, String type, String types_id, String unit_id, String unit_classes_id, String start_level, String type_name) {
        Intent intent = new Intent(context, ProblemMainAct.class);
        intent.putExtra(ARG_TYPE, type);
        intent.putExtra("types_id", types_id);
        intent.putExtra("unit_id", unit_id);
        intent.putExtra("unit_classes_id", unit_classes_id);
        intent.putExtra("start_level", start_level);
        intent.putExtra("type_name", type_name);
        context.startActivity(intent);
    }

    /**
     * Level value from the intent, passed to the EXERCISE_STEP request and to every fragment.
     */
    private String start_level;

    /**
     * On API levels above 19 the status bar is made translucent and view gets a top margin equal
     * to the status bar height; the cast requires view to sit in a LinearLayout. It then copies
     * the intent extras into fields for getData, shows the feedback label on the right of the
     * title bar and sets up handwriting.
     */
    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT > 19) {
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(params);
        }
        Intent intent = getIntent();
        type = intent.getStringExtra(ARG_TYPE);
        practice_id = intent.getStringExtra("practice_id");
        type_name = intent.getStringExtra("type_name");
        unit_id = intent.getStringExtra("unit_id");
        unit_classes_id = intent.getStringExtra("unit_classes_id");
        types_id = intent.getStringExtra("types_id");
        start_level = intent.getStringExtra("start_level");
        if (type.equals("EXERCISE_CUSTOM")) {
        } else if (type.equals("EXERCISE_START")) {
        } else if (type.equals("EXERCISE_STEP")) {
        } else if (type.equals("EXERCISE_SYNCH")) {
        }
        titleType = type_name;
        titleBarTitleRight.setVisibility(View.VISIBLE);
        titleBarTitleRight.setText("反馈");
        initHand();
    }

    /**
     * Pages for the pager, appended by getData in list order.
     */
    List<Fragment> fragments = new ArrayList<>();
    /**
     * True until the first page is added, so only that page sets the initial title and
     * question_id.
     */
    private boolean isFirst = true;

    /**
     * 显示手写键盘
     */
    public void showHand() {
        ll_hand.setVisibility(View.VISIBLE);
    }

    /**
     * 有手写键盘显示-true  无-false
     *
     * @return
     */
    public boolean isShowHand() {
        return ll_hand.getVisibility() == View.VISIBLE;
    }

    /**
     * 发送手写输入的内容
     */
    public void getInPut() {
        // Posts the composed text as an InputContentEvent; clearing the panel is left to the
        // caller.
        String s = tv_my_input.getText().toString();
        EventBus.getDefault().post(new InputContentEvent(s));
    }

    /**
     * One handler for the five clickable views, told apart by id.
     */
    @OnClick({R.id.titleBar_btn_back, R.id.titleBar_title_right, R.id.view_null, R.id.tv_my_input, R.id.iv_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titleBar_btn_back:
                finish();
                break;
            case R.id.titleBar_title_right:
                // The popup's buttons map to feedback codes: iv_state sends status "1" and
                // iv_answer sends "2" for the current question_id, while iv_service opens the
                // service dialog.
                PopupWindow_ToolBar.showTipPopupWindow(this, view, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getId() == R.id.iv_state) {
                            feedBack(question_id + "", "1");
                        } else if (v.getId() == R.id.iv_answer) {
                            feedBack(question_id + "", "2");
                        } else if (v.getId() == R.id.iv_service) {
                            showDiaLog();
                        }

                    }
                });
                break;
            case R.id.view_null:
                // Tapping view_null closes the panel without sending text: it posts the string
                // event "ivSumbitClick", then wipes the drawing, the shown text and the buffer.
                ll_hand.setVisibility(View.GONE);
                EventBus.getDefault().post("ivSumbitClick");
                clearCanvas();
                tv_my_input.setText("");
                intPutBuff.delete(0, intPutBuff.length());
                break;
            case R.id.tv_my_input:
                // Text is sent before the clearing below, because getInPut reads tv_my_input and
                // the next lines empty it.
                getInPut();
                ll_hand.setVisibility(View.GONE);
                clearCanvas();
                tv_my_input.setText("");
                intPutBuff.delete(0, intPutBuff.length());
                EventBus.getDefault().post("ivSumbitClick");
                break;
            case R.id.iv_clean:
                // With nothing shown, the clean button closes the panel the same way view_null
                // does; otherwise it drops the last buffered character, so "abc" becomes "ab".
                if (TextUtils.isEmpty(tv_my_input.getText().toString())) {
                    ll_hand.setVisibility(View.GONE);
                    clearCanvas();
                    tv_my_input.setText("");
                    intPutBuff.delete(0, intPutBuff.length());
                    EventBus.getDefault().post("ivSumbitClick");
                    return;
                }
                intPutBuff.delete(intPutBuff.length() - 1, intPutBuff.length());
                tv_my_input.setText(intPutBuff.toString());
                break;
        }
    }

    private void showDiaLog() {
        ServicerDialog.newInstance(ProblemMainAct.this).show(getSupportFragmentManager(), "ServicerDialog");
    }

    /**
     * When a PageEvent arrives, the page number comes from the event and the total from this
     * activity.
     */
    @Subscribe
    public void onEvent(PageEvent event) {
        if (event != null) {
            // event.page is shown as given, so page 2 with total 5 gives the prefix plus "2/5";
            // question_id follows, so later feedback targets that question.
            titleBarTitle.setText(titleType + event.page + "/" + total);
            question_id = event.getQuestion_id();
            KLog.e("onEvent", titleType + event.page + "/" + total);
        }
    }

    /**
     * 反馈
     *
     * @param question_id
     * @param status
     */
    private void feedBack(String question_id, String status) {
        // Sends the question id and status, and on success shows the server's message as a toast.
        OkgoNetwork.getStatic(this).getSaveFeedback(question_id, status, new BeanCallback<StringBean>(this, StringBean.class, true) {
            @Override
            public void onSuccess(StringBean bean, String message) {
                ToastUtil.showToast(bean.getMsg());
            }
        });
    }

    public void setCurrentItem(int position) {
        mViewPager.setCurrentItem(position);
    }

    public int getTotal() {
        return total;
    }

    /**
     * Answer lists gathered by addAnswer, one entry per call; getAnswerList returns this same list
     * object, so callers see later adds and clears.
     */
    private List<List<TaskListBean.DataBean.ContentBean.answerBean>> clickAnswerList = new ArrayList<>();

    public void addAnswer(List<TaskListBean.DataBean.ContentBean.answerBean> list) {
        clickAnswerList.add(list);
    }

    public void cleanAnswer() {
        clickAnswerList.clear();
    }

    public List<List<TaskListBean.DataBean.ContentBean.answerBean>> getAnswerList() {
        return clickAnswerList;
    }


    /**
     * 笔锋颜色
     */
    private Paint paint;
    /**
     * Stroke outline shared by onTouchEvent, which extends it, drawView, which paints it, and
     * clearCanvas, which resets it; all three hold the activity lock.
     */
    private Path path;

    private int top;//画板顶部在屏幕上的位置
    private int bottom;//底部

    /**
     * Handles touches that no child view consumed and always returns true. Only events whose Y
     * lies between top and bottom are used; for those, start is set, init takes the previous
     * timestamp and now the current one. A down event adds the separator "-1,0," when 100 to 1000
     * ms have passed since the previous accepted event, then down and move both add the point as x
     * and y minus top; with top 800, a touch at y 950 is stored as 150. Synchronized so the
     * worker's take-and-reset of sbuilder cannot interleave with it.
     */
    @Override
    public synchronized boolean onTouchEvent(MotionEvent event) {
        if (event.getY() >= top && event.getY() <= bottom) {
            start = true;
            init = now;
            now = System.currentTimeMillis();//记录时间
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN://按下
                    //如果大于100ms  小于1000ms  应该写下一个字  告诉服务器应该写下一个字符
                    if (now - init >= 100 && now - init <= 1000) {
                        sbuilder.append("-1,").append("0,");
                    }
                    path.moveTo(event.getX(), event.getY() - top);
                    sbuilder.append((int) event.getX()).append(",").append((int) (event.getY() - top)).append(",");
                    break;
                case MotionEvent.ACTION_MOVE://移动
                    path.lineTo(event.getX(), event.getY() - top);
                    sbuilder.append((int) event.getX()).append(",").append((int) (event.getY() - top)).append(",");
                    break;
            }
        }
        return true;
    }

    /**
     * 画板
     */
    private SurfaceHolder surfaceHolder;

    /**
     * 初始化手写识别与画板
     */
    private void initHand() {
        // Recognizer client, called only from the worker loop in wlineThread.
        hwCloudManagerHandSingle = new HWCloudManager(this, "YOUR_HANVON_APP_KEY");
        handTextAdapter = new HandTextAdapter();
        // Candidate list for recognition results; tapping one appends its text to intPutBuff and
        // shows the whole buffer in tv_my_input.
        RecycleViewUtil.setStaggeredRecycleView(this, rcv_text, 1, handTextAdapter);
        if (handTextAdapter != null) {
            handTextAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String item = (String) adapter.getItem(position);
                    intPutBuff.append(item);
                    tv_my_input.setText(intPutBuff.toString());
                }
            });
        }
        paint = new Paint();
        path = new Path();
        surfaceHolder = surface.getHolder();
        // The surface is drawn above the window with a transparent format, so only the strokes
        // show over the content below.
        surface.setZOrderOnTop(true);
        surfaceHolder.setFormat(PixelFormat.TRANSPARENT);
        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // The screen position is read once the surface exists; top and bottom then bound
                // the touch area in onTouchEvent, and each creation starts a fresh worker thread.
                int[] location = new int[2];
                surface.getLocationOnScreen(location);
                top = location[1];
                bottom = top + surface.getHeight();
                new Thread(wlineThread).start();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Ends the worker loop; a thread started by a later surfaceCreated loops only once
                // isRunning is true again, which onResume does.
                isRunning = false;
            }
        });
        int[] location = new int[2];
        surface.getLocationOnScreen(location);
        KLog.e("高", surface.getHeight() + "");
    }


    /**
     * 手写部分
     */
    //标记state的值
    private boolean start = false;
    //线程是否运行的标志位
    private boolean isRunning = true;
    private Canvas canvas;
    private HWCloudManager hwCloudManagerHandSingle;
    /**
     * Time of the accepted touch before the latest one; onTouchEvent compares it with now to
     * decide on a separator.
     */
    private long init;
    /**
     * Time of the latest accepted touch; the worker treats more than 1000 ms since it as the end
     * of writing.
     */
    private long now;
    /**
     * Characters picked from the candidate list and shown in tv_my_input; emptied whenever the
     * panel closes.
     */
    StringBuffer intPutBuff = new StringBuffer();
    //字符串构造器
    private StringBuilder sbuilder = new StringBuilder();

    /**
     * Worker loop, started from surfaceCreated, that ticks about every 80 ms. Each tick repaints
     * the path. Once more than 1000 ms have passed since the last accepted touch, it closes the
     * buffer with "-1,0" (no trailing comma), takes it and wipes the canvas, path and buffer. It
     * then calls the recognizer on this thread and hands the reply to the main thread. The loop
     * ends when isRunning turns false.
     */
    Runnable wlineThread = new Runnable() {
        @Override
        public void run() {
            // Each pass repaints first, so strokes appear while writing goes on.
            while (isRunning) {
                drawView();
                if (start) {
                    //判断距离最后一笔的间隔(ms)
                    if (System.currentTimeMillis() - now > 1000) {
                        String strokes;
                        // Taken and wiped under the lock that onTouchEvent holds, before the
                        // call, so points written during the call start the next buffer.
                        synchronized (ProblemMainAct.this) {
                            sbuilder.append("-1").append(",").append("0");
                            strokes = sbuilder.toString();
                            start = false;
                            clearCanvas();
                            //初始化一个
                            sbuilder = new StringBuilder();
                        }
                        // The recognizer runs here, outside the lock, so touches are not held up
                        // while waiting for the reply.
                        String result = hwCloudManagerHandSingle.handLineLanguage("chns", strokes);
                        //回到主线程
                        Message message = new Message();
                        // The reply travels in a Bundle under "content", which writeLineHandler
                        // reads back.
                        Bundle bundle = new Bundle();
                        bundle.putString("content", result);
                        message.setData(bundle);
                        writeLineHandler.sendMessage(message);
                    }
                }
                try {
                    // The 80 ms pause sets the repaint rate and how long after the 1000 ms gap
                    // recognition can start, at most about one tick late.
                    Thread.sleep(80);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };


    /**
     * 消除画板
     */
    private synchronized void clearCanvas() {
        // Locks, clears to transparent and posts the canvas four times, resetting path each time.
        // It holds the activity lock, so it can be called from the main thread or from inside the
        // worker's synchronized block, which already holds that lock.
        int i = 0;
        while (i < 4) {
            try {
                if (surfaceHolder != null) {
                    // 获取画布
                    canvas = surfaceHolder.lockCanvas();
                    // 重新绘制，将画布另外一个图层绘制
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    path.reset();
                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                //释放canvas对象并发支给SurfaceView显示
                if (canvas != null)
                    surfaceHolder.unlockCanvasAndPost(canvas);
            }
            i++;
        }
    }

    /**
     * Paints the whole path in black with a 5 px stroke each tick; exceptions, such as from a null
     * canvas before the surface exists, are printed and that tick is skipped.
     */
    private synchronized void drawView() {
        try {
            if (surfaceHolder != null) {
                canvas = surfaceHolder.lockCanvas();
                //设置抗锯齿
                canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
                paint.setColor(Color.BLACK);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(5);
                canvas.drawPath(path, paint);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            //释放canvas对象并发支给SurfaceView显示
            if (canvas != null)
                surfaceHolder.unlockCanvasAndPost(canvas);
        }

    }

    //返回手写的结果
    private void showLineResult(String xmlString) {
        // Expects JSON with code and result, and only code "0" fills the candidates. result is
        // split on ",0," into groups; each comma-separated number is cast to a char and the commas
        // are dropped, giving one candidate per group, so "65,66,0,67" becomes "AB" and "C". Any
        // parse failure is printed and leaves the current candidates in place.
        try {
            System.out.println(xmlString);
            JSONObject jsonObj = new JSONObject(xmlString);
            if ("0".equals(jsonObj.getString("code"))) {
                String result = jsonObj.getString("result");
                if (result == null) {
                    Toast.makeText(getApplication(), "请重新出入", Toast.LENGTH_SHORT).show();
                } else {
                    //把字符编码转换成字符
                    String[] result1 = result.split(",0,");
                    int i;
                    int y = 0;
                    // One slot per group; y indexes it in step with the outer loop.
                    String[] temp = new String[result1.length];
                    for (String str : result1) {
                        String[] arr = str.split(",");
                        for (i = 0; i < arr.length; i++) {
                            if (i == 0) {
                                char j = (char) Integer.parseInt(arr[i]);
                                temp[y] = j + ",";
                            } else {
                                char j = (char) Integer.parseInt(arr[i]);
                                temp[y] = temp[y] + j + ",";
                            }
                        }
                        y++;
                    }
                    List<String> s = new ArrayList<>();
                    for (String aTemp : temp) {
                        s.add(aTemp.replace(",", ""));
                    }
                    handTextAdapter.setNewData(s);
                    handTextAdapter.notifyDataSetChanged();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private HandTextAdapter handTextAdapter;
    /**
     * Created on the main thread with the activity, so handleMessage runs there and can update the
     * adapter.
     */
    Handler writeLineHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //获取数据
            Bundle bundle = msg.getData();
            String content = bundle.getString("content");
            showLineResult(content);
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //返回键停止手写线程
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Stops the worker loop; the key still goes on to the default handling.
            isRunning = false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sets the loop flag again, and start false keeps the worker from sending strokes gathered
        // before the pause; no thread is started here, that is left to surfaceCreated.
        isRunning = true;
        start = false;

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_problem_main;
    }


}
