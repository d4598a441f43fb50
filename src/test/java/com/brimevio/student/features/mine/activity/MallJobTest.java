/*
 * Drives the mall screens end to end against the in-process Store. Seeding helpers write addresses
 * and orders straight into the shared Store under its lock. The tests then walk the activities and
 * check both the screens and the Store records that the app's calls changed. A purchase goes from
 * the goods list through the detail, order confirmation and address picking to the payment screen,
 * where neither payment route marks the order paid. Other tests receive a shipped order from its
 * detail screen and check that an order above the stock is refused without creating an order or
 * changing the stock.
 */
package com.brimevio.student.features.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brimevio.student.AppTestBase;
import com.brimevio.student.R;
import com.brimevio.student.features.main.activity.MainActivity;
import com.brimevio.student.features.mine.model.GoodsDetailBean;
import com.brimevio.student.features.mine.model.OrderListBean;
import com.brimevio.student.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import schoolserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mall: goods, an order, payment (which stays unpaid here), my orders and receipt. Writes as 李华. */
public class MallJobTest extends AppTestBase {

    /**
     * Mobile of the seeded user that all four tests act as; the helpers look the user up by it.
     */
    private static final String MOBILE = "13800000001";

    @Test
    public void buyGoodsAndTryToPayWithAlipay() {
        Store.User li = store().userByMobile(MOBILE);
        address(li, "李华");
        address(li, "李妈妈");
        MainActivity main = home(MOBILE);
        click(main, R.id.rb_main_mine);
        BuyStoreActivity shop = open(main, R.id.ll_vip, BuyStoreActivity.class);
        RecyclerView goods = (RecyclerView) find(shop, R.id.rcv);
        waitUntil("the goods", () -> items(goods).size() > 1);
        layOut(goods);
        settle();
        layOut(goods);
        // a search without hits shows no goods, so none can be tapped
        type(shop, R.id.et_search, "钢琴");
        click(shop, R.id.titleBar_title_right);
        settle();
        layOut(goods);
        // No child views after layout means the empty result left no row that could be tapped.
        assertEquals(0, goods.getChildCount());
        type(shop, R.id.et_search, "点读");
        click(shop, R.id.titleBar_title_right);
        waitUntil("the search", () -> items(goods).size() == 1);
        // The search leaves exactly one row, and this is the row clicked.
        clickRow(goods, "英语点读笔");

        GoodsDetailActivity detail = next(GoodsDetailActivity.class);
        // The stock line filling in shows that the detail has loaded before the plus button is
        // used.
        waitUntil("the goods", () -> text(detail, R.id.tv_inventory).equals("库存：20"));
        click(detail, R.id.iv_plus);
        click(detail, R.id.iv_plus);
        // Two taps on plus from the starting count of one give 3, the quantity the order must
        // carry.
        assertEquals("3", text(detail, R.id.tv_num));
        ConfirmOrderActivity confirm = open(detail, R.id.iv_buy, ConfirmOrderActivity.class);
        // The first address seeded is the default one (see address), so the confirm screen starts
        // with it.
        waitUntil("the address", () -> text(confirm, R.id.tv_name).equals("李华"));
        assertEquals("￥597.00", text(confirm, R.id.tv_total_money));
        click(confirm, R.id.ll_address);
        // The started intent is captured and the address list is launched from it by hand, so the
        // test drives the picker itself.
        Intent pick = waitForStart(MyAddressActivity.class);
        MyAddressActivity addresses = launch(MyAddressActivity.class, pick);
        RecyclerView rows = (RecyclerView) find(addresses, R.id.rcv);
        waitUntil("the addresses", () -> items(rows).size() >= 2);
        clickRow(rows, "李妈妈");
        // Robolectric does not carry a result from one launched activity to another, so the
        // address list's result code and intent are handed to the confirm screen as the answer to
        // the pick intent.
        shadowOf(confirm).receiveResult(pick, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        assertEquals("李妈妈", text(confirm, R.id.tv_name));
        type(confirm, R.id.et_remark, "放门卫室");
        click(confirm, R.id.iv_submit);
        Intent pay = waitForStart(OrderPayActivity.class);
        // The payment intent carries the new order's id as a string; parsing it gives the Store
        // key, so the asserts below check what the server stored.
        Store.Order order = store().orders.get(Integer.parseInt(pay.getStringExtra("orderId")));
        assertEquals(li.id, order.userId);
        assertEquals(3, order.num);
        assertEquals("放门卫室", order.message);
        assertEquals("李妈妈", order.receiveName);

        OrderPayActivity payment = launch(OrderPayActivity.class, pay);
        assertEquals("￥597.00", text(payment, R.id.tv_money));
        click(payment, R.id.rb_alipay);
        click(payment, R.id.btn_topay);
        // Choosing the Alipay route here ends with the failure toast; the payment screen stays
        // open and the order keeps status 0.
        waitUntil("Alipay's answer", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(payment.isFinishing());
        assertEquals(0, order.status);
    }

    @Test
    public void aShippedOrderIsReceivedFromItsDetail() {
        // Status 2 gives the order a delivery time (see order), and it is the state the 待收货 tab
        // lists.
        Store.Order order = order(store().userByMobile(MOBILE), 2);
        MainActivity main = home(MOBILE);
        click(main, R.id.rb_main_mine);
        MyOrderActivity orders = open(main, R.id.ll_customer_service, MyOrderActivity.class);
        click(orders, R.id.rl_daishou);
        waitUntil("the shipped orders", () -> listed(orders, order));
        // A click on the row itself, not on a button in it, opens the order's detail.
        orderRow(orders, order).performClick();

        OrderDetailActivity detail = next(OrderDetailActivity.class);
        waitUntil("the order", () -> text(detail, R.id.tv_order_num).equals("订单编号：" + order.orderNo));
        assertEquals("待收货", text(detail, R.id.tv_order_status));
        // The receipt time line stays hidden while the order has not been received.
        assertEquals(View.GONE, find(detail, R.id.tv_order_shouhuo_time).getVisibility());
        click(detail, R.id.iv_status);
        waitUntil("the receipt", detail::isFinishing);
        assertEquals("确认收货成功", ShadowToast.getTextOfLatestToast());
        // Confirming receipt moves the order in the Store from status 2 to 3.
        assertEquals(3, order.status);
        // The list behind the detail reloads, and an order at status 3 no longer appears under the
        // shipped tab.
        waitUntil("the refreshed list", () -> !listed(orders, order));
    }

    @Test
    public void weChatPaymentOfAnUnpaidOrderLeavesItUnpaid() {
        // An unpaid order: 990 cents plus 500 cents express gives the ￥14.90 the payment screen
        // shows.
        Store.Order order = order(store().userByMobile(MOBILE), 0);
        signIn(MOBILE);
        MyOrderActivity orders = launch(MyOrderActivity.class);
        click(orders, R.id.rl_daifu);
        waitUntil("the unpaid orders", () -> listed(orders, order));
        orderRow(orders, order).findViewById(R.id.iv_btn).performClick();
        OrderPayActivity payment = next(OrderPayActivity.class);
        assertEquals("￥14.90", text(payment, R.id.tv_money));
        click(payment, R.id.btn_topay);
        // The payment request reaches the Store exactly once, and the app then reports that no
        // WeChat client is installed; the simulated answers below still reach the app's entry
        // activity.
        waitUntil("the payment request", () -> "你没有安装微信".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, order.payRequests.size());

        // errCode -2 is the cancel answer and -1 the failure answer, each shown with its own
        // toast; -1 also puts the code into a dialog message, and the order stays at status 0
        // throughout.
        weChatAnswers(-2);
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        weChatAnswers(-1);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals("微信支付结果，错误码：-1", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertFalse(payment.isFinishing());
        assertEquals(0, order.status);
    }

    @Test
    public void moreThanTheStockIsRefused() {
        address(store().userByMobile(MOBILE), "李华");
        signIn(MOBILE);
        // Goods 2 is the one the hand-built GoodBean below names with id "2", so its stock bounds
        // this order.
        Store.Goods pen = store().goods.get(2);
        int stock = pen.stock;
        GoodsDetailBean.DataBean.GoodBean good = new GoodsDetailBean.DataBean.GoodBean();
        good.setId("2");
        good.setPrice("199.00");
        good.setExpress_fee("0.00");
        good.setImage(new ArrayList<>());
        // The confirm screen is opened directly with a quantity one above the stock, skipping the
        // detail screen and its plus button.
        ConfirmOrderActivity confirm = launch(ConfirmOrderActivity.class, new Intent(app(), ConfirmOrderActivity.class)
                .putExtra("good", good).putExtra("num", String.valueOf(stock + 1)));
        waitUntil("the address", () -> text(confirm, R.id.tv_name).equals("李华"));
        int before = store().orders.size();
        click(confirm, R.id.iv_submit);
        waitUntil("the refusal", () -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal leaves both the order count and the goods' stock as they were.
        assertEquals(before, store().orders.size());
        assertEquals(stock, pen.stock);
    }

    /** WeChat hands its answer to the app's WXPayEntryActivity, as it does after a payment. */
    private static void weChatAnswers(int errCode) {
        // The response is written into a Bundle the way the SDK carries it, with the token key
        // added, and sent to WXPayEntryActivity through MMessageActV2; the final assert checks
        // that the entry activity handled it and closed.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = bundle;
        MMessageActV2.send(app(), args);
        assertTrue(next(WXPayEntryActivity.class).isFinishing());
    }

    /** An order of 口算天天练 in that state, as the shop's back office leaves it. */
    private static Store.Order order(Store.User user, int status) {
        Store st = store();
        // Holding the Store's lock makes the new id and the insert happen together with respect to
        // other code that locks the Store.
        synchronized (st) {
            Store.Order o = new Store.Order();
            o.id = st.newId();
            // The order number is built from the id, e.g. id 57 gives "SO57", which the detail
            // screen shows after 订单编号：.
            o.orderNo = "SO" + o.id;
            o.userId = user.id;
            o.goodsId = 3;
            o.num = 1;
            // Prices are in cents: 990 + 500 = 1490, shown as ￥14.90.
            o.priceCents = 990;
            o.expressCents = 500;
            o.status = status;
            o.createtime = System.currentTimeMillis();
            // Only orders at status 2 or above get a delivery time; an unpaid order at 0 has none.
            o.deliveryTime = status >= 2 ? o.createtime : 0;
            o.receiveName = user.username;
            o.receiveContact = user.mobile;
            o.receiveAddress = "天河路 2 号";
            st.orders.put(o.id, o);
            return o;
        }
    }

    private static boolean listed(MyOrderActivity orders, Store.Order order) {
        return position(orders, order) >= 0;
    }

    private static View orderRow(MyOrderActivity orders, Store.Order order) {
        RecyclerView list = (RecyclerView) find(orders, R.id.rcv);
        // Laying the list out at 600 by 1200 pixels gives the rows views, so findViewByPosition
        // can return the row at the order's adapter position.
        layOut(list, 600, 1200);
        return list.getLayoutManager().findViewByPosition(position(orders, order));
    }

    /** The order's position in the list, or -1. */
    private static int position(MyOrderActivity orders, Store.Order order) {
        List<Object> items = items((RecyclerView) find(orders, R.id.rcv));
        for (int i = 0; i < items.size(); i++) {
            // Each item is read as an OrderListBean.DataBean whose string id is parsed, and the
            // first one equal to order.id gives the position.
            if (Integer.parseInt(((OrderListBean.DataBean) items.get(i)).getId()) == order.id) {
                return i;
            }
        }
        return -1;
    }

    private static void address(Store.User user, String consignee) {
        Store st = store();
        synchronized (st) {
            Store.Address a = new Store.Address();
            a.id = st.newId();
            a.userId = user.id;
            a.consignee = consignee;
            a.mobile = user.mobile;
            a.provinceId = "440000";
            a.cityId = "440100";
            a.districtId = "440106";
            a.info = "天河路 2 号";
            // Only a user's first address becomes the default, so in the purchase test the first
            // consignee seeded is preselected and the second must be picked.
            a.isDefault = st.addressesOf(user.id).isEmpty();
            st.addresses.put(a.id, a);
        }
    }

}
