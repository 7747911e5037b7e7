// Stands in for the app's backend server: one action call, with its fields and the caller.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class Req {
    public final JsonObject body;
    public final Store store;
    /** The resident whose token came with the call, or null. */
    public final JsonObject resident;

    Req(Store store, JsonObject body) {
        this.body = body;
        this.store = store;
        this.resident = store.resident(str("token"));
    }

    /** A field sent as a JSON string or number, or null. */
    public String str(String key) {
        JsonElement e = body.get(key);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    public String need(String key) {
        String v = str(key);
        if (v == null || v.trim().isEmpty()) throw new BackendServer.Fail("缺少参数：" + key);
        return v.trim();
    }

    public int num(String key, int def) {
        String v = str(key);
        if (v == null || v.isEmpty()) return def;
        try {
            int n = Integer.parseInt(v.trim());
            if (n > 0) return n;
        } catch (NumberFormatException ignored) {
        }
        throw new BackendServer.Fail("参数格式错误：" + key);
    }

    /** The community of the caller's current house, or null. */
    public JsonObject region() {
        return store.region(resident);
    }

    public String regionId() {
        return Store.s(region(), "id");
    }
}
