/*
 * Shows one reading-comprehension question, collects answers to its sub-questions and submits
 * them, then moves to the next question or to the finish screen. Launch packs a mode string and
 * ids into an intent, and initView reads them back, pads the top spacer for the status bar and
 * starts a one-second timer. getData chooses one of four requests by mode, shows the passage and
 * builds one pager fragment per answerable sub-question. Answers arrive as AnswerSumbitEvent posts
 * and are kept in map by position until the submit tap, which serializes them, sends them for the
 * same mode, and either relaunches this screen for the next page or opens the finish screen.
 */
package com.brimevio.student.features.exercise.problem.read;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.brimevio.student.R;
import com.brimevio.student.bean.StringBean;
import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.features.exercise.FinishTestAct;
import com.brimevio.student.features.exercise.adapter.ReadPagerFragmentAdapter;
import com.brimevio.student.features.exercise.bean.TaskListBean;
import com.brimevio.student.features.exercise.event.AnswerSumbitEvent;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.utils.GsonUtil;
import com.brimevio.student.utils.ImageUtil;
import com.brimevio.student.utils.ToastUtil;
import com.brimevio.student.widget.SGTextView;
import com.jaeger.library.StatusBarUtil;
import com.kongzue.dialog.v2.SelectDialog;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import me.relex.photodraweeview.ViewPageActivity;

import org.greenrobot.eventbus.Subscribe;

public class ReadcompreAct extends BaseActivity {
  @Bind(R.id.view) View view;
  /**
   * Holds the single timer task. runTimer posts only while this is null and onDestroy clears it,
   * so one tick chain runs per activity.
   */
  private MyRunnable mRunnable;
  @Bind(R.id.titleBar_btn_back) ImageView titleBarBtnBack;
  @Bind(R.id.titleBar_title) SGTextView titleBarTitle;
  @Bind(R.id.titleBar_btn_right) ImageView titleBarBtnRight;
  @Bind(R.id.titleBar_title_right) SGTextView titleBarTitleRight;
  @Bind(R.id.ll_right) LinearLayout llRight;
  @Bind(R.id.vp) ViewPager mViewPager;
  @Bind(R.id.fl_container) LinearLayout flContainer;
  @Bind(R.id.titleBar_title_left) SGTextView titleBarTitleLeft;
  @Bind(R.id.ll_left) LinearLayout llLeft;
  @Bind(R.id.tv_big) TextView tvBig;
  @Bind(R.id.tv_sec_title) TextView tvSecTitle;
  @Bind(R.id.tv_message) TextView tvMessage;
  @Bind(R.id.tv_content) TextView tvContent;
  @Bind(R.id.iv_sumbit) ImageView ivSumbit;
  @Bind(R.id.iv_last) ImageView ivLast;
  @Bind(R.id.iv_next) ImageView ivNext;
  @Bind(R.id.ll_sumbit) LinearLayout llSumbit;
  @Bind(R.id.tv_timeing) TextView tvTimeing;
  @Bind(R.id.iv_img) ImageView ivImg;
  /**
   * Pager pages, one per entry of mChoiceData and in the same order. getData appends to this list
   * and then hands it to the adapter.
   */
  List<Fragment> fragments = new ArrayList<>();
  /**
   * Question list from the last successful load; nowPage indexes into it.
   */
  private List<TaskListBean.DataBean> data;

