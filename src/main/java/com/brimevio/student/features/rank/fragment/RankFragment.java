/*
 * Shows a list of subjects. initView builds the RecyclerView with a SubjectListAdapter, and
 * initData fetches the subjects through OkgoNetwork.getSubject and puts the response into the
 * adapter. Tapping a row opens RankMainAct with that row's subject id. The adapter is assigned
 * only in initList, so the response handler needs initView to have run first. Each resume asks the
 * hosting MainActivity to set its background image.
 */
package com.brimevio.student.features.rank.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brimevio.student.R;
import com.brimevio.student.features.base.fragment.BaseFragment;
import com.brimevio.student.features.main.activity.MainActivity;
import com.brimevio.student.features.rank.RankMainAct;
import com.brimevio.student.features.rank.adapter.SubjectListAdapter;
import com.brimevio.student.features.rank.model.SubjectListBean;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;

import java.util.List;

/**
 * 排行榜首页
 */
public class RankFragment extends BaseFragment {


  @Bind(R.id.rcv)
  RecyclerView rcv;
  private SubjectListAdapter mAdapter;

  public RankFragment() {
  }

  /**
   * Passes an empty argument bundle; nothing in this class reads arguments.
   */
  public static RankFragment newInstance() {
    RankFragment fragment = new RankFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected void initData() {
    OkgoNetwork.getStatic(mActivity)
        .getSubject(new BeanCallback<SubjectListBean>(mActivity, SubjectListBean.class,
            true) {
          @Override
          public void onSuccess(SubjectListBean bean, String msg) {
            List<SubjectListBean.DataBean> data = bean.getData();
            // setNewData replaces any earlier rows, so a repeated fetch shows only the latest
            // list.
            mAdapter.setNewData(data);
          }
        });
  }

  @Override
  protected void initView() {
    initList();
  }

  private void initList() {
    mAdapter = new SubjectListAdapter();
    rcv.setLayoutManager(new LinearLayoutManager(mActivity));
    rcv.setAdapter(mAdapter);

    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SubjectListBean.DataBean item = (SubjectListBean.DataBean) adapter.getItem(position);
        RankMainAct.Launch(mActivity,item.getId());
      }
    });
  }






  @Override
  public void onResume() {
    // The cast below throws ClassCastException if this fragment is hosted by any activity other
    // than MainActivity.
    super.onResume();

    ((MainActivity)getActivity()).setBgImg();

  }

  @Override
  protected int getLayout() {
    return R.layout.fragment_rank;
  }




}
