/*
 * Robolectric tests for the house screens: listing and switching the current house, binding a new
 * house through cascading pickers and a verification code, and adding, editing and removing
 * household members. There is no `@Before`, because one test seeds extra houses before signing in.
 * Every test calls `SessionJobsTest.signIn` itself, then works on the backend store through the
 * `store` field. Assertions check the store's residents and house bindings, `SPUtils` preferences,
 * screen texts and validation toasts.
 */
package com.company.smartcity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.blankj.utilcode.util.SPUtils;
import com.company.smartcity.module.MyHouse.MyHouseBindActivity;
import com.company.smartcity.module.MyHouse.MyHouseBindSuccessActivity;
import com.company.smartcity.module.MyHouse.MyHouseManageActivity;
import com.company.smartcity.module.MyHouse.MyHouseSelectActivity;
import com.company.smartcity.module.login.LoginActivity;
import com.company.smartcity.module.membersmanage.MembersListActivity;
import com.company.smartcity.module.membersmanage.MembersPermissionsSetActivity;
import com.company.smartcity.run.Phone;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import backend.Store;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J10-J13: my houses and switching, binding a house, household members. */
@RunWith(RobolectricTestRunner.class)
public class HouseJobsTest {
    private final Phone phone = new Phone();
    /**
     * Taken from this test's own phone when the instance is built, so the helpers and the
     * assertions all see the same backend the app talks to.
     */
    private final Store store = phone.backend.store();

    @After
    public void close() {
        phone.close();
    }

    private JsonObject resident(String mobile) {
        // Looks a resident up by the `mobile` field, not by id, so members created during a test
        // can be found by phone number.
        return store.find("residents", "mobile", mobile);
    }

    private void toast(String text, String button) {
        // The short settle lets the validation toast appear before it is read.
        phone.click(button).settle(300);
        assertEquals(text, phone.toast());
    }

    @Test
    public void switchingHouseAsksForSignInThenThatHouseIsCurrent() {
        // more houses than the screen holds, so rows are reused while scrolling
        for (int i = 10; i < 70; i++) {
            resident(SessionJobsTest.MOBILE).getAsJsonArray("houses").add(new JsonParser().parse(
                    "{id:'" + i + "',rid:'2',bid:'4',tid:'5',hid:'6',member_type:'1',is_default:'N',status:'1'}"));
        }
        SessionJobsTest.signIn(phone);
        phone.click("rb_user").click("tv_switch_house");
        assertTrue(phone.top() instanceof MyHouseManageActivity);
        String shown = phone.texts();
        assertTrue(shown, shown.contains("阳光花园1幢1单元101室") && shown.contains("当前房产")
                && shown.contains("翠湖苑A座1单元1201室") && shown.contains("切换"));
        RecyclerView list = (RecyclerView) phone.view("rv_house_list");
        // Scrolls 6000 px down and then back up in 30 steps of 200 px, so rows are rebound on the
        // way. The later clicks then check that recycled rows still act on the right house.
        for (int dy : new int[]{6000, -6000}) {
            for (int i = 0; i < 30; i++) {
                list.scrollBy(0, dy / 30);
            }
        }
        // Row 0 is the current house: switching to it keeps the manage screen and leaves `hid` at
        // 1.
        phone.click("switch_house", 0);
        assertTrue(phone.top() instanceof MyHouseManageActivity);
        assertEquals("1", Store.s(store.house(resident(SessionJobsTest.MOBILE)), "hid"));

        // Switching to row 1 signs the user out: the token preference becomes empty and the
        // resident's current house becomes `hid` 6.
        phone.click("switch_house", 1).await(LoginActivity.class);
        assertEquals("切换成功！", phone.toast());
        assertEquals("", SPUtils.getInstance("smart_info").getString("token"));
        assertEquals("6", Store.s(store.house(resident(SessionJobsTest.MOBILE)), "hid"));

        SessionJobsTest.signIn(phone);
        // After signing in again, the stored `sysid` belongs to the switched-to house's community.
        assertEquals("1002", SPUtils.getInstance("smart_info").getString("sysid"));
        phone.click("rb_user");
        assertTrue(phone.texts().contains("翠湖苑A座1单元1201室"));
    }