  /**
   * Sub-questions taken from content entries at index 2 and up that have at least one answer
   * option. Its size is the count the submit check compares against map.
   */
  private List<TaskListBean.DataBean.ContentBean> mChoiceData = new ArrayList<>();
  /**
   * Chosen answer for each sub-question position, filled by onEvent. A later answer for the same
   * position replaces the value but keeps the key's first place, so submission follows the order
   * in which positions were first answered. For example, answering 2, then 0, then 2 again sends
   * position 2's latest answer first, then position 0's.
   */
  LinkedHashMap<Integer, TaskListBean.DataBean.ContentBean.answerBean> map = new LinkedHashMap<>();
  /**
   * Scratch lists rebuilt on every submit from map's values: answer id lists go here, answer
   * content lists go into mUserAnswer.
   */
  List<List<String>> mAnswerId = new ArrayList<>();
  List<List<String>> mUserAnswer = new ArrayList<>();
  private Handler mHandler;
  /**
   * Seconds shown by the timer. It goes up by one per tick and is converted to whole minutes for
   * submission.
   */
  private int counter = 0;
  private String types_id;
  private String unit_id;
  private String unit_classes_id;
  private String type_name;
  private String practice_id;
  private int question_id;
  private String arg_type;
  private int total;
  /**
   * Index of the current question. It starts from the intent extra, but getData replaces it with
   * the index of the first entry whose finish_status is "1". After a submit it is compared with
   * totalPage to choose between the next page and the finish screen.
   */
  private int nowPage;
  private int totalPage;
  /**
   * Address of the passage image; it stays null or empty when there is none. The image click opens
   * a viewer only when this is non-empty.
   */
  private String imgUrl;
  private String start_level;

  /**
   * Starts the screen for the modes keyed by unit and class ids; sumbit and sumbitCustom use it
   * for the next page. No practice_id or start_level extra is set, so initView reads those back as
   * null.
   */
  public static void Launch(Context context, String arg_type, String types_id, String unit_id,
      String unit_classes_id, String type_name, int nowPage, int totalPage) {
    Intent intent = new Intent(context, ReadcompreAct.class);
    intent.putExtra("arg_type", arg_type);
    intent.putExtra("types_id", types_id);
    intent.putExtra("unit_id", unit_id);
    intent.putExtra("unit_classes_id", unit_classes_id);
    intent.putExtra("type_name", type_name);
    intent.putExtra("nowPage", nowPage);
    intent.putExtra("totalPage", totalPage);
    context.startActivity(intent);
  }

  /**
   * Variant keyed by practice_id instead of unit ids, used for EXERCISE_START. With it, unit_id
   * and unit_classes_id read back as null.
   */
  public static void Launch(Context context, String arg_type, String types_id, String practice_id,
      String type_name, int nowPage, int totalPage) {
    Intent intent = new Intent(context, ReadcompreAct.class);
    intent.putExtra("arg_type", arg_type);
    intent.putExtra("types_id", types_id);
    intent.putExtra("practice_id", practice_id);
    intent.putExtra("type_name", type_name);
    intent.putExtra("nowPage", nowPage);
    intent.putExtra("totalPage", totalPage);
    context.startActivity(intent);
  }

  /**
   * Variant that also carries start_level; only the EXERCISE_STEP request sends that value.
   */
  public static void Launch(Context context, String arg_type, String types_id, String unit_id,
      String unit_classes_id, String start_level, String type_name, int nowPage, int totalPage) {
    Intent intent = new Intent(context, ReadcompreAct.class);
    intent.putExtra("arg_type", arg_type);
    intent.putExtra("types_id", types_id);
    intent.putExtra("unit_id", unit_id);
    intent.putExtra("unit_classes_id", unit_classes_id);
    intent.putExtra("start_level", start_level);
    intent.putExtra("type_name", type_name);
    intent.putExtra("nowPage", nowPage);
    intent.putExtra("totalPage", totalPage);
    context.startActivity(intent);
  }

