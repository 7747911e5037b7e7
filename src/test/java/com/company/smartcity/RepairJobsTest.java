/*
 * Drives the app's repair and complaint screens under Robolectric through a Phone, then checks
 * both what the screens show and what the backend store kept. Each test signs in with
 * SessionJobsTest.signIn and moves by view ids. Screen state is read from Phone.texts as "#id:
 * text" pieces, and stored items are read through record. Photos are written into the Pictures
 * folder before a test opens the picker, because pickPhoto chooses grid cells by position and
 * needs those files present. The Phone is closed after every test.
 */
package com.company.smartcity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.company.smartcity.module.repair.ComplaintDetailActivity;
import com.company.smartcity.module.repair.PhoneViewActivity;
import com.company.smartcity.module.repair.RepairActivity;
import com.company.smartcity.module.repair.RepairAdvanceActivity;
import com.company.smartcity.module.repair.RepairCommitResultActivity;
import com.company.smartcity.module.repair.RepairDetailActivity;
import com.company.smartcity.module.repair.RepairRecordActivity;
import com.company.smartcity.module.repair.ServiceStarActivity;
import com.company.smartcity.run.Phone;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tornevan.android.lib.my.ChooseOnePhotoActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J18-J23: repairs and complaints with photos, their records, follow-up, closing and rating. */
@RunWith(RobolectricTestRunner.class)
public class RepairJobsTest {
    /**
     * JUnit builds a new test instance for each test method, so every test gets its own Phone.
     */
    private final Phone phone = new Phone();

    /**
     * Runs after each test, including one that failed, so the Phone of a failed test is still
     * closed.
     */
    @After
    public void close() {
        phone.close();
    }

