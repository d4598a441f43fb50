package schoolserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * "Mine" endpoints of the stand-in app server: profile, sign-in, addresses, points ledger, bank
 * cards and withdrawals, prize exchange, the mall and its orders, reminders, welfare, about and
 * uploads.
 */
final class MineRoutes {

    private MineRoutes() {
    }

    static void register(SchoolServer s, Store st) {
        s.route("/student/common/upload", true, c -> upload(st, c));
        s.route("/student/personal/index", true, c -> Json.obj("username", c.user.username,
                "avatar", c.abs(c.user.avatar), "grade_class", st.gradeClassName(c.user), "score", c.user.points,
                "max_sign", c.user.signDays, "service_phone", st.servicePhone, "qq", st.serviceQq));
        s.route("/student/personal/goLeesign", true, c -> signIn(st, c));
        s.route("/student/personal/getUserDetails", true, c -> userDetails(st, c));
        s.route("/student/personal/changeUserDetails", true, c -> changeUserDetails(st, c));
        s.route("/student/personal/saveAddress", true, c -> saveAddress(st, c));
        s.route("/student/personal/delAddress", true, c -> delAddress(st, c));
        s.route("/student/personal/setDefaultAddress", true, c -> setDefaultAddress(st, c));
        s.route("/student/personal/integralDetailsRecord", true, c -> ledger(st, c));
        s.route("/student/personal/bankcardAccount", true, c -> bankCards(st, c));
        s.route("/student/personal/addBankcardAccountIndex", true, c -> banks(st));
        s.route("/student/personal/addBankcardAccount", true, c -> addBankCard(st, c));
        s.route("/student/personal/integralToCashIndex", true, c -> cashIndex(st, c));
        s.route("/student/personal/integralToCash", true, c -> cash(st, c));
        s.route("/student/personal/awardCenter", true, c -> prizes(st, c));
        s.route("/student/personal/getGoodsInfo", true, c -> prizeInfo(st, c));
        s.route("/student/personal/exchange", true, c -> exchange(st, c));
        s.route("/student/personal/exchangeRecord", true, c -> exchangeRecords(st, c));
        s.route("/student/personal/getTips", true, c -> tips(st, c));
        s.route("/student/personal/getWelfares", true, c -> welfares(st, c));
        s.route("/student/personal/about", true, c -> c.abs("/static/about.html"));
        s.route("/student/mall/getGoodsList", true, c -> goodsList(st, c));
        s.route("/student/mall/getGoodDetail", true, c -> goodsDetail(st, c));
        s.route("/student/mall/createOrder", true, c -> createOrder(st, c));
        s.route("/student/mall/orderPay", true, c -> orderPay(st, c));
        s.route("/student/mall/orderList", true, c -> orderList(st, c));
        s.route("/student/mall/getOrderDetail", true, c -> orderDetail(st, c));
        s.route("/student/mall/conReceipt", true, c -> confirmReceipt(st, c));
    }

    private static int page(SchoolServer.Call c, String name) {
        return Math.max(1, c.intv(name, 1));
    }

    private static <T> List<T> slice(List<T> all, int page) {
        return all.subList(Math.min(all.size(), (page - 1) * 10), Math.min(all.size(), page * 10));
    }

    // ---- upload ----

    private static Object upload(Store st, SchoolServer.Call c) {
        Store.Upload file = c.files.get("file");
        if (file == null || file.bytes.length == 0) {
            throw new SchoolServer.Fail("请选择要上传的文件");
        }
        String name = c.text("file.filename");
        int dot = name.lastIndexOf('.');
        String ext = dot >= 0 && name.length() - dot <= 5 ? name.substring(dot).toLowerCase() : "";
        String url = "/uploads/" + st.newId() + ext;
        st.uploads.put(url, file);
        c.msg = "上传成功";
        return Json.obj("url", url);
    }

    // ---- profile, sign-in, addresses ----

