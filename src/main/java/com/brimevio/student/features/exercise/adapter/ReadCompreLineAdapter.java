/*
 * Shows one EditText per blank of a reading question. Typed text is stored in answerList at the
 * row's position. The item, given answerList and answerIdList, is then posted on the EventBus as
 * an AnswerSumbitEvent tagged with mNumber. Saving happens on each non-empty text change and again
 * on the keyboard's Done action. answerList is supplied by the caller and read and written by
 * layout position, so it needs one entry per row.
 */
package com.brimevio.student.features.exercise.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;
import com.brimevio.student.features.exercise.bean.TaskListBean;
import com.brimevio.student.features.exercise.event.AnswerSumbitEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReadCompreLineAdapter  extends BaseQuickAdapter<TaskListBean.DataBean.ContentBean.answerBean,BaseViewHolder>{
    private Context context;
    private int mNumber;
    /**
     * Holds one answer per row; its size must be at least the number of rows.
     */
    private List<String> answerList;
    private List<String> answerIdList;
    public ReadCompreLineAdapter(Context context, int number, List<String> answerList, List<String> answerIdList) {
        super(R.layout.item_tiankong);
        this.context = context;
        this.mNumber = number;
        this.answerList = answerList;
        this.answerIdList = answerIdList;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final TaskListBean.DataBean.ContentBean.answerBean item) {
        final EditText etContent = (EditText) helper.getView(R.id.et_content);
        // Setting the editor action listener on every bind leaves only the current item's listener
        // on the recycled view.
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String s = etContent.getText().toString();
                    // The position is read when Done fires, so the text goes to the row's current
                    // slot.
                    answerList.set(helper.getLayoutPosition(), s);
                    // The whole list goes to the item, so each event carries every blank's answer.
                    // Typing "cat" in row 1 of three gives [a0, "cat", a2].
                    item.setContentList(answerList);
                    item.setAnswerIdList(answerIdList);

                    EventBus.getDefault().post(new AnswerSumbitEvent(mNumber, item));
                }

                // Returning false does not consume the action, so TextView's default Done handling
                // still runs.
                return false;
            }
        });
        // drop the watcher left over from a previous bind of this recycled view
        if (etContent.getTag() instanceof TextWatcher) {
            etContent.removeTextChangedListener((TextWatcher) etContent.getTag());
        }
        // show this row's own stored answer, not text left from the row the view was bound to before
        etContent.setText(answerList.get(helper.getLayoutPosition()));
        // The watcher is attached only after setText, so filling in the stored answer neither
        // posts an event nor rewrites answerList.
        TextWatcher mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Empty text is not saved. Deleting "ab" one character at a time stores "a" and
                // then stops, leaving "a" in answerList.
                if (!TextUtils.isEmpty(s.toString())) {
                    String s1 = etContent.getText().toString();
                    answerList.set(helper.getLayoutPosition(), s1);
                    item.setContentList(answerList);
                    item.setAnswerIdList(answerIdList);
                    EventBus.getDefault().post(new AnswerSumbitEvent(mNumber, item));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        etContent.addTextChangedListener(mTextWatcher);
        // The tag keeps the watcher so the next bind of this view can remove it first.
        etContent.setTag(mTextWatcher);
    }
}