  /**
   * Loads the question list for the current mode. Each mode's callback runs the same display steps
   * and differs only in the request it makes. Relies on initView having already read arg_type and
   * the ids; an arg_type that matches none of the four strings loads nothing.
   */
  @Override protected void getData() {
    if (arg_type.equals("EXERCISE_CUSTOM")) {
      OkgoNetwork.getStatic(this)
          .getCustomChapterQuestion(types_id, unit_id, unit_classes_id, new BeanCallback<TaskListBean>(this, TaskListBean.class, true) {
            @Override public void onSuccess(TaskListBean bean, String message) {
              // Cleared before refilling so that a repeated load does not stack sub-questions
              // twice.
              mChoiceData.clear();
              data = bean.getData();
              total = data.size();
              // Finds the first question whose finish_status is "1"; k becomes 2 only when one is
              // found. If none is found, nothing from the response is displayed and nowPage keeps
              // its intent value.
              if (data.size() > 0) {
                int k = 0;
                for (int i = 0; i < data.size(); i++) {
                  if (data.get(i).getFinish_status().equals("1")) {
                    nowPage = i;
                    k = 2;
                    break;
                  }
                }
                if (k == 2) {
                  TaskListBean.DataBean dataBean = data.get(nowPage);
                  question_id = dataBean.getId();
                  List<TaskListBean.DataBean.ContentBean> content = dataBean.getContent();
                  // Expects entry 0 to be the heading, entry 1 the passage with its optional
                  // image, and entries 2 and up the sub-questions. With two or fewer entries the
                  // passage and pager are skipped, but the statistics line below is still set.
                  if (content.size() > 2) {
                    String question_content = content.get(0).getQuestion_content();
                    tvBig.setText(question_content);
                    Spanned fromHtml = Html.fromHtml(content.get(1).getQuestion_content());
                    // Concatenating with an empty string turns the parsed HTML into a plain
                    // String, so the tags are gone and the styling spans are dropped.
                    tvContent.setText(fromHtml + "");
                    imgUrl = content.get(1).getImage();
                    if (!TextUtils.isEmpty(imgUrl)) {
                      ivImg.setVisibility(View.VISIBLE);
                      ImageUtil.loadImage(imgUrl, ivImg, true, false);
                    } else {
                      ivImg.setVisibility(View.GONE);
                    }
                    // Sub-questions without answer options are left out, so fragment indices count
                    // only answerable entries. For example, content entries 2, 3 and 4 where entry
                    // 3 has no options yield fragments 0 and 1, each given a total of 2.
                    for (int p = 2; p < content.size(); p++) {
                      List<TaskListBean.DataBean.ContentBean.answerBean> answer =
                          content.get(p).getAnswer();
                      if (answer.size() != 0) {
                        mChoiceData.add(content.get(p));
                      }
                    }

                    for (int l = 0; l < mChoiceData.size(); l++) {
                      fragments.add(
                          ReadComprehendFragment.getInstance(l, mChoiceData.get(l), mChoiceData.size()));
                    }
                    // The adapter is set only after all fragments are added, so the pager shows
                    // them in list order.
                    mViewPager.setAdapter(
                        new ReadPagerFragmentAdapter(getSupportFragmentManager(), fragments));
                  }
                  int use_count = dataBean.getUse_count();
                  int right_count = dataBean.getRight_count();
                  int difficulty = dataBean.getDifficulty();
                  int rate = 0;
                  // Integer percentage rounded down, with zero uses guarded against division by
                  // zero. For example, 5 right out of 7 uses gives 500 / 7 = 71, and 0 uses gives
                  // 0.
                  if (use_count > 0) {
                    rate = right_count * 100 / use_count;
                  } else {
                    rate = 0;
                  }

                  // Shows the usage count, the correct-rate percent and the difficulty stars on
                  // one line.
                  tvMessage.setText(use_count + "人使用，正确率" + rate + "%，" + difficulty + "星级难度");
                }
              }
            }
          });
    } else if (arg_type.equals("EXERCISE_START")) {
      // Same handling as the EXERCISE_CUSTOM branch, but with the practice-based request, which
      // needs only types_id and practice_id.
      OkgoNetwork.getStatic(this)
          .getShowTask(types_id, practice_id, new BeanCallback<TaskListBean>(this, TaskListBean.class, true) {
            @Override public void onSuccess(TaskListBean bean, String message) {
              mChoiceData.clear();
              data = bean.getData();
              total = data.size();
              if (data.size() > 0) {
                int k = 0;
                for (int i = 0; i < data.size(); i++) {
                  if (data.get(i).getFinish_status().equals("1")) {
                    nowPage = i;
                    k = 2;
                    break;
                  }
                }
                if (k == 2) {
                  TaskListBean.DataBean dataBean = data.get(nowPage);
                  question_id = dataBean.getId();
                  List<TaskListBean.DataBean.ContentBean> content = dataBean.getContent();
                  if (content.size() > 2) {
                    String question_content = content.get(0).getQuestion_content();
                    tvBig.setText(question_content);
                    Spanned fromHtml = Html.fromHtml(content.get(1).getQuestion_content());
                    tvContent.setText(fromHtml + "");
                    imgUrl = content.get(1).getImage();
                    if (!TextUtils.isEmpty(imgUrl)) {
                      ivImg.setVisibility(View.VISIBLE);
                      ImageUtil.loadImage(imgUrl, ivImg, true, false);
                    } else {
                      ivImg.setVisibility(View.GONE);
                    }
                    for (int p = 2; p < content.size(); p++) {
                      List<TaskListBean.DataBean.ContentBean.answerBean> answer =
                          content.get(p).getAnswer();
                      if (answer.size() != 0) {
                        mChoiceData.add(content.get(p));
                      }
                    }

                    for (int l = 0; l < mChoiceData.size(); l++) {
                      fragments.add(
                          ReadComprehendFragment.getInstance(l, mChoiceData.get(l), mChoiceData.size()));
                    }
                    mViewPager.setAdapter(
                        new ReadPagerFragmentAdapter(getSupportFragmentManager(), fragments));
                  }
                  int use_count = dataBean.getUse_count();
                  int right_count = dataBean.getRight_count();
                  int difficulty = dataBean.getDifficulty();
                  int rate = 0;
                  if (use_count > 0) {
                    rate = right_count * 100 / use_count;
                  } else {
                    rate = 0;
                  }

                  tvMessage.setText(use_count + "人使用，正确率" + rate + "%，" + difficulty + "星级难度");
                }
              }
            }
          });
    } else if (arg_type.equals("EXERCISE_STEP")) {
      // Same handling, using the step request, which also sends start_level.
      OkgoNetwork.getStatic(this)
          .getStepQuestion(types_id, unit_id, unit_classes_id, start_level, new BeanCallback<TaskListBean>(this, TaskListBean.class, true) {
            @Override public void onSuccess(TaskListBean bean, String message) {
              mChoiceData.clear();
              data = bean.getData();
              total = data.size();
              if (data.size() > 0) {
                int k = 0;
                for (int i = 0; i < data.size(); i++) {
                  if (data.get(i).getFinish_status().equals("1")) {
                    nowPage = i;
                    k = 2;
                    break;
                  }
                }
                if (k == 2) {
                  TaskListBean.DataBean dataBean = data.get(nowPage);
                  question_id = dataBean.getId();
                  List<TaskListBean.DataBean.ContentBean> content = dataBean.getContent();
                  if (content.size() > 2) {
                    String question_content = content.get(0).getQuestion_content();
                    tvBig.setText(question_content);
                    Spanned fromHtml = Html.fromHtml(content.get(1).getQuestion_content());
                    tvContent.setText(fromHtml + "");
                    imgUrl = content.get(1).getImage();
                    if (!TextUtils.isEmpty(imgUrl)) {
                      ivImg.setVisibility(View.VISIBLE);
                      ImageUtil.loadImage(imgUrl, ivImg, true, false);
                    } else {
                      ivImg.setVisibility(View.GONE);
                    }
                    for (int p = 2; p < content.size(); p++) {
                      List<TaskListBean.DataBean.ContentBean.answerBean> answer =
                          content.get(p).getAnswer();
                      if (answer.size() != 0) {
                        mChoiceData.add(content.get(p));
                      }
                    }

                    for (int l = 0; l < mChoiceData.size(); l++) {
                      fragments.add(
                          ReadComprehendFragment.getInstance(l, mChoiceData.get(l), mChoiceData.size()));
                    }
                    mViewPager.setAdapter(
                        new ReadPagerFragmentAdapter(getSupportFragmentManager(), fragments));
                  }
                  int use_count = dataBean.getUse_count();
                  int right_count = dataBean.getRight_count();
                  int difficulty = dataBean.getDifficulty();
                  int rate = 0;
                  if (use_count > 0) {
                    rate = right_count * 100 / use_count;
                  } else {
                    rate = 0;
                  }

                  tvMessage.setText(use_count + "人使用，正确率" + rate + "%，" + difficulty + "星级难度");
                }
              }
            }
          });
    } else if (arg_type.equals("EXERCISE_SYNCH")) {
      // Same handling, using the chapter request for EXERCISE_SYNCH.
      OkgoNetwork.getStatic(this)
          .getChapterQuestion(types_id, unit_id, unit_classes_id, new BeanCallback<TaskListBean>(this, TaskListBean.class, true) {
            @Override public void onSuccess(TaskListBean bean, String message) {
              mChoiceData.clear();
              data = bean.getData();
              total = data.size();
              if (data.size() > 0) {
                int k = 0;
                for (int i = 0; i < data.size(); i++) {
                  if (data.get(i).getFinish_status().equals("1")) {
                    nowPage = i;
                    k = 2;
                    break;
                  }
                }
                if (k == 2) {
                  TaskListBean.DataBean dataBean = data.get(nowPage);
                  question_id = dataBean.getId();
                  List<TaskListBean.DataBean.ContentBean> content = dataBean.getContent();
                  if (content.size() > 2) {
                    String question_content = content.get(0).getQuestion_content();
                    tvBig.setText(question_content);
                    Spanned fromHtml = Html.fromHtml(content.get(1).getQuestion_content());
                    tvContent.setText(fromHtml + "");
                    imgUrl = content.get(1).getImage();
                    if (!TextUtils.isEmpty(imgUrl)) {
                      ivImg.setVisibility(View.VISIBLE);
                      ImageUtil.loadImage(imgUrl, ivImg, true, false);
                    } else {
                      ivImg.setVisibility(View.GONE);
                    }
                    for (int p = 2; p < content.size(); p++) {
                      List<TaskListBean.DataBean.ContentBean.answerBean> answer =
                          content.get(p).getAnswer();
                      if (answer.size() != 0) {
                        mChoiceData.add(content.get(p));
                      }
                    }

                    for (int l = 0; l < mChoiceData.size(); l++) {
                      fragments.add(
                          ReadComprehendFragment.getInstance(l, mChoiceData.get(l), mChoiceData.size()));
                    }
                    mViewPager.setAdapter(
                        new ReadPagerFragmentAdapter(getSupportFragmentManager(), fragments));
                  }
                  int use_count = dataBean.getUse_count();
                  int right_count = dataBean.getRight_count();
                  int difficulty = dataBean.getDifficulty();
                  int rate = 0;
                  if (use_count > 0) {
                    rate = right_count * 100 / use_count;
                  } else {
                    rate = 0;
                  }

                  tvMessage.setText(use_count + "人使用，正确率" + rate + "%，" + difficulty + "星级难度");
                }
              }
            }
          });
    }
  }

