package com.lc.zpyh.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's server (BuildConfig.HOST_URL cannot be had here): an HTTP server on
 * 127.0.0.1 with an ephemeral port, its state in memory, seeded from a JSON file that its caller
 * names. It reads form, JSON and multipart bodies and answers each path the app calls with the
 * envelope the app's beans read ({code, msg, list}), computed from its state. Tests start it with
 * a seed of their own and point the app at it with the system property host.url.
 */
public final class StandInServer {

    /** One request as the app sent it: its path, parameters (from any body kind), files and headers. */
    public static final class Request {

        public String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public final Map<String, String> headers = new HashMap<>();

        public String param(String name) {
            return params.get(name);
        }
    }

    private final HttpServer mServer;
    private final JsonObject mState;
    private final Map<String, Function<Request, JsonObject>> mRoutes = new HashMap<>();
    private final List<Request> mRequests = new CopyOnWriteArrayList<>();

    private StandInServer(JsonObject seed) throws IOException {
        mState = seed;
        mRoutes.put("user/login/userAgreements", request -> agreement());
        mRoutes.put("app/school/selectSchoolByProvincesName", this::schools);
        mRoutes.put("app/canteen/selectCanteenAndSupermarketBySchoolId", this::canteens);
        mRoutes.put("app/merchant/selectMerchantsCS", request -> shops(request, request.param("schoolid"), null));
        mRoutes.put("app/merchant/selectMerchantsCanteen", request -> shops(request, request.param("schoolId"), request.param("canteenId")));
        mRoutes.put("app/user/returnhotWords", this::hotWords);
        mRoutes.put("app/commodity/searchCommodity", this::searchGoods);
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/", this::handle);
        mServer.start();
    }

