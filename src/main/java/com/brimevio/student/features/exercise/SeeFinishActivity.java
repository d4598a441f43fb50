/*
 * Shows one finished exercise question for review: the title gives its number, a list shows the
 * question items, and two text views show the user's answer and the correct answers. initView
 * reads the ids and position from the launch intent, sets the title and builds the adapter over
 * the shared content list. getData then requests the practice detail with those ids and, on
 * success, refills content and fills both answer texts. Tapping an item's image opens a
 * full-screen viewer for that one picture. getData relies on initView having run first, because it
 * uses mAdapter and the ids set there.
 */
package com.brimevio.student.features.exercise;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brimevio.student.R;
import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.features.exercise.adapter.HadFinishFillAdapter;
import com.brimevio.student.features.exercise.bean.SeeFinishBean;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.utils.RecycleViewUtil;
import com.brimevio.student.widget.SGTextView;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import me.relex.photodraweeview.ViewPageActivity;

public class SeeFinishActivity extends BaseActivity {
    private String question_id;
    private String practice_id;
    private String unit_id;
    private String type_id;
    private HadFinishFillAdapter mAdapter;
    SeeFinishBean.DataBean.QuestionBean.AnswerBean RightAnswerBean;

    /**
     * Packs the four ids and the zero-based position as extras under the keys initView reads back.
     * The position only affects the title, so position 2 gives the title 第3题.
     */
    public static void Launch(Context context, String question_id, String practice_id, String unit_id, String type_id, int position) {
        Intent intent = new Intent(context, SeeFinishActivity.class);
        intent.putExtra("question_id", question_id);
        intent.putExtra("practice_id", practice_id);
        intent.putExtra("unit_id", unit_id);
        intent.putExtra("type_id", type_id);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_see_finish;
    }

    @Override
    protected void initView() {
        // On API levels above 19 the status bar is made translucent, so the spacer view is pushed
        // down by the status bar height to keep the title bar below it. The cast requires the
        // parent of view to be a LinearLayout.
        if (Build.VERSION.SDK_INT > 19) {
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(params);
        }
        Intent intent = getIntent();
        question_id = intent.getStringExtra("question_id");
        practice_id = intent.getStringExtra("practice_id");
        unit_id = intent.getStringExtra("unit_id");
        type_id = intent.getStringExtra("type_id");
        // A missing position defaults to 0, which gives the title 第1题.
        int position = intent.getIntExtra("position", 0);
        titleBarTitle.setText("第" + (position + 1) + "题");
        initList();
    }

    /**
     * A single list shared with mAdapter: initList hands it over empty, and onSuccess clears and
     * refills this same object.
     */
    List<SeeFinishBean.DataBean.QuestionBean> content = new ArrayList<>();

    private void initList() {
        // Built with type_id, so initList must run after the extras are read.
        mAdapter = new HadFinishFillAdapter(this,type_id);
        mAdapter.setNewData(content);
        RecycleViewUtil.bindRecycleview(this, rcvOptions, mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on an item's iv_item child are handled; taps on other child views fall
                // through.
                if (view.getId() == R.id.iv_item) {
                    SeeFinishBean.DataBean.QuestionBean questionBean = (SeeFinishBean.DataBean.QuestionBean) adapter.getItem(position);
                    // When source_type is "1", question_content itself is passed as the picture to
                    // show; any other value uses the image field. Either way the viewer gets a
                    // one-entry list opened at index 0. A null source_type would throw here.
                    if (questionBean.getSource_type().equals("1")) {
                        String question_content = questionBean.getQuestion_content();
                        ArrayList<String> list = new ArrayList<>();
                        list.add(question_content);
                        ViewPageActivity.Launch(SeeFinishActivity.this, list, 0);
                    } else {
                        String letter = questionBean.getImage();
                        ArrayList<String> list = new ArrayList<>();
                        list.add(letter);
                        ViewPageActivity.Launch(SeeFinishActivity.this, list, 0);
                    }
                }
            }
        });
    }

    @Override
    protected void getData() {
        // The request carries the three ids read in initView; type_id is not sent.
        OkgoNetwork.getStatic(this).showPracticeDetail(question_id, practice_id, unit_id, new BeanCallback<SeeFinishBean>(this, SeeFinishBean.class, true) {
            @Override
            public void onSuccess(SeeFinishBean o, String msg) {
                // Clearing first keeps a repeated call from appending a second copy of the
                // questions.
                content.clear();
                SeeFinishBean.DataBean data = o.getData();
                List<SeeFinishBean.DataBean.QuestionBean> question = data.getQuestion();
                content.addAll(question);
                mAdapter.setNewData(content);
                String user_answer = data.getUser_answer();
                // user_answer is shown exactly as received.
                myanswer.setText(user_answer);
                // Builds the correct-answer text. For each question, every answer whose mark is
                // "0" goes on its own line, then a blank line separates questions. Example:
                // question 1 with A (mark 0) and B (mark 1), and question 2 with C and D both mark
                // 0, gives "A\n\nC\nD\n\n". Neither getAnswer nor getMark may return null.
                StringBuffer buffer=new StringBuffer();
                for (int i = 0; i < content.size(); i++) {
                    List<SeeFinishBean.DataBean.QuestionBean.AnswerBean> answer = content.get(i).getAnswer();
                    // A question with an empty answer list adds nothing, not even the separating
                    // blank line.
                    if (answer.size()==0){
                        continue;
                    }
                    for (int j = 0; j < answer.size(); j++) {
                        if (answer.get(j).getMark().equals("0")) {
                            // RightAnswerBean is overwritten on each match, so after the loop it
                            // holds the last mark "0" answer of the last question that had one.
                            RightAnswerBean = answer.get(j);
                            buffer.append(RightAnswerBean.getAnswer_content()+"\n");
                        }
                    }
                    buffer.append("\n");
                }
                ightanswer.setText(buffer.toString());
            }
        });
    }



    /**
     * These fields are filled by the binder's bind and nulled by its unbind, and every id must
     * exist in the layout.
     */
    @Bind(R.id.view)
    View view;
    @Bind(R.id.titleBar_btn_back)
    ImageView titleBarBtnBack;
    @Bind(R.id.titleBar_btn_search)
    ImageView titleBarBtnSearch;
    @Bind(R.id.titleBar_title_left)
    SGTextView titleBarTitleLeft;
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.titleBar_title)
    SGTextView titleBarTitle;
    @Bind(R.id.titleBar_btn_right)
    ImageView titleBarBtnRight;
    @Bind(R.id.titleBar_title_right)
    SGTextView titleBarTitleRight;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.rcv_options)
    RecyclerView rcvOptions;
    @Bind(R.id.tv_message)
    TextView tvMessage;
    @Bind(R.id.ll_title)
    LinearLayout llTitle;
    @Bind(R.id.myanswer)
    TextView myanswer;
    @Bind(R.id.ightanswer)
    TextView ightanswer;
    @Bind(R.id.jiexi)
    TextView jiexi;
    @Bind(R.id.ll_answer)
    LinearLayout llAnswer;
    @Bind(R.id.tv_abouttime)
    TextView tvAbouttime;
    @Bind(R.id.tv_timeing)
    TextView tvTimeing;

    /**
     * The binder attaches this method to the back button through a debounced listener; it closes
     * the screen.
     */
    @OnClick(R.id.titleBar_btn_back)
    public void onViewClicked() {
        finish();
    }
}
