// Stands in for the app's backend server: the fee bill actions and paying bills by one-card balance or WeChat Pay.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

final class FeeActions {

    static void register(BackendServer s) {
        s.on("housefeebillinfo", q -> {
            List<JsonObject> unpaid = bills(q, "", "1");
            JsonObject items = new JsonObject();
            for (String type : new String[]{"electric", "water", "property"}) {
                items.addProperty("total_" + type + "_fee", sum(bills(q, type, "1")));
            }
            List<JsonObject> online = online(unpaid);
            unpaid.removeAll(online);
            items.addProperty("not_feebill_total_fee", sum(unpaid));
            items.addProperty("feebill_total_fee", sum(online));
            items.addProperty("onlinepay_bill_id", ids(online));
            return BackendServer.items(items);
        });
        s.on("notfeebillinfo", q -> {
            List<JsonObject> unpaid = bills(q, q.str("cost_type"), "1");
            JsonObject data = new JsonObject();
            data.addProperty("notpayfee", sum(online(unpaid)));
            data.addProperty("onlinepay_bill_id", ids(online(unpaid)));
            data.add("items", rows(q, unpaid));
            return BackendServer.ok(data);
        });
        s.on("payfeebillinfo", q -> {
            String from = date(q, "start_time");
            String to = date(q, "end_time");
            List<JsonObject> paid = bills(q, q.str("cost_type"), "2");
            paid.removeIf(b -> Store.s(b, "paydate").substring(0, 10).compareTo(from) < 0
                    || Store.s(b, "paydate").substring(0, 10).compareTo(to) > 0);
            paid.sort((a, b) -> Store.s(b, "paydate").compareTo(Store.s(a, "paydate")));
            JsonObject data = new JsonObject();
            data.add("items", rows(q, paid));
            return BackendServer.ok(data);
        });
        s.on("getappointfeebillinfo", q -> {
            String id = q.need("id");
            for (JsonObject b : bills(q, q.str("cost_type"), null)) {
                if (!id.equals(Store.s(b, "id"))) continue;
                JsonObject item = row(q, b);
                item.addProperty("fee", Store.s(b, "price"));
                item.addProperty("price", Store.s(b, "unit"));
                JsonObject data = new JsonObject();
                data.add("items", item);
                return BackendServer.ok(data);
            }
            throw new BackendServer.Fail("账单不存在");
        });
        s.on("feebillpay", q -> {
            String paytype = q.need("paytype");
            List<JsonObject> bills = new ArrayList<>();
            List<JsonObject> payable = online(bills(q, "", "1"));
            String ids = q.str("onlinepay_bill_id");
            if (ids == null || ids.trim().isEmpty()) throw new BackendServer.Fail("没有可在线缴纳的账单");
            for (String id : ids.split(",")) {
                JsonObject b = q.store.find("bills", id.trim());
                if (!payable.contains(b) || bills.contains(b)) throw new BackendServer.Fail("账单不存在或已缴费");
                bills.add(b);
            }
            BigDecimal total = new BigDecimal(sum(bills));
            try {
                if (total.compareTo(new BigDecimal(q.need("price"))) != 0) throw new BackendServer.Fail("缴费金额与账单不符");
            } catch (NumberFormatException e) {
                throw new BackendServer.Fail("缴费金额格式错误");
            }
            if (!paytype.equals("card") && !paytype.equals("wx")) throw new BackendServer.Fail("不支持的支付方式");
            JsonObject order = new JsonObject();
            String now = Store.now();
            order.addProperty("other_orderid", "FB" + now.replaceAll("\\D", "") + (q.store.list("fee_orders").size() + 1));
            order.addProperty("resident", Store.s(q.resident, "id"));
            order.addProperty("bill_ids", ids(bills));
            order.addProperty("price", total.toPlainString());
            order.addProperty("paytype", paytype);
            order.addProperty("status", "0");
            JsonObject data = new JsonObject();
            data.addProperty("other_orderid", Store.s(order, "other_orderid"));
            if (paytype.equals("card")) {
                BigDecimal balance = new BigDecimal(Store.s(q.resident, "balance"));
                if (balance.compareTo(total) < 0) throw new BackendServer.Fail("一卡通余额不足，请先充值");
                q.resident.addProperty("balance", balance.subtract(total).toPlainString());
                q.resident.addProperty("use_balance", new BigDecimal(Store.s(q.resident, "use_balance")).add(total).toPlainString());
                for (JsonObject b : bills) {
                    b.addProperty("status", "2");
                    b.addProperty("paydate", now);
                    b.addProperty("paytype_ch", "一卡通支付");
                }
                order.addProperty("status", "1");
            } else {
                data.add("jspayparam", WxPay.prepay(order, Store.s(order, "other_orderid"), Store.s(order, "price")));
            }
            q.store.list("fee_orders").add(order);
            JsonObject info = new JsonObject();
            info.add("data", data);
            JsonObject o = BackendServer.ok(null);
            o.add("info", info);
            return o;
        });
    }