    @Test
    public void bindingAHouseThroughThePickersAddsItToMyHouses() {
        SessionJobsTest.signIn(phone);
        phone.click("rb_user").click("tv_switch_house").click("tv_add_house");
        assertTrue(phone.top() instanceof MyHouseSelectActivity);
        assertTrue(phone.texts().contains("翠湖苑"));
        // The 800 ms settles let each dependent picker load from the backend before it is read or
        // picked.
        phone.pick("rv_house_list", 0).pick("house_type_spinner", 1).settle(800);
        assertTrue(phone.top() instanceof MyHouseBindActivity);
        String shown = phone.texts();
        // The bracketed values are the pickers' current selections, so this checks the whole
        // cascade, down to the room, after the type changes.
        assertTrue(shown, shown.contains("<商铺>") && shown.contains("<沿街商铺>") && shown.contains("<一层>")
                && shown.contains("<S01>"));
        phone.pick("house_type_spinner", 0).pick("sp_build_list_spinner", 1).settle(800);
        shown = phone.texts();
        assertTrue(shown, shown.contains("<2幢>") && shown.contains("<301室>"));

        // The third owner type is saved as `member_type` "3", as the assertion below checks.
        phone.pick("sp_house_owner_type", 2).type("my_name", "张明").type("et_phone_num", "13800000009");
        phone.click("tv_get_password").settle(300);
        assertEquals("获取验证码中...", phone.toast());
        // The code is read from the store's SMS record, so the test never depends on a fixed code.
        phone.type("tv_my_vertified", store.smsCode("13800000009")).click("bind_btn").await(MyHouseBindSuccessActivity.class);
        assertTrue(phone.texts().contains("房屋绑定成功"));
        // The new binding is appended after the two seeded houses, at index 2, and is not the
        // default house.
        JsonObject added = resident(SessionJobsTest.MOBILE).getAsJsonArray("houses").get(2).getAsJsonObject();
        assertEquals("4", Store.s(added, "hid"));
        assertEquals("3", Store.s(added, "member_type"));
        assertEquals("N", Store.s(added, "is_default"));

        phone.click("ret_btn").back().back().click("tv_switch_house");
        assertTrue(phone.texts().contains("阳光花园2幢1单元301室"));
    }

    @Test
    public void bindFormChecksInOrderAndTheBackendChecksTheCode() {
        // Adds a third community whose data forces each picker check in turn. The first type has
        // no building. The second type has a building without units. The third type has a garage
        // building with one unit but no rooms.
        for (String[] r : new String[][]{{"regions", "{id:'3',sysid:'1003',title:'新城佳苑'}"},
                {"building_cates", "{id:'4',rid:'3',item_name:'住宅'}"}, {"building_cates", "{id:'5',rid:'3',item_name:'商铺'}"},
                {"building_cates", "{id:'6',rid:'3',item_name:'车库'}"}, {"buildings", "{id:'5',rid:'3',cate:'5',title:'1幢'}"},
                {"buildings", "{id:'6',rid:'3',cate:'6',title:'车库'}"}, {"units", "{id:'6',bid:'6',title:'负一层'}"}}) {
            store.list(r[0]).add(new JsonParser().parse(r[1]));
        }
        SessionJobsTest.signIn(phone);
        // Opening the bind screen with no extras leaves the community unset, which is the first
        // check.
        phone.open(MyHouseBindActivity.class, null);
        toast("小区ID为空", "bind_btn");

        // Region 2 of the list is the community seeded above. With no building yet, the building
        // check fires.
        phone.back().click("rb_user").click("tv_switch_house").click("tv_add_house").pick("rv_house_list", 2);
        toast("请选择楼宇", "bind_btn");
        phone.pick("house_type_spinner", 1).settle(800);
        toast("请选择单元", "bind_btn");
        phone.pick("house_type_spinner", 2).settle(800);
        toast("请选择房屋", "bind_btn");
        // back to a building without units: the garage's unit is no longer chosen
        phone.pick("house_type_spinner", 1).settle(800);
        toast("请选择单元", "bind_btn");

        // Back to the seeded community with complete pickers: the form checks name, phone, phone
        // format, code presence, code length and then the code itself, in that order.
        phone.back().pick("rv_house_list", 0).settle(800);
        toast("请输入姓名", "bind_btn");
        phone.type("my_name", "张明");
        toast("请输入手机号码", "bind_btn");
        phone.type("et_phone_num", "1380000");
        toast("手机号码格式不正确", "bind_btn");
        // The get-code button checks the phone format as well.
        toast("手机号码格式不正确", "tv_get_password");
        phone.type("et_phone_num", SessionJobsTest.MOBILE);
        toast("请输入验证码", "bind_btn");
        // Three digits fail a check in the app before any request is made, with a different
        // message from a wrong code.
        phone.type("tv_my_vertified", "123");
        toast("验证码输入不对", "bind_btn");
        phone.click("tv_get_password");
        String code = store.smsCode(SessionJobsTest.MOBILE);
        // Chooses whichever of two values differs from the real code, so the backend must reject
        // it.
        phone.type("tv_my_vertified", code.equals("0000") ? "1111" : "0000");
        toast("验证码错误", "bind_btn");
        // the seed resident already holds 101室
        phone.type("tv_my_vertified", code);
        toast("您已绑定该房屋", "bind_btn");
        // The duplicate was refused, so the resident still has two bindings.
        assertEquals(2, resident(SessionJobsTest.MOBILE).getAsJsonArray("houses").size());
    }

