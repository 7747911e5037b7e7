// Stands in for the app's backend server: the smart-living tab's actions.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

final class SmartActions {
    static void register(BackendServer s) {
        s.on("mymembermindinfo", q -> {
            String me = Store.s(q.resident, "id");
            List<String> mine = new ArrayList<>();
            int free = 0;
            for (JsonObject p : q.store.where("parking_spaces", "rid", q.regionId())) {
                if (me.equals(Store.s(p, "resident"))) mine.add(Store.s(p, "title"));
                if (Store.s(p, "resident").isEmpty()) free++;
            }
            JsonObject car = q.store.find("cars", "resident", me);
            if (car == null) {
                car = new JsonObject();
                car.addProperty("carlicense", "");
            }
            JsonObject items = new JsonObject();
            items.addProperty("parkinglot", String.join("、", mine));
            items.addProperty("rouge_parkinglot", free);
            items.add("car", car);
            return BackendServer.items(items);
        });
        s.on("mymembercarlist", q -> {
            JsonObject items = new JsonObject();
            items.add("data", mine(q, "cars", null, o -> true));
            return BackendServer.items(items);
        });
        s.on("mymasementandparkinglot", q -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : q.store.where("parking_spaces", "rid", q.regionId())) {
                if (Store.s(q.resident, "id").equals(Store.s(p, "resident"))) out.add(p);
            }
            return BackendServer.items(out);
        });
        s.on("mybindcardel", q -> {
            JsonObject car = own(q, "cars", "车辆不存在");
            q.store.list("cars").remove(car);
            return BackendServer.ok(null);
        });
        s.on("mybindcaradd", q -> {
            String plate = q.need("carlicense");
            if (!plate.matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}")) throw new BackendServer.Fail("车牌号格式错误：" + plate);
            if (q.store.find("cars", "carlicense", plate) != null) throw new BackendServer.Fail("该车牌已被绑定");
            JsonObject car = new JsonObject();
            car.addProperty("id", Store.nextId(q.store.list("cars")));
            car.addProperty("resident", Store.s(q.resident, "id"));
            car.addProperty("carlicense", plate);
            q.store.list("cars").add(car);
            return BackendServer.ok(null);
        });
        s.on("mycarstoprecordlist", q -> {
            String date = q.str("date") == null ? "" : q.str("date");
            if (!date.matches("(\\d{4}年\\d{2}月)?")) throw new BackendServer.Fail("日期格式错误：" + date);
            String month = date.isEmpty() ? "" : date.substring(0, 4) + "-" + date.substring(5, 7);
            return BackendServer.items(mine(q, "park_records", "intime", o -> Store.s(o, "intime").startsWith(month)));
        });
        s.on("get_rec_list", q -> BackendServer.items(mine(q, "door_records", "rec_time", o -> true)));
        s.on("get_call_list", q -> BackendServer.items(mine(q, "call_records", "calltime", o -> true)));
        s.on("owner_visit_add", q -> {
            JsonObject v = new JsonObject();
            v.addProperty("id", Store.nextId(q.store.list("visits")));
            v.addProperty("resident", Store.s(q.resident, "id"));
            v.addProperty("owner_name", Store.s(q.resident, "realname"));
            v.addProperty("address", q.store.address(q.store.house(q.resident)));
            for (String k : new String[]{"realname", "mobile", "visit_time"}) v.addProperty(k, q.need(k));
            for (String k : new String[]{"visit_end_time", "visit_cause", "carlicense", "ren_num"}) {
                v.addProperty(k, q.str(k) == null ? "" : q.str(k).trim());
            }
            v.addProperty("status", "Y");
            v.addProperty("visit_password", String.format("%06d", ThreadLocalRandom.current().nextInt(1000000)));
            q.store.list("visits").add(v);
            JsonObject items = new JsonObject();
            items.addProperty("visit_id", Store.s(v, "id"));
            return BackendServer.items(items);
        });
        s.on("myhousevisitlist", q -> {
            String status = q.need("status");
            JsonArray out = new JsonArray();
            for (JsonElement e : mine(q, "visits", "visit_time", o -> status.equals(Store.s(o, "status")))) {
                out.add(shown(e.getAsJsonObject()));
            }
            JsonObject items = new JsonObject();
            items.add("data", out);
            return BackendServer.items(items);
        });
        s.on("visitinfo", q -> {
            JsonObject v = shown(own(q, "visits", "预约不存在"));
            String name = "qr" + Store.s(v, "id") + ".png";
            q.store.files.computeIfAbsent(name, k -> qr("visit:" + Store.s(v, "id") + ":" + Store.s(v, "visit_password")));
            v.addProperty("visit_qrcode", "/files/" + name);
            return BackendServer.items(v);
        });
        s.on("owner_visit_cancel", q -> {
            JsonObject v = own(q, "visits", "预约不存在");
            if ("S".equals(Store.s(v, "status"))) throw new BackendServer.Fail("该预约已结束");
            v.addProperty("status", "S");
            JsonObject o = BackendServer.ok(null);
            o.addProperty("return_msg", "已结束访问");
            return o;
        });
        s.on("setuserface", q -> {
            String face = q.need("faceimages");
            if (!q.store.files.containsKey(face.substring(face.lastIndexOf('/') + 1))) throw new BackendServer.Fail("人脸照片未上传");
            q.resident.addProperty("face", face);
            return BackendServer.ok(null);
        });
    }

    /** A page of the caller's records of the list that are kept, newest first by the key if one is given. */
    private static JsonArray mine(Req q, String list, String newest, Predicate<JsonObject> keep) {
        List<JsonObject> all = q.store.where(list, "resident", Store.s(q.resident, "id"));
        all.removeIf(keep.negate());
        if (newest != null) all.sort(Comparator.comparing((JsonObject o) -> Store.s(o, newest)).reversed());
        return Store.page(all, q.num("page", 1), q.num("limit", 100));
    }

    /** The caller's record with the sent id. */
    private static JsonObject own(Req q, String list, String missing) {
        JsonObject o = q.store.find(list, q.need("id"));
        if (o == null || !Store.s(o, "resident").equals(Store.s(q.resident, "id"))) throw new BackendServer.Fail(missing);
        return o;
    }

    private static JsonObject shown(JsonObject visit) {
        JsonObject v = visit.deepCopy();
        v.addProperty("status_ch", "Y".equals(Store.s(v, "status")) ? "待到访" : "已结束");
        return v;
    }

    private static byte[] qr(String text) {
        try {
            BitMatrix m = new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
            BufferedImage img = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 200; x++) {
                for (int y = 0; y < 200; y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