  /**
   * Reads the launch extras and starts the timer. Above SDK 19 the status bar is made translucent
   * and the top spacer gets a top margin equal to the status-bar height, keeping the title bar out
   * from under it. The cast requires the spacer's parent to be a LinearLayout.
   */
  @Override protected void initView() {
    if (Build.VERSION.SDK_INT > 19) {
      StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
      LinearLayout.LayoutParams layoutParams =
          (LinearLayout.LayoutParams) view.getLayoutParams();
      layoutParams.setMargins(0, AppUtil.getStatusBarHeight(ReadcompreAct.this), 0, 0);
      view.setLayoutParams(layoutParams);
    }
    titleBarTitle.setText("阅读题目");
    Intent intent = getIntent();
    types_id = intent.getStringExtra("types_id");
    unit_id = intent.getStringExtra("unit_id");
    unit_classes_id = intent.getStringExtra("unit_classes_id");
    type_name = intent.getStringExtra("type_name");
    practice_id = intent.getStringExtra("practice_id");
    start_level = intent.getStringExtra("start_level");
    arg_type = intent.getStringExtra("arg_type");
    // Missing int extras default to 0, so a bare launch starts at page 0 of 0.
    nowPage = intent.getIntExtra("nowPage", 0);
    totalPage = intent.getIntExtra("totalPage", 0);
    runTimer();
  }

