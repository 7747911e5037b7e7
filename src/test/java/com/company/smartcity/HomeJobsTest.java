/*
 * Robolectric tests that drive the home page, the notice and news lists, customer service, the
 * community web pages, the service tab and the service team through a `Phone` harness. Each test
 * starts signed in and closes the phone afterwards. Most tests change the harness's in-memory
 * backend store before or while navigating. They then check views, toasts, the activity on top and
 * any dial intents sent out. The private helpers pair store edits with gestures: `add` and
 * `emptiedByRefresh` seed or empty a store list, `more` pages a list, `opens` checks a shortcut
 * and returns, and `dialled` reads the last dial intent.
 */
package com.company.smartcity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.webkit.WebView;

import com.company.smartcity.module.Announcement.AnnounceDetailActivity;
import com.company.smartcity.module.Announcement.AnnounceListActivity;
import com.company.smartcity.module.MyHouse.MyHouseManageActivity;
import com.company.smartcity.module.bill.BillActivity;
import com.company.smartcity.module.coupons.CouponsMyActivity;
import com.company.smartcity.module.home.NewsListActivity;
import com.company.smartcity.module.login.WebViewActivity;
import com.company.smartcity.module.membersmanage.MembersListActivity;
import com.company.smartcity.module.my.MyPointMallActivity;
import com.company.smartcity.module.repair.RepairActivity;
import com.company.smartcity.module.repair.RepairAdvanceActivity;
import com.company.smartcity.module.service.ServicePaymentActivity;
import com.company.smartcity.module.service.ServiceTeamListActivity;
import com.company.smartcity.module.smart.MyCarActivity;
import com.company.smartcity.module.smart.SmartDoorManageActivity;
import com.company.smartcity.module.smart.SmartVisitorRecordActivity;
import com.company.smartcity.run.Phone;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J05-J09, the service tab and J24: home page, notices, news, customer service, web pages, service team. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * JUnit 4 builds a new test-class instance for each test method, so each test gets its own
     * `Phone` and backend, and store edits never carry over into the next test.
     */
    private final Phone phone = new Phone();

    @Before
    public void signIn() {
        // Every test here assumes a signed-in session, so none of them repeats the sign-in steps.
        SessionJobsTest.signIn(phone);
    }

    @After
    public void close() {
        // Runs even when the test fails, so the phone is released either way.
        phone.close();
    }

    /** Scrolls to the end of the list, then drags on past it. */
    private void more(String id) {
        ((RecyclerView) phone.view(id)).scrollToPosition(phone.rows(id) - 1);
        // Lets the scroll lay out before the drag, so the drag starts from the last row and counts
        // as pulling past the end.
        phone.settle(100);
        phone.drag(id, false);
    }

    /** Every record of the list removed, a pull to refresh empties the view. */
    private void emptiedByRefresh(String list, String id) {
        // This is the store's own array, the one `add` also appends to, so removing elements in
        // place empties what the backend serves.
        JsonArray all = phone.backend.store().list(list);
        while (all.size() > 0) {
            all.remove(0);
        }
        // A pull to refresh (drag with `true`) must replace the rows, not keep the old ones, so
        // the list must end with zero rows.
        phone.drag(id, true);
        assertEquals(0, phone.rows(id));
    }

    /**
     * Checks the exact class of the new top activity, not `instanceof`, then goes back so that
     * each call starts from the same screen.
     */
    private void opens(String id, int index, Class<? extends Activity> screen) {
        phone.click(id, index);
        assertEquals(screen, phone.top().getClass());
        phone.back();
    }

    /**
     * The bounds are inclusive: `add("notices", 101, 150)` appends 50 records. Only id, title and
     * content change with `i`; every record shares the same `rid`, author, time and image path.
     */
    private void add(String list, int from, int to) {
        for (int i = from; i <= to; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(i));
            o.addProperty("rid", "1");
            o.addProperty("title", "条目" + i);
            o.addProperty("create_user", "物业服务中心");
            o.addProperty("create_time", "2024-04-01 08:00:00");
            o.addProperty("content", "内容" + i);
            o.addProperty("image", "/files/news1.png");
            phone.backend.store().list(list).add(o);
        }
    }

    private String dialled() {
        // Takes the most recent external intent, so after several dials it reads the last one.
        // With no intent sent out, the index is -1 and `get` throws.
        Intent dial = phone.external().get(phone.external().size() - 1);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // For a `tel:` URI the scheme-specific part is the bare number.
        return dial.getData().getSchemeSpecificPart();
    }

    @Test
    public void homePageShowsBannerNewsAndNoticesAndItsShortcutsOpenTheirScreens() {
        ViewGroup banner = (ViewGroup) phone.view("banner");
        // The banner is a `ViewPager` with three seeded pages, and the image in its first child
        // must have loaded.
        assertEquals(3, ((android.support.v4.view.ViewPager) banner).getAdapter().getCount());
        assertTrue(Phone.loaded(banner.getChildAt(0)));
        assertEquals(3, phone.rows("my_recycler_view"));
        assertTrue(Phone.loaded(phone.view("iv_news_img")));
        JsonObject me = phone.backend.store().find("residents", "1");
        // The device type reaches the resident record asynchronously after sign-in, so the test
        // polls for the field before reading it.
        phone.await(() -> me.has("device_type"));
        assertEquals("1", me.get("device_type").getAsString());

        // Waits long enough for the rotating notice to move on. The shown title may be any of the
        // three seeded notices, hence the `contains` check on their joined titles.
        phone.settle(3200);
        String notice = phone.text("tv_tips_content");
        assertTrue(notice, "关于小区停水的通知 电梯年检安排 端午节放假安排".contains(notice));
        phone.click("tv_tips_content");
        assertEquals(notice, phone.text("tv_art_title"));
        // The community "more" link has nothing further to show and only raises the no-more toast.
        phone.back().click("tv_community_more");
        assertEquals("没有更多了", phone.toast());

        opens("v_smart_visitor", 0, SmartVisitorRecordActivity.class);
        opens("v_smart_house", 0, MyHouseManageActivity.class);
        opens("v_smart_pay", 0, ServicePaymentActivity.class);
        opens("v_smart_repair", 0, RepairActivity.class);

        // leaving the app ends the notice rotation with the home page
        TextView tips = (TextView) phone.view("tv_tips_content");
        phone.back().back();
        String left = tips.getText().toString();
        phone.settle(3200);
        assertEquals(left, tips.getText().toString());
    }

    @Test
    public void noticesPageRefreshAndOpenTheirDetail() {
        // 50 added plus the three seeded notices makes 53: the first page shows 50 rows, one
        // load-more brings the rest, and a second load-more adds nothing.
        add("notices", 101, 150);
        phone.click("tv_public_notice_more");
        assertTrue(phone.top() instanceof AnnounceListActivity);
        assertEquals(50, phone.rows("rv_list"));
        more("rv_list");
        assertEquals(53, phone.rows("rv_list"));
        more("rv_list");
        assertEquals(53, phone.rows("rv_list"));

        // Removes the first notice and refreshes from the top: 52 remain, the first page holds 50,
        // and row 0 now shows what was the second seeded notice.
        phone.backend.store().list("notices").remove(0);
        ((RecyclerView) phone.view("rv_list")).scrollToPosition(0);
        phone.settle(100);
        phone.drag("rv_list", true);
        assertEquals(50, phone.rows("rv_list"));
        assertEquals("电梯年检安排", phone.text("title"));
        phone.pick("rv_list", 0);
        assertTrue(phone.top() instanceof AnnounceDetailActivity);
        assertEquals("公告详情", phone.text("tv_title"));
        assertEquals("电梯年检安排 工程部 2024-06-05 10:30:00",
                phone.text("tv_art_title") + " " + phone.text("tv_creator") + " " + phone.text("tv_date"));
        // The detail body is loaded with `loadDataWithBaseURL`, so the shadow's last data holds
        // the notice HTML.
        String html = shadowOf((WebView) phone.view("wv_web_view")).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("6月10日起对1幢、2幢电梯进行年检"));
        // Two backs reach the home page, which has a second entry into the notice list.
        phone.back().back().click("cl_gong_gao");
        assertTrue(phone.top() instanceof AnnounceListActivity);

        emptiedByRefresh("notices", "rv_list");
    }

    @Test
    public void noticesLoadMoreAgainAfterATimeOut() {
        add("notices", 101, 150);
        phone.click("tv_public_notice_more");
        // the backend answers nothing until the request times out
        synchronized (phone.backend.store()) {
            more("rv_list");
            phone.settle(10500);
        }
        more("rv_list");
        assertEquals(53, phone.rows("rv_list"));
    }

    @Test
    public void newsListLoadsMoreUntilTheTotalAndOpensTheDetail() {
        // 12 added articles plus 3 seeded ones make 15: pages of 10 show 10 and then 15. After a
        // refresh the count goes back to 10 and paging reaches 15 again, and a further load-more
        // stays at 15.
        add("articles", 11, 22);
        phone.click("tv_news_more");
        assertTrue(phone.top() instanceof NewsListActivity);
        assertEquals(10, phone.rows("xrecycle"));
        more("xrecycle");
        assertEquals(15, phone.rows("xrecycle"));
        ((RecyclerView) phone.view("xrecycle")).scrollToPosition(0);
        phone.settle(100);
        phone.drag("xrecycle", true);
        assertEquals(10, phone.rows("xrecycle"));
        more("xrecycle");
        assertEquals(15, phone.rows("xrecycle"));
        more("xrecycle");
        assertEquals(15, phone.rows("xrecycle"));
        assertTrue(Phone.loaded(phone.view("img")));

        // Row 1 opens the detail screen for that article.
        phone.pick("xrecycle", 1);
        assertEquals("动态详情", phone.text("tv_title"));
        assertEquals("小区新增电动车充电桩", phone.text("tv_art_title"));
        // The home page's news image at index 0 opens a different article's detail.
        phone.back().back().click("iv_news_img", 0);
        assertEquals("动态详情 邻里节活动圆满结束", phone.text("tv_title") + " " + phone.text("tv_art_title"));

        phone.back().click("tv_news_more");
        emptiedByRefresh("articles", "xrecycle");
    }

    @Test
    public void customerServiceShowsTheCommunityNumberAndDialsIt() {
        // The dialog shows the signed-in community's number. Cancel and a completed dial must both
        // hide the dial container.
        phone.click("cl_kefu_module");
        assertEquals("0571-88880001", phone.text("online_phone"));
        phone.click("cancel_dial");
        assertFalse(phone.top().findViewById(R.id.dial_container).isShown());
        phone.click("cl_kefu_module").click("dial_ok");
        assertEquals("0571-88880001", dialled());
        assertFalse(phone.top().findViewById(R.id.dial_container).isShown());

        // Blanking the region's number makes dialling show a toast instead. The external count
        // stays 1, the earlier dial only.
        phone.backend.store().find("regions", "1").addProperty("telphone", "");
        phone.click("cl_kefu_module").click("dial_ok");
        assertEquals("暂未获取到客服号码", phone.toast());
        assertEquals(1, phone.external().size());
    }

    @Test
    public void phoneDirectoryAndNearbyBusinessesShowTheCommunityPages() throws Exception {
        phone.click("cl_people_module");
        assertTrue(phone.top() instanceof WebViewActivity);
        assertEquals("便民电话", phone.text("tv_title"));
        // The URL is the backend base plus a page path and the community's `sysid`. The shadow
        // records the URL without rendering it, so `fetch` downloads the same page to check its
        // content.
        String url = shadowOf((WebView) phone.view("wv_web_view")).getLastLoadedUrl();
        assertEquals(phone.backend.base() + "/page/phones?sysid=1001", url);
        String page = fetch(url);
        assertTrue(page.contains("阳光花园便民电话") && page.contains("社区医院") && page.contains("tel:0571-96777"));
        // The page must not contain this other number, which checks that the backend serves only
        // entries meant for this page.
        assertFalse(page.contains("0571-88880002"));

        phone.back().click("cl_business");
        assertEquals("附近商圈", phone.text("tv_title"));
        url = shadowOf((WebView) phone.view("wv_web_view")).getLastLoadedUrl();
        assertEquals(phone.backend.base() + "/page/business?sysid=1001", url);
        page = fetch(url);
        // The business page must list one shop and must not list another.
        assertTrue(page.contains("阳光药房（文三路86号）") && !page.contains("湖墅便利店"));
    }

    private static String fetch(String url) throws Exception {
        // Try-with-resources closes the stream. The body is decoded as UTF-8 because the pages
        // hold Chinese text.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void serviceTabCellsOpenTheirScreens() {
        phone.click("rb_service");
        assertEquals("我的报修", phone.text("tv_service_text"));
        // Checks that the image at index 10, the eleventh cell, has loaded, which matches the
        // eleven screens below.
        assertTrue(Phone.loaded(phone.view("iv_service_icon", 10)));
        // The array follows the order of the service cells. `asSubclass` narrows each `Class<?>`
        // to the type `opens` takes.
        Class<?>[] screens = {RepairActivity.class, RepairAdvanceActivity.class, ServiceTeamListActivity.class,
                BillActivity.class, MyCarActivity.class, SmartDoorManageActivity.class, SmartVisitorRecordActivity.class,
                MyHouseManageActivity.class, MembersListActivity.class, CouponsMyActivity.class, MyPointMallActivity.class};
        for (int i = 0; i < screens.length; i++) {
            opens("ll_service_item", i, screens[i].asSubclass(Activity.class));
        }
    }

    @Test
    public void serviceTeamShowsMembersAndDialsThem() {
        JsonArray teams = phone.backend.store().list("teams");
        // One member loses the score field and another gets a blank score, so the team list is
        // exercised on both inputs. The assertions below check which people and phone lines are
        // shown.
        teams.get(0).getAsJsonObject().getAsJsonArray("children").get(1).getAsJsonObject().remove("score");
        teams.get(1).getAsJsonObject().getAsJsonArray("children").get(1).getAsJsonObject().addProperty("score", " ");
        phone.click("rb_service").click("ll_service_item", 2);
        assertTrue(phone.top() instanceof ServiceTeamListActivity);
        String shown = phone.texts();
        assertTrue(shown, shown.contains("客服部") && shown.contains("工程部") && !shown.contains("孙悦"));
        assertTrue(shown.contains("王丽") && shown.contains("部门：客服主管") && shown.contains("电话：13900000001"));
        assertTrue(shown.contains("赵敏") && shown.contains("电话：（空）"));
        assertTrue(Phone.loaded(phone.view("iv_head_icon")));

        // The first member's call dials their number. The second member has an empty phone, which
        // only raises a toast, so the external count stays 1.
        phone.click("cl_phone_call", 0);
        assertEquals("13900000001", dialled());
        phone.click("cl_phone_call", 1);
        assertEquals("电话为空！", phone.toast());
        assertEquals(1, phone.external().size());
    }

    @Test
    public void detailOfANoticeGoneMeanwhileStaysEmpty() {
        phone.click("tv_public_notice_more");
        // The notice is removed after the list has loaded, so row 0 still shows it. The detail
        // request finds nothing, and the title stays empty.
        phone.backend.store().list("notices").remove(0);
        phone.pick("rv_list", 0);
        assertTrue(phone.top() instanceof AnnounceDetailActivity);
        assertEquals("", phone.text("tv_art_title"));
    }
}
