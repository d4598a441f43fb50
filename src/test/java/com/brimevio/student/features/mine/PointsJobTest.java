/*
 * Tests the points features reached from the mine tab against the test store. These include
 * binding a bank card and withdrawing points, paging the points ledger, and picking a card or
 * address on a second screen. They also cover the prize list's filter and sort, exchanges and
 * their refusals. card and address put records straight into the store under its lock, so a test
 * can start with existing data without going through the app. For screens opened to pick
 * something, the test launches the started activity itself with the same intent. It then hands
 * that activity's result back with receiveResult, which imitates onActivityResult.
 */
package com.brimevio.student.features.mine;

import android.content.Intent;

import com.brimevio.student.AppTestBase;
import com.brimevio.student.R;
import com.brimevio.student.features.main.activity.MainActivity;
import com.brimevio.student.features.mine.activity.AccountActivity;
import com.brimevio.student.features.mine.activity.AddCardActivity;
import com.brimevio.student.features.mine.activity.BankAccountActivity;
import com.brimevio.student.features.mine.activity.ConfirmExchangeActivity;
import com.brimevio.student.features.mine.activity.ExchangeRecordActivity;
import com.brimevio.student.features.mine.activity.IntegralDetailsActivity;
import com.brimevio.student.features.mine.activity.MyAddressActivity;
import com.brimevio.student.features.mine.activity.MyIntegralActivity;
import com.brimevio.student.features.mine.activity.PrizeActivity;
import com.brimevio.student.features.mine.activity.PrizeDetailsActivity;
import com.brimevio.student.features.mine.activity.WithdrawActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import schoolserver.Store;

import static com.brimevio.student.features.mine.MineJobTest.mineTab;
import static com.brimevio.student.features.mine.MineJobTest.newUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Points of the mine tab: bank cards and withdrawal, the ledger, prizes and their exchange. */
public class PointsJobTest extends AppTestBase {

    /**
     * Builds a bank card directly in the store under its lock; the holder is the user's current
     * name and the id comes from the store's id counter.
     */
    private static Store.BankCard card(Store.User u, int bankId, String number) {
        synchronized (store()) {
            Store.BankCard b = new Store.BankCard();
            b.id = store().newId();
            b.userId = u.id;
            b.holder = u.username;
            b.bankId = bankId;
            b.number = number;
            store().bankCards.put(b.id, b);
            return b;
        }
    }

    /**
     * Builds an address directly in the store under its lock. The default flag is taken as given,
     * and nothing here clears the default of another address.
     */
    private static Store.Address address(Store.User u, String consignee, String info, boolean isDefault) {
        synchronized (store()) {
            Store.Address a = new Store.Address();
            a.id = store().newId();
            a.userId = u.id;
            a.consignee = consignee;
            a.mobile = u.mobile;
            a.schoolName = "育才中学";
            a.provinceId = "440000";
            a.cityId = "440100";
            a.districtId = "440106";
            a.info = info;
            a.isDefault = isDefault;
            store().addresses.put(a.id, a);
            return a;
        }
    }

