/*
 * Drives the Smart tab features: parking and cars, plate binding, visitor passes, door and call
 * records, the intercom switch and face binding. Each test starts signed in on the main screen
 * through the @Before method, and the Phone is closed after it. Screen results are checked against
 * the backend store, where mine limits a list to the seed resident. pickDate and tapSwitch drive
 * the date dialog and the door-call switch directly, because plain clicks on these views do not
 * fit how the tests need to use them.
 */
package com.company.smartcity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import backend.Store;

import com.blankj.utilcode.util.SPUtils;
import com.company.smartcity.module.Main.MainActivity;
import com.company.smartcity.module.smart.MyCarActivity;
import com.company.smartcity.module.smart.SmartAppointDetail;
import com.company.smartcity.module.smart.SmartBindCarActivity;
import com.company.smartcity.module.smart.SmartBindFaceActivity;
import com.company.smartcity.module.smart.SmartDoorManageActivity;
import com.company.smartcity.module.smart.SmartDoorSetActivity;
import com.company.smartcity.module.smart.SmartOpenDoorRecordActivity;
import com.company.smartcity.module.smart.SmartVideoCallRecordActivity;
import com.company.smartcity.module.smart.SmartVisitorAppointmentActivity;
import com.company.smartcity.module.smart.SmartVisitorInfoCommitActivity;
import com.company.smartcity.module.smart.SmartVisitorRecordActivity;
import com.company.smartcity.run.Phone;
import com.google.gson.JsonObject;
import com.tornevan.android.lib.my.ChooseOnePhotoActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** J34-J45: the Smart tab, cars, parking, visitors, door access, intercom and face. */
@RunWith(RobolectricTestRunner.class)
public class SmartJobsTest {
    private final Phone phone = new Phone();

    @Before
    public void signIn() {
        SessionJobsTest.signIn(phone);
    }

    @After
    public void close() {
        phone.close();
    }

    /**
     * Returns the items whose resident field is "1". Every call queries the store again, so it
     * reflects any earlier removals.
     */
    private List<JsonObject> mine(String list) {
        return phone.backend.store().where(list, "resident", "1");
    }

    /**
     * Clicks the ids in the given order, which is how plates are typed on the plate keyboard.
     */
    private void keys(String... ids) {
        for (String id : ids) phone.click(id);
    }

    private void pickDate(int year, int month, int day) {
        // The newest dialog must be a DatePickerDialog, or the cast throws.
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // month is taken as 1 to 12 here and lowered by one for the DatePicker, which counts
        // months from 0.
        d.getDatePicker().updateDate(year, month - 1, day);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        phone.settle(800);
    }

    /** A tap on the switch (Phone.click would toggle it back). */
    private void tapSwitch() {
        // performClick toggles the switch exactly once.
        phone.view("sw_door_call").performClick();
        phone.settle(300);
    }

    @Test
    public void smartTabShowsParkingSpacesAndCar() {
        phone.click("rb_smart");
        assertEquals("地下车库B1-023", phone.text("parking_lot"));
        assertEquals("2", phone.text("lot_num"));
        assertEquals("浙A12345", phone.text("my_car"));
        phone.click("fl_right_arrow");
        // With no more parking spaces to show, the right arrow only shows a toast.
        assertEquals("暂无更多", phone.toast());

        // the resident's cars go elsewhere: the next load shows none
        phone.backend.store().list("cars").remove(mine("cars").get(0));
        // mine is queried again after the first removal, so get(0) now returns the remaining car.
        // Both of the resident's cars are removed.
        phone.backend.store().list("cars").remove(mine("cars").get(0));
        // Returning from the car screen makes the main screen reload, and with no cars it shows
        // "无".
        phone.click("tv_car_detail").await(MyCarActivity.class).back();
        assertEquals("无", phone.text("my_car"));
    }

