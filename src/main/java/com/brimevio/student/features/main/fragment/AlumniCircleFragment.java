/*
 * Shows the contacts screen: a title bar, a card with the user's own details, and three
 * MailListFragment pages switched by an icon tab bar. initData registers with EventBus and builds
 * the pages. The UserInfo handler fills in the card, and onDestroy unregisters. Choosing a tab
 * moves the pager, and swiping a page moves the tab, so the two stay in step. Taps open screens
 * for alumni news, adding friends and searching friends, close the host activity, or fetch a
 * service account over the network and open a chat with it.
 */
package com.brimevio.student.features.main.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.brimevio.student.R;
import com.brimevio.student.chat.session.SessionHelper;
import com.brimevio.student.features.alumni.AddFriendActivity;
import com.brimevio.student.features.alumni.AlumniDynamicAct;
import com.brimevio.student.features.alumni.SearchFriendActivity;
import com.brimevio.student.features.alumni.bean.AddressBookBean;
import com.brimevio.student.features.alumni.event.UserInfo;
import com.brimevio.student.features.base.fragment.BaseSuppprtFragment;
import com.brimevio.student.features.exercise.bean.TabEntity;
import com.brimevio.student.features.mine.model.ServiceBean;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.ImageUtil;
import com.brimevio.student.widget.CircleImageView;
import com.brimevio.student.widget.SGTextView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;


public class AlumniCircleFragment extends BaseSuppprtFragment {
    @Bind(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @Bind(R.id.viewpager)
    ViewPager mviewPager;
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
    @Bind(R.id.icon_head)
    CircleImageView iconHead;
    @Bind(R.id.tv_user_name)
    SGTextView tvUserName;
    @Bind(R.id.tv_student_id)
    SGTextView tvStudentId;
    @Bind(R.id.sg_diy)
    SGTextView  sg_diy;
    @Bind(R.id.iv_alumni_news)
    ImageView ivAlumniNews;
    @Bind(R.id.rl_info)
    RelativeLayout rlInfo;
    @Bind(R.id.titleBar_btn_search)
    ImageView titleBarBtnSearch;
    @Bind(R.id.titleBar_title_left)
    SGTextView titleBarTitleLeft;
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    /**
     * Page titles indexed by pager position. The tab entities are built with null titles, so these
     * strings reach only the pager adapter's getPageTitle.
     */
    private String[] mTitles = {"班级通讯录", "校内通讯录", "校外通讯录"};

    public static AlumniCircleFragment newInstance() {
        AlumniCircleFragment fragment = new AlumniCircleFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }


    @Override
    protected void initData() {
        // The subscriber is not sticky, so a UserInfo event posted before this registration is not
        // delivered here.
        EventBus.getDefault().register(this);
        initFragment();
    }

    @Override
    protected void initView() {

        titleBarTitle.setStyle("#860700", "#F6E5A6", "#F6E5A6", 3.0f, 15);
        titleBarTitle.setText("通讯录");

        // Both title-bar buttons made visible here are handled in onViewClicked: the right one
        // adds friends and the search one searches.
        titleBarBtnRight.setImageResource(R.mipmap.icon_add);
        titleBarBtnRight.setVisibility(View.VISIBLE);
        titleBarBtnSearch.setVisibility(View.VISIBLE);


        tvUserName.setStyle("#000000", "#FFFFFF", "#FFFFFF", 1.0f, 15);

        tvStudentId.setStyle("#000000", "#FFFFFF", "#FFFFFF", 1.0f, 15);

        sg_diy.setStyle("#000000", "#FFFFFF", "#FFFFFF", 1.0f, 15);

    }

    /**
     * Filled only by initFragment, which only appends, so a second call would add three more
     * pages.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * These arrays run parallel to fragments: index i holds tab i's icons. Each has three entries,
     * so there must be no more than three pages.
     */
    private int[] mIconUnselectIds = {
            R.mipmap.characters_banjib, R.mipmap.characters_xiaoneib,
            R.mipmap.characters_xiaowaibai};
    private int[] mIconSelectIds = {
            R.mipmap.characters_banjiz, R.mipmap.characters_xiaoneiz,
            R.mipmap.characters_xiaowaiz};

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    private void initFragment() {
        // Each page gets its index along with a matching string argument, from 0/"1" up to 2/"3".
        fragments.add(MailListFragment.newInstance(0, "1"));
        fragments.add(MailListFragment.newInstance(1, "2"));
        fragments.add(MailListFragment.newInstance(2, "3"));
        for (int i = 0; i < fragments.size(); i++) {
            // Tab i takes its selected and unselected icons from index i of the two icon arrays.
            mTabEntities.add(new TabEntity(null, mIconSelectIds[i], mIconUnselectIds[i]));
        }
        tabLayout.setTabData(mTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab selection drives the pager. Reselecting the current tab does nothing.
                mviewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mviewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // This mirrors the tab listener and keeps the highlighted tab correct when the
                // user swipes between pages.
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });

        // The child fragment manager is used because the pages are nested inside this fragment.
        mviewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        mviewPager.setCurrentItem(0);
        // With three pages, a limit of 3 exceeds the two possible neighbours, so every page stays
        // alive and no list is rebuilt on switching.
        mviewPager.setOffscreenPageLimit(3);
    }

    /**
     * getItem returns instances that were built earlier and kept in the list, rather than creating
     * new fragments.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    @OnClick({R.id.iv_alumni_news, R.id.sg_diy, R.id.titleBar_btn_back
            , R.id.titleBar_btn_right, R.id.titleBar_btn_search
    })
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. Only the five ids listed in @OnClick reach this
        // method.
        switch (view.getId()) {

            //校友动态
            case R.id.iv_alumni_news:
                AlumniDynamicAct.Launch(mActivity);
                break;
            //联系客服
            case R.id.sg_diy:
                 getService();
                break;
            case R.id.titleBar_btn_back:
                // Back finishes the whole host activity rather than popping this fragment.
                mActivity.finish();
                break;


            //增加好友
            case R.id.titleBar_btn_right:
                AddFriendActivity.Launch(mActivity);
                break;
            //搜索好友
            case R.id.titleBar_btn_search:
                SearchFriendActivity.Launch(mActivity);
                break;

        }
    }


    /**
     * Creates a new network helper for each call. Only onSuccess is overridden, so on success a
     * peer-to-peer chat opens with the im_accid from the response, and any other outcome is left
     * to BeanCallback.
     */
    private void getService() {
        OkgoNetwork okgoNetwork = new OkgoNetwork(mActivity);
        okgoNetwork.getService(new BeanCallback<ServiceBean>(mActivity, ServiceBean.class, true) {
            @Override
            public void onSuccess(ServiceBean serviceBean, String s) {
                SessionHelper.startP2PSession(mActivity,serviceBean.getData().getIm_accid());
            }


        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData, so this fragment stops receiving events once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_alumni_circle;
    }

    @Subscribe
    public void onEvent(UserInfo userInfo) {
        // Only the event itself is checked for null. getSelfInfo is expected to return a non-null
        // value whose fields fill the avatar, name and student-number views.
        if (userInfo != null) {
            AddressBookBean.DataBean.SelfInfoBean selfInfo = userInfo.getSelfInfo();
            String avatar = selfInfo.getAvatar();
            String schoolNum = selfInfo.getSchoolNum();
            String username = selfInfo.getUsername();
            ImageUtil.loadImage(avatar, iconHead,true,false);
            tvUserName.setText(username);
            tvStudentId.setText("学号：" + schoolNum);
        }
    }

}