  /**
   * Records one sub-question's answer from an event-bus post and ignores null events. Only the
   * latest answer for each position is kept.
   */
  @Subscribe public void onEvent(AnswerSumbitEvent event) {
    if (event != null) {
      int position = event.getPosition();
      TaskListBean.DataBean.ContentBean.answerBean data = event.getData();
      map.put(position, data);
    }
  }

  /**
   * Submit for EXERCISE_SYNCH. It flattens map's answers into two lists, serializes them with
   * GsonUtil, and posts them with the unit ids, the question id and the elapsed minutes. An answer
   * with a null id list or null content list is skipped for that list only, so the two lists can
   * differ in length.
   */
  private void sumbit() {
    mUserAnswer.clear();
    mAnswerId.clear();
    Collection<TaskListBean.DataBean.ContentBean.answerBean> values = map.values();
    for (TaskListBean.DataBean.ContentBean.answerBean value : values) {
      List<String> answerIdList = value.getAnswerIdList();
      if (answerIdList != null) {
        mAnswerId.add(answerIdList);
      }
      List<String> contentList = value.getContentList();
      if (contentList != null) {
        mUserAnswer.add(contentList);
      }
    }
    String strAnswerId = GsonUtil.GsonString(mAnswerId);
    String strUserAnswer = GsonUtil.GsonString(mUserAnswer);

    // Whole minutes rounded down: 95 seconds gives 1 and 30 seconds gives 0. The other submit
    // methods add 1 and would send 2 and 1.
    int min = counter / 60;

    KLog.e("strUserAnswer", strUserAnswer);
    KLog.e("strAnswerId", strAnswerId);
    OkgoNetwork.getStatic(this)
        .saveChapterAnswer(strAnswerId, unit_id, unit_classes_id, question_id + "", min + "", types_id,
            strUserAnswer, new BeanCallback<StringBean>(this, StringBean.class, true) {
              @Override public void onSuccess(StringBean bean, String message) {
                ToastUtil.showToast(bean.getMsg());
                // nowPage is zero-based, so index totalPage - 1 is the last question. With
                // totalPage 5, nowPage 4 opens the finish screen and nowPage 2 relaunches with
                // page 3. This activity finishes in both cases, so the new screen replaces it.
                if ((nowPage + 1) == totalPage) {
                  FinishTestAct.Launch(ReadcompreAct.this, arg_type, types_id, practice_id, unit_id, unit_classes_id);
                } else {
                  ReadcompreAct.Launch(ReadcompreAct.this, "EXERCISE_SYNCH", types_id, unit_id, unit_classes_id, type_name, nowPage + 1, totalPage);
                }
                finish();
              }
            });
  }

