package com.brimevio.student.features.mine.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brimevio.student.AppTestBase;
import com.brimevio.student.R;
import com.brimevio.student.features.main.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import schoolserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The mall: goods, an order, payment (which stays unpaid here), my orders and receipt. Writes as 李华. */
public class MallJobTest extends AppTestBase {

    private static final String MOBILE = "13800000001";

    @Test
    public void buyGoodsAndTryToPayWithAlipay() {
        Store.User li = store().userByMobile(MOBILE);
        address(li);
        signIn(MOBILE);
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.rb_main_mine);
        click(main, R.id.ll_vip);
        BuyStoreActivity shop = launch(BuyStoreActivity.class, waitForStart(BuyStoreActivity.class));
        type(shop, R.id.et_search, "点读");
        click(shop, R.id.titleBar_title_right);
        RecyclerView goods = (RecyclerView) find(shop, R.id.rcv);
        waitUntil("the search", () -> goods.getAdapter().getItemCount() == 1);
        row(goods, "英语点读笔").performClick();

        GoodsDetailActivity detail = launch(GoodsDetailActivity.class, waitForStart(GoodsDetailActivity.class));
        waitUntil("the goods", () -> text(detail, R.id.tv_inventory).equals("库存：20"));
        click(detail, R.id.iv_plus);
        click(detail, R.id.iv_plus);
        assertEquals("3", text(detail, R.id.tv_num));
        click(detail, R.id.iv_buy);

        ConfirmOrderActivity confirm = launch(ConfirmOrderActivity.class, waitForStart(ConfirmOrderActivity.class));
        waitUntil("the address", () -> text(confirm, R.id.tv_name).equals("李华"));
        assertEquals("￥597.00", text(confirm, R.id.tv_total_money));
        type(confirm, R.id.et_remark, "放门卫室");
        click(confirm, R.id.iv_submit);
        Intent pay = waitForStart(OrderPayActivity.class);
        Store.Order order = store().orders.get(Integer.parseInt(pay.getStringExtra("orderId")));
        assertEquals(li.id, order.userId);
        assertEquals(3, order.num);
        assertEquals("放门卫室", order.message);

        OrderPayActivity payment = launch(OrderPayActivity.class, pay);
        assertEquals("￥597.00", text(payment, R.id.tv_money));
        click(payment, R.id.rb_alipay);
        click(payment, R.id.btn_topay);
        waitUntil("Alipay's answer", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(payment.isFinishing());
        assertEquals(0, order.status);
    }

    private static void address(Store.User user) {
        Store st = store();
        synchronized (st) {
            Store.Address a = new Store.Address();
            a.id = st.newId();
            a.userId = user.id;
            a.consignee = user.username;
            a.mobile = user.mobile;
            a.provinceId = "440000";
            a.cityId = "440100";
            a.districtId = "440106";
            a.info = "天河路 2 号";
            a.isDefault = true;
            st.addresses.put(a.id, a);
        }
    }

    /** The row of a RecyclerView that shows that text. */
    private static View row(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 1200);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(text + " is not listed");
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            return text.equals(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
