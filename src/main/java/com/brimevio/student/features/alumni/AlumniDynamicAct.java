/*
 * Shows an alumni activity feed: a header with the current user's name, class, school and avatar,
 * and a paged list of posts below it. getData fetches the page held in pagenumber.
 * Pull-to-refresh, an OK activity result and a refresh event reset that page to 1, while the
 * adapter's load-more listener increments it first. The callback drops responses for a page that
 * is no longer current. It replaces the list on page 1, appends on later pages, and steps
 * pagenumber back when a page is empty or a later page fails. Taps on list items open details or a
 * profile, toggle a like, or show pictures full screen.
 */
package com.brimevio.student.features.alumni;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brimevio.student.R;
import com.brimevio.student.bean.StringBean;
import com.brimevio.student.features.alumni.adapter.AlumniAdapter;
import com.brimevio.student.features.alumni.bean.AlumniDynamicBean;
import com.brimevio.student.features.alumni.event.RefreshAlumniEvent;
import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.utils.ImageUtil;
import com.brimevio.student.widget.CircleImageView;
import com.brimevio.student.widget.CustomCircleImageView;
import com.brimevio.student.widget.MessagePicturesLayout;
import com.brimevio.student.widget.SGTextView;
import com.brimevio.student.widget.picturewatch.CustomLoadingUIProvider2;
import com.brimevio.student.widget.picturewatch.GlideSimpleLoader;
import com.brimevio.student.widget.picturewatch.Utils;
import com.github.ielse.imagewatcher.ImageWatcher;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 校友动态
 */