  /**
   * Submit for EXERCISE_START. It collects and serializes answers the same way but sends
   * practice_id instead of unit ids, then makes the same last-page check and relaunches through
   * the practice-based Launch.
   */
  private void sumbitStart() {
    mUserAnswer.clear();
    mAnswerId.clear();
    Collection<TaskListBean.DataBean.ContentBean.answerBean> values = map.values();
    for (TaskListBean.DataBean.ContentBean.answerBean value : values) {
      List<String> answerIdList = value.getAnswerIdList();
      if (answerIdList != null) {
        mAnswerId.add(answerIdList);
      }
      List<String> contentList = value.getContentList();
      if (contentList != null) {
        mUserAnswer.add(contentList);
      }
    }
    String strAnswerId = GsonUtil.GsonString(mAnswerId);
    String strUserAnswer = GsonUtil.GsonString(mUserAnswer);

    int min = counter / 60 + 1;
    OkgoNetwork.getStatic(this)
        .getSaveAnswer(strAnswerId, practice_id, question_id + "", min + "", types_id,
            strUserAnswer, new BeanCallback<StringBean>(this, StringBean.class, true) {
              @Override public void onSuccess(StringBean bean, String message) {
                // The toast shows the server's message before either navigation path.
                if ((nowPage + 1) == totalPage) {
                  ToastUtil.showToast(bean.getMsg());
                  FinishTestAct.Launch(mActivity, arg_type, types_id, practice_id, unit_id, unit_classes_id);
                  mActivity.finish();
                } else {
                  ToastUtil.showToast(bean.getMsg());
                  ReadcompreAct.Launch(ReadcompreAct.this, "EXERCISE_START", types_id, practice_id,type_name, nowPage + 1, totalPage);
                  finish();
                }
              }
            });
  }