    /** A 40x30 JPEG in the device's Pictures folder, where the picker looks. */
    private static void photo(String name) throws Exception {
        // mkdirs makes sure the folder exists before the stream opens; without it FileOutputStream
        // would fail with FileNotFoundException.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // The width of 40 is what the repair test later reads back from the served upload, to
        // prove that the stored file is this bitmap.
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xff2d7cf6);
        // try-with-resources closes the stream, so the JPEG is fully written before the picker
        // lists the folder.
        try (FileOutputStream o = new FileOutputStream(new File(dir, name))) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
    }

    /** Taps add_image, then photo n of the picker's grid (cell 0 is the camera). */
    private void pickPhoto(int n) {
        // Waits until the picker activity is on top before its views are looked up.
        phone.click("add_image").await(ChooseOnePhotoActivity.class);
        RecyclerView grid = (RecyclerView) ((ViewGroup) phone.view("gallery_root")).getChildAt(0);
        // Measuring and laying out the grid at 320x480 lets it bind view holders. Without a
        // layout, findViewHolderForAdapterPosition finds no holder.
        grid.measure(0, 0);
        grid.layout(0, 0, 320, 480);
        // The toast count is taken before the click, so the await below ends on the next toast,
        // which is the upload result.
        int toasts = ShadowToast.shownToastCount();
        // n is an adapter position. Position 0 is the camera cell, so 1 is the first photo.
        grid.findViewHolderForAdapterPosition(n).itemView.performClick();
        phone.await(() -> ShadowToast.shownToastCount() != toasts);
    }

    /**
     * The id name is turned into a resource id of the top activity. isShown is true only when the
     * view and all its ancestors are visible.
     */
    private boolean shown(String id) {
        View v = phone.top().findViewById(phone.top().getResources().getIdentifier(id, "id", phone.top().getPackageName()));
        return v.isShown();
    }

    /**
     * split with limit -1 keeps trailing empty pieces, so the piece count minus one is the number
     * of matches. For example, "a#x b#x" split on "#x" gives three pieces, which means 2 matches.
     * part is read as a regular expression.
     */
    private static int count(String texts, String part) {
        return texts.split(part, -1).length - 1;
    }

    /**
     * Returns the stored item with this id from the named backend list. The tests take a null
     * result to mean nothing was kept.
     */
    private JsonObject record(String list, String id) {
        return phone.backend.store().find(list, id);
    }

    @Test
    public void repairWithThreePhotosIsKeptAndShownInRecordsAndDetail() throws Exception {
        // Three files give the picker three photo cells after the camera cell, and the loop picks
        // them as positions 1 to 3.
        photo("a.jpg");
        photo("b.jpg");
        photo("c.jpg");
        SessionJobsTest.signIn(phone);
        // The settle gives the form time to fill its category, name and address before texts is
        // read.
        phone.click("v_smart_repair").await(RepairActivity.class).settle(1000);
        String form = phone.texts();
        assertTrue(form, form.contains("#spinner: <水电维修>") && form.contains("#name: 张明")
                && form.contains("#address: 阳光花园1幢1单元101室"));
        for (int i = 1; i <= 3; i++) {
            pickPhoto(i);
            assertEquals("上传成功", phone.toast());
        }
        // Once three photos are attached the add button hides. Removing the second brings the
        // button back and leaves two slots, with img_3 hidden.
        assertFalse(shown("add_image"));
        phone.click("close_2");
        assertTrue(shown("add_image") && shown("img_2") && !shown("img_3"));

        // Choosing spinner entry 1 and then submitting must end on the result screen, whose button
        // leads to the repair records.
        phone.pick("spinner", 1).type("content", "阳台窗户玻璃裂了").click("commit").await(RepairCommitResultActivity.class);
        assertTrue(phone.texts().contains("#look_recored: 查看维修记录"));
        // The new repair is read back as id 4. Only two images are kept, because one was removed
        // before the commit.
        JsonObject kept = record("repairs", "4");
        assertEquals("2", kept.get("cid").getAsString());
        assertEquals("阳台窗户玻璃裂了", kept.get("content").getAsString());
        JsonArray images = kept.getAsJsonArray("images");
        assertEquals(2, images.size());
        String url = images.get(0).getAsJsonObject().get("url").getAsString();
        // Fetches the first stored image URL over HTTP and decodes it. A width of 40 matches the
        // bitmap that photo wrote.
        BufferedImage served = ImageIO.read(new URL(url));
        assertEquals(40, served.getWidth());

        phone.click("look_recored").await(RepairRecordActivity.class).settle(1000);
        String list = phone.texts();
        // The list total is now 3, and the new item's category text appears before the pending
        // status text.
        assertTrue(list, list.contains("#total: 3") && list.indexOf("门窗维修") < list.indexOf("待处理"));
        phone.pick("xrv_list", 0).await(RepairDetailActivity.class).settle(1000);
        assertTrue(phone.texts().contains("#tv_content: 阳台窗户玻璃裂了"));
        // The viewer must receive the same URL that was stored, and it must have a drawable once
        // loading has settled.
        phone.click("img_1").await(PhoneViewActivity.class).settle(1500);
        assertEquals(url, phone.top().getIntent().getStringExtra("url"));
        assertNotNull(((ImageView) phone.view("photo_view")).getDrawable());
    }

    @Test
    public void complaintWithPhotoIsKeptAndShownInComplaintRecords() throws Exception {
        photo("a.jpg");
        SessionJobsTest.signIn(phone);
        // Complaint records are reached from the user tab, and the screen uses the complaint
        // title.
        phone.click("rb_user").click("cl_advance_record").await(RepairRecordActivity.class).settle(1000);
        assertTrue(phone.texts().contains("#repair_title: 投诉记录"));
        phone.click("iv_edit_go").await(RepairAdvanceActivity.class).settle(1000);
        assertTrue(phone.texts().contains("#spinner: <环境卫生>"));
        pickPhoto(1);
        assertEquals("上传成功", phone.toast());
        // The complaint is stored as id 2 with cid 4 and the one uploaded image.
        phone.pick("spinner", 1).type("content", "垃圾桶满了没人清").click("commit").await(RepairCommitResultActivity.class);
        assertTrue(phone.texts().contains("#look_recored: 查看投诉记录"));
        JsonObject kept = record("complaints", "2");
        assertEquals("4", kept.get("cid").getAsString());
        assertEquals(1, kept.getAsJsonArray("images").size());

        // There is no await here; the settle alone gives the record screen time to load.
        phone.click("look_recored").settle(1500);
        String list = phone.texts();
        assertTrue(list, list.contains("#repair_title: 投诉记录") && list.contains("#total: 2")
                && list.indexOf("噪音扰民") < list.indexOf("待处理"));
    }

    @Test
    public void recordsShowCountsAndFilterByStatusTab() {
        SessionJobsTest.signIn(phone);
        // This resident's repair list starts with two items: one in progress and one closed.
        phone.click("rb_user").click("v_repair_module").await(RepairRecordActivity.class).settle(1000);
        String all = phone.texts();
        // The header counters split the total of 2 into 1, 0 and 1 across the three status
        // counters.
        assertTrue(all, all.contains("#total: 2") && all.contains("#clz_num: 1") && all.contains("#ycl_num: 0")
                && all.contains("#yja_num: 1") && all.contains("处理中") && all.contains("已结案"));
        // Each status tab filters the list. The row count is taken from how often the item
        // container id appears in texts.
        phone.click("second").settle(800);
        assertEquals(1, count(phone.texts(), "#record_item_container"));
        assertTrue(phone.texts().contains("#content: 门窗维修"));
        phone.click("third").settle(800);
        assertEquals(0, count(phone.texts(), "#record_item_container"));
        phone.click("fourth").settle(800);
        assertEquals(1, count(phone.texts(), "#record_item_container"));
        assertTrue(phone.texts().contains("#status: 已结案"));
    }

    @Test
    public void recordsLoadMorePageAfterPage() {
        // Adds 201 repairs, ids 10 to 210, for resident 1. Together with the resident's two seed
        // repairs that makes 203 rows, loaded as pages of 100, 100 and 3.
        for (int i = 10; i < 211; i++) {
            phone.backend.store().list("repairs").add(new JsonParser().parse("{id:'" + i
                    + "',resident:'1',cid:'1',content:'漏水',status:'1',create_time:'2024-07-01 08:00:00',images:[],replies:[]}"));
        }
        SessionJobsTest.signIn(phone);
        phone.click("rb_user").click("v_repair_module").await(RepairRecordActivity.class).settle(1000);
        assertEquals(100, phone.rows("xrv_list"));
        // Each drag with false loads the next page, and the await holds until the row count
        // reaches the expected total.
        phone.drag("xrv_list", false).await(() -> phone.rows("xrv_list") == 200);
        assertEquals(200, phone.rows("xrv_list"));
        phone.drag("xrv_list", false).await(() -> phone.rows("xrv_list") == 203);
        assertEquals(203, phone.rows("xrv_list"));
    }

    @Test
    public void repairFollowUpRepliesWithPhotoThenClosesAndRates() throws Exception {
        photo("a.jpg");
        SessionJobsTest.signIn(phone);
        phone.click("rb_user").click("v_repair_module").await(RepairRecordActivity.class).settle(1000);
        // Row 0 opens the repair that is in progress, whose detail already shows one staff reply.
        phone.pick("xrv_list", 0).await(RepairDetailActivity.class).settle(1000);
        String detail = phone.texts();
        assertTrue(detail, detail.contains("#status_value: 处理中") && detail.contains("#name: 陈刚")
                && detail.contains("#tv_reply_content: 已预约明天上午上门查看"));

        // Sending with an empty reply field is refused with a toast.
        phone.click("tv_hui_fu");
        assertEquals("内容不能为空！", phone.toast());
        // The picked photo is attached to the reply being written. The reply list keeps its single
        // row until the reply is sent.
        pickPhoto(1);
        assertEquals(1, count(phone.texts(), "#tv_reply_content"));
        phone.type("reply_content", "师傅几点到？").click("tv_hui_fu").settle(1000);
        assertEquals(2, count(phone.texts(), "#tv_reply_content"));
        assertTrue(phone.texts().contains("#tv_reply_content: 师傅几点到？"));
        // The user's reply is stored at index 1, after the seed reply, with the one photo
        // attached.
        JsonArray replies = record("repairs", "2").getAsJsonArray("replies");
        assertEquals(1, replies.get(1).getAsJsonObject().getAsJsonArray("images").size());

        // Closing with text opens the rating screen and passes that text in the "content" extra.
        phone.type("reply_content", "修好了，谢谢").click("tv_commit").await(ServiceStarActivity.class);
        assertEquals("修好了，谢谢", phone.top().getIntent().getStringExtra("content"));
        // No star is touched in this test, yet the stored score is "5". The closed detail adds a
        // third reply row and hides the user action area.
        phone.click("commit").await(RepairDetailActivity.class).settle(1000);
        assertEquals("评价成功", phone.toast());
        assertTrue(phone.texts().contains("#status_value: 已结案"));
        assertEquals(3, count(phone.texts(), "#tv_reply_content"));
        assertTrue(phone.texts().contains("#tv_reply_content: 已结案"));
        assertFalse(shown("user_handle_container"));
        JsonObject kept = record("repairs", "2");
        assertEquals("8", kept.get("status").getAsString());
        assertEquals("5", kept.get("score").getAsString());
        assertEquals("修好了，谢谢", kept.get("score_content").getAsString());
    }

    @Test
    public void complaintFollowUpRepliesClosesAndKeepsTheStarsGiven() {
        SessionJobsTest.signIn(phone);
        phone.click("rb_user").click("cl_advance_record").await(RepairRecordActivity.class).settle(1000);
        phone.pick("xrv_list", 0).await(ComplaintDetailActivity.class).settle(1000);
        String detail = phone.texts();
        assertTrue(detail, detail.contains("#repair_title: 投诉详情") && detail.contains("#status_value: 已处理")
                && detail.contains("#tv_reply_content: 已与楼上住户沟通，夜间停止施工"));
        // Replying to a complaint in the handled state changes its stored status to "2".
        phone.type("reply_content", "今晚还有电钻声").click("tv_hui_fu").settle(1000);
        assertTrue(phone.texts().contains("#tv_reply_content: 今晚还有电钻声"));
        assertEquals("2", record("complaints", "1").get("status").getAsString());
        // staff answer while the user closes the case: both new rows show
        record("complaints", "1").getAsJsonArray("replies").add(new JsonParser().parse(
                "{type:'2',headurl:'/files/staff1.png',nickname:'王丽',content:'已再次提醒楼上住户',create_time:'2024-06-10 09:00:00',images:[]}"));

        phone.type("reply_content", "已经安静了").click("tv_commit").await(ServiceStarActivity.class).settle(500);
        View bar = phone.view("rating_bar");
        long t = SystemClock.uptimeMillis();
        // Only an ACTION_DOWN at 70% of the bar's width is sent, and the stored score is then
        // expected to be "4".
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth() * 0.7f, 5, 0));
        phone.click("commit").await(ComplaintDetailActivity.class).settle(1000);
        assertEquals("评价成功", phone.toast());
        // Four reply rows are expected: the seed staff reply, the user's reply, the staff reply
        // added in the store and the closing row.
        assertEquals(4, count(phone.texts(), "#tv_reply_content"));
        assertTrue(phone.texts().contains("#tv_reply_content: 已再次提醒楼上住户"));
        assertTrue(phone.texts().contains("#tv_reply_content: 已结案"));
        JsonObject kept = record("complaints", "1");
        assertEquals("8", kept.get("status").getAsString());
        assertEquals("4", kept.get("score").getAsString());
        assertEquals("已经安静了", kept.get("score_content").getAsString());
    }

    @Test
    public void mistakesGetTheirToastsAndChangeNothing() {
        SessionJobsTest.signIn(phone);
        phone.click("v_smart_repair").await(RepairActivity.class).settle(1000);
        // An empty repair form is refused, the form stays on top and no id 4 repair is stored.
        phone.click("commit").settle(1000);
        assertEquals("请填写报修内容", phone.toast());
        assertTrue(phone.top() instanceof RepairActivity);
        assertNull(record("repairs", "4"));

        // Opening the repair detail with id 3 shows the not-found toast.
        phone.open(RepairDetailActivity.class, new Intent().putExtra("id", "3"));
        assertEquals("报修记录不存在", phone.toast());
        // Rating repair 2 while it is still in progress is refused, and no score field is added.
        phone.open(ServiceStarActivity.class, new Intent().putExtra("type", "1").putExtra("id", "2").putExtra("content", ""));
        phone.click("commit");
        assertEquals("结案后才能评价", phone.toast());
        assertFalse(record("repairs", "2").has("score"));
    }
}
