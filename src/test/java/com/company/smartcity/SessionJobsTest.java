/*
 * Covers the session flow: the first-launch guide, sign-in checks, the policy pages, tab
 * switching, log out and a rejected token. signIn is static and package-visible so the other test
 * classes can start from the main screen. It needs the guide or the login screen to be reachable,
 * and it reads the SMS code from the backend store after requesting one. Results are checked on
 * screens, in toasts, in the "smart_info" preferences and in the backend store.
 */
package com.company.smartcity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.blankj.utilcode.util.SPUtils;
import com.company.smartcity.module.Main.MainActivity;
import com.company.smartcity.module.login.LoginActivity;
import com.company.smartcity.module.login.WebViewActivity;
import com.company.smartcity.run.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** J01-J04 and the tabs: first launch, sign-in, policy pages, log out. */
@RunWith(RobolectricTestRunner.class)
public class SessionJobsTest {
    /**
     * The seed resident's mobile number. The backend store keeps the SMS code it issues under this
     * number.
     */
    static final String MOBILE = "13800000000";
    private final Phone phone = new Phone();

    @After
    public void close() {
        phone.close();
    }

    /** Signs in as the seed resident from a first launch; the main screen is on top after. */
    static void signIn(Phone phone) {
        // When login is not already on top, the app is launched and guide page 5 is picked, which
        // ends on the login screen.
        if (!(phone.top() instanceof LoginActivity)) {
            phone.launch().pick("vp_launch", 5).await(LoginActivity.class);
        }
        // The code must be requested first, so that the store holds a code for this number to read
        // back.
        phone.type("et_phone_num", MOBILE).click("tv_verti_code").settle(1000);
        phone.type("et_pass_word", phone.backend.store().smsCode(MOBILE)).click("bt_login");
        // The long settle lets the main screen finish its first loads before callers read it.
        phone.await(MainActivity.class).settle(2500);
    }

    @Test
    public void firstLaunchShowsGuideThenLoginAndLaterLaunchGoesToMain() {
        phone.launch();
        assertEquals("LaunchActivity", phone.top().getClass().getSimpleName());
        assertTrue(phone.texts().contains("欢迎使用 1/5"));
        assertTrue(phone.pick("vp_launch", 2).texts().contains("3/5"));
        phone.pick("vp_launch", 5).settle(1500);
        assertTrue(phone.top() instanceof LoginActivity);
        // Finishing the guide stores first_login as true, so later launches skip the guide.
        assertTrue(SPUtils.getInstance("smart_info").getBoolean("first_login"));

        // no token yet: a later launch shows only the wait page, then login
        phone.launch();
        assertTrue(phone.await(LoginActivity.class).top() instanceof LoginActivity);
        signIn(phone);
        phone.launch();
        // After sign-in a token is stored, so a launch goes straight to the main screen.
        assertTrue(phone.await(MainActivity.class).top() instanceof MainActivity);
    }

    @Test
    public void signInChecksInputThenRefusesWrongCodeAndOpensMain() {
        phone.launch().pick("vp_launch", 5).await(LoginActivity.class);
        phone.click("bt_login");
        assertEquals("请输入手机号", phone.toast());
        phone.type("et_phone_num", "12345");
        phone.click("bt_login");
        assertEquals("手机号码格式不正确", phone.toast());
        phone.type("et_phone_num", MOBILE).type("et_pass_word", "").click("bt_login");
        assertEquals("请输入验证码", phone.toast());

        phone.click("tv_verti_code");
        String code = phone.backend.store().smsCode(MOBILE);
        assertEquals(4, code.length());
        // Picks a code that cannot equal the real one: "1111" when the real code is "0000",
        // otherwise "0000".
        String wrong = code.equals("0000") ? "1111" : "0000";
        phone.type("et_pass_word", wrong).click("bt_login").settle(500);
        assertEquals("验证码错误", phone.toast());
        assertTrue(phone.top() instanceof LoginActivity);

        phone.type("et_pass_word", code).click("bt_login").await(MainActivity.class);
        assertTrue(phone.top() instanceof MainActivity);
        // A successful sign-in saves the resident's sysid in the preferences.
        assertEquals("1001", SPUtils.getInstance("smart_info").getString("sysid"));
    }

    @Test
    public void policyAndPrivacyOpenTheirPages() {
        phone.launch().pick("vp_launch", 5).await(LoginActivity.class);
        phone.click("tv_service");
        assertTrue(phone.top() instanceof WebViewActivity);
        assertTrue(phone.texts().contains("用户政策"));
        WebView page = (WebView) phone.view("wv_web_view");
        // The shadow WebView reports the last URL it loaded, which must be the backend base plus
        // the page path.
        assertEquals(phone.backend.base() + "/page/policy", shadowOf(page).getLastLoadedUrl());
        phone.back().click("ty_private");
        assertTrue(phone.texts().contains("用户隐私"));
        page = (WebView) phone.view("wv_web_view");
        assertEquals(phone.backend.base() + "/page/privacy", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void tabsSwitchWithTitlesAndLogOutReturnsToLogin() {
        signIn(phone);
        phone.click("rb_smart");
        assertTrue(phone.texts().contains("智慧"));
        phone.click("rb_service");
        assertTrue(phone.texts().contains("服务"));
        phone.click("rb_user");
        assertTrue(phone.texts().contains("个人中心"));
        phone.click("rb_home");
        assertTrue(phone.texts().contains("首页"));

        // Logging out returns to login and leaves the token as an empty string.
        phone.click("rb_user").click("cl_return_login").click("my_quit");
        assertTrue(phone.top() instanceof LoginActivity);
        assertEquals("", SPUtils.getInstance("smart_info").getString("token"));
    }

    @Test
    public void aTurnedMainScreenShowsOneTabAtATime() {
        signIn(phone);
        // After the rotation the container still holds all four tab views. Only the one selected
        // after the rotation may be visible.
        ViewGroup tabs = (ViewGroup) phone.click("rb_smart").rotate().view("fl_container");
        assertEquals(4, tabs.getChildCount());
        phone.click("rb_service");
        int shown = 0;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            shown += tabs.getChildAt(i).isShown() ? 1 : 0;
        }
        assertEquals(1, shown);
        assertEquals("服务", phone.text("tv_main_title"));
    }

    @Test
    public void tokenErrorLogsOut() {
        signIn(phone);
        // a token the backend no longer knows, as after signing in on another phone
        SPUtils.getInstance("smart_info").put("token", "stale", true);
        // Any backend call made with the stale token sends the app back to login with the toast
        // below.
        phone.click("rb_home").click("cl_kefu_module").await(LoginActivity.class);
        assertEquals("账号已在其他手机登录", phone.toast());
        assertTrue(phone.top() instanceof LoginActivity);
    }
}
