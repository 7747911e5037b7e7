// Stands in for the app's backend server: the smart-living tab's actions.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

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
    }
}