    private static Object signIn(Store st, SchoolServer.Call c) {
        Store.User u = c.user;
        String today = Store.day(System.currentTimeMillis());
        if (today.equals(u.lastSignDay)) {
            c.msg = "今日已签到！";
        } else {
            u.lastSignDay = today;
            u.signDays++;
            st.addPoints(u, st.signPoints, "每日签到");
            c.msg = "签到成功，积分+" + st.signPoints;
        }
        return Json.obj("max_sign", u.signDays, "score", u.points);
    }

    private static Object userDetails(Store st, SchoolServer.Call c) {
        Store.User u = c.user;
        List<Object> list = new ArrayList<>();
        for (Store.Address a : st.addressesOf(u.id)) {
            list.add(Json.obj("id", String.valueOf(a.id), "consignee", a.consignee, "mobile", a.mobile,
                    "province_city_district", st.regionText(a), "info", a.info, "school_name", a.schoolName,
                    "status", a.isDefault ? "2" : "1", "province_id", a.provinceId, "city_id", a.cityId,
                    "district_id", a.districtId));
        }
        return Json.obj("avatar", c.abs(u.avatar), "username", u.username, "grade_classs", st.gradeClassName(u),
                "school_name", st.schoolName(u),
                "schoolId", String.valueOf(u.schoolId), "aAddress", list);
    }

    private static Object changeUserDetails(Store st, SchoolServer.Call c) {
        Store.User u = c.user;
        String event = c.text("events");
        switch (event) {
            case "avatar":
                u.avatar = c.needText("avatar", "请选择头像");
                break;
            case "username":
                u.username = c.needText("username", "姓名不能为空");
                u.nickname = u.username;
                break;
            case "school":
            case "classes": {
                int schoolId = "school".equals(event) ? c.intv("school_id", 0) : u.schoolId;
                Store.SchoolClass cls = st.classes.get(c.intv("classes_id", 0));
                if (!st.schools.containsKey(schoolId)) {
                    throw new SchoolServer.Fail("学校不存在");
                }
                if (cls == null || st.grades.get(cls.gradeId).schoolId != schoolId) {
                    throw new SchoolServer.Fail("请选择班级");
                }
                u.schoolId = schoolId;
                u.classId = cls.id;
                break;
            }
            default:
                throw new SchoolServer.Fail("未知的修改类型");
        }
        c.msg = "修改成功";
        return userDetails(st, c);
    }

    private static Store.Address ownAddress(Store st, SchoolServer.Call c) {
        Store.Address a = st.addresses.get(c.intv("address_id", 0));
        if (a == null || a.userId != c.user.id) {
            throw new SchoolServer.Fail("地址不存在");
        }
        return a;
    }

    private static Object saveAddress(Store st, SchoolServer.Call c) {
        Store.Address a;
        boolean add = c.text("address_id").isEmpty() || "null".equals(c.text("address_id"));
        if (add) {
            a = new Store.Address();
            a.id = st.newId();
            a.userId = c.user.id;
        } else {
            a = ownAddress(st, c);
        }
        String consignee = c.needText("consignee", "请输入收货人姓名");
        String mobile = c.text("mobile");
        if (!AccountRoutes.isMobile(mobile)) {
            throw new SchoolServer.Fail("请输入正确的手机号");
        }
        String province = c.needText("province_id", "请选择所在地区");
        String city = c.needText("city_id", "请选择所在地区");
        String info = c.needText("info", "请输入详细地址");
        a.consignee = consignee;
        a.mobile = mobile;
        a.schoolName = c.text("school_name");
        a.provinceId = province;
        a.cityId = city;
        a.districtId = "null".equals(c.text("district_id")) ? "" : c.text("district_id");
        a.info = info;
        if (add) {
            a.isDefault = st.addressesOf(c.user.id).isEmpty();
            st.addresses.put(a.id, a);
        }
        c.msg = add ? "添加成功" : "修改成功";
        return "";
    }

    private static Object delAddress(Store st, SchoolServer.Call c) {
        Store.Address a = ownAddress(st, c);
        st.addresses.remove(a.id);
        List<Store.Address> rest = st.addressesOf(c.user.id);
        if (a.isDefault && !rest.isEmpty()) {
            rest.get(0).isDefault = true;
        }
        c.msg = "删除成功";
        return "";
    }

