/*
 * Robolectric tests for the My tab and the screens reached from it: account details and the member
 * QR code, coupons by status, the card mall with claim limits and paid cards, points history and
 * detail, the points mall, and balance top-up. `@Before` signs in, keeps the backend store and
 * opens the My tab, so every test starts there. Tests change or read the store's residents, cards,
 * goods, bonus records and orders, and check the screens against it. Payment orders are created
 * but stay unpaid.
 */
package com.company.smartcity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import backend.Store;

import com.company.smartcity.module.coupons.CardDetailActivity;
import com.company.smartcity.module.coupons.CouponsCodeActivity;
import com.company.smartcity.module.coupons.CouponsDetailActivity;
import com.company.smartcity.module.coupons.CouponsMyActivity;
import com.company.smartcity.module.my.ConsumerJiFenDetail;
import com.company.smartcity.module.my.MyChargeActivity;
import com.company.smartcity.module.my.MyCodeActivity;
import com.company.smartcity.module.my.MyPointMallActivity;
import com.company.smartcity.run.Phone;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** J25-J33: the My tab, QR code, coupons, card mall, points, points mall and balance top-up. */
@RunWith(RobolectricTestRunner.class)
public class MemberJobsTest {
    private final Phone phone = new Phone();
    private Store store;

    @Before
    public void signIn() {
        SessionJobsTest.signIn(phone);
        store = phone.backend.store();
        // The settle lets the tab load its account data before tests read it.
        phone.click("rb_user").settle(800);
    }

    @After
    public void close() {
        phone.close();
    }

    private JsonObject me() {
        // Resident "1" is the signed-in account, whose bonus and balance the tests check.
        return store.find("residents", "1");
    }

