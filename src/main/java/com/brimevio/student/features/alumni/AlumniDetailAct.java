/*
 * Shows one alumni circle post and lets the user like it or delete it. Launch passes the post id
 * as the "dynamic_id" extra. initView reads that id back, sets up the status bar spacing and
 * builds the full-screen picture viewer. getData fetches the post and fills the header, text,
 * pictures, like state and the grid of users who liked it. Clicks go through onViewClicked: a like
 * request re-runs getData so the screen reflects the server, and a confirmed delete posts a
 * refresh event and closes the screen. getData depends on initView having run, because it reads
 * dynamic_id and its picture callback uses iwHelper.
 */
package com.brimevio.student.features.alumni;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.brimevio.student.R;
import com.brimevio.student.bean.StringBean;
import com.brimevio.student.features.alumni.adapter.LikeUserDetailAdapter;
import com.brimevio.student.features.alumni.bean.AlumniDetailBean;
import com.brimevio.student.features.alumni.event.RefreshAlumniEvent;
import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.utils.ImageUtil;
import com.brimevio.student.utils.RecycleViewUtil;
import com.brimevio.student.utils.ToastUtil;
import com.brimevio.student.widget.CircleImageView;
import com.brimevio.student.widget.MessagePicturesLayout;
import com.brimevio.student.widget.SGTextView;
import com.brimevio.student.widget.picturewatch.CustomLoadingUIProvider2;
import com.brimevio.student.widget.picturewatch.GlideSimpleLoader;
import com.brimevio.student.widget.picturewatch.Utils;
import com.github.ielse.imagewatcher.ImageWatcher;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.jaeger.library.StatusBarUtil;
import com.kongzue.dialog.v2.MessageDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/*
 * 校友圈详情
 */

public class AlumniDetailAct extends BaseActivity {

    /**
     * The extra key must match the one initView reads; a null id is passed on as is to the detail
     * request.
     */
    public static void Launch(Context context, String id) {
        Intent intent = new Intent(context, AlumniDetailAct.class);
        intent.putExtra("dynamic_id", id);
        context.startActivity(intent);
    }

