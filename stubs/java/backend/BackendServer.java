// Stands in for the app's backend server: HTTP on 127.0.0.1, the action table and the replies.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class BackendServer {
    public interface Action {
        JsonObject run(Req q);
    }

    /** Thrown by an action for bad input; the reply is FAIL with the message. */
    public static class Fail extends RuntimeException {
        public Fail(String msg) {
            super(msg);
        }
    }

    private final Map<String, Action> actions = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private final Store store = new Store();
    private HttpServer http;

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
        System.out.println("[backend] listening on " + s.base() + "/");
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer();
        SessionActions.register(s);
        HomeActions.register(s);
        SmartActions.register(s);
        FeeActions.register(s);
        HouseActions.register(s);
        RepairActions.register(s);
        MemberActions.register(s);
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/api", ex -> s.send(ex, () -> s.api(ex)));
        s.http.createContext("/upload64", ex -> s.send(ex, () -> s.upload64(ex)));
        s.http.createContext("/upload", ex -> s.send(ex, () -> s.upload(ex)));
        s.http.createContext("/files/", s::file);
        s.http.createContext("/page/", s::page);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public Store store() {
        return store;
    }

    public String base() {
        return "http://127.0.0.1:" + port();
    }

    /** Adds an action that needs a known token. */
    public void on(String method, Action a) {
        actions.put(method, a);
    }

    /** Adds an action that works without a token. */
    public void open(String method, Action a) {
        on(method, a);
        open.add(method);
    }

    public static JsonObject ok(JsonElement data) {
        JsonObject o = reply("SUCCESS", "");
        if (data != null) o.add("data", data);
        return o;
    }

    /** A SUCCESS reply whose data holds just items. */
    public static JsonObject items(JsonElement items) {
        JsonObject data = new JsonObject();
        data.add("items", items);
        return ok(data);
    }

    public static JsonObject fail(String msg) {
        return reply("FAIL", msg);
    }

    private static JsonObject reply(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("return_code", code);
        o.addProperty("return_msg", msg);
        return o;
    }

    private JsonObject api(HttpExchange ex) throws IOException {
        Req q = new Req(store, json(ex));
        String method = q.str("method");
        Action a = method == null ? null : actions.get(method);
        if (a == null) return fail(method == null ? "缺少参数：method" : "未知的接口：" + method);
        if (!open.contains(method) && q.resident == null) return reply("token_error", "登录已失效，请重新登录");
        return a.run(q);
    }

    private JsonObject upload64(HttpExchange ex) throws IOException {
        Req q = new Req(store, json(ex));
        if (q.resident == null) return reply("token_error", "登录已失效，请重新登录");
        try {
            return save(Base64.getMimeDecoder().decode(q.need("uploadimg64")));
        } catch (IllegalArgumentException e) {
            return fail("图片格式错误");
        }
    }

    private JsonObject upload(HttpExchange ex) throws IOException {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")));
        Map<String, byte[]> parts = b.find() ? parts(ex.getRequestBody().readAllBytes(), b.group(1)) : new HashMap<>();
        byte[] token = parts.get("token");
        if (store.resident(token == null ? null : new String(token, StandardCharsets.UTF_8).trim()) == null)
            return reply("token_error", "登录已失效，请重新登录");
        if (parts.get("file") == null) throw new Fail("缺少参数：file");
        return save(parts.get("file"));
    }

    private JsonObject save(byte[] image) {
        try {
            if (ImageIO.read(new ByteArrayInputStream(image)) == null) return fail("图片格式错误");
        } catch (IOException e) {
            return fail("图片格式错误");
        }
        String name = "u" + (store.files.size() + 1) + ".jpg";
        store.files.put(name, image);
        return items(new JsonPrimitive(base() + "/files/" + name));
    }

    private static Map<String, byte[]> parts(byte[] body, String boundary) {
        Map<String, byte[]> parts = new HashMap<>();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delim, 0);
        while (at >= 0) {
            int next = indexOf(body, delim, at + delim.length);
            int head = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), at);
            if (next < 0 || head < 0 || head > next) break;
            Matcher m = Pattern.compile("name=\"([^\"]*)\"").matcher(new String(body, at, head - at, StandardCharsets.UTF_8));
            if (m.find()) parts.put(m.group(1), Arrays.copyOfRange(body, head + 4, next - 2));
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        for (int i = from; i <= a.length - b.length; i++) {
            if (Arrays.equals(a, i, i + b.length, b, 0, b.length)) return i;
        }
        return -1;
    }

    private static JsonObject json(HttpExchange ex) throws IOException {
        try {
            return new JsonParser().parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (JsonParseException | IllegalStateException e) {
            throw new Fail("请求格式错误");
        }
    }

    private void send(HttpExchange ex, Action0 reply) throws IOException {
        JsonObject o;
        synchronized (store) {
            try {
                o = reply.get();
            } catch (Fail f) {
                o = fail(f.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                o = fail("服务器内部错误");
            }
        }
        byte[] b = o.toString().replace("\"/files/", "\"" + base() + "/files/").getBytes(StandardCharsets.UTF_8);
        respond(ex, 200, "application/json;charset=utf-8", b);
    }

    private interface Action0 {
        JsonObject get() throws IOException;
    }

    private void file(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        byte[] b = store.files.get(name);
        try (java.io.InputStream seeded = BackendServer.class.getResourceAsStream("files/" + name)) {
            if (b == null && seeded != null) b = seeded.readAllBytes();
        }
        if (b == null) respond(ex, 404, "text/plain;charset=utf-8", "未找到文件".getBytes(StandardCharsets.UTF_8));
        else respond(ex, 200, name.endsWith(".png") ? "image/png" : "image/jpeg", b);
    }

    private void page(HttpExchange ex) throws IOException {
        String sysid = "";
        String query = ex.getRequestURI().getQuery();
        for (String kv : (query == null ? "" : query).split("&")) {
            if (kv.startsWith("sysid=")) sysid = kv.substring(6);
        }
        JsonObject region = store.find("regions", "sysid", sysid);
        JsonObject pages = store.root().getAsJsonObject("pages");
        StringBuilder html = new StringBuilder();
        String title;
        switch (ex.getRequestURI().getPath()) {
            case "/page/policy":
                title = "用户政策";
                html.append("<p>").append(esc(Store.s(pages, "policy"))).append("</p>");
                break;
            case "/page/privacy":
                title = "用户隐私";
                html.append("<p>").append(esc(Store.s(pages, "privacy"))).append("</p>");
                break;
            case "/page/phones":
            case "/page/business":
                boolean phones = ex.getRequestURI().getPath().endsWith("phones");
                title = phones ? "便民电话" : "附近商圈";
                if (region == null) {
                    respond(ex, 404, "text/html;charset=utf-8", ("<p>未找到该小区：" + esc(sysid) + "</p>").getBytes(StandardCharsets.UTF_8));
                    return;
                }
                title = Store.s(region, "title") + title;
                for (JsonObject o : store.where(phones ? "phones" : "businesses", "rid", Store.s(region, "id"))) {
                    html.append("<p>").append(esc(Store.s(o, "name")));
                    if (!phones) html.append("（").append(esc(Store.s(o, "address"))).append("）");
                    html.append("：<a href=\"tel:").append(esc(Store.s(o, "phone"))).append("\">")
                            .append(esc(Store.s(o, "phone"))).append("</a></p>");
                }
                break;
            default:
                respond(ex, 404, "text/plain;charset=utf-8", "未找到页面".getBytes(StandardCharsets.UTF_8));
                return;
        }
        String page = "<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + esc(title) + "</title></head><body><h3>" + esc(title) + "</h3>" + html + "</body></html>";
        respond(ex, 200, "text/html;charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void respond(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length);
        ex.getResponseBody().write(b);
        ex.close();
    }
}