    @Test
    public void myTabShowsAccountVersionToastAndMemberQrCode() throws Exception {
        assertEquals("张明(业主)", phone.text("tv_name"));
        assertEquals("阳光花园1幢1单元101室", phone.text("tv_address"));
        assertEquals("1280", phone.text("tv_my_score"));
        assertEquals("356.50", phone.text("my_money"));
        assertEquals("6210 1001 0001", phone.text("tv_my_card"));
        phone.click("cl_current_version");
        assertEquals("已经是最新版本了！", phone.toast());

        phone.click("cl_my_code").await(MyCodeActivity.class);
        assertEquals("M10010001", phone.text("code_num"));
        // Reads the bitmap's pixels into an ARGB array and decodes them with ZXing. This checks
        // the QR code's actual payload, not just that an image is shown.
        Bitmap qr = ((BitmapDrawable) ((ImageView) phone.view("code_image")).getDrawable()).getBitmap();
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap bits = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px)));
        assertEquals("M10010001", new QRCodeReader().decode(bits).getText());
    }

    @Test
    public void myCouponsByStatusAndRedeemCode() {
        // The default status tab lists unused coupons only, so a used coupon appears only under
        // the third tab, with its button reading "used".
        phone.click("v_card_module").settle(1000);
        assertTrue(phone.texts().contains("生鲜超市10元代金券"));
        assertFalse(phone.texts().contains("阳光药房9折券"));
        phone.click("rb_coupon_type_3");
        assertTrue(phone.texts().contains("阳光药房9折券"));
        assertEquals("已使用", phone.text("tv_btn_text"));
        // The button on an unused coupon opens its redeem code screen with the shop details.
        phone.click("rb_coupon_type_1").click("tv_btn_text").await(CouponsCodeActivity.class);
        assertEquals("200100010001", phone.text("code_num"));
        assertEquals("邻里生鲜超市", phone.text("goods_shop"));
        assertEquals("邻里生鲜超市", phone.text("shops_item_name"));
        assertTrue(Phone.loaded(phone.view("code_image")));
    }

    @Test
    public void claimingIssuedCouponsMovesThemToUnused() {
        phone.click("v_card_module").settle(1000);
        // The second tab lists issued coupons. Claiming the first row sets card 2's status to 1.
        phone.click("rb_coupon_type_2");
        assertTrue(phone.texts().contains("老街面馆小菜兑换券"));
        assertTrue(phone.texts().contains("洁美洗车5元代金券"));
        phone.click("tv_btn_text");
        assertEquals("领取成功", phone.toast());
        assertEquals("1", Store.s(store.find("cards", "2"), "status"));
        // the list is not reloaded: the same row claimed again is refused
        phone.click("tv_btn_text");
        assertEquals("该卡券已领取", phone.toast());

        // The second issued row can also be claimed from its detail screen. After that, both
        // coupons are listed as unused and the issued tab has no claim button left.
        phone.click("cl_coupons_container", 1).await(CardDetailActivity.class);
        assertEquals("洁美洗车5元代金券", phone.text("tv_goods_name"));
        phone.click("tv_get_btn").await(CouponsMyActivity.class);
        assertEquals("领取成功", phone.toast());
        assertEquals("1", Store.s(store.find("cards", "4"), "status"));
        phone.click("rb_coupon_type_1");
        assertTrue(phone.texts().contains("老街面馆小菜兑换券"));
        assertTrue(phone.texts().contains("洁美洗车5元代金券"));
        phone.click("rb_coupon_type_2");
        assertFalse(phone.texts().contains("#tv_btn_text"));
    }

    @Test
    public void cardMallByTypeClaimsFreeCardsWithinTheLimit() {
        phone.click("v_card_module").settle(1000);
        phone.click("rb_title_2");
        // The adapter count is read right after the tab switch, before the image load is checked.
        assertEquals(4, ((RecyclerView) phone.view("xr_mall_list")).getAdapter().getItemCount());
        phone.settle(1000);
        assertTrue(Phone.loaded(phone.view("iv_goods_img")));
        phone.click("rb_card_type_3");
        assertTrue(phone.texts().contains("阳光药房9折券"));
        assertFalse(phone.texts().contains("洁美洗车5元代金券"));
        // a type with no cards shows the notice alone, and the next type with cards hides it
        phone.click("rb_card_type_5");
        assertTrue(phone.texts().contains("暂无卡券"));
        assertEquals(0, phone.rows("xr_mall_list"));
        phone.click("rb_card_type_2");
        assertTrue(phone.texts().contains("洁美洗车5元代金券"));
        assertFalse(phone.texts().contains("暂无卡券"));

        // Claiming takes one unit of stock each time: 30 → 29 after the claim from the detail
        // screen, then 28 after the claim from the list.
        phone.click("ll_goods_item", 1).await(CardDetailActivity.class);
        assertEquals("洁美洗车5元代金券", phone.text("tv_goods_name"));
        assertTrue(phone.texts().contains("共1家"));
        assertTrue(phone.texts().contains("卡券说明：每人限领三张。"));
        phone.click("tv_get_btn").await(CouponsMyActivity.class);
        assertEquals("领取成功", phone.toast());
        assertEquals("29", Store.s(store.find("region_cards", "4"), "stock"));
        phone.click("tv_goods_pay", 1);
        assertEquals("领取成功！", phone.toast());
        assertEquals("28", Store.s(store.find("region_cards", "4"), "stock"));
        // one issued and two claimed: the limit of three is reached
        phone.click("tv_goods_pay", 1);
        assertEquals("每人限领3张", phone.toast());
        assertEquals("28", Store.s(store.find("region_cards", "4"), "stock"));
        // The seeded issued card plus two claims make three cards for this card type.
        assertEquals(3, store.where("cards", "card", "4").size());

        // Going back to my coupons through the tabs reloads the unused list, which now includes
        // the claimed card.
        phone.click("rb_title_1").click("rb_coupon_type_3").click("rb_coupon_type_1");
        assertTrue(phone.texts().contains("洁美洗车5元代金券"));
    }

    @Test
    public void paidCardDetailChecksQuantityAndOrderStaysUnpaid() {
        phone.click("v_card_module").click("rb_title_2").click("ll_goods_item", 1).await(CardDetailActivity.class);
        assertEquals("阳光药房9折券", phone.text("tv_goods_name"));
        // The count cannot go below 1 or above the stock of 3. Three units at 5.0 each give 15.0.
        phone.click("tv_reduce");
        assertEquals("最少选择数量为1", phone.toast());
        phone.click("tv_add").click("tv_add");
        assertEquals("3", phone.text("tv_num"));
        assertEquals("共计：15.0元", phone.text("tv_money_info"));
        phone.click("tv_add");
        assertEquals("库存就这么多啦！", phone.toast());
        assertEquals("3", phone.text("tv_num"));

        // The number of cards held before paying, so the test can show that paying adds none.
        int held = store.where("cards", "resident", "1").size();
        phone.click("tv_pay").settle(800);
        JsonObject order = store.find("card_orders", "1");
        assertEquals("15.00", Store.s(order, "total_fee"));
        assertEquals("3", Store.s(order, "num"));
        // The order holds the total, the quantity and a prepay id from the backend, but its status
        // stays 0 and the stock stays at 20.
        assertTrue(Store.s(order, "prepay_id").startsWith("wx"));
        // no WeChat on the device: nothing is paid, no card is given
        assertEquals("0", Store.s(order, "status"));
        assertEquals(held, store.where("cards", "resident", "1").size());
        assertEquals("20", Store.s(store.find("region_cards", "2"), "stock"));
        assertTrue(phone.top() instanceof CardDetailActivity);
    }

    @Test
    public void pointsBalanceHistoryForChosenMonthAndDetail() {
        phone.click("v_score_module").settle(1000);
        assertEquals("1280", phone.text("tv_my_score"));
        assertEquals("300", phone.text("my_gift"));
        assertEquals("520", phone.text("my_has_used"));
        phone.click("ll_select_time");
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // `DatePicker` months run from 0, so month 4 is the fifth month, which the label then
        // shows.
        picker.updateDate(2024, 4, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        phone.settle(800);
        assertEquals("2024年5月", phone.text("tv_selected_time"));
        String list = phone.texts();
        // Only records from the chosen month are listed, newest first: the later date must come
        // before the earlier one.
        assertTrue(list.contains("-300分") && list.contains("+100分"));
        assertFalse(list.contains("+200分"));
        assertTrue(list.indexOf("2024-05-20") < list.indexOf("2024-05-18"));

        // The first row is the redemption record. Its confirm button leads back to the points mall
        // screen.
        phone.pick("xr_score_list", 0).await(ConsumerJiFenDetail.class);
        assertEquals("-300", phone.text("ji_fen"));
        assertEquals("积分商城", phone.text("shop_name"));
        assertEquals("兑换抽纸10包装", phone.text("goods_name"));
        assertEquals("消费", phone.text("pay_way"));
        phone.click("ok_btn");
        assertTrue(phone.top() instanceof MyPointMallActivity);
    }

    /**
     * Copies bonus record 3 `n` times. Each copy gets id 100 plus the list size, so ids stay
     * unique: with the three seeded records, the first copy is 103.
     */
    private void records(int n, String time) {
        for (int i = 0; i < n; i++) {
            JsonObject r = store.find("bonus_records", "3").deepCopy();
            r.addProperty("id", String.valueOf(100 + store.list("bonus_records").size()));
            r.addProperty("create_time", time);
            store.list("bonus_records").add(r);
        }
    }

    @Test
    public void pointsHistoryPagesAfterPullNewMonthAndReturn() {
        // Pages hold 100 rows: this month's 150 copies show as 100, then 150. After a refresh the
        // list is back to 100, and two load-mores stop at 150.
        records(150, new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date()) + "-01 08:00:00");
        records(101, "2024-05-01 08:00:00");
        phone.click("v_score_module").settle(1000);
        RecyclerView list = (RecyclerView) phone.view("xr_score_list");
        assertEquals(100, phone.rows("xr_score_list"));
        phone.drag("xr_score_list", false);
        assertEquals(150, phone.rows("xr_score_list"));
        list.scrollToPosition(0);
        phone.settle(100);
        phone.drag("xr_score_list", true);
        assertEquals(100, phone.rows("xr_score_list"));
        phone.drag("xr_score_list", false).drag("xr_score_list", false);
        assertEquals(150, phone.rows("xr_score_list"));

        // the month's end was reached: another month still pages
        phone.click("ll_select_time");
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2024, 4, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        phone.settle(800);
        // The other month has 101 copies plus the two seeded records from that month: 100 rows on
        // the first page, then 103.
        assertEquals(100, phone.rows("xr_score_list"));
        phone.drag("xr_score_list", false);
        assertEquals(103, phone.rows("xr_score_list"));

        // back on the screen: this month's first page again
        list.scrollToPosition(0);
        // Returning from the detail screen reloads the current month's first page, even though the
        // picker had switched months.
        phone.pick("xr_score_list", 0).await(ConsumerJiFenDetail.class).back();
        assertTrue(phone.top() instanceof MyPointMallActivity);
        assertEquals(100, phone.rows("xr_score_list"));
    }

    @Test
    public void pointsMallRedeemTakesPointsLowersStockAndAddsRecord() {
        // The second page adds two goods. After a refresh resets the count to the first page, one
        // load-more adds those two again, not four.
        phone.click("v_mall_module").settle(1000);
        assertTrue(phone.texts().contains("食品饮料"));
        assertTrue(Phone.loaded(phone.view("iv_goods_img")));
        RecyclerView grid = (RecyclerView) phone.view("xr_list");
        int first = grid.getAdapter().getItemCount();
        phone.drag("xr_list", false).settle(500);
        assertEquals(2, grid.getAdapter().getItemCount() - first);
        // a pull reloads the first page, and the next load-more adds the second once
        grid.scrollToPosition(0);
        phone.settle(100);
        phone.drag("xr_list", true);
        assertEquals(first, grid.getAdapter().getItemCount());
        phone.drag("xr_list", false);
        assertEquals(2, grid.getAdapter().getItemCount() - first);
        assertTrue(phone.texts().contains("理发券一次"));

        // Type index 2 filters the grid to one category. Its second item, goods 9, has a stock of
        // 12 and costs 320 points.
        phone.pick("bonus_type", 2);
        assertTrue(phone.texts().contains("纯牛奶一箱"));
        assertFalse(phone.texts().contains("抽纸10包装"));
        phone.click("ll_goods_item", 1).await(CouponsDetailActivity.class);
        assertEquals("纯牛奶一箱", phone.text("tv_goods_name"));
        assertEquals("12", phone.text("rest_num"));
        phone.click("exchange_btn").await(MyPointMallActivity.class);
        assertEquals("兑换成功！", phone.toast());
        // 1280 − 320 = 960 points left, and 520 + 320 = 840 points used. Goods 9 stock drops from
        // 12 to 11.
        assertEquals("960", phone.text("tv_my_score"));
        assertEquals("840", phone.text("my_has_used"));
        assertEquals("11", Store.s(store.find("goods", "9"), "stock"));
        assertEquals("960", Store.s(me(), "bonus"));

        // The first tab's first row is the new redemption record.
        phone.click("rb_1");
        assertTrue(phone.texts().contains("-320分"));
        phone.pick("xr_score_list", 0).await(ConsumerJiFenDetail.class);
        assertEquals("兑换纯牛奶一箱", phone.text("goods_name"));
    }

    @Test
    public void redeemRefusesShortPointsAndEmptyStock() {
        // With 100 points, the 320-point item is refused with a message giving both amounts. An
        // item with zero stock is refused too.
        me().addProperty("bonus", "100");
        phone.click("v_mall_module").settle(1000);
        phone.pick("bonus_type", 2).click("ll_goods_item", 1).await(CouponsDetailActivity.class);
        phone.click("exchange_btn");
        assertEquals("积分不足，兑换需要320积分，您有100积分", phone.toast());
        assertTrue(phone.top() instanceof CouponsDetailActivity);
        phone.back().pick("bonus_type", 3).click("ll_goods_item", 0).await(CouponsDetailActivity.class);
        assertEquals("0", phone.text("rest_num"));
        phone.click("exchange_btn");
        assertEquals("该商品已兑完", phone.toast());
        assertEquals("100", Store.s(me(), "bonus"));
        assertEquals("12", Store.s(store.find("goods", "9"), "stock"));
        // Neither refusal changed the bonus, the stock or the three seeded bonus records.
        assertEquals(3, store.list("bonus_records").size());
    }

    @Test
    public void balanceTopUpByRuleStartsWeChatPayAndStaysUnpaid() {
        phone.click("v_balance_module").settle(1000);
        assertTrue(phone.top() instanceof MyChargeActivity);
        // Shows the current balance, a second balance figure and the amount of the third rule.
        assertEquals("356.50", phone.text("tv_balance"));
        assertEquals("480.00", phone.text("rec_balance"));
        assertEquals("￥500", phone.text("money_3"));
        // An amount typed without choosing a rule is refused.
        phone.type("charge_price", "200").click("charge_btn");
        assertEquals("请选择充值金额", phone.toast());

        phone.click("money_2");
        assertEquals("200", phone.text("charge_price"));
        // Choosing the second rule fills in its amount and its bonus money and points.
        assertEquals("送25元+50积分", phone.text("ka_quan_text"));
        assertEquals("赠送积分:50积分", phone.text("ji_fen_text"));
        assertEquals("赠送:25元", phone.text("zeng_song_text"));
        phone.type("charge_price", "150").click("charge_btn");
        // An amount that differs from the chosen rule is refused. The matching amount of 200
        // creates one order for rule 2 with status 0.
        assertEquals("充值金额与所选规则不符", phone.toast());
        phone.type("charge_price", "200").click("charge_btn").settle(800);
        List<JsonObject> orders = store.where("balance_orders", "resident", "1");
        assertEquals(1, orders.size());
        assertEquals("200.00", Store.s(orders.get(0), "total_fee"));
        assertEquals("2", Store.s(orders.get(0), "rule"));
        assertEquals("0", Store.s(orders.get(0), "status"));
        // PayUtils handed this order's prepay block to the WeChat SDK, which finds no WeChat
        String prepay = Store.s(orders.get(0), "prepay_id");
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains(prepay)));
        // The balance is unchanged, in the store and on screen, because the order was never paid.
        assertEquals("356.50", Store.s(me(), "balance"));
        assertEquals("356.50", phone.text("tv_balance"));

        // back on the screen with one rule fewer: the box left from before does nothing
        store.list("topup_rules").remove(2);
        phone.open(MyCodeActivity.class, null).back();
        assertTrue(phone.top() instanceof MyChargeActivity);
        phone.click("money_3");
        assertEquals("200", phone.text("charge_price"));
    }
}
