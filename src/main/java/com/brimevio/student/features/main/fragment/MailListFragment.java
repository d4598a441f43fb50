/*
 * Shows the alumni contact list for one kind, sorted by each name's first letter, with sticky
 * letter headers and a letter sidebar for jumping. newInstance puts the kind into the arguments,
 * initView reads it back, and onLazyInitView then requests the directory. On success the items are
 * copied with a letter key, sorted and handed to the adapter, then the sidebar is wired and the
 * caller's own profile is posted on EventBus as UserInfo. Tapping a contact opens a one-to-one
 * chat using that contact's IM account id.
 */
package com.brimevio.student.features.main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brimevio.student.R;
import com.brimevio.student.bean.PinyinComparatorForBean;
import com.brimevio.student.chat.session.SessionHelper;
import com.brimevio.student.features.alumni.bean.AddressBookBean;
import com.brimevio.student.features.alumni.event.UserInfo;
import com.brimevio.student.features.base.fragment.BaseSuppprtFragment;
import com.brimevio.student.features.main.adapter.MailListAdapter;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.widget.SideBar;
import com.github.promeg.pinyinhelper.Pinyin;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MailListFragment extends BaseSuppprtFragment {

    /**
     * Created only inside the directory success callback, so it is null until the first response
     * arrives; the sidebar listener reads it.
     */
    private MailListAdapter mAdapter;
    /**
     * Kept as a field so the sidebar listener can scroll by adapter position; it is assigned
     * together with mAdapter.
     */
    private LinearLayoutManager mLayoutManager;
    private PinyinComparatorForBean pinyinComparator;
    private int position;
    /**
     * Category sent with the directory request; it stays null if the fragment was created without
     * arguments.
     */
    private String kind;
    @Bind(R.id.recycler)
    RecyclerView mRecyclerView;

    @Bind(R.id.dialog)
    TextView dialog;
    @Bind(R.id.sidebar)
    SideBar sidebar;

    @Override
    protected void initData() {

    }

    /**
     * Stores position and kind in the arguments bundle so they are kept when the fragment is
     * re-created; initView reads them back under the same keys.
     */
    public static MailListFragment newInstance(int postion, String kind) {
        MailListFragment fragment = new MailListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", postion);
        bundle.putString("kind", kind);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            position = bundle.getInt("position");
            kind = bundle.getString("kind");
        }
        pinyinComparator = new PinyinComparatorForBean();

    }


    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The request is started here, after initView has already read kind from the arguments.
        getData();
    }


    private void getData() {
        OkgoNetwork.getStatic(mActivity).getAlumniDirectory(kind, new BeanCallback<AddressBookBean>(mActivity, AddressBookBean.class, true) {
            @Override
            public void onSuccess(AddressBookBean addressBookBean, String msg) {
                List<AddressBookBean.DataBean.ListBean> mList = addressBookBean.getData().getList();
                AddressBookBean.DataBean.SelfInfoBean selfinfo=addressBookBean.getData().getSelfInfo();
                // filledData returns new item objects, each carrying a one-character letter key,
                // and the comparator sorts by that key.
                List<AddressBookBean.DataBean.ListBean> sourceDateList = filledData(mList);
                // 根据a-z进行排序源数据
                Collections.sort(sourceDateList, pinyinComparator);
                mAdapter = new MailListAdapter(sourceDateList);
                mLayoutManager = new LinearLayoutManager(mActivity);
                mRecyclerView.setLayoutManager(mLayoutManager);
                // The sticky header decoration takes its headers from the adapter, so it is given
                // the adapter that already holds the sorted list.
                mRecyclerView.addItemDecoration(new StickyRecyclerHeadersDecoration(mAdapter));
                mRecyclerView.setAdapter(mAdapter);
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // position is the tapped row's adapter position; the item's IM account id
                        // identifies the chat peer.
                        AddressBookBean.DataBean.ListBean item = (AddressBookBean.DataBean.ListBean) adapter.getItem(position);
                        String accid = item.getIm_accid();
                        SessionHelper.startP2PSession(mActivity, accid);
                    }
                });
                mAdapter.setNewData(sourceDateList);
                // Must run after mAdapter and mLayoutManager are assigned above, because the
                // sidebar listener uses both of them.
                initSideBar();
                EventBus.getDefault().post(new UserInfo(selfinfo));
            }
        });

    }


    /**
     * Copies each server item field by field into a new ListBean and gives it a pinyin key of one
     * upper-case letter A to Z, or '#'. A name that is empty, or whose first converted character
     * is not a Latin letter, gets '#'. For example, a first character 'z' becomes key 'Z', while
     * '3' becomes '#'. The output has the same size and order as the input.
     */
    private List<AddressBookBean.DataBean.ListBean> filledData(List<AddressBookBean.DataBean.ListBean> date) {
        List<AddressBookBean.DataBean.ListBean> mSortList = new ArrayList<>();
        for (int i = 0; i < date.size(); i++) {
            AddressBookBean.DataBean.ListBean sortModel = new AddressBookBean.DataBean.ListBean();
            sortModel.setAvatar(date.get(i).getAvatar());
            sortModel.setId(date.get(i).getId());
            sortModel.setIm_accid(date.get(i).getIm_accid());
            sortModel.setIm_token(date.get(i).getIm_token());
            sortModel.setSchoolId(date.get(i).getSchoolId());
            sortModel.setUsername(date.get(i).getUsername());
            sortModel.setType(date.get(i).getType());

            // 汉字转换成拼音
            if (!TextUtils.isEmpty(sortModel.getUsername())) {
                // The empty separator joins the syllables directly, so only the first character of
                // the result matters below.
                String pinyin = Pinyin.toPinyin(sortModel.getUsername(), "");
                String sortString = pinyin.substring(0, 1).toUpperCase();

                // 正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]")) {
                    sortModel.setPinyin(sortString.toUpperCase());
                } else {
                    sortModel.setPinyin("#");
                }
                mSortList.add(sortModel);
            } else {
                sortModel.setPinyin("#");
                mSortList.add(sortModel);
            }


        }
        return mSortList;

    }

    /**
     * Hands the dialog text view to the sidebar and makes a touched letter scroll the list to the
     * first contact under that letter.
     */
    private void initSideBar() {
        sidebar.setTextView(dialog);
        //设置右侧触摸监听
        sidebar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = mAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    // Offset 0 puts the first row for the letter at the top edge of the list.
                    mLayoutManager.scrollToPositionWithOffset(position, 0);
                }

            }
        });

    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_mail_list;
    }
}
