/*
 * Shows the student's profile page (name, avatar, class, points total and signed-in day count)
 * together with rows that open other screens, share an invite through QQ, or reach customer
 * service. initData fetches the profile and the service account id, onResume fetches the profile
 * again, and a RefreshEvent reruns initData. The fields score, service_phone and qq therefore hold
 * values from the latest successful profile response for later taps to use. Taps arrive in
 * onViewClicked, which either launches an activity or starts a request whose callback updates
 * views or opens the next step. Sharing happens in two stages: getShare stores the share texts and
 * shows ShareDialog, and a later "share_QQ" or "share_Qzone" EventBus string makes onClickShare
 * send those stored values.
 */
package com.brimevio.student.features.mine.fragment;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.brimevio.student.R;
import com.brimevio.student.common.BaseUIListener;
import com.brimevio.student.common.Consts;
import com.brimevio.student.features.base.fragment.BaseFragment;
import com.brimevio.student.features.main.activity.MainActivity;
import com.brimevio.student.features.mine.activity.AccountActivity;
import com.brimevio.student.features.mine.activity.AddCardActivity;
import com.brimevio.student.features.mine.activity.BuyStoreActivity;
import com.brimevio.student.features.mine.activity.MyOrderActivity;
import com.brimevio.student.features.mine.activity.PersonalActivity;
import com.brimevio.student.features.mine.activity.PrizeActivity;
import com.brimevio.student.features.mine.activity.RemindActivity;
import com.brimevio.student.features.mine.activity.ScoreActivity;
import com.brimevio.student.features.mine.activity.SettingActivity;
import com.brimevio.student.features.mine.activity.UploadReportActivity;
import com.brimevio.student.features.mine.activity.WelfareActivity;
import com.brimevio.student.features.mine.activity.WithdrawActivity;
import com.brimevio.student.features.mine.event.RefreshEvent;
import com.brimevio.student.features.mine.model.BankcardAccountBean;
import com.brimevio.student.features.mine.model.GoLeesignBean;
import com.brimevio.student.features.mine.model.MyIndexBean;
import com.brimevio.student.features.mine.model.ServiceBean;
import com.brimevio.student.features.mine.model.ShareBean;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.ImageUtil;
import com.brimevio.student.utils.PermissionPageUtils;
import com.brimevio.student.utils.ToastUtil;
import com.brimevio.student.widget.SGTextView;
import com.brimevio.student.widget.dialog.ShareDialog;
import com.brimevio.student.widget.pop.PopupWindow_Custom;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MineFragment extends BaseFragment {

    @Bind(R.id.iv_head)
    ImageView ivHead;
    @Bind(R.id.tv_name)
    SGTextView tvName;
    @Bind(R.id.tv_class)
    SGTextView tvClass;
    @Bind(R.id.tv_integral)
    SGTextView tvIntegral;
    @Bind(R.id.btn_signin)
    Button btnSignin;
    @Bind(R.id.tv_days)
    SGTextView tvDays;
    @Bind(R.id.btn_reflect)
    Button btnReflect;
    @Bind(R.id.btn_upload)
    Button btnUpload;
    @Bind(R.id.btn_score)
    Button btnScore;
    @Bind(R.id.ll_personal)
    LinearLayout llPersonal;
    @Bind(R.id.ll_prize)
    LinearLayout llPrize;
    @Bind(R.id.ll_remind)
    LinearLayout llRemind;
    @Bind(R.id.ll_invite)
    LinearLayout llInvite;
    @Bind(R.id.ll_welfare)
    LinearLayout llWelfare;
    @Bind(R.id.ll_customer_service)
    LinearLayout llCustomerService;
    @Bind(R.id.ll_vip)
    LinearLayout llVip;
    @Bind(R.id.ll_setting)
    LinearLayout llSetting;
    @Bind(R.id.ll_account)
    LinearLayout llAccount;
    @Bind(R.id.ll_personal1)
    LinearLayout llPersonal1;
    @Bind(R.id.tv_server)
    SGTextView tvServer;
    @Bind(R.id.ll_service)
    LinearLayout llService;
    @Bind(R.id.iv_invite)
    ImageView ivInvite;
    /**
     * Created in initView. callPhone depends on it, so a call must not start before initView has
     * run.
     */
    private RxPermissions rxPermissions;
    /**
     * String form of the last profile score, passed to WithdrawActivity. It is null until the
     * first profile response arrives.
     */
    private String score;
    private String service_phone;
    private PopupWindow mCurPopupWindow;
    /**
     * Starts as "" and is only overwritten by non-null server values, so the clipboard copy in the
     * service popup gets "" rather than null when no value is known.
     */
    private String qq = "";
    /**
     * Passed as the third argument to the profile request's BeanCallback. It is true for requests
     * made before the first successful response and false afterwards.
     */
    private boolean isFirst = true;
    /**
     * Filled by getShare's callback and read later by onClickShare. All four share fields are null
     * until a share response has arrived.
     */
    private String first_title;
    private String second_title;
    private String pre_img;
    private String share_link;
    /**
     * Created in initView and used by onClickShare to send shares.
     */
    private Tencent mTencent;

    /**
     * Builds the fragment with an empty argument Bundle; no arguments are read back.
     */
    public static MineFragment newInstance() {
        MineFragment f = new MineFragment();
        Bundle args = new Bundle();
        f.setArguments(args);
        return f;
    }

    @Override
    protected void initData() {
        getMyIndexinfo();
        getService();
    }

    private void getMyIndexinfo() {
        // The callback fills every profile view and also caches score, service_phone and qq for
        // the popup and withdraw actions.
        OkgoNetwork.getStatic(mActivity).getMyIndex(new BeanCallback<MyIndexBean>(mActivity, MyIndexBean.class,isFirst) {
            @Override
            public void onSuccess(MyIndexBean bean, String msg) {
                tvName.setText(bean.getData().getUsername());
                ImageUtil.loadImage(bean.getData().getAvatar(), ivHead, true,false);
                tvClass.setText("班级：" + bean.getData().getGrade_class());
                tvIntegral.setText("积分总金额：" + bean.getData().getScore());
                tvDays.setText("已签到" + bean.getData().getMax_sign() + "天");
                // Kept as a String so it can be handed directly to WithdrawActivity.Launch.
                score = String.valueOf(bean.getData().getScore());
                service_phone = bean.getData().getService_phone();
                // A null qq from the server keeps the previous value, so one response without it
                // does not erase an earlier one.
                if (bean.getData().getQq() != null) {
                    qq = bean.getData().getQq();
                }
                // Clearing the flag only on success means a failed first load is retried with
                // isFirst still true.
                isFirst = false;
            }
        });
    }

    private void goLeesign() {  //  立即签到
        OkgoNetwork.getStatic(mActivity).getGoLeesign(new BeanCallback<GoLeesignBean>(mActivity, GoLeesignBean.class, true) {
            @Override
            public void onSuccess(GoLeesignBean bean, String msg) {
                // The outcome depends on the trimmed server message. The exact text 今日已签到！
                // (already signed in today) only shows the toast. Any other message counts as a
                // fresh sign-in, so the day count and points are refreshed from the response data.
                if ("今日已签到！".equals(bean.getMsg().toString().trim())) {
                    ToastUtil.showToast(bean.getMsg());
                } else {
                    ToastUtil.showToast(bean.getMsg());
                    tvDays.setText("已签到" + bean.getData().getMax_sign() + "天");
                    tvIntegral.setText("积分总金额：" + bean.getData().getScore());
                }
            }
        });
    }

    private void getBankcardAccount() {
        OkgoNetwork.getStatic(mActivity).getBankcardAccount(new BeanCallback<BankcardAccountBean>(mActivity, BankcardAccountBean.class, true) {
            @Override
            public void onSuccess(BankcardAccountBean bean, String msg) {
                // The exact message 暂无银行卡信息 (no bank card information) sends the user to add a
                // card first. Any other message opens the withdraw screen with the cached score.
                if ("暂无银行卡信息".equals(bean.getMsg().toString().trim())) {
                    ToastUtil.showToast(bean.getMsg() + "，请先绑定银行卡");
                    AddCardActivity.Launch(mActivity);
                } else {
                    WithdrawActivity.Launch(mActivity, score);
                }
            }
        });
    }

    @Override
    protected void initView() {
        tvName.setStyle("#000000","#FFFFFF", "#FFFFFF", 1,15);
        tvClass.setStyle("#000000","#FFFFFF", "#FFFFFF", 1,15);
        tvIntegral.setStyle("#000000","#FFFFFF", "#FFFFFF", 1,15);
        tvServer.setStyle("#000000","#FFFFFF", "#FFFFFF", 1,12);
        // Registered here and unregistered in onDestroy, so both onEvent subscribers receive posts
        // from view setup until destruction.
        EventBus.getDefault().register(this);
        rxPermissions = new RxPermissions(mActivity);
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * This id list must match the listeners attached in MineFragment$$ViewBinder, since the binder
     * calls this method for exactly those views.
     */
    @OnClick({R.id.btn_reflect, R.id.btn_score,R.id.btn_signin, R.id.ll_remind, R.id.btn_upload, R.id.ll_invite, R.id.ll_account, R.id.ll_customer_service, R.id.ll_setting, R.id.ll_personal, R.id.ll_personal1, R.id.ll_prize,
            R.id.ll_welfare, R.id.ll_vip, R.id.ll_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both personal rows open the same screen.
            case R.id.ll_personal:
            case R.id.ll_personal1:
                PersonalActivity.Launch(mActivity);
                break;
            case R.id.ll_prize:
                PrizeActivity.Launch(mActivity);
                break;
            case R.id.ll_remind:
                RemindActivity.Launch(mActivity);
                break;
            case R.id.ll_invite:
                getShare();
                break;
            case R.id.ll_service:
                // The popup receives the cached phone and qq values, and the inner listener
                // handles the popup's own ll_phone and ll_online ids. The returned window is kept
                // in mCurPopupWindow.
                mCurPopupWindow = PopupWindow_Custom.showTipPopupWindow(mActivity, view, service_phone, qq, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.ll_phone:
                                // With no phone number cached yet, a tap on the phone row does
                                // nothing.
                                if (!TextUtils.isEmpty(service_phone)) {
                                    callPhone(service_phone);
                                }
                                break;
                            case R.id.ll_online:
                                ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                                // Copies the cached qq value to the clipboard. Before any value is
                                // known, this is an empty string.
                                ClipData clipData = ClipData.newPlainText("Label", qq);
                                clipboardManager.setPrimaryClip(clipData);
                                ToastUtil.showToast("已复制到黏贴板");
                                break;
                        }
                    }
                });
                break;
            case R.id.ll_welfare:
                WelfareActivity.Launch(mActivity);
                break;
            case R.id.ll_vip:
                BuyStoreActivity.Launch(mActivity);
                break;
            case R.id.ll_customer_service:
                MyOrderActivity.Launch(mActivity);
                break;
            case R.id.ll_setting:
                SettingActivity.Launch(mActivity);
                break;
            case R.id.ll_account:
                AccountActivity.Launch(mActivity);
                break;
            case R.id.btn_signin:
                goLeesign();
                break;
            case R.id.btn_reflect:
                getBankcardAccount();
                break;
            case R.id.btn_upload:
                UploadReportActivity.Launch(mActivity);
                break;
            case R.id.btn_score:
                ScoreActivity.Launch(mActivity);
                break;
        }
    }


    //弹出分享对话框
    private void getShare() {
        new OkgoNetwork(mActivity).getShare(new BeanCallback<ShareBean>(mActivity, ShareBean.class,true) {
            @Override
            public void onSuccess(ShareBean bean, String msg) {
                ShareBean.DataBean data = bean.getData();
                first_title = data.getFirst_title();
                pre_img = data.getPre_img();
                second_title = data.getSecond_title();
                share_link = data.getShare_link();
                // The four values are stored before the dialog is shown, because the later share
                // event reads them from these fields.
                ShareDialog.newInstance(first_title, second_title, pre_img, share_link).show(mActivity.getSupportFragmentManager(), "ShareDialog");
            }

        });
    }

    //分享参数设置
    private void onClickShare(String type) {
        // Without a matching installed client, only a toast is shown and nothing is sent.
        if (isQQClientAvailable(mActivity)) {
            final Bundle params = new Bundle();
            // type is "1" for the share_QQ event and "2" for share_Qzone. Any other value builds
            // no request.
            if (type.equals("1")) {
                params.putInt("req_type", 1);
                params.putString("title", first_title);
                params.putString("summary", second_title);
                params.putString("targetUrl", share_link);
                params.putString("imageUrl", pre_img);
                params.putString("appName", "示例应用");
                mTencent.shareToQQ(mActivity, params, new BaseUIListener(mActivity));
            } else if (type.equals("2")) {
                params.putInt("req_type", 1);
                params.putString("title", first_title);
                params.putString("summary", second_title);
                params.putString("targetUrl", share_link);
                params.putString("imageUrl", pre_img);
                params.putString("appName", "示例应用");
                mTencent.shareToQQ(mActivity, params, new BaseUIListener(mActivity));
            }
        } else {
            Toast.makeText(mActivity, "您还没有安装QQ，请先安装QQ客户端", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reports share results as toasts once onActivityResult hands the returned data to Tencent.
     */
    IUiListener qqShareListener = new IUiListener() {
        @Override
        public void onCancel() {
            ToastUtil.showToast("分享取消了");

        }

        @Override
        public void onComplete(Object response) {
            ToastUtil.showToast(response.toString());

        }

        @Override
        public void onError(UiError e) {
            ToastUtil.showToast(e.errorMessage);

        }
    };

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards every activity result to the Tencent SDK, which checks the request code and
        // notifies qqShareListener for its own results.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqShareListener);
    }

    /**
     * Scans all installed packages and returns true at the first name that equals either client
     * package, ignoring case. For example, an installed com.tencent.mobileqq returns true. A null
     * list or no match returns false.
     */
    public static boolean isQQClientAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equalsIgnoreCase("com.tencent.qqlite") || pn.equalsIgnoreCase("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    private void getService() {
        new OkgoNetwork(mActivity).getService(new BeanCallback<ServiceBean>(mActivity, ServiceBean.class,true) {
            @Override
            public void onSuccess(ServiceBean bean, String msg) {
                // Writes the shared static Consts.SERVICE_ID, so other screens that read it see
                // the value from the latest response.
                Consts.SERVICE_ID = bean.getData().getIm_accid();

            }
        });
    }

    private void callPhone(final String phone) {
        // With a single permission, requestEachCombined emits one combined Permission result.
        rxPermissions.requestEachCombined((Manifest.permission.CALL_PHONE))
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        String name = permission.name;
                        // Granted opens the dialer, pre-filled with a tel: URI built from the
                        // number, for example phone 12345 gives tel:12345.
                        if (permission.granted) {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                            startActivity(intent);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            ToastUtil.showToast("禁止了" + name + "权限");
                        } else {
                            // Otherwise the permission was denied permanently, so the user is sent
                            // to the system permission page.
                            Toast.makeText(mActivity, "请到设置页面设置权限", Toast.LENGTH_SHORT).show();
                            PermissionPageUtils permissionPageUtils = new PermissionPageUtils(mActivity);
                            permissionPageUtils.jumpPermissionPage();
                        }
                    }
                });
    }

    @Subscribe
    public void onEvent(RefreshEvent event) {
        // A RefreshEvent reloads both the profile and the service account id.
        if (event != null) {
            initData();
        }
    }

    @Subscribe
    public void onEvent(String event){
        if (event != null){
            // Any other string posted on the bus is ignored.
            if (event.equals("share_QQ")){
                onClickShare("1");
            }else if (event.equals("share_Qzone")){
                onClickShare("2");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).setBgImg();
        // Reloads the profile on each resume, so changes made in launched screens appear when the
        // user returns.
        getMyIndexinfo();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_mine;
    }
}