    /** The bills of the caller's current house of a fee type ("" for all) and status (null for any). */
    private static List<JsonObject> bills(Req q, String type, String status) {
        if (type != null && !type.isEmpty() && !type.matches("electric|water|property")) throw new BackendServer.Fail("费用类型错误");
        List<JsonObject> out = q.store.where("bills", "hid", Store.s(q.store.house(q.resident), "hid"));
        out.removeIf(b -> type != null && !type.isEmpty() && !type.equals(Store.s(b, "cost_type"))
                || status != null && !status.equals(Store.s(b, "status")));
        return out;
    }

    private static List<JsonObject> online(List<JsonObject> bills) {
        List<JsonObject> out = new ArrayList<>(bills);
        out.removeIf(b -> "N".equals(Store.s(b, "online")));
        return out;
    }

    private static String sum(List<JsonObject> bills) {
        BigDecimal t = BigDecimal.ZERO;
        for (JsonObject b : bills) t = t.add(new BigDecimal(Store.s(b, "price")));
        return t.signum() == 0 ? "0" : t.setScale(2).toPlainString();
    }

    private static String ids(List<JsonObject> bills) {
        List<String> ids = new ArrayList<>();
        for (JsonObject b : bills) ids.add(Store.s(b, "id"));
        return String.join(",", ids);
    }

    /** A yyyy-MM-dd date field; an absent start or end leaves that side open. */
    private static String date(Req q, String key) {
        String d = q.str(key);
        if (d == null || d.isEmpty()) return key.startsWith("start") ? "" : "9999";
        if (!d.matches("\\d{4}-\\d{2}-\\d{2}")) throw new BackendServer.Fail("日期格式错误：" + key);
        return d;
    }

    private static JsonArray rows(Req q, List<JsonObject> bills) {
        JsonArray out = new JsonArray();
        for (JsonElement b : Store.page(bills, q.num("page", 1), q.num("limit", 10))) out.add(row(q, b.getAsJsonObject()));
        return out;
    }

    private static JsonObject row(Req q, JsonObject bill) {
        JsonObject r = bill.deepCopy();
        JsonObject house = q.store.house(q.resident);
        String owner = "";
        for (JsonObject o : q.store.where("residents", null, null)) {
            for (JsonElement h : o.getAsJsonArray("houses")) {
                if (Store.s(house, "hid").equals(Store.s(h.getAsJsonObject(), "hid")) && "1".equals(Store.s(h.getAsJsonObject(), "member_type"))) {
                    owner = Store.s(o, "realname");
                }
            }
        }
        r.addProperty("owner_name", owner);
        r.addProperty("address", q.store.address(house));
        r.addProperty("status_ch", "2".equals(Store.s(bill, "status")) ? "已缴费" : "N".equals(Store.s(bill, "online")) ? "未缴费（请到物业缴纳）" : "未缴费");
        return r;
    }
}