    private static Object setDefaultAddress(Store st, SchoolServer.Call c) {
        Store.Address a = ownAddress(st, c);
        for (Store.Address o : st.addressesOf(c.user.id)) {
            o.isDefault = o == a;
        }
        c.msg = "设置成功";
        return "";
    }

    // ---- points, bank cards, withdrawal ----

    private static Object ledger(Store st, SchoolServer.Call c) {
        List<Store.Ledger> mine = new ArrayList<>();
        for (Store.Ledger l : st.ledger) {
            if (l.userId == c.user.id) {
                mine.add(0, l);
            }
        }
        List<Object> list = new ArrayList<>();
        for (Store.Ledger l : slice(mine, page(c, "pagenumber"))) {
            list.add(Json.obj("id", String.valueOf(l.id), "introduce", l.introduce,
                    "createtime", Store.dateTime(l.time), "integral", String.valueOf(l.integral), "type", l.type));
        }
        return list;
    }

    private static String masked(String number) {
        return number.length() <= 8 ? number
                : number.substring(0, 4) + " **** **** " + number.substring(number.length() - 4);
    }

    private static Map<String, Object> card(Store st, Store.BankCard b) {
        return Json.obj("id", b.id, "bankname", Json.obj("value", st.banks.get(b.bankId)),
                "bank_number", masked(b.number));
    }

    private static List<Store.BankCard> cardsOf(Store st, Store.User u) {
        List<Store.BankCard> list = new ArrayList<>();
        for (Store.BankCard b : st.bankCards.values()) {
            if (b.userId == u.id) {
                list.add(0, b);
            }
        }
        return list;
    }

    private static Object bankCards(Store st, SchoolServer.Call c) {
        List<Object> list = new ArrayList<>();
        for (Store.BankCard b : cardsOf(st, c.user)) {
            list.add(card(st, b));
        }
        c.msg = list.isEmpty() ? "暂无银行卡信息" : "获取成功";
        return list;
    }