    @Test
    public void bindACardThenWithdrawPoints() {
        Store.User u = newUser("13770000011", "吴宇", 300);
        MainActivity main = mineTab(u.mobile);
        click(main, R.id.btn_reflect);
        // With no card bound, the withdraw button shows this toast and opens the add-card screen
        // instead.
        assertEquals("暂无银行卡信息，请先绑定银行卡", toast());
        AddCardActivity add = next(AddCardActivity.class);
        click(add, R.id.ll_bank);
        pickInPopup("中国建设银行");
        assertEquals("中国建设银行", text(add, R.id.tv_bank));
        type(add, R.id.ed_name, "吴宇");
        type(add, R.id.et_number, "6217000012345678");
        click(add, R.id.btn_add);
        assertEquals("添加成功", toast());
        BankAccountActivity cards = next(BankAccountActivity.class);
        assertTrue(add.isFinishing());
        // The card number is masked to its first and last four digits: 6217000012345678 shows as
        // 6217 **** **** 5678.
        waitUntil("the card list", () -> shown(cards).contains("中国建设银行|6217 **** **** 5678"));

        WithdrawActivity withdraw = open(main, R.id.btn_reflect, WithdrawActivity.class);
        // The withdraw screen shows the default card's last four digits in parentheses.
        waitUntil("the default card", () -> text(withdraw, R.id.tv_bank_number).equals("(5678)"));
        type(withdraw, R.id.et_integral, "500");
        // The amount is capped at the balance: typing 500 with 300 points leaves 300 in the field.
        assertEquals("300", text(withdraw, R.id.et_integral));
        type(withdraw, R.id.et_integral, "120");
        // The cash amount is points divided by 100, so 120 points show as 1.2.
        assertEquals("1.2", text(withdraw, R.id.tv_amount));
        click(withdraw, R.id.btn_sumbit);
        assertEquals("提现成功", toast());
        // 300 - 120 = 180 points are left after the withdrawal.
        assertEquals(180, u.points);
        Store.Ledger last = store().ledger.get(store().ledger.size() - 1);
        assertEquals("积分提现", last.introduce);
        assertEquals("2", last.type);
        // A successful withdrawal clears the amount field.
        assertEquals("", text(withdraw, R.id.et_integral));
        waitUntil("the tab's reload", () -> text(main, R.id.tv_integral).equals("积分总金额：180"));
    }

    @Test
    public void accountShowsTheLedgerAndWithdrawsToThePickedCard() {
        Store.User u = newUser("13770000012", "郑好", 240);
        // newUser's grant of 240 is the oldest ledger entry. Ten entries of 1 point bring the
        // balance to 250 over 11 entries, so the grant shows only once a second page has loaded.
        synchronized (store()) {
            // ten newer entries fill the ledger's first page
            for (int i = 0; i < 10; i++) {
                store().addPoints(u, 1, "签到奖励");
            }
        }
        card(u, 1, "6222000011112222");
        Store.BankCard second = card(u, 4, "6013000033334444");
        AccountActivity account = open(mineTab(u.mobile), R.id.ll_account, AccountActivity.class);
        waitUntil("the balance", () -> text(account, R.id.tv_integral).equals("250 积分"));
        IntegralDetailsActivity ledger = open(account, R.id.ll_detail, IntegralDetailsActivity.class);
        waitUntil("the ledger's second page", () -> screen(ledger) != null
                && items(list(ledger, R.id.rv_content)).size() == 11);
        // Finding the 240 grant on screen proves that the second page was appended.
        assertTrue(holds(screen(ledger), "+ 240"));

        WithdrawActivity withdraw = open(account, R.id.ll_withdrawal, WithdrawActivity.class);
        // The card added last, ending 4444, is expected to be the default.
        waitUntil("the default card", () -> text(withdraw, R.id.tv_bank_number).equals("(4444)"));
        click(withdraw, R.id.rl_bank_operation);
        Intent pick = waitForStart(BankAccountActivity.class);
        BankAccountActivity cards = launch(BankAccountActivity.class, pick);
        waitUntil("the cards", () -> shown(cards).contains("中国工商银行"));
        clickRow(cards, R.id.rv_content, "中国工商银行");
        // Feeds the picker's result back into the withdraw screen; the picked card's last four
        // digits, 2222, replace the default's.
        shadowOf(withdraw).receiveResult(pick, shadowOf(cards).getResultCode(), shadowOf(cards).getResultIntent());
        assertEquals("(2222)", text(withdraw, R.id.tv_bank_number));
        // Clears earlier toasts, so the empty-amount toast below comes from this submit.
        ShadowToast.reset();
        click(withdraw, R.id.btn_sumbit);
        assertEquals("请输入提现积分", toast());
        // an amount typed and then cleared is no amount
        type(withdraw, R.id.et_integral, "80");
        type(withdraw, R.id.et_integral, "");
        click(withdraw, R.id.btn_sumbit);
        assertEquals("请输入提现积分", toast());
        // Neither refused submit changed the balance of 250.
        assertEquals(250, u.points);
        type(withdraw, R.id.et_integral, "50");
        click(withdraw, R.id.btn_sumbit);
        assertEquals("提现成功", toast());
        Map<String, Object> done = store().withdrawals.get(store().withdrawals.size() - 1);
        // The recorded withdrawal must name the picked card, not the default second one.
        assertTrue(((Number) done.get("bankcard_id")).intValue() != second.id);
        // 250 - 50 = 200 points remain.
        assertEquals(200, u.points);
        waitUntil("the balance's reload", () -> text(account, R.id.tv_integral).equals("200 积分"));
    }

