// Stands in for the app's backend server: member cards, coupons, points mall, balance top-up and their WeChat prepay orders.
package backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class MemberActions {

    static void register(BackendServer s) {
        s.on("mymembercardus", q -> {
            JsonObject items = new JsonObject();
            for (String k : new String[]{"headurl", "balance", "give_balance", "use_balance", "rec_balance", "bonus", "give_bonus", "use_bonus"})
                items.addProperty(k, Store.s(q.resident, k));
            return BackendServer.items(items);
        });
        s.on("mymembercardslist", q -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject c : q.store.where("cards", "resident", Store.s(q.resident, "id"))) {
                JsonObject o = myCard(q, c);
                if (match(q, o, "status") && match(q, o, "card_type") && match(q, o, "is_pay")) all.add(o);
            }
            return BackendServer.items(Store.page(all, q.num("page", 1), q.num("limit", 10)));
        });
        s.on("mymembercardsinfo", q -> BackendServer.items(myCard(q, mine(q))));
        s.on("synchrmycards_app", q -> {
            JsonObject c = mine(q);
            if (!"3".equals(Store.s(c, "status"))) throw new BackendServer.Fail("该卡券已领取");
            c.addProperty("status", "1");
            return BackendServer.ok(null);
        });
        s.on("regioncardslist", q -> {
            List<JsonObject> all = q.store.where("region_cards", "rid", q.regionId());
            all.removeIf(r -> !match(q, r, "card_type") || !match(q, r, "is_pay"));
            return BackendServer.items(Store.page(all, q.num("page", 1), q.num("limit", 10)));
        });
        s.on("regioncardsinfo", q -> BackendServer.items(regionCard(q)));
        s.on("synchrfreecards_app", q -> {
            JsonObject r = regionCard(q);
            if (!"2".equals(Store.s(r, "is_pay"))) throw new BackendServer.Fail("该卡券需购买");
            int stock = Integer.parseInt(Store.s(r, "stock"));
            if (stock <= 0) throw new BackendServer.Fail("卡券已领完");
            String me = Store.s(q.resident, "id");
            long held = q.store.where("cards", "resident", me).stream().filter(c -> Store.s(c, "card").equals(Store.s(r, "id"))).count();
            if (held >= Integer.parseInt(Store.s(r, "get_limit"))) throw new BackendServer.Fail("每人限领" + Store.s(r, "get_limit") + "张");
            JsonObject c = new JsonObject();
            String id = Store.nextId(q.store.list("cards"));
            c.addProperty("id", id);
            c.addProperty("resident", me);
            c.addProperty("card", Store.s(r, "id"));
            c.addProperty("status", "1");
            c.addProperty("code", String.format("2%03d%04d%04d", Integer.parseInt(Store.s(r, "id")), Integer.parseInt(me), Integer.parseInt(id)));
            q.store.list("cards").add(c);
            r.addProperty("stock", String.valueOf(stock - 1));
            return BackendServer.ok(null);
        });
        s.on("cardspay", q -> {
            JsonObject r = regionCard(q);
            if (!"1".equals(Store.s(r, "is_pay"))) throw new BackendServer.Fail("该卡券为免费领取");
            int num = q.num("num", 1);
            if (num > Integer.parseInt(Store.s(r, "get_limit"))) throw new BackendServer.Fail("每人限购" + Store.s(r, "get_limit") + "张");
            if (num > Integer.parseInt(Store.s(r, "stock"))) throw new BackendServer.Fail("库存不足");
            JsonObject o = order(q, "card_orders", new BigDecimal(Store.s(r, "pay_fee")).multiply(BigDecimal.valueOf(num)));
            o.addProperty("card", Store.s(r, "id"));
            o.addProperty("num", num);
            return pay(o);
        });
        s.on("mymemberbonuslist", q -> {
            String month = q.str("datetimes");
            List<JsonObject> all = q.store.where("bonus_records", "resident", Store.s(q.resident, "id"));
            if (month != null && !month.isEmpty()) {
                Matcher m = Pattern.compile("(\\d{4})年(\\d{1,2})月").matcher(month);
                if (!m.matches()) throw new BackendServer.Fail("日期格式错误");
                String prefix = String.format("%s-%02d", m.group(1), Integer.parseInt(m.group(2)));
                all.removeIf(o -> !Store.s(o, "create_time").startsWith(prefix));
            }
            all.sort(Comparator.comparing((JsonObject o) -> Store.s(o, "create_time")).reversed());
            return BackendServer.items(Store.page(all, q.num("page", 1), q.num("limit", 10)));
        });
        s.on("mymemberbonusinfo", q -> {
            JsonObject o = q.store.find("bonus_records", q.need("id"));
            if (o == null || !Store.s(o, "resident").equals(Store.s(q.resident, "id"))) throw new BackendServer.Fail("积分记录不存在");
            return BackendServer.items(o);
        });
        s.on("cardusbonusshopcatelist", q -> BackendServer.items(q.store.list("goods_cates")));
        s.on("cardusbonusshopgoodslist", q -> {
            List<JsonObject> all = q.store.where("goods", null, null);
            String cate = q.str("cate_id");
            if (cate != null && !cate.isEmpty()) all.removeIf(g -> !Store.s(g, "cate_id").equals(cate));
            return BackendServer.items(Store.page(all, q.num("page", 1), q.num("limit", 12)));
        });
        s.on("cardusbonusshopgoodsinfo", q -> BackendServer.items(goods(q)));
        s.on("cardusbonusshopgoodsexchange", q -> {
            JsonObject g = goods(q);
            if ("N".equals(Store.s(q.store.house(q.resident), "is_exchange"))) throw new BackendServer.Fail("您没有积分兑换权限，请联系户主");
            int stock = Integer.parseInt(Store.s(g, "stock")), price = Integer.parseInt(Store.s(g, "goods_price"));
            int bonus = Integer.parseInt(Store.s(q.resident, "bonus"));
            if (stock <= 0) throw new BackendServer.Fail("该商品已兑完");
            if (bonus < price) throw new BackendServer.Fail("积分不足，兑换需要" + price + "积分，您有" + bonus + "积分");
            g.addProperty("stock", String.valueOf(stock - 1));
            q.resident.addProperty("bonus", String.valueOf(bonus - price));
            q.resident.addProperty("use_bonus", String.valueOf(Integer.parseInt(Store.s(q.resident, "use_bonus")) + price));
            JsonObject rec = new JsonObject();
            rec.addProperty("id", Store.nextId(q.store.list("bonus_records")));
            rec.addProperty("resident", Store.s(q.resident, "id"));
            rec.addProperty("num", "-" + price);
            rec.addProperty("merchant", "积分商城");
            rec.addProperty("source", "兑换" + Store.s(g, "goods_name"));
            rec.addProperty("statusinfo", "已完成");
            rec.addProperty("type_ch", "消费");
            rec.addProperty("create_time", Store.now());
            q.store.list("bonus_records").add(rec);
            return BackendServer.ok(null);
        });
        s.on("cardusrecrulelist", q -> BackendServer.items(q.store.list("topup_rules")));
        s.on("cardbalancerec", q -> {
            JsonObject rule = q.store.find("topup_rules", q.need("ruleid"));
            if (rule == null) throw new BackendServer.Fail("充值规则不存在");
            BigDecimal price;
            try {
                price = new BigDecimal(q.need("price"));
            } catch (NumberFormatException e) {
                throw new BackendServer.Fail("充值金额格式错误");
            }
            if (price.compareTo(new BigDecimal(Store.s(rule, "cz_fee"))) != 0) throw new BackendServer.Fail("充值金额与所选规则不符");
            JsonObject o = order(q, "balance_orders", price);
            o.addProperty("rule", Store.s(rule, "id"));
            return pay(o);
        });
    }

    private static boolean match(Req q, JsonObject o, String key) {
        String v = q.str(key);
        return v == null || v.isEmpty() || v.equals(Store.s(o, key));
    }

    private static JsonObject mine(Req q) {
        JsonObject c = q.store.find("cards", q.need("id"));
        if (c == null || !Store.s(c, "resident").equals(Store.s(q.resident, "id"))) throw new BackendServer.Fail("卡券不存在");
        return c;
    }

    /** The card's region-card fields with the held card's id, status and code. */
    private static JsonObject myCard(Req q, JsonObject c) {
        JsonObject o = q.store.find("region_cards", Store.s(c, "card")).deepCopy();
        for (String k : new String[]{"id", "status", "code"}) o.addProperty(k, Store.s(c, k));
        String st = Store.s(c, "status");
        o.addProperty("status_ch", "1".equals(st) ? "未使用" : "2".equals(st) ? "已使用" : "3".equals(st) ? "待领取" : "已过期");
        return o;
    }

    private static JsonObject regionCard(Req q) {
        JsonObject r = q.store.find("region_cards", q.need("id"));
        if (r == null || !Store.s(r, "rid").equals(q.regionId())) throw new BackendServer.Fail("卡券不存在");
        return r;
    }

    private static JsonObject goods(Req q) {
        JsonObject g = q.store.find("goods", q.need("id"));
        if (g == null) throw new BackendServer.Fail("商品不存在");
        return g;
    }


    /** A new unpaid order of the caller for the amount, kept in the list. */
    private static JsonObject order(Req q, String list, BigDecimal fee) {
        JsonObject o = new JsonObject();
        String id = Store.nextId(q.store.list(list));
        o.addProperty("id", id);
        o.addProperty("orderno", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%06d", Integer.parseInt(id)));
        o.addProperty("resident", Store.s(q.resident, "id"));
        o.addProperty("total_fee", fee.setScale(2).toPlainString());
        o.addProperty("status", "0");
        q.store.list(list).add(o);
        return o;
    }

    /** The WeChat app-pay block for the order, as the reply's info.data.jspayparam. */
    private static JsonObject pay(JsonObject order) {
        JsonObject p = WxPay.prepay(order, Store.s(order, "orderno"), Store.s(order, "total_fee"));
        JsonObject data = new JsonObject();
        data.addProperty("other_orderid", Store.s(order, "orderno"));
        data.add("jspayparam", p);
        JsonObject info = new JsonObject();
        info.add("data", data);
        JsonObject o = BackendServer.ok(null);
        o.add("info", info);
        return o;
    }
}