    @Test
    public void openLockIconShowsOpenForTwoSeconds() {
        phone.click("rb_smart").click("iv_open_lock");
        ImageView lock = (ImageView) phone.view("iv_open_lock");
        assertEquals(R.drawable.open_lock_icon, shadowOf(lock.getDrawable()).getCreatedFromResId());
        // The open icon reverts to the locked icon after two seconds; 2200 ms leaves some margin.
        phone.settle(2200);
        assertEquals(R.drawable.locked_icon, shadowOf(lock.getDrawable()).getCreatedFromResId());
        // tapped again, then the app is left before the two seconds are up
        phone.click("iv_open_lock").back().back();
        phone.settle(2200);
        assertEquals(R.drawable.locked_icon, shadowOf(lock.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void myCarsAndParkingSpacesThenUnbindOne() {
        phone.click("rb_smart").click("tv_car_detail").await(MyCarActivity.class).settle(800);
        String shown = phone.texts();
        assertTrue(shown.contains("浙A12345") && shown.contains("浙A6B789") && shown.contains("地下车库B1-023"));

        // Unbinds the car in row 0. Afterwards the store holds one car for the resident, and the
        // main screen shows the other plate.
        phone.click("jie_bang", 0);
        assertEquals("解绑成功！", phone.toast());
        assertFalse(phone.texts().contains("浙A12345"));
        assertEquals(1, mine("cars").size());
        phone.back();
        assertEquals("浙A6B789", phone.text("my_car"));
    }

    @Test
    public void bindCarByPlateKeyboard() {
        phone.click("rb_smart").click("iv_add_car").await(SmartBindCarActivity.class);
        // Pressing a keyboard key before any province is chosen is refused.
        phone.click("tv_4_8");
        assertEquals("请选择省", phone.toast());
        // A province followed by a digit is refused, because the second character must be a
        // letter.
        keys("tv_2_3", "tv_board_1_1");
        assertEquals("车牌第二位为字母", phone.toast());
        // These keys type the plate "浙B12349": the province, then B and five digits.
        keys("tv_board_4_5", "tv_board_1_1", "tv_board_1_2", "tv_board_1_3", "tv_board_1_4", "tv_board_1_9");
        assertEquals("浙", phone.text("tv_province"));
        assertEquals("B", phone.text("tv_num_1"));
        phone.click("tv_bind_car").await(MainActivity.class);
        assertEquals("绑定成功！", phone.toast());
        // The new car is the third of the resident's cars, so it sits at index 2.
        assertEquals("浙B12349", Store.s(mine("cars").get(2), "carlicense"));

        phone.click("tv_car_detail").await(MyCarActivity.class).settle(800);
        assertTrue(phone.texts().contains("浙B12349"));
    }

    @Test
    public void bindCarRefusesBoundOrPartialPlate() {
        phone.click("rb_smart").click("tv_car_detail").await(MyCarActivity.class);
        phone.click("cl_add_car").await(SmartBindCarActivity.class);
        // This plate equals one the resident already has, so binding is refused and the screen
        // stays open.
        keys("tv_2_3", "tv_board_3_1", "tv_board_1_1", "tv_board_1_2", "tv_board_1_3", "tv_board_1_4", "tv_board_1_5");
        phone.click("tv_bind_car");
        assertEquals("该车牌已被绑定", phone.toast());
        assertTrue(phone.top() instanceof SmartBindCarActivity);
        // Three presses of tv_board_4_8 shorten the plate "浙A12345" to "浙A12", which fails the
        // format check. No car is added.
        keys("tv_board_4_8", "tv_board_4_8", "tv_board_4_8", "tv_bind_car");
        assertEquals("车牌号格式错误：浙A12", phone.toast());
        assertEquals(2, mine("cars").size());
    }

    @Test
    public void parkingRecordsAllThenByMonth() {
        phone.click("rb_smart").click("tv_car_detail").await(MyCarActivity.class);
        phone.click("cl_stop_car_record").settle(800);
        // Without a month filter all three parking records are listed.
        assertEquals(3, phone.rows("parking_record_list"));
        assertTrue(phone.texts().contains("时间:2024-06-11 08:10:00"));

        phone.click("start_time");
        // Picking a month keeps only that month's records: one for the first month picked and none
        // for the second.
        pickDate(2024, 5, 1);
        assertEquals("2024年05月", phone.text("start_time"));
        assertEquals(1, phone.rows("parking_record_list"));
        assertTrue(phone.texts().contains("停车时间:14小时"));
        phone.click("start_time");
        pickDate(2024, 7, 1);
        assertEquals(0, phone.rows("parking_record_list"));
    }

    @Test
    public void inviteVisitorWithPlateThenSeePass() {
        phone.click("rb_smart").click("iv_visitor").await(SmartVisitorRecordActivity.class);
        phone.click("iv_edit_go").await(SmartVisitorAppointmentActivity.class).settle(500);
        phone.type("user_name", "赵六").type("visit_phone_num", "13912345678").type("visit_cause", "装修验收");
        phone.click("cl_start_time");
        pickDate(2024, 7, 1);
        // The time dialog opens after the date is picked. Its result is combined with the date
        // into one timestamp with seconds.
        TimePickerDialog t = (TimePickerDialog) ShadowDialog.getLatestDialog();
        t.updateTime(9, 30);
        t.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("2024-07-01 09:30:00", phone.text("tv_start_time"));

        // The plate screen is reused for the visitor form, with its own title, and it returns the
        // plate to the form instead of binding it.
        phone.click("add_car_num_btn").await(SmartBindCarActivity.class);
        assertEquals("车牌信息", phone.text("tv_title"));
        keys("tv_2_3", "tv_board_3_1", "tv_board_1_8", "tv_board_1_8", "tv_board_1_6", "tv_board_1_6", "tv_board_1_8");
        phone.click("tv_bind_car").await(SmartVisitorAppointmentActivity.class);
        assertEquals("浙A88668", phone.text("car_num"));

        phone.click("tv_commit").await(SmartVisitorInfoCommitActivity.class);
        assertEquals("预约成功！", phone.toast());
        JsonObject visit = phone.backend.store().find("visits", "realname", "赵六");
        assertEquals("浙A88668", Store.s(visit, "carlicense"));
        // The new visit is stored with status "Y" and the chosen plate.
        assertEquals("Y", Store.s(visit, "status"));
        phone.click("return_btn").await(SmartAppointDetail.class).settle(800);
        assertEquals("赵六", phone.text("name"));
        // The pass screen shows the password that the backend stored for this visit.
        assertEquals(Store.s(visit, "visit_password"), phone.text("password"));
    }

    @Test
    public void visitorFormChecks() {
        phone.click("rb_smart").click("iv_visitor").click("iv_edit_go").await(SmartVisitorAppointmentActivity.class);
        // Each check stops the submit at the first empty or invalid field, and the store keeps its
        // three visits.
        phone.click("tv_commit");
        assertEquals("姓名为空", phone.toast());
        phone.type("user_name", "赵六").click("tv_commit");
        assertEquals("手机为空", phone.toast());
        phone.type("visit_phone_num", "1391234").click("tv_commit");
        assertEquals("手机号码格式错误", phone.toast());
        phone.type("visit_phone_num", "13912345678").click("tv_commit");
        assertEquals("起始时间为空", phone.toast());
        assertEquals(3, phone.backend.store().list("visits").size());
    }

    @Test
    public void visitorListPagesThenPassThenEndIt() {
        phone.click("rb_smart").click("iv_visitor").await(SmartVisitorRecordActivity.class);
        assertEquals(1, phone.rows("xrv_list"));
        // Adds 100 visits with an empty cause for the resident. Together with the one seed visit
        // that makes 101 rows, which is more than one page of 100.
        for (int i = 0; i < 100; i++) {
            JsonObject v = new JsonObject();
            v.addProperty("id", String.valueOf(100 + i));
            v.addProperty("resident", "1");
            v.addProperty("realname", "访客" + i);
            v.addProperty("visit_time", "2024-05-01 10:00:00");
            v.addProperty("visit_cause", "");
            v.addProperty("status", "Y");
            phone.backend.store().list("visits").add(v);
        }
        // Each drag with true reloads from the first page, so only 100 rows show.
        phone.drag("xrv_list", true);
        assertEquals(100, phone.rows("xrv_list"));
        ((RecyclerView) phone.view("xrv_list")).scrollToPosition(99);
        phone.settle(100);
        phone.drag("xrv_list", false);
        assertEquals(101, phone.rows("xrv_list"));
        // the end was reached; after a tab switch the rebuilt list pages again
        phone.drag("xrv_list", false).pick("rb_title", 1).pick("rb_title", 0);
        assertEquals(100, phone.rows("xrv_list"));
        ((RecyclerView) phone.view("xrv_list")).scrollToPosition(99);
        phone.settle(100);
        phone.drag("xrv_list", false);
        assertEquals(101, phone.rows("xrv_list"));

        // rows without a cause were shown in the reused views: the first row's cause still shows
        ((RecyclerView) phone.view("xrv_list")).scrollToPosition(50);
        phone.settle(100);
        ((RecyclerView) phone.view("xrv_list")).scrollToPosition(0);
        phone.settle(100);
        assertTrue(phone.texts().contains("朋友来访"));
        phone.pick("xrv_list", 0).await(SmartAppointDetail.class).settle(1500);
        assertEquals("王强", phone.text("name"));
        assertEquals("305817", phone.text("password"));
        // Phone.loaded must report that the QR code view has content.
        assertTrue(Phone.loaded(phone.view("qr_code")));

        // Ending the visit stores status "S" and moves the visit from the current tab to tab 1,
        // which then lists 2 rows.
        phone.click("end").await(SmartVisitorRecordActivity.class);
        assertEquals("已结束访问", phone.toast());
        assertEquals("S", Store.s(phone.backend.store().find("visits", "1"), "status"));
        assertFalse(phone.texts().contains("王强"));
        phone.pick("rb_title", 1);
        assertTrue(phone.texts().contains("王强"));
        assertEquals(2, phone.rows("xrv_list"));
    }

    @Test
    public void doorOpenRecordsThroughDoorHub() {
        phone.click("rb_smart").click("tv_my_key").await(SmartDoorManageActivity.class);
        phone.click("tv_open_door_record").await(SmartOpenDoorRecordActivity.class).settle(500);
        assertEquals(3, phone.rows("door_record_list"));
        String shown = phone.texts();
        // Newer door-open records are listed before older ones.
        assertTrue(shown.indexOf("2024-06-12 18:32:10") < shown.indexOf("2024-06-11 20:11:03"));
        assertTrue(shown.contains("阳光花园东门"));
    }

    @Test
    public void callRecordsThroughDoorHub() {
        phone.click("rb_smart").click("iv_door_manage").await(SmartDoorManageActivity.class);
        phone.click("tv_video_call_record").await(SmartVideoCallRecordActivity.class).settle(500);
        assertEquals(2, phone.rows("record_list"));
        String shown = phone.texts();
        assertTrue(shown.contains("已开门") && shown.contains("未接听") && shown.contains("1幢1单元门口"));
    }

    @Test
    public void intercomRegistersWhenDoorCallIsOn() {
        // Before the door-call switch is turned on, nothing has been logged under this tag.
        assertTrue(ShadowLog.getLogsForTag("MoreDianSip").isEmpty());
        phone.click("rb_user").click("cl_door_set").await(SmartDoorSetActivity.class);
        tapSwitch();
        assertEquals("true", SPUtils.getInstance("smart_info").getString("door_phone_call"));
        // Relaunching with the switch on logs exactly one registration.
        phone.back().launch().await(MainActivity.class).settle(1500);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("MoreDianSip");
        assertEquals(1, logs.size());
        assertEquals("MoreDianSip registered 80010101", logs.get(0).msg);
    }

    @Test
    public void bindFaceWithPickedPhoto() throws Exception {
        // Writes a 40x40 photo so the picker has a cell at position 1.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "me.jpg"))) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        phone.click("rb_smart").click("iv_face_bind").await(SmartBindFaceActivity.class);
        phone.click("bt_choose_face").await(ChooseOnePhotoActivity.class);
        RecyclerView grid = (RecyclerView) ((ViewGroup) phone.view("gallery_root")).getChildAt(0);
        // Position 1 is the first photo, since cell 0 is the camera.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        phone.await(SmartBindFaceActivity.class).settle(2000);
        assertEquals("绑定人脸成功！", phone.toast());
        // The stored face URL must point to a file served under the backend's "/files/u" path.
        String face = Store.s(phone.backend.store().find("residents", "1"), "face");
        assertTrue(face.startsWith(phone.backend.base() + "/files/u"));
    }

    @Test
    public void doorHubFromServiceMenuAndDoorSettingsSwitch() {
        phone.click("rb_service").settle(500);
        ((View) phone.view("tv_service_text", 5).getParent()).performClick();
        phone.await(SmartDoorManageActivity.class);
        assertTrue(phone.texts().contains("开门记录") && phone.texts().contains("通话记录"));
        phone.back().click("rb_user").click("cl_door_set").await(SmartDoorSetActivity.class);
        // "[ ]" in texts marks the switch as off and "[x]" marks it as on.
        assertTrue(phone.texts().contains("[ ] 门禁呼叫"));
        tapSwitch();
        assertEquals("true", SPUtils.getInstance("smart_info").getString("door_phone_call"));
        tapSwitch();
        assertEquals("false", SPUtils.getInstance("smart_info").getString("door_phone_call"));
        // An odd number of taps leaves the switch on. Reopening the settings screen must show it
        // checked from the saved preference.
        tapSwitch();
        phone.back().click("cl_door_set").await(SmartDoorSetActivity.class);
        assertTrue(phone.texts().contains("[x] 门禁呼叫"));
    }
}
