// Stands in for the app's backend server: the house binding, house switching and household member actions.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class HouseActions {
    static void register(BackendServer s) {
        s.on("mymemberhouselist", q -> {
            JsonArray items = new JsonArray();
            for (JsonElement e : q.resident.getAsJsonArray("houses")) {
                JsonObject h = e.getAsJsonObject(), o = new JsonObject();
                o.addProperty("id", Store.s(h, "id"));
                o.addProperty("address", q.store.address(h));
                o.addProperty("is_default", Store.s(h, "is_default"));
                items.add(o);
            }
            return BackendServer.items(items);
        });
        s.on("mymemberhousedefault", q -> {
            String id = q.need("id");
            JsonObject chosen = null;
            for (JsonElement e : q.resident.getAsJsonArray("houses")) {
                if (id.equals(Store.s(e.getAsJsonObject(), "id"))) chosen = e.getAsJsonObject();
            }
            if (chosen == null) throw new BackendServer.Fail("房屋不存在");
            for (JsonElement e : q.resident.getAsJsonArray("houses")) e.getAsJsonObject().addProperty("is_default", "N");
            chosen.addProperty("is_default", "Y");
            return BackendServer.ok(null);
        });
        s.on("getregionlist", q -> {
            JsonObject o = BackendServer.ok(null);
            o.add("list", q.store.list("regions"));
            return o;
        });
        s.on("get_building_dict", q -> items(q.store.where("building_cates", "rid", region(q))));
        s.on("getbuildinglist", q -> {
            List<JsonObject> all = q.store.where("buildings", "cate", q.need("building_cate_id"));
            all.removeIf(b -> !Store.s(b, "rid").equals(region(q)));
            return items(all);
        });
        s.on("getunitlist", q -> items(q.store.where("units", "bid", building(q))));
        s.on("gethourselist", q -> items(q.store.where("houses", "tid", unit(q))));
        s.on("bindhouses", q -> {
            JsonObject house = q.store.find("houses", q.need("hid"));
            if (house == null || !Store.s(house, "tid").equals(unit(q))) throw new BackendServer.Fail("请选择房屋");
            String type = q.need("member_type");
            if (!type.matches("[123]")) throw new BackendServer.Fail("身份不正确");
            String mobile = SessionActions.mobile(q);
            if (!q.store.useCode(mobile, q.need("verificode"))) throw new BackendServer.Fail("验证码错误");
            for (JsonElement e : q.resident.getAsJsonArray("houses")) {
                if (Store.s(house, "id").equals(Store.s(e.getAsJsonObject(), "hid"))) throw new BackendServer.Fail("您已绑定该房屋");
            }
            bind(q, q.resident, house, type, "Y");
            return BackendServer.ok(null);
        });
        s.on("housememberfllist", q -> {
            JsonArray family = new JsonArray(), tenant = new JsonArray();
            for (JsonObject[] m : members(q)) {
                if (m[0] == q.resident) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", Store.s(m[1], "id"));
                o.addProperty("member_type", Store.s(m[1], "member_type"));
                o.addProperty("headurl", Store.s(m[0], "headurl"));
                o.addProperty("realname", Store.s(m[0], "realname"));
                o.addProperty("status_ch", "1".equals(Store.s(m[1], "status")) ? "已认证" : "待认证");
                ("2".equals(Store.s(m[1], "member_type")) ? family : tenant).add(o);
            }
            JsonObject items = new JsonObject();
            items.add("family", family);
            items.add("tenant", tenant);
            return BackendServer.items(items);
        });
        s.on("housememberadd", q -> {
            String mobile = SessionActions.mobile(q), name = q.need("realname"), type = type(q);
            JsonObject house = q.store.find("houses", Store.s(q.store.house(q.resident), "hid"));
            if (house == null) throw new BackendServer.Fail("请先绑定房屋");
            JsonObject r = q.store.find("residents", "mobile", mobile);
            if (r != null) {
                for (JsonElement e : r.getAsJsonArray("houses")) {
                    if (Store.s(house, "id").equals(Store.s(e.getAsJsonObject(), "hid"))) throw new BackendServer.Fail("该手机号已是本房屋成员");
                }
            } else {
                r = new JsonObject();
                r.addProperty("id", Store.nextId(q.store.list("residents")));
                r.addProperty("mobile", mobile);
                r.addProperty("realname", name);
                r.add("houses", new JsonArray());
                q.store.list("residents").add(r);
            }
            bind(q, r, house, type, "N");
            return BackendServer.ok(null);
        });
        s.on("housememberinfo", q -> {
            JsonObject[] m = member(q);
            JsonObject o = new JsonObject();
            o.addProperty("realname", Store.s(m[0], "realname"));
            o.addProperty("mobile", Store.s(m[0], "mobile"));
            for (String k : new String[]{"is_consume", "is_exchange", "member_type"}) o.addProperty(k, Store.s(m[1], k));
            return BackendServer.items(o);
        });
        s.on("housememberedit", q -> {
            JsonObject[] m = member(q);
            String mobile = SessionActions.mobile(q), name = q.str("realname"), type = type(q);
            if (name == null || name.trim().isEmpty()) throw new BackendServer.Fail("请输入姓名");
            JsonObject other = q.store.find("residents", "mobile", mobile);
            if (other != null && other != m[0]) throw new BackendServer.Fail("该手机号已被使用");
            m[0].addProperty("mobile", mobile);
            m[0].addProperty("realname", name.trim());
            m[1].addProperty("member_type", type);
            m[1].addProperty("is_exchange", "Y".equals(q.str("is_exchange")) ? "Y" : "N");
            m[1].addProperty("is_consume", "Y".equals(q.str("is_consume")) ? "Y" : "N");
            return BackendServer.ok(null);
        });
        s.on("housememberdel", q -> {
            JsonObject[] m = member(q);
            m[0].getAsJsonArray("houses").remove(m[1]);
            return BackendServer.ok(null);
        });
    }

    private static JsonObject items(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return BackendServer.items(a);
    }

    private static String region(Req q) {
        String rid = q.need("rid");
        if (q.store.find("regions", rid) == null) throw new BackendServer.Fail("小区不存在");
        return rid;
    }

    private static String building(Req q) {
        JsonObject b = q.store.find("buildings", q.need("bid"));
        if (b == null || !Store.s(b, "rid").equals(region(q))) throw new BackendServer.Fail("请选择楼宇");
        return Store.s(b, "id");
    }

    private static String unit(Req q) {
        JsonObject u = q.store.find("units", q.need("tid"));
        if (u == null || !Store.s(u, "bid").equals(building(q))) throw new BackendServer.Fail("请选择单元");
        return Store.s(u, "id");
    }

    private static String type(Req q) {
        String type = q.need("member_type");
        if (!type.matches("[23]")) throw new BackendServer.Fail("成员类型不正确");
        return type;
    }

    /** Adds a binding of the house to the resident; it is current when the resident has none yet. */
    private static void bind(Req q, JsonObject resident, JsonObject house, String type, String rights) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject r : q.store.where("residents", null, null)) {
            r.getAsJsonArray("houses").forEach(e -> all.add(e.getAsJsonObject()));
        }
        JsonObject unit = q.store.find("units", Store.s(house, "tid"));
        JsonObject b = new JsonObject();
        b.addProperty("id", Store.nextId(all));
        b.addProperty("rid", Store.s(q.store.find("buildings", Store.s(unit, "bid")), "rid"));
        b.addProperty("bid", Store.s(unit, "bid"));
        b.addProperty("tid", Store.s(unit, "id"));
        b.addProperty("hid", Store.s(house, "id"));
        b.addProperty("member_type", type);
        b.addProperty("is_default", q.store.house(resident) == null ? "Y" : "N");
        b.addProperty("status", "1");
        b.addProperty("is_exchange", rights);
        b.addProperty("is_consume", rights);
        resident.getAsJsonArray("houses").add(b);
    }

    /** {resident, binding} for each member or tenant of the caller's current house. */
    private static List<JsonObject[]> members(Req q) {
        String hid = Store.s(q.store.house(q.resident), "hid");
        List<JsonObject[]> out = new ArrayList<>();
        for (JsonObject r : q.store.where("residents", null, null)) {
            for (JsonElement e : r.getAsJsonArray("houses")) {
                JsonObject h = e.getAsJsonObject();
                if (!hid.isEmpty() && hid.equals(Store.s(h, "hid")) && !"1".equals(Store.s(h, "member_type"))) {
                    out.add(new JsonObject[]{r, h});
                }
            }
        }
        return out;
    }

    private static JsonObject[] member(Req q) {
        String id = q.need("id");
        for (JsonObject[] m : members(q)) {
            if (id.equals(Store.s(m[1], "id")) && m[0] != q.resident) return m;
        }
        throw new BackendServer.Fail("成员不存在");
    }
}