    private static Object banks(Store st) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, String> e : st.banks.entrySet()) {
            list.add(Json.obj("bank_id", e.getKey(), "bank_name", e.getValue()));
        }
        return list;
    }

    private static Object addBankCard(Store st, SchoolServer.Call c) {
        String holder = c.needText("uname", "请输入持卡人姓名");
        int bankId = c.intv("bank_id", 0);
        if (!st.banks.containsKey(bankId)) {
            throw new SchoolServer.Fail("请选择开户银行");
        }
        String number = c.text("bank_number").replace(" ", "");
        if (!number.matches("\\d{12,19}")) {
            throw new SchoolServer.Fail("请输入正确的银行卡号");
        }
        for (Store.BankCard b : cardsOf(st, c.user)) {
            if (b.number.equals(number)) {
                throw new SchoolServer.Fail("该银行卡已绑定");
            }
        }
        Store.BankCard b = new Store.BankCard();
        b.id = st.newId();
        b.userId = c.user.id;
        b.holder = holder;
        b.bankId = bankId;
        b.number = number;
        b.time = System.currentTimeMillis();
        st.bankCards.put(b.id, b);
        c.msg = "添加成功";
        return new ArrayList<>();
    }

    private static Object cashIndex(Store st, SchoolServer.Call c) {
        List<Store.BankCard> cards = cardsOf(st, c.user);
        if (cards.isEmpty()) {
            throw new SchoolServer.Fail("请先绑定银行卡");
        }
        Map<String, Object> data = card(st, cards.get(0));
        data.put("rate", st.cashRate);
        return data;
    }

    private static Object cash(Store st, SchoolServer.Call c) {
        Store.BankCard b = st.bankCards.get(c.intv("bankcard_id", 0));
        if (b == null || b.userId != c.user.id) {
            throw new SchoolServer.Fail("请选择银行卡");
        }
        int points = c.intv("integer_num", 0);
        if (points <= 0) {
            throw new SchoolServer.Fail("请输入提现积分");
        }
        if (points > c.user.points) {
            throw new SchoolServer.Fail("积分不足");
        }
        st.addPoints(c.user, -points, "积分提现");
        st.withdrawals.add(Json.obj("user_id", c.user.id, "bankcard_id", b.id, "points", points,
                "money", String.format("%.2f", points * Double.parseDouble(st.cashRate)),
                "time", System.currentTimeMillis()));
        c.msg = "提现成功";
        return "";
    }

    // ---- prizes ----

    private static Object prizes(Store st, SchoolServer.Call c) {
        List<Store.Prize> list = new ArrayList<>();
        for (Store.Prize p : st.prizes.values()) {
            if (!"yes".equals(c.text("limit")) || (p.points <= c.user.points && p.stock > 0)) {
                list.add(p);
            }
        }
        boolean desc = "desc".equals(c.text("order"));
        list.sort((a, b) -> desc ? b.points - a.points : a.points - b.points);
        List<Object> rows = new ArrayList<>();
        for (Store.Prize p : slice(list, page(c, "pagenumber"))) {
            rows.add(Json.obj("id", p.id, "goodimages", c.abs(p.images), "goodstitle", p.title,
                    "points", p.points, "goodslimit", String.valueOf(p.limit)));
        }
        return rows;
    }

    private static Store.Prize prize(Store st, SchoolServer.Call c) {
        Store.Prize p = st.prizes.get(c.intv("goods_id", 0));
        if (p == null) {
            throw new SchoolServer.Fail("礼品不存在");
        }
        return p;
    }

    private static Object prizeInfo(Store st, SchoolServer.Call c) {
        Store.Prize p = prize(st, c);
        return Json.obj("goodstitle", p.title, "points", p.points, "originalpoints", String.valueOf(p.originalPoints),
                "goodscontent", p.content, "goodimages", c.abs(p.images));
    }

    private static Object exchange(Store st, SchoolServer.Call c) {
        Store.Prize p = prize(st, c);
        int num = Math.max(1, c.intv("goods_num", 1));
        if (c.text("address_id").isEmpty() || "null".equals(c.text("address_id"))) {
            throw new SchoolServer.Fail("请选择收货地址");
        }
        Store.Address a = ownAddress(st, c);
        int had = 0;
        for (Store.Exchange e : st.exchanges.values()) {
            if (e.userId == c.user.id && e.prizeId == p.id) {
                had += e.num;
            }
        }
        if (had + num > p.limit) {
            throw new SchoolServer.Fail("超出兑换限制，每人限兑" + p.limit + "件");
        }
        if (p.stock < num) {
            throw new SchoolServer.Fail("库存不足");
        }
        int cost = p.points * num;
        if (c.user.points < cost) {
            throw new SchoolServer.Fail("积分不足");
        }
        p.stock -= num;
        st.addPoints(c.user, -cost, "兑换" + p.title);
        Store.Exchange e = new Store.Exchange();
        e.id = st.newId();
        e.userId = c.user.id;
        e.prizeId = p.id;
        e.num = num;
        e.points = p.points;
        e.status = 1;
        e.addressId = a.id;
        e.time = System.currentTimeMillis();
        st.exchanges.put(e.id, e);
        c.msg = "兑换成功";
        return "";
    }

    private static Object exchangeRecords(Store st, SchoolServer.Call c) {
        int status = c.intv("order_status", 1);
        List<Store.Exchange> mine = new ArrayList<>();
        for (Store.Exchange e : st.exchanges.values()) {
            if (e.userId == c.user.id && e.status == status) {
                mine.add(0, e);
            }
        }
        List<Object> rows = new ArrayList<>();
        for (Store.Exchange e : slice(mine, page(c, "pagenumber"))) {
            Store.Prize p = st.prizes.get(e.prizeId);
            rows.add(Json.obj("createtime", Store.dateTime(e.time), "goodstitle", p.title, "goods_num", e.num,
                    "goods_points", e.points, "images", Json.obj("goodimages", c.abs(p.images))));
        }
        return rows;
    }

    // ---- reminders and welfare ----

    private static Object tips(Store st, SchoolServer.Call c) {
        List<Store.Practice> open = new ArrayList<>();
        for (Store.Practice p : st.practicesOf(c.user)) {
            if (st.completion(c.user, p) < 100) {
                open.add(p);
            }
        }
        List<Object> rows = new ArrayList<>();
        for (Store.Practice p : slice(open, page(c, "pagenumber"))) {
            rows.add(Json.obj("time", Store.day(p.createtime) + st.subjects.get(p.subjectId).name + "练习",
                    "practice_id", String.valueOf(p.id), "subject_id", String.valueOf(p.subjectId)));
        }
        return rows;
    }

    private static Object welfares(Store st, SchoolServer.Call c) {
        List<Object> rows = new ArrayList<>();
        for (Store.Welfare w : slice(new ArrayList<>(st.welfares.values()), page(c, "pagenumber"))) {
            rows.add(Json.obj("coverimage_url", c.abs(w.cover), "detail_url", c.abs("/static/welfare" + w.id + ".html")));
        }
        return rows;
    }

    // ---- mall ----

    private static Object goodsList(Store st, SchoolServer.Call c) {
        String search = c.text("search");
        List<Store.Goods> list = new ArrayList<>();
        for (Store.Goods g : st.goods.values()) {
            if (search.isEmpty() || g.name.contains(search) || g.title.contains(search)) {
                list.add(g);
            }
        }
        List<Object> rows = new ArrayList<>();
        for (Store.Goods g : slice(list, page(c, "page"))) {
            rows.add(Json.obj("id", String.valueOf(g.id), "image", c.abs(g.images.get(0)), "sale_name", g.name,
                    "price", Store.money(g.priceCents)));
        }
        return rows;
    }

    private static Store.Goods goods(Store st, SchoolServer.Call c) {
        Store.Goods g = st.goods.get(c.intv("goodId", 0));
        if (g == null) {
            throw new SchoolServer.Fail("商品不存在");
        }
        return g;
    }

    private static Object goodsDetail(Store st, SchoolServer.Call c) {
        Store.Goods g = goods(st, c);
        return Json.obj("url", c.abs("/static/goods" + g.id + ".html"), "good", Json.obj(
                "id", String.valueOf(g.id), "sale_name", g.name, "sale_title", g.title,
                "price", Store.money(g.priceCents), "express_fee", Store.money(g.expressCents),
                "stock", String.valueOf(g.stock), "image", c.abs(g.images)));
    }

    private static Object createOrder(Store st, SchoolServer.Call c) {
        Store.Goods g = goods(st, c);
        int num = c.intv("num", 0);
        if (num <= 0) {
            throw new SchoolServer.Fail("请选择购买数量");
        }
        Store.Address a = st.addresses.get(c.intv("receiveId", 0));
        if (a == null || a.userId != c.user.id) {
            throw new SchoolServer.Fail("请选择收货地址");
        }
        if (g.stock < num) {
            throw new SchoolServer.Fail("库存不足");
        }
        g.stock -= num;
        Store.Order o = new Store.Order();
        o.id = st.newId();
        o.createtime = System.currentTimeMillis();
        o.orderNo = "SO" + Store.fmt(o.createtime, "yyyyMMddHHmmss") + o.id;
        o.userId = c.user.id;
        o.goodsId = g.id;
        o.num = num;
        o.priceCents = g.priceCents;
        o.expressCents = g.expressCents;
        o.status = 0;
        o.receiveName = a.consignee;
        o.receiveContact = a.mobile;
        o.receiveAddress = st.regionText(a) + a.info;
        o.message = c.text("buyerMessage");
        st.orders.put(o.id, o);
        c.msg = "下单成功";
        return Json.obj("orderId", String.valueOf(o.id), "orderNo", o.orderNo);
    }

    private static Store.Order order(Store st, SchoolServer.Call c) {
        Store.Order o = st.orders.get(c.intv("orderId", 0));
        if (o == null || o.userId != c.user.id) {
            throw new SchoolServer.Fail("订单不存在");
        }
        return o;
    }

    /**
     * Hands the app a payment request for the provider's SDK. Only the payment provider's notify
     * would mark the order paid, and none reaches this stand-in, so the order stays unpaid.
     */
    private static Object orderPay(Store st, SchoolServer.Call c) {
        Store.Order o = order(st, c);
        if (o.status != 0) {
            throw new SchoolServer.Fail("订单已支付");
        }
        String amount = Store.money(o.priceCents * o.num + o.expressCents);
        String nonce = st.randomHex(8);
        c.msg = "请在支付应用中完成支付";
        if ("1".equals(c.text("type"))) {
            String prepay = "wx" + st.randomHex(12);
            o.payRequests.add("wechat:" + prepay);
            return Json.obj("appid", "wx-app-id", "partnerid", "1900000000", "prepayid", prepay,
                    "noncestr", nonce, "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "package", "Sign=WXPay", "sign", st.randomHex(16).toUpperCase());
        }
        if ("2".equals(c.text("type"))) {
            String request = "app_id=alipay-app-id&biz_content={\"out_trade_no\":\"" + o.orderNo
                    + "\",\"total_amount\":\"" + amount + "\"}&charset=utf-8&method=alipay.trade.app.pay&nonce="
                    + nonce + "&sign=" + st.randomHex(16);
            o.payRequests.add("alipay:" + nonce);
            return request;
        }
        throw new SchoolServer.Fail("请选择支付方式");
    }

    private static final String[] STATUS_NAMES = {"待付款", "待发货", "待收货", "已完成"};

    private static Map<String, Object> orderRow(Store st, SchoolServer.Call c, Store.Order o) {
        Store.Goods g = st.goods.get(o.goodsId);
        return Json.obj("id", String.valueOf(o.id), "order_number", o.orderNo, "status", o.status,
                "status_name", STATUS_NAMES[o.status], "image", c.abs(g.images.get(0)), "sale_id", String.valueOf(g.id),
                "sale_name", g.name, "sale_num", String.valueOf(o.num), "price", Store.money(o.priceCents),
                "total_money", Store.money(o.priceCents * o.num), "express_money", Store.money(o.expressCents));
    }

    private static Object orderList(Store st, SchoolServer.Call c) {
        int status = c.intv("status", -1);
        List<Store.Order> mine = new ArrayList<>();
        for (Store.Order o : st.orders.values()) {
            if (o.userId == c.user.id && (status < 0 || o.status == status)) {
                mine.add(0, o);
            }
        }
        List<Object> rows = new ArrayList<>();
        for (Store.Order o : slice(mine, page(c, "page"))) {
            rows.add(orderRow(st, c, o));
        }
        return rows;
    }

    private static Object orderDetail(Store st, SchoolServer.Call c) {
        Store.Order o = order(st, c);
        Map<String, Object> row = orderRow(st, c, o);
        row.put("status", String.valueOf(o.status));
        row.put("createtime", Store.dateTime(o.createtime));
        row.put("pay_time", Store.dateTime(o.payTime));
        row.put("delivery_time", Store.dateTime(o.deliveryTime));
        row.put("receiving_time", Store.dateTime(o.receivingTime));
        row.put("pay_money", Store.money(o.priceCents * o.num + o.expressCents));
        row.put("receive_name", o.receiveName);
        row.put("receive_contact", o.receiveContact);
        row.put("receive_address", o.receiveAddress);
        return row;
    }

    private static Object confirmReceipt(Store st, SchoolServer.Call c) {
        Store.Order o = order(st, c);
        if (o.status != 2) {
            throw new SchoolServer.Fail("订单未发货，无法确认收货");
        }
        o.status = 3;
        o.receivingTime = System.currentTimeMillis();
        c.msg = "确认收货成功";
        return "";
    }
}