    /**
     * Set by the generated binder; this spacer view is pushed down by the status bar height in
     * initView.
     */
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
    @Bind(R.id.cir_headpic)
    CircleImageView cirHeadpic;
    @Bind(R.id.sg_item_name)
    SGTextView sgItemName;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.l_pictures)
    MessagePicturesLayout lPictures;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_delete)
    TextView tvDelete;
    @Bind(R.id.iv_like)
    ImageView ivLike;
    @Bind(R.id.tv_like)
    TextView tvLike;
    @Bind(R.id.ll_like)
    LinearLayout llLike;
    @Bind(R.id.rcv)
    RecyclerView rcv;
    @Bind(R.id.rl_like_user)
    RelativeLayout rlLikeUser;
    /**
     * Built in initView and used only when a thumbnail is tapped.
     */
    private ImageWatcherHelper iwHelper;

    /**
     * Read from the launch intent in initView. It is the key for the detail, like and delete
     * requests.
     */
    private String dynamic_id;

    @Override
    protected int getLayout() {
        return R.layout.activity_alumni_detail;
    }

    /**
     * Runs the detail request and fills every part of the screen in the success callback. doLike
     * calls it again after a successful like, so each refresh overwrites the like label, icon and
     * liker grid with what the server returned.
     */
    @Override
    protected void getData() {
        OkgoNetwork.getStatic(this).
                getAlumniDynamicDetail(dynamic_id, new BeanCallback<AlumniDetailBean>
                        (this, AlumniDetailBean.class, true) {
                    @Override
                    public void onSuccess(AlumniDetailBean bean, String msg) {
                        AlumniDetailBean.DataBean data = bean.getData();
                        String content = data.getContent();
                        String create_time = data.getCreate_time();
                        String good_my = data.getGood_my();
                        int is_able_to_del = data.getIs_able_to_del();
                        List<String> images = data.getImages();
                        List<AlumniDetailBean.DataBean.GoodCountUsersBean> good_count_users = data.getGood_count_users();
                        // Only the value 2 shows the delete action; every other value hides it.
                        if (is_able_to_del == 2) {
                            tvDelete.setVisibility(View.VISIBLE);
                        } else {
                            tvDelete.setVisibility(View.GONE);
                        }
                        // A value of "1" shows the selected icon and the "取消" label. Any other
                        // value shows the default icon with "赞".
                        if (good_my.equals("1")) {
                            tvLike.setText("取消");
                            ivLike.setImageResource(R.mipmap.dynamicstate_icon_praise_selected);
                        } else {
                            tvLike.setText("赞");
                            ivLike.setImageResource(R.mipmap.dynamicstate_icon_praise_default);
                        }
                        AlumniDetailBean.DataBean.BelongUserBean belong_user = data.getBelong_user();
                        // A missing author leaves the avatar and name as they were.
                        if (belong_user != null) {
                            ImageUtil.loadImage(belong_user.getAvatar(), cirHeadpic, true, false);
                            sgItemName.setText(belong_user.getNickname());
                        }
                        tvTime.setText(create_time);
                        if (TextUtils.isEmpty(content)) {
                            tvContent.setVisibility(View.GONE);
                        } else {
                            tvContent.setText(content);
                        }
                        // Each image URL is parsed into both lists, one for full-size viewing and
                        // one for thumbnails. For example, three URLs give two lists of three Uris
                        // in the same order.
                        List<Uri> uris = new ArrayList<>();
                        List<Uri> mThumbUriList = new ArrayList<>();
                        for (int i = 0; i < images.size(); i++) {
                            uris.add(Uri.parse(images.get(i)));
                            mThumbUriList.add(Uri.parse(images.get(i)));
                        }
                        lPictures.set(uris, mThumbUriList);
                        // 如果不设置此项，则无论是否点击图片均不会弹出预览窗口
                        lPictures.setCallback(new MessagePicturesLayout.Callback() {
                            // The layout hands over the tapped thumbnail, all thumbnail views and
                            // the Uri list. The viewer can then open at the tapped picture and
                            // animate from its position.
                            @Override
                            public void onThumbPictureClick(ImageView imageView, SparseArray<ImageView> imageViews,
                                                            List<Uri> mList) {
                                iwHelper.show(imageView, imageViews, mList);
                            }
                        });
                        // With no likers the whole liker block is hidden. Otherwise a new adapter
                        // is attached in a 7-column grid on every refresh; for example, 10 likers
                        // fill one row of 7 and a second row of 3.
                        if (good_count_users.size() == 0) {
                            rlLikeUser.setVisibility(View.GONE);
                        } else {
                            rlLikeUser.setVisibility(View.VISIBLE);
                            LikeUserDetailAdapter adapter = new LikeUserDetailAdapter();
                            RecycleViewUtil.setGridView(AlumniDetailAct.this, rcv, 7, adapter);
                            adapter.setNewData(good_count_users);
                        }
                    }

                    // Every failure of the detail request is treated as a deleted post. The
                    // dialog's button closes the screen.
                    @Override
                    public void onDefeat(AlumniDetailBean bean, String code, String msg) {
                        MessageDialog.show(AlumniDetailAct.this, "提示",
                                "该条动态已被删除", "确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        baseFinish();
                                    }
                                });


                    }
                });
    }

    /**
     * Sets up the layout before any data arrives. flag records whether the status bar was made
     * translucent, and the viewer setup below depends on it.
     */
    @Override
    protected void initView() {
        boolean flag = false;//true 沉浸式  false  非沉浸式
        // On API 20 and above the status bar becomes translucent over the content. The spacer's
        // top margin is set to the status bar height so the title bar starts below it. The cast
        // requires the spacer's parent to be a LinearLayout.
        if (Build.VERSION.SDK_INT > 19) {
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            flag = true;
            LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) view.getLayoutParams();//取控件当前的布局参数
            layoutParam.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);// 顶部留出状态栏高度
            view.setLayoutParams(layoutParam);
        }
        titleBarTitle.setText("详情");
        sgItemName.setStyle("#860700",
                "#F6E5A6",
                "#F6E5A6",
                1,
                15);
        dynamic_id = getIntent().getStringExtra("dynamic_id");


        // When the status bar is translucent the offset is 0; otherwise it is the status bar
        // height.
        iwHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader()) // 一般来讲， ImageWatcher 需要占据全屏的位置
                // 如果不是透明状态栏，需要给ImageWatcher标记一个偏移值，以修正点击ImageView查看的启动动画的Y轴起点
                .setTranslucentStatus(flag ? 0 : Utils.calcStatusBarHeight(this))
                .setErrorImageRes(R.mipmap.error_picture) // 配置error图标
                .setOnPictureLongPressListener(new ImageWatcher.OnPictureLongPressListener() {
                    @Override
                    public void onPictureLongPress(ImageView v, Uri uri, int pos) {
                    }
                }).setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                    @Override
                    public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float percent, int state) {

                    }

                    @Override
                    public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int state) {
                    }
                }) // 配置加载框
                .setLoadingUIProvider(new CustomLoadingUIProvider2());
    }

    @OnClick({R.id.titleBar_btn_back, R.id.ll_like, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titleBar_btn_back:
                baseFinish();
                break;
            case R.id.ll_like:
                // Only the post id is sent. The new like state is shown by the re-fetch that
                // doLike triggers on success.
                doLike(dynamic_id);
                break;
            case R.id.tv_delete:
                // Delete runs only after the user confirms the dialog.
                showMessageDialog("提示", "确认删除？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteAlumni();
                    }
                });
                break;
        }
    }


    /**
     * On success it re-runs getData rather than flipping the icon locally, so the label, icon and
     * liker grid all come from fresh server data. No failure handler is overridden here.
     */
    private void doLike(String id) {
        OkgoNetwork.getStatic(this).doLike(id, new BeanCallback<StringBean>
                (this, StringBean.class, true) {
            @Override
            public void onSuccess(StringBean bean, String msg) {
                getData();
            }

        });
    }

    /**
     * On success it posts a RefreshAlumniEvent to the default EventBus so subscribers can refresh,
     * shows the server's message and closes this screen.
     */
    private void deleteAlumni() {
        OkgoNetwork.getStatic(this).delAlumniDynamic(dynamic_id, new BeanCallback<StringBean>
                (this, StringBean.class, true) {
            @Override
            public void onSuccess(StringBean bean, String msg) {
                EventBus.getDefault().post(new RefreshAlumniEvent(true));
                ToastUtil.showToast(bean.getMsg());
                baseFinish();
            }

        });
    }
}