    @Test
    public void membersListShowsFamilyAndTenantsAndAnAddedMember() {
        SessionJobsTest.signIn(phone);
        phone.click("rb_user").click("cl_house_permission");
        assertTrue(phone.top() instanceof MembersListActivity);
        String shown = phone.texts();
        // The seeded household has a family member and no tenant yet.
        assertTrue(shown, shown.contains("家人") && shown.contains("李芳") && shown.contains("已认证"));
        assertFalse(shown.contains("租户"));

        phone.click("member_add");
        toast("名字为空", "tv_bind_now");
        phone.type("name", "王强").type("phone", "1380000");
        toast("手机号码不正确", "tv_bind_now");
        // Spinner index 1 is saved as `member_type` "3". The member's phone is new, so the backend
        // creates a resident for it with a single binding.
        phone.type("phone", "13800000005").pick("spinner", 1).click("tv_bind_now").await(MembersListActivity.class);
        assertEquals("添加成功", phone.toast());
        shown = phone.texts();
        assertTrue(shown, shown.contains("李芳") && shown.contains("租户") && shown.contains("王强"));
        assertEquals("3", Store.s(resident("13800000005").getAsJsonArray("houses").get(0).getAsJsonObject(), "member_type"));

        // Reusing an existing member's phone number on the same house is refused.
        phone.click("member_add").type("name", "李芳").type("phone", "13800000001");
        toast("该手机号已是本房屋成员", "tv_bind_now");
    }

    @Test
    public void editingAMemberSavesTheChosenTypeAndRemovingEmptiesTheList() {
        SessionJobsTest.signIn(phone);
        phone.click("rb_user").click("cl_house_permission").click("btn_manage");
        assertTrue(phone.top() instanceof MembersPermissionsSetActivity);
        String shown = phone.texts();
        // The form opens filled from the existing member: name, phone, type, and one permission
        // box ticked.
        assertTrue(shown, shown.contains("李芳") && shown.contains("13800000001") && shown.contains("<成员>"));
        assertTrue(((CheckBox) phone.view("consumer")).isChecked());
        assertFalse(((CheckBox) phone.view("exchange")).isChecked());

        // A short phone fails a local check, and the signed-in resident's own number is refused as
        // already in use.
        phone.type("phone", "138");
        toast("手机号码不正确", "save");
        phone.type("phone", SessionJobsTest.MOBILE);
        toast("该手机号已被使用", "save");
        phone.type("phone", "13800000001").type("name", "");
        toast("请输入姓名", "save");
        // a tap on the box (Phone.click would toggle a CheckBox back)
        phone.view("exchange").performClick();
        // The ticked box and type index 1 are saved as `is_exchange` "Y" and `member_type` "3".
        phone.type("name", "李芳芳").pick("type", 1).click("save").await(MembersListActivity.class);
        assertEquals("保存成功", phone.toast());
        shown = phone.texts();
        assertTrue(shown, shown.contains("租户") && shown.contains("李芳芳"));
        JsonObject binding = resident("13800000001").getAsJsonArray("houses").get(0).getAsJsonObject();
        assertEquals("3", Store.s(binding, "member_type"));
        assertEquals("Y", Store.s(binding, "is_exchange"));

        phone.click("btn_manage").settle(500);
        assertTrue(phone.texts().contains("<租户>"));
        // Deleting the only member shows the empty view and zero rows, and removes that resident's
        // house binding from the store.
        phone.click("delete").await(MembersListActivity.class);
        assertEquals("删除成功", phone.toast());
        assertEquals(View.VISIBLE, phone.view("empty_container").getVisibility());
        assertEquals(0, phone.rows("rv_list"));
        assertNull(store.house(resident("13800000001")));
    }
}
