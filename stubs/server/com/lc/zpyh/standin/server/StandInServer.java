package com.lc.zpyh.standin.server;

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
        if (type.startsWith("application/json")) {
            JsonObject json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                JsonElement value = entry.getValue();
                request.params.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        } else if (type.startsWith("multipart/form-data")) {
            readMultipart(type.replaceFirst(".*boundary=", ""), body, request);
        } else {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    request.params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return request;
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
