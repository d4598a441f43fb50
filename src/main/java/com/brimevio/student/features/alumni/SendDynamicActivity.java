/*
 * Lets the user write a post, attach up to nine pictures and publish it. The picked pictures live
 * in selectList, which the grid adapter shows and previews. Pressing send uploads the pictures one
 * at a time and collects each returned URL in imgUrl; only after the last upload are the URLs
 * joined with commas and the publish request sent. With no pictures, the text is published
 * straight away with an empty image string. A successful publish sets RESULT_OK and closes the
 * screen.
 */
package com.brimevio.student.features.alumni;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.brimevio.student.R;
import com.brimevio.student.bean.StringBean;
import com.brimevio.student.bean.UpLoadSingleBean;
import com.brimevio.student.features.alumni.adapter.GridImageAdapter;
import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.http.BaseNetWork;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.manage.FullyGridLayoutManager;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.utils.PhotoPickerUtil;
import com.brimevio.student.utils.ToastUtil;
import com.brimevio.student.widget.SGTextView;
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class SendDynamicActivity extends BaseActivity {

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
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.rcv_img)
    RecyclerView rcvImg;
    @Bind(R.id.iv_send)
    ImageView ivSend;


    private GridImageAdapter adapter;
    /**
     * Starts empty. onActivityResult replaces it with a new list from the picker, so every holder
     * of the old reference must be handed the new one, as adapter.setList does.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Serves as both the grid's add-slot limit and the picker's selection limit, which keeps the
     * two in step.
     */
    private int maxSelectNum = 9;
    private int themeId = R.style.picture_default_style;
    /**
     * Index into selectList of the next picture to upload; reset to 0 on every send.
     */
    private int num;//记录当前图片

    @Override
    protected int getLayout() {
        return R.layout.activity_send_dynamic;
    }

    @Override
    protected void getData() {


    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT > 19) {
            //沉浸式状态栏
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) view.getLayoutParams();
            llp.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(llp);

        }
        titleBarTitle.setStyle("#860700", "#F6E5A6", "#F6E5A6", 3, 15);
        titleBarTitle.setText(getString(R.string.title_send_dynamic));
        initList();
    }

    private void initList() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        rcvImg.setLayoutManager(manager);
        // onAddPicClickListener is declared further down, but its field initializer runs when the
        // activity is constructed, so it is already non-null here.
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        rcvImg.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Opens the preview at the tapped position over the current selectList, styled
                // with themeId.
                PictureSelector.create(SendDynamicActivity.this)
                        .themeStyle(themeId)
                        .openExternalPreview(position, selectList);
            }
        });
    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Hands the picker the current selection together with the nine-picture limit.
            PhotoPickerUtil.selectMultiplePhoto(SendDynamicActivity.this, maxSelectNum, selectList);
        }
    };

    public static void Launch(Activity context) {
        Intent intent = new Intent(context, SendDynamicActivity.class);
        // The caller's onActivityResult sees request code 100; the result is RESULT_OK only when
        // the publish request in sendDynamic succeeds.
        context.startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the current selection unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        Log.i("图片-----》", media.getPath());
                    }
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @OnClick({R.id.titleBar_btn_back, R.id.iv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titleBar_btn_back:
                finish();
                break;
            case R.id.iv_send:
                // Clearing imgUrl and num first means a repeat send, such as one after a failed
                // upload, restarts from the first picture without mixing in old URLs.
                imgUrl.clear();
                num = 0;
                if (selectList.size() != 0) {
                    upLoadImg();
                } else {
                    sendDynamic(etContent.getText().toString(), "");
                }

                break;
        }
    }

    private List<String> imgUrl = new ArrayList<>();

    /**
     * Uploads only selectList[num] on each call; onSuccess calls this method again until num
     * reaches the list size. With three pictures, the calls run for num 0, 1 and 2, and the
     * publish fires after the third. showLoadingDialog is called once for every picture.
     */
    private void upLoadImg() {
        showLoadingDialog();
        new BaseNetWork(this).uploadSingle(selectList.get(num).getCompressPath(), new BeanCallback<UpLoadSingleBean>(this, UpLoadSingleBean.class, false) {
            @Override
            public void onSuccess(UpLoadSingleBean bean, String msg) {

                // URLs are appended in the same order as selectList, because the next upload only
                // starts after this one returns.
                imgUrl.add(bean.getData().getUrl());
                num++;
                if (num == selectList.size()) {//执行发送动态接口
                    String content = etContent.getText().toString();
                    StringBuffer buffer = new StringBuffer();
                    for (int i = 0; i < imgUrl.size(); i++) {
                        buffer.append(imgUrl.get(i) + ",");
                    }
                    String urls = buffer.toString();
                    // Drops the trailing comma: URLs a and b give "a,b," and then "a,b". The
                    // buffer is never empty at this point, because num equals a nonzero list size.
                    urls = urls.substring(0, urls.length() - 1);

                    sendDynamic(content, urls);
                } else {
                    upLoadImg();
                }
            }

            @Override
            public void onDefeat(UpLoadSingleBean bean, String msg, String errString) {
                super.onDefeat(bean, msg, errString);
                dismissDialog();
            }
        });
    }

    private void sendDynamic(String content, String img) {
        // On success this closes the dialog, shows the server's message, reports RESULT_OK to the
        // opener and finishes the activity.
        OkgoNetwork.getStatic(this).getReleaseDynamic(content, img, new BeanCallback<StringBean>(this, StringBean.class, false) {
            @Override
            public void onSuccess(StringBean bean, String msg) {
                dismissDialog();
                ToastUtil.showToast(bean.getMsg());
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
