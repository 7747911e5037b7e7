// Stands in for the app's backend server: repairs and complaints, their replies, closing and rating.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.List;

final class RepairActions {
    static void register(BackendServer s) {
        s.on("regioncategorysmalllist", q -> {
            JsonArray items = new JsonArray();
            q.store.where("repair_types", "type", q.need("type")).forEach(items::add);
            return BackendServer.items(items);
        });
        area(s, "repair", "repairs", "2", "报修");
        area(s, "complaint", "complaints", "3", "投诉");
    }

    /** The actions of one kind of case: add, list, num, info, recordlist, edit, score. */
    private static void area(BackendServer s, String kind, String list, String type, String what) {
        s.on(kind + "add", q -> {
            JsonObject cate = q.store.find("repair_types", q.str("cid"));
            if (cate == null || !type.equals(Store.s(cate, "type"))) throw new BackendServer.Fail("请选择" + what + "类型");
            String content = q.str("content");
            if (content == null || content.trim().isEmpty()) throw new BackendServer.Fail("请填写" + what + "内容");
            JsonObject c = new JsonObject();
            c.addProperty("id", Store.nextId(q.store.list(list)));
            c.addProperty("resident", Store.s(q.resident, "id"));
            c.addProperty("cid", Store.s(cate, "id"));
            c.addProperty("content", content);
            c.addProperty("status", "1");
            c.addProperty("create_time", Store.now());
            c.add("images", images(q));
            c.add("replies", new JsonArray());
            q.store.list(list).add(c);
            return BackendServer.ok(null);
        });
        s.on(kind + "list", q -> {
            String status = q.need("status");
            List<JsonObject> all = q.store.where(list, "resident", Store.s(q.resident, "id"));
            if (!"0".equals(status)) all.removeIf(c -> !status.equals(Store.s(c, "status")));
            all.sort((a, b) -> Integer.parseInt(Store.s(b, "id")) - Integer.parseInt(Store.s(a, "id")));
            JsonArray items = new JsonArray();
            for (JsonElement c : Store.page(all, q.num("page", 1), q.num("limit", 10))) items.add(row(q, c.getAsJsonObject()));
            return BackendServer.items(items);
        });
        s.on(kind + "num", q -> {
            JsonObject n = new JsonObject();
            String[] keys = {"total_num", "clz_num", "ycl_num", "yja_num"};
            String[] codes = {null, "2", "3", "8"};
            for (int i = 0; i < keys.length; i++) {
                int count = 0;
                for (JsonObject c : q.store.where(list, "resident", Store.s(q.resident, "id"))) {
                    if (codes[i] == null || codes[i].equals(Store.s(c, "status"))) count++;
                }
                n.addProperty(keys[i], String.valueOf(count));
            }
            return BackendServer.items(n);
        });
        s.on(kind + "info", q -> {
            JsonObject c = mine(q, list, what);
            JsonObject o = row(q, c);
            JsonObject p = q.store.profile(q.resident);
            for (String k : new String[]{"realname", "mobile", "address"}) o.addProperty(k, Store.s(p, k));
            o.addProperty("content", Store.s(c, "content"));
            o.addProperty("status", Store.s(c, "status"));
            o.add("images", c.get("images"));
            return BackendServer.items(o);
        });
        s.on(kind + "recordlist", q -> BackendServer.items(mine(q, list, what).get("replies")));
        s.on(kind + "edit", q -> {
            JsonObject c = mine(q, list, what);
            String status = q.need("status");
            if (!status.equals("2") && !status.equals("8")) throw new BackendServer.Fail("状态错误");
            if ("8".equals(Store.s(c, "status"))) throw new BackendServer.Fail("该" + what + "已结案");
            JsonObject r = new JsonObject();
            r.addProperty("type", "1");
            r.addProperty("headurl", Store.s(q.resident, "headurl"));
            r.addProperty("nickname", Store.s(q.resident, "realname"));
            r.addProperty("content", q.need("content"));
            r.addProperty("create_time", Store.now());
            r.add("images", images(q));
            c.getAsJsonArray("replies").add(r);
            c.addProperty("status", status);
            return BackendServer.ok(null);
        });
        s.on(kind + "score", q -> {
            JsonObject c = mine(q, list, what);
            if (!"8".equals(Store.s(c, "status"))) throw new BackendServer.Fail("结案后才能评价");
            int score = q.num("score", 0);
            if (score > 5) throw new BackendServer.Fail("参数格式错误：score");
            c.addProperty("score", String.valueOf(score));
            c.addProperty("score_content", q.str("content") == null ? "" : q.str("content"));
            return BackendServer.ok(null);
        });
    }

    private static JsonObject mine(Req q, String list, String what) {
        JsonObject c = q.store.find(list, q.need("id"));
        if (c == null || !Store.s(c, "resident").equals(Store.s(q.resident, "id"))) throw new BackendServer.Fail(what + "记录不存在");
        return c;
    }

    private static JsonObject row(Req q, JsonObject c) {
        String status = Store.s(c, "status");
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.s(c, "id"));
        o.addProperty("status_ch", "1".equals(status) ? "待处理" : "2".equals(status) ? "处理中" : "3".equals(status) ? "已处理" : "已结案");
        o.addProperty("cate_title", Store.s(q.store.find("repair_types", Store.s(c, "cid")), "title"));
        o.addProperty("create_time", Store.s(c, "create_time"));
        return o;
    }

    /** The image field, a JSON array of the uploaded URLs, as a list of {url}. */
    private static JsonArray images(Req q) {
        JsonArray out = new JsonArray();
        String image = q.str("image");
        if (image == null || image.isEmpty()) return out;
        try {
            for (JsonElement e : new JsonParser().parse(image).getAsJsonArray()) {
                JsonObject u = new JsonObject();
                u.addProperty("url", e.getAsString());
                out.add(u);
            }
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException e) {
            throw new BackendServer.Fail("参数格式错误：image");
        }
        return out;
    }

}