  /**
   * Submit for EXERCISE_STEP. It sends to the step endpoint with the unit ids, and the relaunch
   * uses the Launch variant that carries start_level.
   */
  private void setpSumbit() {
    mUserAnswer.clear();
    mAnswerId.clear();
    Collection<TaskListBean.DataBean.ContentBean.answerBean> values = map.values();
    for (TaskListBean.DataBean.ContentBean.answerBean value : values) {
      List<String> answerIdList = value.getAnswerIdList();
      if (answerIdList != null) {
        mAnswerId.add(answerIdList);
      }
      List<String> contentList = value.getContentList();
      if (contentList != null) {
        mUserAnswer.add(contentList);
      }
    }
    String strAnswerId = GsonUtil.GsonString(mAnswerId);
    String strUserAnswer = GsonUtil.GsonString(mUserAnswer);

    int min = counter / 60 + 1;
    OkgoNetwork.getStatic(this)
        .getSaveStepAnswer(strAnswerId, unit_id, unit_classes_id, question_id + "", min + "", types_id,
            strUserAnswer, new BeanCallback<StringBean>(this, StringBean.class, true) {
              @Override public void onSuccess(StringBean bean, String message) {
                if ((nowPage + 1) == totalPage) {
                  ToastUtil.showToast(bean.getMsg());
                  FinishTestAct.Launch(ReadcompreAct.this, arg_type, types_id, practice_id, unit_id, unit_classes_id);
                  ReadcompreAct.this.finish();
                } else {
                  ToastUtil.showToast(bean.getMsg());
                  ReadcompreAct.Launch(ReadcompreAct.this, "EXERCISE_STEP", types_id, unit_id,unit_classes_id, start_level,type_name, nowPage, totalPage);
                  finish();
                }
              }
            });
  }

  /**
   * Submit for EXERCISE_CUSTOM. It sends to the custom endpoint with the unit ids, and the next
   * page is relaunched in the same mode with nowPage + 1.
   */
  private void sumbitCustom() {
    mUserAnswer.clear();
    mAnswerId.clear();
    Collection<TaskListBean.DataBean.ContentBean.answerBean> values = map.values();
    for (TaskListBean.DataBean.ContentBean.answerBean value : values) {
      List<String> answerIdList = value.getAnswerIdList();
      if (answerIdList != null) {
        mAnswerId.add(answerIdList);
      }
      List<String> contentList = value.getContentList();
      if (contentList != null) {
        mUserAnswer.add(contentList);
      }
    }
    String strAnswerId = GsonUtil.GsonString(mAnswerId);
    String strUserAnswer = GsonUtil.GsonString(mUserAnswer);

    int min = counter / 60 + 1;
    OkgoNetwork.getStatic(this)
        .getSaveTailorAnswer(strAnswerId, unit_id, unit_classes_id, question_id + "", min + "", types_id,
            strUserAnswer, new BeanCallback<StringBean>(this, StringBean.class, true) {
              @Override public void onSuccess(StringBean bean, String message) {
                if ((nowPage + 1) == totalPage) {
                  ToastUtil.showToast(bean.getMsg());
                  FinishTestAct.Launch(ReadcompreAct.this, arg_type, types_id, practice_id, unit_id, unit_classes_id);
                  ReadcompreAct.this.finish();
                } else {
                  ToastUtil.showToast(bean.getMsg());
                  ReadcompreAct.Launch(ReadcompreAct.this, "EXERCISE_CUSTOM", types_id, unit_id,unit_classes_id, type_name, nowPage + 1,totalPage);
                  ReadcompreAct.this.finish();
                }
              }
            });
  }

