// Stands in for the app's backend server: the home page, notice, news, customer service and service tab actions.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

final class HomeActions {
    static void register(BackendServer s) {
        s.on("getbannerlist", q -> paged(q, "banners"));
        s.on("getarticlelist", q -> paged(q, "articles"));
        s.on("getnoticelist", q -> {
            List<JsonObject> all = q.store.where("notices", "rid", q.regionId());
            String month = q.str("datetimes");
            if (month != null && !month.isEmpty()) all.removeIf(o -> !Store.s(o, "create_time").startsWith(month));
            JsonObject data = new JsonObject();
            data.addProperty("total", all.size());
            data.add("items", Store.page(all, q.num("page", 1), q.num("limit", 10)));
            return BackendServer.ok(data);
        });
        s.on("getnoticeinfo", q -> info(q, "notices", "公告不存在"));
        s.on("getarticleinfo", q -> info(q, "articles", "动态不存在"));
        s.on("update_device_info", q -> {
            q.resident.addProperty("device_type", q.need("device_type"));
            q.resident.addProperty("device_token", q.str("device_token") == null ? "" : q.str("device_token"));
            return BackendServer.ok(null);
        });
        s.on("mymemberinfo", q -> BackendServer.items(q.store.profile(q.resident)));
        s.on("getregioninfo", q -> {
            JsonObject region = q.store.find("regions", q.need("id"));
            if (region == null) throw new BackendServer.Fail("小区不存在");
            return BackendServer.items(region);
        });
        s.on("getservicelist", q -> BackendServer.items(q.store.list("services")));
        s.on("regionteamlist", q -> {
            JsonArray teams = new JsonArray();
            q.store.where("teams", "rid", q.regionId()).forEach(teams::add);
            return BackendServer.items(teams);
        });
    }

    /** data.items holds the overall total and one page of the community's records. */
    private static JsonObject paged(Req q, String list) {
        List<JsonObject> all = q.store.where(list, "rid", q.regionId());
        JsonObject items = new JsonObject();
        items.addProperty("total", all.size());
        items.add("data", Store.page(all, q.num("page", 1), q.num("limit", 10)));
        return BackendServer.items(items);
    }

    private static JsonObject info(Req q, String list, String missing) {
        JsonObject o = q.store.find(list, q.need("articleid"));
        if (o == null || !Store.s(o, "rid").equals(q.regionId())) throw new BackendServer.Fail(missing);
        return BackendServer.items(o);
    }
}
