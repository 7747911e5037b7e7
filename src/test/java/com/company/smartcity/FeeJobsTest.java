/*
 * Robolectric tests that drive the fee screens through the Phone harness and then check both the
 * on-screen texts and the records in phone.backend's store: bills, fee orders and the signed-in
 * resident. Each test signs in, opens the fee overview and acts through view ids. Expected totals
 * tie together across the tests: the online bills 1, 2 and 3 sum to 352.15, against a starting
 * balance of 356.50.
 */
package com.company.smartcity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.company.smartcity.base.utils.pay.PayEvent;
import com.company.smartcity.module.bill.BillActivity;
import com.company.smartcity.module.bill.PayRecordActivity;
import com.company.smartcity.module.bill.PropertyActivity;
import com.company.smartcity.module.service.ServicePaymentActivity;
import com.company.smartcity.run.Phone;
import com.company.smartcity.wxapi.WXPayEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/** J14-J17: fee overview and paying, unpaid and paid bills, a bill's detail. */
@RunWith(RobolectricTestRunner.class)
public class FeeJobsTest {
    private final Phone phone = new Phone();

    @After
    public void close() {
        phone.close();
    }

    private JsonObject bill(String id) {
        return phone.backend.store().find("bills", id);
    }

    private JsonObject me() {
        return phone.backend.store().find("residents", "1");
    }

    private int rows() {
        // With text after the last marker, n markers split into n + 1 pieces, so two rows give 3
        // pieces and a result of 2; no marker gives one piece and 0.
        return phone.texts().split("#bill_item").length - 1;
    }

    private void openFees() {
        SessionJobsTest.signIn(phone);
        phone.click("v_smart_pay").await(ServicePaymentActivity.class).settle(800);
    }

    private void pickDate(String id, int year, int month, int day) {
        phone.click(id);
        // The dialog the click just opened. DatePicker months are zero-based, so 4 means May,
        // which the "2024-05-04" check confirms.
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.getDatePicker().updateDate(year, month, day);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        phone.settle(800);
    }

    @Test
    public void overviewShowsUnpaidTotalsAndPayingAllByCardPaysTheOnlineBills() {
        openFees();
        // Overview sums: 86.40 + 94.50 + 223.75 = 404.65, less 52.50 that can't be paid online,
        // gives 352.15.
        assertEquals("￥86.40元", phone.text("tv_elect"));
        assertEquals("￥94.50元", phone.text("tv_water"));
        assertEquals("￥223.75元", phone.text("tv_property"));
        assertEquals("(注：不支持线上缴费的金额 52.50)", phone.text("tv_fee_tips"));
        assertEquals("352.15", phone.text("tv_price"));

        phone.view("yi_ka_tong").performClick();
        phone.click("tv_pay_money").settle(800);
        assertEquals("一卡通支付成功！", phone.toast());
        assertEquals("￥0", phone.text("tv_elect"));
        assertEquals("￥52.50元", phone.text("tv_water"));
        assertEquals("0", phone.text("tv_price"));
        // 356.50 - 352.15 = 4.35.
        assertEquals("4.35", me().get("balance").getAsString());
        for (String id : new String[] {"1", "2", "3"}) {
            assertEquals("一卡通支付", bill(id).get("paytype_ch").getAsString());
        }
        // Bill 6 keeps status 1, the value the unpaid bills carry in the other tests.
        assertEquals("1", bill("6").get("status").getAsString());

        // Nothing payable online is left, so a second tap finds no bills.
        phone.click("tv_pay_money");
        assertEquals("未找到缴费账单", phone.toast());
    }

    @Test
    public void wechatPayGetsAPrepayOrderAndLeavesTheBillsUnpaid() {
        openFees();
        // Without choosing the card, paying stores a WeChat order for bills 1, 2 and 3 with status
        // 0, and leaves the bills, the balance and the total as they were.
        phone.click("tv_pay_money").settle(800);
        JsonObject order = phone.backend.store().list("fee_orders").get(0).getAsJsonObject();
        assertEquals("wx", order.get("paytype").getAsString());
        assertEquals("1,2,3", order.get("bill_ids").getAsString());
        assertEquals("0", order.get("status").getAsString());
        assertTrue(order.get("prepay_id").getAsString().startsWith("wx"));
        assertEquals("1", bill("1").get("status").getAsString());
        assertEquals("356.50", me().get("balance").getAsString());
        assertEquals("352.15", phone.text("tv_price"));
    }

    /**
     * Records every PayEvent the bus delivers.
     */
    public static class PayEvents {
        final List<PayEvent> got = new ArrayList<>();

        @Subscriber
        public void onEventMainThread(PayEvent event) {
            got.add(event);
        }
    }