    /**
     * Starts a server seeded from a JSON file: a class-path resource of that name, else a file path.
     */
    public static StandInServer start(String seed) throws IOException {
        InputStream in = StandInServer.class.getClassLoader().getResourceAsStream(seed);
        if (in == null) {
            in = Files.newInputStream(Paths.get(seed));
        }
        try (Reader reader = new java.io.InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new StandInServer(JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    /** The base URL the app's api paths are appended to, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
    }

    /** What the server holds now, for a test to check what the app changed. */
    public JsonObject state() {
        return mState;
    }

    /** Every request answered so far, oldest first, for a test to check what the app sent. */
    public List<Request> requests() {
        return mRequests;
    }

    public void stop() {
        mServer.stop(0);
    }

    // ---- answers ----

    private JsonObject agreement() {
        JsonElement text = mState.get("agreement");
        return text == null ? fail(1, "暂无用户协议") : ok(text);
    }

    /** Schools whose name holds the asked name (all for an empty one). */
    private JsonObject schools(Request request) {
        String name = request.param("schoolName");
        if (name == null) {
            return fail(1, "请输入学校名称");
        }
        JsonArray found = new JsonArray();
        for (JsonElement school : array("schools")) {
            if (string(school, "name").contains(name)) {
                found.add(school);
            }
        }
        return ok(found);
    }

    private JsonObject canteens(Request request) {
        String schoolId = request.param("schoolid");
        if (isEmpty(schoolId)) {
            return fail(1, "请先选择学校");
        }
        JsonArray found = new JsonArray();
        for (JsonElement canteen : array("canteens")) {
            if (schoolId.equals(string(canteen, "schoolId"))) {
                found.add(canteen);
            }
        }
        return ok(found);
    }

    /**
     * One page ({code, data}) of the shops of a school: those of one canteen when canteenId is
     * given, else those of its supermarkets.
     */
    private JsonObject shops(Request request, String schoolId, String canteenId) {
        if (isEmpty(schoolId)) {
            return fail(1, "请先选择学校");
        }
        JsonArray found = new JsonArray();
        for (JsonElement shop : array("shops")) {
            JsonObject canteen = canteen(shop);
            if (canteen != null && schoolId.equals(string(canteen, "schoolId"))
                    && (canteenId == null ? canteen.has("supermarket") : canteenId.equals(string(canteen, "id")))) {
                found.add(shop);
            }
        }
        int pageNum = Integer.parseInt(request.params.getOrDefault("pageNum", "1"));
        int pageSize = Integer.parseInt(request.params.getOrDefault("pageSize", "20"));
        JsonArray page = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i >= 0 && i < found.size() && i < pageNum * pageSize; i++) {
            page.add(found.get(i));
        }
        JsonObject reply = fail(0, "success");
        reply.add("data", page);
        return reply;
    }

    private JsonObject hotWords(Request request) {
        JsonElement words = mState.has("hotWords") ? mState.getAsJsonObject("hotWords").get(String.valueOf(request.param("schoolId"))) : null;
        return ok(words == null ? new JsonArray() : words);
    }

    /**
     * Goods named like commodityName in the shops of the school, or of one canteen when canteenId
     * is given and not "0"; each with the name of its shop.
     */
    private JsonObject searchGoods(Request request) {
        String name = request.param("commodityName");
        String schoolId = request.param("schoolId");
        String canteenId = request.param("canteenId");
        if (isEmpty(name) || isEmpty(schoolId)) {
            return fail(1, "请输入关键字");
        }
        JsonArray found = new JsonArray();
        for (JsonElement goods : array("goods")) {
            JsonObject shop = byId("shops", string(goods, "merchantId"));
            JsonObject canteen = shop == null ? null : canteen(shop);
            if (string(goods, "name").contains(name) && canteen != null && schoolId.equals(string(canteen, "schoolId"))
                    && (isEmpty(canteenId) || "0".equals(canteenId) || canteenId.equals(string(canteen, "id")))) {
                JsonObject row = goods.getAsJsonObject().deepCopy();
                row.addProperty("merchantName", string(shop, "shopName"));
                found.add(row);
            }
        }
        return ok(found);
    }

    // ---- state ----

    private JsonArray array(String name) {
        return mState.has(name) ? mState.getAsJsonArray(name) : new JsonArray();
    }

    private JsonObject byId(String name, String id) {
        for (JsonElement item : array(name)) {
            if (string(item, "id").equals(id)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject canteen(JsonElement shop) {
        return byId("canteens", string(shop, "canteenId"));
    }

    private static String string(JsonElement item, String key) {
        JsonElement value = item.getAsJsonObject().get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    // ---- envelope ----

    static JsonObject ok(JsonElement list) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("msg", "success");
        reply.add("list", list);
        return reply;
    }

    static JsonObject fail(int code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        return reply;
    }

    // ---- transport ----

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Function<Request, JsonObject> route = mRoutes.get(path);
        byte[] out;
        int status;
        if (route == null) {
            status = 404;
            out = ("no such path: " + path).getBytes(StandardCharsets.UTF_8);
        } else {
            Request request = read(exchange);
            request.path = path;
            mRequests.add(request);
            JsonObject reply;
            synchronized (mState) {
                reply = route.apply(request);
            }
            status = 200;
            out = reply.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(out);
        }
    }

    private static Request read(HttpExchange exchange) throws IOException {
        Request request = new Request();
        exchange.getRequestHeaders().forEach((name, values) -> request.headers.put(name.toLowerCase(), values.get(0)));
        String type = String.valueOf(request.headers.get("content-type"));
        byte[] body = readAll(exchange.getRequestBody());
        readForm(exchange.getRequestURI().getRawQuery(), request);
        if (type.startsWith("application/json")) {
            JsonObject json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                JsonElement value = entry.getValue();
                request.params.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        } else if (type.startsWith("multipart/form-data")) {
            readMultipart(type.replaceFirst(".*boundary=", ""), body, request);
        } else {
            readForm(new String(body, StandardCharsets.UTF_8), request);
        }
        return request;
    }

    /** Form fields, from a form body or a URL's query. */
    private static void readForm(String form, Request request) throws IOException {
        for (String pair : String.valueOf(form).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                request.params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    /** Parts are split on the boundary in ISO-8859-1, which keeps every byte as one char. */
    private static void readMultipart(String boundary, byte[] body, Request request) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4).replaceFirst("\r\n$", "");
            Matcher name = NAME.matcher(head);
            if (!name.find()) {
                continue;
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (FILENAME.matcher(head).find()) {
                request.files.put(name.group(1), bytes);
            } else {
                request.params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
