// Stands in for the app's backend server: the SMS code and sign-in actions.
package backend;

import com.google.gson.JsonObject;

final class SessionActions {
    static void register(BackendServer s) {
        s.open("getverificode", q -> {
            String mobile = mobile(q);
            System.out.println("[backend] SMS code for " + mobile + ": " + q.store.issueCode(mobile));
            JsonObject o = BackendServer.ok(null);
            o.addProperty("return_msg", "验证码已发送");
            return o;
        });
        s.open("mobile_login", q -> {
            String mobile = mobile(q);
            String code = q.str("verificode");
            if (code == null || code.trim().isEmpty()) throw new BackendServer.Fail("请输入验证码");
            if (!q.store.useCode(mobile, code.trim())) throw new BackendServer.Fail("验证码错误");
            JsonObject resident = q.store.find("residents", "mobile", mobile);
            if (resident == null) throw new BackendServer.Fail("该手机号未登记为本小区住户，请联系物业");
            JsonObject data = q.store.profile(resident);
            data.addProperty("member_type", Store.memberType(Store.s(data, "member_type")));
            JsonObject o = BackendServer.ok(data);
            o.addProperty("return_msg", "登录成功");
            o.addProperty("token", q.store.login(resident));
            return o;
        });
    }

    static String mobile(Req q) {
        String mobile = q.str("mobile");
        if (mobile == null || mobile.trim().isEmpty()) throw new BackendServer.Fail("请输入手机号");
        if (!mobile.trim().matches("1\\d{10}")) throw new BackendServer.Fail("手机号码格式不正确");
        return mobile.trim();
    }
}