    @Test
    public void payResultScreenPostsPayEventOnSuccessAndToastsOtherwise() {
        PayEvents events = new PayEvents();
        EventBus.getDefault().register(events);
        try {
            // Only ERR_OK posts an event and shows no toast; each failure shows its own message
            // and posts nothing, so the count stays at 1 after the first round.
            int[] codes = {BaseResp.ErrCode.ERR_OK, BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_COMM, BaseResp.ErrCode.ERR_SENT_FAILED};
            String[] toasts = {null, "支付已经取消", "支付异常", "支付失败"};
            for (int i = 0; i < codes.length; i++) {
                // A new screen for each code, since each one finishes after its response.
                WXPayEntryActivity screen = (WXPayEntryActivity) phone.open(WXPayEntryActivity.class, null).top();
                PayResp resp = new PayResp();
                resp.errCode = codes[i];
                screen.onResp(resp);
                phone.settle(300);
                assertTrue(screen.isFinishing());
                // The text is "ERROR CODE" plus the code and the response's errStr, which is null
                // because only errCode is set.
                assertEquals("ERROR CODE" + codes[i] + ":null", ((TextView) screen.findViewById(R.id.errInfoId)).getText().toString());
                assertEquals(toasts[i], phone.toast());
                assertEquals(1, events.got.size());
            }
        } finally {
            // Unregistering in finally keeps this subscriber from outliving the test.
            EventBus.getDefault().unregister(events);
        }
    }

    @Test
    public void unpaidBillsOfOneTypeShowTheirTotalAndPaidOnesMoveToThePaidTab() {
        openFees();
        phone.click("tv_look_water_detail").await(BillActivity.class).settle(800);
        assertEquals(2, rows());
        // Water has two rows: a 42.00 bill payable online (94.50 - 52.50) and the 52.50 one that
        // must be paid at the property office.
        assertEquals("共计：42.00元", phone.text("total_money"));
        assertTrue(phone.texts().contains("未缴费（请到物业缴纳）"));

        phone.click("pay_btn");
        phone.view("yi_ka_tong").performClick();
        phone.click("pay_ok_btn").settle(800);
        assertEquals("一卡通支付成功！", phone.toast());
        assertEquals(1, rows());
        assertTrue(phone.texts().contains("52.50元"));
        // 356.50 - 42.00 = 314.50; the paid row is bill 2, as the paid tab shows below.
        assertEquals("314.50", me().get("balance").getAsString());

        phone.click("rb_title_2").settle(800);
        assertEquals(1, rows());
        assertTrue(phone.texts().contains("已缴费"));
        phone.pick("rv_fee_list", 0).await(PropertyActivity.class);
        assertEquals("一卡通支付", phone.text("pay_way"));
        assertEquals(bill("2").get("paydate").getAsString(), phone.text("pay_fee_time"));
    }

    @Test
    public void paymentRecordsNarrowByStartAndEndDate() {
        openFees();
        phone.click("tv_pay_record").await(PayRecordActivity.class).settle(800);
        assertEquals(2, rows());
        // A start of 2024-05-04 leaves one of the two records, the 72.00 one; an end of 2024-05-05
        // then leaves none.
        pickDate("start_time", 2024, 4, 4);
        assertEquals("2024-05-04", phone.text("start_time"));
        assertEquals(1, rows());
        assertTrue(phone.texts().contains("72.00元"));
        pickDate("end_time", 2024, 4, 5);
        assertEquals("2024-05-05", phone.text("end_time"));
        assertEquals(0, rows());
    }

    @Test
    public void billDetailIsTitledByItsFeeType() {
        openFees();
        phone.click("tv_look_property_detail").await(BillActivity.class).settle(800);
        phone.pick("rv_fee_list", 0).await(PropertyActivity.class).settle(800);
        assertEquals("物业费", phone.text("title"));
        assertEquals("阳光花园1幢1单元101室", phone.text("address"));
        // 89.50 m² at 2.50 a square metre gives 223.75, the property total on the overview.
        assertEquals("89.50m²", phone.text("build_area"));
        assertEquals("223.75元", phone.text("elect_fee"));
        assertEquals("2.50月/平方", phone.text("per_price"));
        // The "上期读数" label is not shown for a property bill.
        assertFalse(phone.texts().contains("上期读数"));
    }

    @Test
    public void cardPaymentFailsOnShortBalanceOrBillsPaidMeanwhile() {
        openFees();
        // 100.00 is short of the 352.15 total, so the payment is refused and nothing changes.
        me().addProperty("balance", "100.00");
        phone.view("yi_ka_tong").performClick();
        phone.click("tv_pay_money").settle(800);
        assertEquals("一卡通余额不足，请先充值", phone.toast());
        assertEquals("1", bill("1").get("status").getAsString());
        assertEquals("100.00", me().get("balance").getAsString());

        // The balance is still 100.00, and any two of the three bills cost more than that, yet the
        // bill message appears: the check for bills that are gone or already paid runs before the
        // balance check.
        bill("3").addProperty("status", "2");
        phone.click("tv_pay_money").settle(800);
        assertEquals("账单不存在或已缴费", phone.toast());
        assertEquals("100.00", me().get("balance").getAsString());
    }
}
