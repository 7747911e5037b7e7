// Stands in for the app's backend server: its state, loaded from seed.json and kept in memory.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class Store {
    private final JsonObject root;
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    private final Random random = new Random();

    Store() {
        root = new JsonParser().parse(new InputStreamReader(
                BackendServer.class.getResourceAsStream("/backend/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    public JsonObject root() {
        return root;
    }

    public JsonArray list(String name) {
        if (!root.has(name)) root.add(name, new JsonArray());
        return root.getAsJsonArray(name);
    }

    /** Records of the list whose key equals value; a null value selects all. */
    public List<JsonObject> where(String name, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(name)) {
            if (value == null || value.equals(s(e.getAsJsonObject(), key))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    public JsonObject find(String name, String key, String value) {
        List<JsonObject> found = where(name, key, value);
        return found.isEmpty() ? null : found.get(0);
    }

    public JsonObject find(String name, String id) {
        return find(name, "id", id);
    }

    /** One past the largest id of the records. */
    public static String nextId(Iterable<? extends JsonElement> records) {
        int max = 0;
        for (JsonElement e : records) max = Math.max(max, Integer.parseInt(s(e.getAsJsonObject(), "id")));
        return String.valueOf(max + 1);
    }

    /** The current time as the records show it. */
    public static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    public static JsonArray page(List<JsonObject> all, int page, int limit) {
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * limit; i < all.size() && i < page * limit; i++) out.add(all.get(i));
        return out;
    }

    String issueCode(String mobile) {
        String code = String.format("%04d", random.nextInt(10000));
        synchronized (codes) {
            codes.put(mobile, code);
        }
        return code;
    }

    /** The SMS code last sent to the mobile and not yet used, or null. */
    public String smsCode(String mobile) {
        synchronized (codes) {
            return codes.get(mobile);
        }
    }

    /** Checks a code and uses it up when it matches. */
    public boolean useCode(String mobile, String code) {
        synchronized (codes) {
            return code.equals(codes.get(mobile)) && codes.remove(mobile) != null;
        }
    }

    /** A new token for the resident; the resident's earlier token stops working. */
    String login(JsonObject resident) {
        tokens.values().remove(s(resident, "id"));
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, s(resident, "id"));
        return token;
    }

    public JsonObject resident(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : find("residents", id);
    }

    /** The resident's current house binding, or null. */
    public JsonObject house(JsonObject resident) {
        for (JsonElement e : resident.getAsJsonArray("houses")) {
            if ("Y".equals(s(e.getAsJsonObject(), "is_default"))) return e.getAsJsonObject();
        }
        return null;
    }

    public JsonObject region(JsonObject resident) {
        return find("regions", s(house(resident), "rid"));
    }

    public String address(JsonObject binding) {
        return s(find("regions", s(binding, "rid")), "title") + s(find("buildings", s(binding, "bid")), "title")
                + s(find("units", s(binding, "tid")), "title") + s(find("houses", s(binding, "hid")), "title");
    }

    /** The resident's fields with the current house's ids, address and community sysid. */
    public JsonObject profile(JsonObject resident) {
        JsonObject p = resident.deepCopy();
        p.remove("houses");
        JsonObject h = house(resident);
        for (String k : new String[]{"rid", "bid", "tid", "hid", "member_type"}) p.addProperty(k, s(h, k));
        p.addProperty("address", h == null ? "" : address(h));
        p.addProperty("sysid", s(region(resident), "sysid"));
        return p;
    }

    public static String memberType(String code) {
        return "1".equals(code) ? "业主" : "2".equals(code) ? "家人" : "3".equals(code) ? "租户" : "";
    }
}