  /**
   * One timer tick: shows counter as h:mm:ss, then counts up and schedules itself again one second
   * later. Because the display comes before the increment, the first tick shows 0:00:00, and a
   * counter of 3725 shows as 1:02:05.
   */
  private class MyRunnable implements Runnable {
    public void run() {
      int hour = counter / 3600;
      int minute = (counter % 3600) / 60;
      int second = counter % 60;
      String string = String.format("%d:%02d:%02d", hour, minute, second);
      tvTimeing.setText(string);
      counter++;
      // Runs on the thread that created mHandler, which is the thread that called runTimer. The
      // chain keeps going until onDestroy removes it.
      mHandler.postDelayed(this, 1000);
    }
  }

  /**
   * Creates the handler on the calling thread and posts the first tick with no delay. The null
   * check keeps a second call from starting a second tick chain.
   */
  private void runTimer() {
    mHandler = new Handler();
    if (mRunnable == null) {
      mRunnable = new MyRunnable();
      mHandler.postDelayed(mRunnable, 0);
    }
  }

  /**
   * Handles the three bound click targets by their ids.
   */
  @OnClick({ R.id.titleBar_btn_back, R.id.iv_sumbit, R.id.iv_img }) public void onViewClicked(
      View view) {
    switch (view.getId()) {
      case R.id.titleBar_btn_back:
        finish();
        break;
      case R.id.iv_sumbit:
        // If fewer answers are recorded than there are answerable sub-questions, a confirmation
        // prompt about unfinished questions appears first, and cancelling does nothing. Both paths
        // pick the submit method by arg_type and do nothing for an unknown mode.
        if (map.size() < mChoiceData.size()) {
          SelectDialog.show(this, "提示", "您还有题目未做完，确认提交吗？", "确定",
              new DialogInterface.OnClickListener() {
                @Override public void onClick(DialogInterface dialogInterface, int i) {
                  if (arg_type.equals("EXERCISE_SYNCH")) {
                    sumbit();
                  } else if (arg_type.equals("EXERCISE_STEP")) {
                    setpSumbit();
                  } else if (arg_type.equals("EXERCISE_START")) {
                    sumbitStart();
                  } else if (arg_type.equals("EXERCISE_CUSTOM")) {
                    sumbitCustom();
                  }
                }
              }, "取消", new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialogInterface, int i) {

            }
          }).setCanCancel(true);
        } else {
          if (arg_type.equals("EXERCISE_SYNCH")) {
            sumbit();
          } else if (arg_type.equals("EXERCISE_STEP")) {
            setpSumbit();
          } else if (arg_type.equals("EXERCISE_START")) {
            sumbitStart();
          } else if (arg_type.equals("EXERCISE_CUSTOM")) {
            sumbitCustom();
          }
        }
        break;
      case R.id.iv_img:
        // Opens a full-screen viewer on a one-item list starting at index 0, but only when an
        // image address was loaded.
        if (!TextUtils.isEmpty(imgUrl)) {
          final ArrayList<String> objects = new ArrayList<>();
          objects.add(imgUrl);
          ViewPageActivity.Launch(this, objects, 0);
        }
        break;
    }
  }

  /**
   * Removes pending ticks so the runnable stops scheduling itself and no longer writes to the
   * views once the activity is gone.
   */
  @Override protected void onDestroy() {
    super.onDestroy();
    mHandler.removeCallbacks(mRunnable);
    mRunnable = null;
  }

  /**
   * Layout id for this screen; it must contain every id the view binder requires.
   */
  @Override protected int getLayout() {
    return R.layout.activity_readcompre;
  }
}