public class AlumniDynamicAct extends BaseActivity {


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
    @Bind(R.id.rcv_alumni)
    RecyclerView rcvAlumni;
    @Bind(R.id.sg_name)
    SGTextView sgName;
    @Bind(R.id.iv_v)
    ImageView ivV;
    @Bind(R.id.sg_classname)
    SGTextView sgClassname;
    @Bind(R.id.cir_headpic)
    CircleImageView cirHeadpic;
    @Bind(R.id.sg_school)
    SGTextView sgSchool;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.main_content)
    CoordinatorLayout mainContent;
    @Bind(R.id.cutiv_head)
    CustomCircleImageView cutivHead;
    @Bind(R.id.titleBar_title_left)
    SGTextView titleBarTitleLeft;
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.v_image_watcher)
    ImageWatcher vImageWatcher;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.view)
    View view;
    private AlumniAdapter mAdapter;

    /**
     * The one list handed to the adapter through setNewData; cleared by page-1 responses and
     * appended to by later pages.
     */
    private List<AlumniDynamicBean.DataBean.DynamicBean> mList = new ArrayList<>();
    /**
     * 1-based number of the most recently requested page. It is stepped back after an empty or
     * failed later page, so the next load-more asks for the same page again.
     */
    private int pagenumber = 1;
    private ImageWatcherHelper iwHelper;
    private boolean isTouth;
    private int Offset;
    /**
     * Passed as the feed callback's third argument; set false after the first successful response,
     * so every later feed request passes false.
     */
    private boolean isShowDialog = true;
    /**
     * Along with myuid and myavatar, filled from the page-1 user info. doLike relies on them to
     * add or remove the user's own entry, so they stay null until page 1 has loaded.
     */
    private String Myusername;
    private String myuid;
    private String myavatar;

    public static void Launch(Context mContext) {
        Intent intent = new Intent(mContext, AlumniDynamicAct.class);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_alumni_dynamic;
    }

    @Override
    protected void getData() {
        // Captures the requested page so the callback can detect that pagenumber moved while the
        // request was in flight.
        final int page = pagenumber;
        OkgoNetwork.getStatic(this).getAlumniDynamic(page, new BeanCallback<AlumniDynamicBean>(this, AlumniDynamicBean.class, isShowDialog) {
            // Set only in onSuccess, letting onOver tell an unsuccessful request from one that
            // delivered data.
            private boolean succeeded;

            @Override
            public void onSuccess(AlumniDynamicBean bean, String msg) {
                succeeded = true;
                isShowDialog = false;
                // Example: page 3 is loading when a pull-to-refresh sets pagenumber to 1. The
                // page-3 response then sees 3 != 1 and returns, so old items are not appended
                // after the fresh list. isShowDialog is still cleared above.
                if (page != pagenumber) {
                    return;
                }
                AlumniDynamicBean.DataBean data = bean.getData();
                // Page 1 both restarts the list and refreshes the header with the user's details.
                if (page == 1) {
                    mList.clear();
                    AlumniDynamicBean.DataBean.UserInfoBean userInfo = data.getUserInfo();
                    Myusername = userInfo.getUsername();
                    myuid = userInfo.getUid();
                    myavatar = userInfo.getAvatar();
                    sgName.setText(Myusername);
                    sgClassname.setText(userInfo.getGradeClass());
                    sgSchool.setText(userInfo.getSchoolName());


                    ImageUtil.loadImage(userInfo.getAvatar(), cirHeadpic, true, false);
                }

                List<AlumniDynamicBean.DataBean.DynamicBean> dynamic = data.getDynamic();
                // An empty page ends paging. On page 1 the list was just cleared, so setNewData
                // shows an empty feed. Example: page 4 returns nothing, so load-more is switched
                // off and pagenumber drops back to 3, the last page that had items.
                if (dynamic.size() == 0) {
                    if (page == 1) {
                        mAdapter.setNewData(mList);
                    }
                    mAdapter.loadMoreEnd(true);
                    mAdapter.setEnableLoadMore(false);
                    pagenumber--;
                } else {
                    // The whole accumulated list is set again rather than only the new items being
                    // added.
                    mList.addAll(dynamic);
                    mAdapter.setNewData(mList);
                }
            }

            @Override
            public void onOver() {
                super.onOver();
                // Undoes the increment from load-more only when no data arrived for a page above 1
                // that is still current. Example: page 2 fails, pagenumber returns to 1 and the
                // adapter shows its load-more failure state. A failed page 1 leaves the counter at
                // 1.
                if (!succeeded && page > 1 && page == pagenumber) {
                    pagenumber--;
                    mAdapter.loadMoreFail();
                }
                // The refresh spinner is stopped in this hook whether or not data arrived.
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                }
            }
        });
    }

    @Override
    protected void initView() {
        //状态栏
        boolean isLightMode = false;
        // From Lollipop on, content is drawn behind transparent status and navigation bars.
        // isLightMode records this so the picture viewer below gets no extra status-bar offset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
            isLightMode = true;
        }
        // This test also admits API 20, where the Lollipop branch above did not run. The cast
        // needs the spacer view's parent to be a LinearLayout, and the top margin equal to the
        // status-bar height keeps the title bar below the status bar.
        if (Build.VERSION.SDK_INT > 19) {
            StatusBarUtil.setTranslucentForImageViewInFragment(AlumniDynamicAct.this, 0, null);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(params);

        }

        titleBarTitle.setText("校友动态");
        titleBarBtnRight.setVisibility(View.VISIBLE);
        titleBarBtnRight.setImageResource(R.mipmap.icon_dynamic_photo);

        initList();
        sgName.setStyle("#860700", "#F6E5A6", "#F6E5A6", 1, 15);
        sgClassname.setStyle("#860700", "#F6E5A6", "#F6E5A6", 1, 15);
        sgSchool.setStyle("#860700", "#F6E5A6", "#F6E5A6", 1, 15);


        // The viewer receives the status-bar height only when the Lollipop branch was skipped and
        // 0 otherwise. Its long-press and state-change listeners do nothing.
        iwHelper = ImageWatcherHelper.with(AlumniDynamicAct.this, new GlideSimpleLoader())
                .setTranslucentStatus(!isLightMode ? Utils.calcStatusBarHeight(AlumniDynamicAct.this) : 0)
                .setErrorImageRes(R.mipmap.error_picture)
                .setOnPictureLongPressListener(new ImageWatcher.OnPictureLongPressListener() {
                    @Override
                    public void onPictureLongPress(ImageView pictureView, Uri pictureUri, int pos) {
                    }
                })
                .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                    @Override
                    public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int state) {
                    }

                    @Override
                    public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int state) {
                    }
                }).setLoadingUIProvider(new CustomLoadingUIProvider2());

        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // A pull always restarts from page 1; getData's page check then discards any older page
        // still in flight.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //下拉刷新
                pagenumber = 1;
                getData();
            }
        });

        // Pull-to-refresh is enabled only while the app bar is fully expanded. Example: an offset
        // of -120 (partly collapsed) disables it, so scrolling the collapsed header does not start
        // a refresh.
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Offset = verticalOffset;//appbarlayout偏移量

                if (verticalOffset >= 0) {
                    swipeRefresh.setEnabled(true);
                } else {
                    swipeRefresh.setEnabled(false);
                }
            }
        });
    }

    private void initList() {
        mAdapter = new AlumniAdapter(this);
        rcvAlumni.setLayoutManager(new LinearLayoutManager(this));
        rcvAlumni.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Child clicks are routed by the id of the tapped child view inside the row.
                switch (view.getId()) {
                    case R.id.cir_headpic:
                        //头像
                        AlumniDynamicBean.DataBean.DynamicBean item = (AlumniDynamicBean.DataBean.DynamicBean) adapter.getItem(position);
                        PersonHomePageAct.Launch(AlumniDynamicAct.this, item.getUid(), "");
                        break;
                    case R.id.ll_like:
                        AlumniDynamicBean.DataBean.DynamicBean itemi = (AlumniDynamicBean.DataBean.DynamicBean) adapter.getItem(position);
                        String dynamic_id = itemi.getDynamic_id();
                        doLike(dynamic_id, itemi, position);
                        break;
                    default:
                        break;
                }
            }
        });

        // The page counter is incremented before getData. An empty or failed page rolls it back in
        // the callback.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                //加载更多
                pagenumber++;
                getData();
            }
        }, rcvAlumni);

        // A thumbnail tap opens the full-screen viewer from the tapped image, with the row's other
        // thumbnails and URIs so it can page through them.
        mAdapter.setPictureClickCallback(new MessagePicturesLayout.Callback() {
            @Override
            public void onThumbPictureClick(ImageView imageView, SparseArray<ImageView> imageMap, final List<Uri> urlList) {
                iwHelper.show(imageView, imageMap, urlList);
            }
        });


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //详情
                AlumniDynamicBean.DataBean.DynamicBean item = (AlumniDynamicBean.DataBean.DynamicBean) adapter.getItem(position);
                AlumniDetailAct.Launch(AlumniDynamicAct.this, item.getDynamic_id());
            }
        });
    }

    /**
     * Changes the post locally only after the server call succeeds. A good_my value of "1" becomes
     * "2" and the user's entries are removed from the likers list; any other value becomes "1" and
     * an entry built from the stored user details is appended.
     */
    private void doLike(String dynamic_id, final AlumniDynamicBean.DataBean.DynamicBean item, final int position) {
        OkgoNetwork.getStatic(this).doLike(dynamic_id, new BeanCallback<StringBean>(this, StringBean.class, true) {
            @Override
            public void onSuccess(StringBean bean, String msg) {

                if (item.getGood_my().equals("1")) {
                    //已经点赞，去除自己的头像，去掉点赞标识
                    item.setGood_my("2");
                    List<AlumniDynamicBean.DataBean.DynamicBean.GoodCountUsersBean> good_count_users = item.getGood_count_users();
                    for (int i = 0; i < good_count_users.size(); i++) {
                        if (good_count_users.get(i).getUser_id().equals(myuid)) {
                            good_count_users.remove(i);
                        }
                    }
                    item.setGood_count_users(good_count_users);
                    // The same list object is set back, and only this row is redrawn.
                    mAdapter.notifyItemChanged(position);
                } else {
                    //没有点赞，加上自己的头像，显示点赞标识
                    item.setGood_my("1");
                    List<AlumniDynamicBean.DataBean.DynamicBean.GoodCountUsersBean> good_count_users = item.getGood_count_users();
                    AlumniDynamicBean.DataBean.DynamicBean.GoodCountUsersBean goodUser = new AlumniDynamicBean.DataBean.DynamicBean.GoodCountUsersBean();
                    goodUser.setNickname(Myusername);
                    goodUser.setAvatar(myavatar);
                    goodUser.setUser_id(myuid);

                    good_count_users.add(goodUser);//加上自己

                    item.setGood_count_users(good_count_users);
                    mAdapter.notifyItemChanged(position);
                }

            }
        });
    }

    /**
     * Called through the debounced listeners that the view binder attaches to these two buttons.
     */
    @OnClick({R.id.titleBar_btn_back, R.id.titleBar_btn_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titleBar_btn_back:
                finish();
                break;
            case R.id.titleBar_btn_right:
                //发布动态
                SendDynamicActivity.Launch(this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any OK result reloads from page 1, whatever the request code.
        if (resultCode == RESULT_OK) {
            pagenumber = 1;
            getData();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes the picture viewer if it consumes the press; otherwise the activity
        // finishes. Every key, including back, returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!iwHelper.handleBackPressed()) {
                finish();
            }
        }
        return false;
    }

    /**
     * Only events whose isRefresh is true reload the feed from page 1.
     */
    @Subscribe//接受刷新数据
    public void onEvent(RefreshAlumniEvent event) {
        if (event != null) {
            if (event.isRefresh()) {
                pagenumber = 1;
                getData();
            }
        }
    }


}