    @Test
    public void aCardIsCheckedBeforeAndByTheServer() {
        Store.User u = newUser("13770000014", "冯达", 0);
        // Called only so the app is signed in before AddCardActivity is launched directly.
        mineTab(u.mobile);
        AddCardActivity add = launch(AddCardActivity.class);
        click(add, R.id.btn_add);
        // The checks run in order: name, bank, card number, then number format. Each one stops the
        // save with its own toast.
        assertEquals("请输入真实姓名", toast());
        type(add, R.id.ed_name, "冯达");
        click(add, R.id.btn_add);
        assertEquals("请选择银行", toast());
        click(add, R.id.ll_bank);
        pickInPopup("中国银行");
        click(add, R.id.btn_add);
        assertEquals("请输入卡号", toast());
        type(add, R.id.et_number, "1234");
        click(add, R.id.btn_add);
        assertEquals("请输入正确的银行卡号", toast());
        assertFalse(add.isFinishing());
        // No card was saved for this user by any of the refused attempts.
        assertTrue(store().bankCards.values().stream().noneMatch(b -> b.userId == u.id));
    }

    @Test
    public void exchangeAPrizeToAPickedAddress() {
        Store.User u = newUser("13770000013", "陈晨", 400);
        address(u, "陈晨", "体育西路 3 号", true);
        Store.Address other = address(u, "陈爸爸", "天河路 5 号", false);
        MainActivity main = mineTab(u.mobile);
        PrizeActivity prizes = open(main, R.id.ll_prize, PrizeActivity.class);
        waitUntil("the prizes", () -> shown(prizes).contains("护眼台灯"));
        assertTrue(shown(prizes).contains("精美笔记本|50积分|限兑换数量：20"));
        // By default the cheaper notebook is listed before the lamp.
        assertTrue(shown(prizes).indexOf("精美笔记本") < shown(prizes).indexOf("护眼台灯"));
        settle();
        // The limit toggle is expected to hide the lamp, which this user's 400 points cannot pay
        // for.
        click(prizes, R.id.tv_limit);
        waitUntil("the affordable prizes", () -> !shown(prizes).contains("护眼台灯"));
        settle();
        click(prizes, R.id.ll_sort);
        // The sort toggle is expected to list the dearest prize first.
        waitUntil("the dearest first", () -> shown(prizes).indexOf("卡通书包") < shown(prizes).indexOf("精美笔记本"));
        clickRow(prizes, R.id.rv_content, "卡通书包");
        PrizeDetailsActivity details = next(PrizeDetailsActivity.class);
        waitUntil("the prize", () -> shown(details).contains("300积分"));
        assertTrue(shown(details).contains("原价:400"));

        ConfirmExchangeActivity confirm = open(details, R.id.btn_exchange, ConfirmExchangeActivity.class);
        // The confirm screen loads the default address by itself.
        waitUntil("the default address", () -> text(confirm, R.id.tv_name).equals("陈晨"));
        click(confirm, R.id.ll_address);
        Intent pick = waitForStart(MyAddressActivity.class);
        MyAddressActivity addresses = launch(MyAddressActivity.class, pick);
        waitUntil("the addresses", () -> shown(addresses).contains("陈爸爸"));
        clickRow(addresses, R.id.rcv, "陈爸爸");
        // Feeds the picked address back to the confirm screen, as in the card picker above.
        shadowOf(confirm).receiveResult(pick, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        assertEquals("陈爸爸", text(confirm, R.id.tv_name));
        click(confirm, R.id.iv_exchange);
        assertEquals("兑换成功", toast());
        assertTrue(confirm.isFinishing());
        // 400 - 300 = 100 points remain after the exchange.
        assertEquals(100, u.points);
        // The stored exchange must point to the picked, non-default address.
        assertTrue(store().exchanges.values().stream().anyMatch(e -> e.userId == u.id && e.addressId == other.id));
        waitUntil("the tab's reload", () -> text(main, R.id.tv_integral).equals("积分总金额：100"));

        ExchangeRecordActivity records = open(prizes, R.id.btn_exchange_records, ExchangeRecordActivity.class);
        waitUntil("the record", () -> shown(records).contains("卡通书包"));
        assertTrue(shown(records).contains("共计300积分"));
        click(records, R.id.btn_shipped);
        // The shipped filter is expected to hide the new exchange, which has not been shipped.
        settle();
        assertFalse(shown(records).contains("卡通书包"));
        MyIntegralActivity ledger = open(prizes, R.id.btn_my_integral, MyIntegralActivity.class);
        waitUntil("the ledger", () -> shown(ledger).contains("兑换卡通书包"));
        assertTrue(shown(ledger).contains("- 300"));
    }

    @Test
    public void anExchangeOverTheLimitOrThePointsOrWithoutAddressIsRefused() {
        Store.User u = newUser("13770000015", "褚明", 350);
        mineTab(u.mobile);
        ConfirmExchangeActivity noAddress = launch(ConfirmExchangeActivity.class, exchangeOf(2));
        // With no address, the address field shows the add prompt and the exchange is refused on
        // the client side.
        waitUntil("no address", () -> text(noAddress, R.id.tv_address).equals("添加地址"));
        click(noAddress, R.id.iv_exchange);
        assertEquals("请选择收货地址", toast());
        address(u, "褚明", "体育西路 9 号", true);
        // The same prize is exchanged twice: the first attempt succeeds and the second is expected
        // to hit the limit of one per person.
        String[] refusals = {"兑换成功", "超出兑换限制，每人限兑1件"};
        for (String refusal : refusals) {
            ConfirmExchangeActivity confirm = launch(ConfirmExchangeActivity.class, exchangeOf(2));
            waitUntil("the address", () -> text(confirm, R.id.tv_name).equals("褚明"));
            click(confirm, R.id.iv_exchange);
            assertEquals(refusal, toast());
        }
        ConfirmExchangeActivity dear = launch(ConfirmExchangeActivity.class, exchangeOf(3));
        waitUntil("the address", () -> text(dear, R.id.tv_name).equals("褚明"));
        click(dear, R.id.iv_exchange);
        assertEquals("积分不足", toast());
        assertFalse(dear.isFinishing());
        // 350 - 50 = 300, so prize 2 cost 300 and only one exchange went through; prize 3 was
        // refused because it costs more than the 50 points left.
        assertEquals(50, u.points);
    }

    private static Intent exchangeOf(int prizeId) {
        // Builds the extras the confirm screen reads: the prize id as a string, an empty image,
        // and the prize's points and title taken from the store.
        return new Intent(app(), ConfirmExchangeActivity.class).putExtra("goodsId", String.valueOf(prizeId))
                .putExtra("img", "").putExtra("points", store().prizes.get(prizeId).points)
                .putExtra("goodstitle", store().prizes.get(prizeId).title);
    }
}
