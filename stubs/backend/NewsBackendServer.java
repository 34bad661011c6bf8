/*
 * Stand-in for the news backend: the app's own server (news feed, accounts, comments, likes,
 * collections, community posts, short videos, points, notices, ads and upload keys), which cannot
 * be reached here. A small working server on the JDK's HTTP server and Gson: it answers every
 * path that unnamed.EveningNewsApiService declares with the envelope {code, message, msg, data}
 * (code 0 = success, business errors are HTTP 200 with a non-zero code and data null, a missing
 * or expired token on a user-bound path is HTTP 401, an unknown path is HTTP 404), serves the
 * article pages that newsUrl points at (/h5/news/{id}.html), placeholder PNGs and uploaded files
 * (/files/{name}), and takes uploads for the storage stand-ins (POST /files multipart, or
 * PUT /files/{name} with the raw bytes; both answer {url}).
 *
 * Data: seed JSON read at start from the directory named by the system property backend.seed,
 * else from stubs/backend/seed found from the working directory upwards, else from the class path
 * (backend/seed/*.json). Writes are kept in memory; each start begins from the seed again. URLs
 * in the data that start with /files/ or /h5/ are sent with the origin of the request prepended,
 * so the same data serves any port.
 *
 * One origin for everything: the server routes on method + path only and ignores the url_name
 * header, so every url_name tag (and the untagged calls) points at the same base URL. Start it
 * with start(0) (free loopback port; returns the base URL "http://127.0.0.1:PORT/") in a test, or
 * from the command line with "java -cp <classes>:<gson.jar> backend.NewsBackendServer [port]"
 * (default port 8080, the app's default base URL), and set the app's base-URL setting, the
 * system property api_base_url (unnamed.RetrofitClient.BASE_URL_SETTING, also read by the storage
 * stand-ins), to that URL before the app makes its first call. stop() ends it.
 *
 * Sign-in: sms/login-mobile issues a 6-digit code per mobile (printed and returned as data);
 * oauth/token takes username = mobile and password = that code (or a seeded user's password) and
 * issues a bearer token pair; requests carry "Authorization: Bearer <accessToken>";
 * oauth/refresh swaps the pair. setTokenLifetime(ms) shortens the access-token lifetime.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class NewsBackendServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final int PAGE = 10;

    private static HttpServer server;
    private static NewsBackendServer store;
    private static volatile long tokenLifetime = 2 * 3600 * 1000L;

    // ---------------------------------------------------------------- lifecycle

    /** Starts the server on 127.0.0.1 (port 0 = a free port) and returns "http://127.0.0.1:PORT/". */
    public static synchronized String start(int port) throws IOException {
        stop();
        store = new NewsBackendServer();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", store::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "news-backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return baseUrl();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static synchronized int port() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    public static String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Access tokens issued from now on live this long (a short value lets the refresh path run). */
    public static void setTokenLifetime(long millis) {
        tokenLifetime = millis;
    }

    public static void main(String[] args) throws IOException {
        String url = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("news backend stand-in listening at " + url);
    }

    // ---------------------------------------------------------------- store

    private final JsonArray columns;
    private final Map<String, JsonObject> stories = new LinkedHashMap<>();
    private final List<JsonObject> specials = new ArrayList<>();
    private final Map<String, JsonObject> pgc = new LinkedHashMap<>();
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final List<JsonObject> themes = new ArrayList<>();
    private final Map<String, JsonObject> dynamics = new LinkedHashMap<>();
    private final Map<Long, JsonObject> videos = new LinkedHashMap<>();
    private final List<JsonObject> events = new ArrayList<>();
    private final JsonObject config;

    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String[]> accessTokens = new HashMap<>(); // token -> {userId, expiry}
    private final Map<String, String[]> refreshTokens = new HashMap<>(); // token -> {userId, paired access token}
    private final Map<String, Set<String>> subscriptions = new HashMap<>();
    private final Map<String, JsonObject> comments = new LinkedHashMap<>();
    private final Map<String, JsonObject> replies = new LinkedHashMap<>();
    private final Map<String, Set<String>> commentLikes = new HashMap<>();
    private final Map<String, Set<String>> articleLikes = new HashMap<>();
    private final Map<String, LinkedHashMap<String, JsonObject>> userLists = new HashMap<>();
    private final Map<String, JsonObject> cmms = new LinkedHashMap<>();
    private final Map<String, Set<String>> themeSigns = new HashMap<>();
    private final Map<String, Set<String>> dynamicSigns = new HashMap<>();
    private final Map<String, LinkedHashSet<Long>> videoCollects = new HashMap<>();
    private final Map<String, Map<Integer, Integer>> taskProgress = new HashMap<>();
    private final Map<String, int[]> scores = new HashMap<>();
    private final Map<String, String> referrers = new HashMap<>();
    private final Map<String, Long> referTimes = new HashMap<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final List<JsonObject> contentReports = new ArrayList<>();
    private final List<JsonObject> adRecords = new ArrayList<>();
    private final List<JsonObject> commentNotices = new ArrayList<>();
    private final Map<String, Long> lastRead = new HashMap<>();
    private final Map<String, Integer> searchCounts = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final AtomicLong ids = new AtomicLong(System.currentTimeMillis());
    private final List<Route> routes = new ArrayList<>();

    private NewsBackendServer() throws IOException {
        columns = seed("columns.json").getAsJsonArray();
        for (JsonElement e : seed("stories.json").getAsJsonArray()) {
            stories.put(s(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
        seed("specials.json").getAsJsonArray().forEach(e -> specials.add(e.getAsJsonObject()));
        seed("pgc.json").getAsJsonArray().forEach(e -> pgc.put(s(e.getAsJsonObject(), "uuid"), e.getAsJsonObject()));
        seed("users.json").getAsJsonArray().forEach(e -> users.put(s(e.getAsJsonObject(), "uuid"), e.getAsJsonObject()));
        JsonObject community = seed("community.json").getAsJsonObject();
        community.getAsJsonArray("themes").forEach(e -> themes.add(e.getAsJsonObject()));
        community.getAsJsonArray("dynamics").forEach(e -> dynamics.put(s(e.getAsJsonObject(), "dynamicId"), e.getAsJsonObject()));
        seed("ugc_videos.json").getAsJsonArray().forEach(e -> videos.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject()));
        long day = 24 * 3600 * 1000L;
        long now = System.currentTimeMillis();
        for (JsonElement e : seed("events.json").getAsJsonArray()) {
            JsonObject ev = e.getAsJsonObject();
            ev.addProperty("beginDate", now + ev.remove("beginDays").getAsLong() * day);
            ev.addProperty("endDate", now + ev.remove("endDays").getAsLong() * day);
            events.add(ev);
        }
        config = seed("config.json").getAsJsonObject();
        routes();
    }

    private static JsonElement seed(String name) throws IOException {
        String dir = System.getProperty("backend.seed");
        if (dir != null) {
            return JsonParser.parseString(Files.readString(Paths.get(dir, name)));
        }
        for (Path p = Paths.get("").toAbsolutePath(); p != null; p = p.getParent()) {
            Path f = p.resolve("stubs/backend/seed").resolve(name);
            if (Files.isRegularFile(f)) {
                return JsonParser.parseString(Files.readString(f));
            }
        }
        try (InputStream in = NewsBackendServer.class.getResourceAsStream("/backend/seed/" + name)) {
            if (in == null) {
                throw new IOException("seed file not found: " + name);
            }
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final boolean auth;
        final Handler handler;

        Route(String method, String path, boolean auth, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile("/" + Pattern.quote(path).replace("{}", "\\E([^/]+)\\Q"));
            this.auth = auth;
            this.handler = handler;
        }
    }

    /** A business error: HTTP 200, code 1, data null. */
    private static final class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    /** A raw (non-envelope) answer. */
    private static final class Raw {
        final int status;
        final String type;
        final byte[] body;

        Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private final class Req {
        String method;
        String origin;
        Matcher m;
        Map<String, List<String>> params = new LinkedHashMap<>();
        JsonObject json = new JsonObject();
        Map<String, byte[]> partData = new LinkedHashMap<>();
        Map<String, String> partNames = new HashMap<>();
        byte[] body;
        JsonObject user;
        String token;

        String p(int i) {
            return URLDecoder.decode(m.group(i), StandardCharsets.UTF_8);
        }

        String q(String name) {
            List<String> v = params.get(name);
            if (v != null && !v.isEmpty()) {
                return v.get(0);
            }
            return s(json, name);
        }

        List<String> all(String name) {
            List<String> out = new ArrayList<>();
            for (String v : params.getOrDefault(name, Collections.emptyList())) {
                for (String part : v.split(",")) {
                    if (!part.isEmpty()) {
                        out.add(part);
                    }
                }
            }
            return out;
        }

        int n(String name, int def) {
            try {
                return Integer.parseInt(q(name).trim());
            } catch (RuntimeException e) {
                return def;
            }
        }

        String uid() {
            return user == null ? null : s(user, "uuid");
        }
    }

    private void route(String method, String path, Handler h) {
        routes.add(new Route(method, path, false, h));
    }

    private void auth(String method, String path, Handler h) {
        routes.add(new Route(method, path, true, h));
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            String host = ex.getRequestHeaders().getFirst("Host");
            r.origin = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
            parseQuery(ex.getRequestURI().getRawQuery(), r.params);
            r.body = ex.getRequestBody().readAllBytes();
            parseBody(ex.getRequestHeaders().getFirst("Content-Type"), r);
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
                r.token = auth.substring(7).trim();
                synchronized (this) {
                    String[] t = accessTokens.get(r.token);
                    if (t != null && Long.parseLong(t[1]) > System.currentTimeMillis()) {
                        r.user = users.get(t[0]);
                    }
                }
            }
            String path = ex.getRequestURI().getPath();
            Route found = null;
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(path);
                if (route.method.equals(r.method) && m.matches()) {
                    found = route;
                    r.m = m;
                    break;
                }
            }
            if (found == null) {
                send(ex, 404, "application/json;charset=utf-8", envelope(404, "no such path: " + path, null, r.origin));
                return;
            }
            if (found.auth && r.user == null) {
                send(ex, 401, "application/json;charset=utf-8", envelope(401, "login required", null, r.origin));
                return;
            }
            Object data;
            try {
                synchronized (this) {
                    data = found.handler.handle(r);
                }
            } catch (Fail f) {
                send(ex, 200, "application/json;charset=utf-8", envelope(1, f.getMessage(), null, r.origin));
                return;
            }
            if (data instanceof Raw) {
                Raw raw = (Raw) data;
                send(ex, raw.status, raw.type, raw.body);
            } else {
                send(ex, 200, "application/json;charset=utf-8", envelope(0, "ok", data, r.origin));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json;charset=utf-8", envelope(500, String.valueOf(e), null, ""));
        } finally {
            ex.close();
        }
    }

    private static byte[] envelope(int code, String message, Object data, String origin) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("msg", message);
        o.add("data", absolute(data instanceof JsonElement ? ((JsonElement) data).deepCopy() : GSON.toJsonTree(data), origin));
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    /** Prepends the request origin to the server-relative URLs of the seed (/files/..., /h5/...). */
    private static JsonElement absolute(JsonElement e, String origin) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                en.setValue(absolute(en.getValue(), origin));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, absolute(a.get(i), origin));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String v = e.getAsString();
            String out = v.startsWith("/files/") || v.startsWith("/h5/") ? origin + v : v;
            out = out.replace(",/files/", "," + origin + "/files/");
            if (!out.equals(v)) {
                return new JsonPrimitive(out);
            }
        }
        return e;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static void parseQuery(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private static void parseBody(String type, Req r) {
        if (type == null || r.body.length == 0) {
            return;
        }
        String t = type.toLowerCase(Locale.ROOT);
        if (t.contains("application/json")) {
            JsonElement e = JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) {
                r.json = e.getAsJsonObject();
            }
        } else if (t.contains("application/x-www-form-urlencoded")) {
            parseQuery(new String(r.body, StandardCharsets.UTF_8), r.params);
        } else if (t.contains("multipart/")) {
            Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (bm.find()) {
                parseMultipart(r, ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1));
            }
        }
    }

    private static void parseMultipart(Req r, byte[] boundary) {
        byte[] b = r.body;
        int pos = indexOf(b, boundary, 0);
        while (pos >= 0) {
            int start = pos + boundary.length;
            if (start + 1 < b.length && b[start] == '-' && b[start + 1] == '-') {
                break;
            }
            int headEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(b, boundary, headEnd < 0 ? start : headEnd);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(b, headEnd + 4, Math.max(headEnd + 4, next - 2));
            Matcher nm = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher fm = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            String name = nm.find() ? nm.group(1) : "file";
            if (fm.find()) {
                r.partData.put(name, content);
                r.partNames.put(name, fm.group(1));
            } else {
                r.params.computeIfAbsent(name, x -> new ArrayList<>()).add(new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- JSON helpers

    private static String s(JsonObject o, String k) {
        if (o == null) {
            return null;
        }
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static long l(JsonObject o, String k) {
        try {
            return Long.parseLong(s(o, k));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    private static JsonArray arr(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    private static <T> List<T> page(List<T> list, int page, int size, int first) {
        int from = Math.max(0, (page - first) * size);
        if (size <= 0 || from >= list.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    /** Spring-Data-like page: {content, totalElements, totalPages, number, size}. */
    private static JsonObject springPage(List<JsonObject> all, int page, int size) {
        return obj("content", arr(page(all, page, size, 0)), "totalElements", all.size(),
                "totalPages", size <= 0 ? 0 : (all.size() + size - 1) / size, "number", page, "size", size);
    }

    private String newId(String prefix) {
        return prefix + Long.toString(ids.incrementAndGet(), 36);
    }

    private static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    private static String need(String value, String what) {
        if (value == null || value.trim().isEmpty()) {
            throw new Fail(what + " is required");
        }
        return value.trim();
    }

    // ---------------------------------------------------------------- news helpers

    private List<JsonObject> newest(Predicate<JsonObject> filter) {
        return stories.values().stream().filter(filter)
                .sorted(Comparator.comparingLong((JsonObject o) -> l(o, "publishTime")).reversed())
                .collect(Collectors.toList());
    }

    private static boolean inColumn(JsonObject story, String column) {
        if (column.equals(s(story, "columnId"))) {
            return true;
        }
        JsonArray ids = story.getAsJsonArray("columnIds");
        return ids != null && ids.contains(new JsonPrimitive(column));
    }

    private JsonObject story(String id) {
        JsonObject st = stories.get(id);
        if (st == null) {
            throw new Fail("news not found");
        }
        return st;
    }

    /** A copy of a story with the caller's flags (pgcUser.subscribe). */
    private JsonObject view(JsonObject story, Req r) {
        JsonObject v = story.deepCopy();
        JsonObject pu = v.getAsJsonObject("pgcUser");
        if (pu != null) {
            pu.addProperty("subscribe", subscribed(r.uid()).contains(s(pu, "uuid")));
        }
        return v;
    }

    private List<JsonObject> views(List<JsonObject> list, Req r) {
        return list.stream().map(o -> view(o, r)).collect(Collectors.toList());
    }

    private JsonObject special(String uuid) {
        for (JsonObject sp : specials) {
            if (uuid.equals(s(sp, "uuid"))) {
                return sp;
            }
            for (JsonElement c : sp.getAsJsonArray("children")) {
                if (uuid.equals(s(c.getAsJsonObject(), "uuid"))) {
                    return c.getAsJsonObject();
                }
            }
        }
        throw new Fail("special not found");
    }

    private Set<String> subscribed(String uid) {
        return uid == null ? new HashSet<>() : subscriptions.computeIfAbsent(uid, k -> new LinkedHashSet<>());
    }

    private JsonObject account(String uuid, Req r) {
        JsonObject a = pgc.get(uuid);
        if (a == null) {
            throw new Fail("account not found");
        }
        JsonObject v = a.deepCopy();
        v.addProperty("subscribe", subscribed(r.uid()).contains(uuid));
        v.addProperty("subscribeNum", subscriptions.values().stream().filter(set -> set.contains(uuid)).count());
        return v;
    }

    private static String pgcOf(JsonObject story) {
        JsonObject pu = story.getAsJsonObject("pgcUser");
        return pu == null ? null : s(pu, "uuid");
    }

    // ---------------------------------------------------------------- user helpers

    private JsonObject userView(JsonObject u) {
        JsonObject v = u.deepCopy();
        v.remove("password");
        return v;
    }

    private JsonObject userByMobile(String mobile, boolean create) {
        for (JsonObject u : users.values()) {
            if (mobile.equals(s(u, "mobile"))) {
                return u;
            }
        }
        if (!create) {
            return null;
        }
        String uuid = newId("u");
        String tail = mobile.length() > 4 ? mobile.substring(mobile.length() - 4) : mobile;
        JsonObject u = obj("uuid", uuid, "mobile", mobile, "nickname", "用户" + tail, "examineNickname", "用户" + tail,
                "headImgUrl", "", "headImgPublishUrl", "", "sex", "0",
                "inviteCode", randomHex(3).toUpperCase(Locale.ROOT), "created", System.currentTimeMillis());
        users.put(uuid, u);
        return u;
    }

    private JsonObject issueTokens(JsonObject user) {
        String access = randomHex(16);
        String refresh = randomHex(16);
        accessTokens.put(access, new String[] {s(user, "uuid"), String.valueOf(System.currentTimeMillis() + tokenLifetime)});
        refreshTokens.put(refresh, new String[] {s(user, "uuid"), access});
        long expiresIn = tokenLifetime / 1000;
        return obj("accessToken", access, "refreshToken", refresh, "tokenType", "bearer", "expiresIn", expiresIn,
                "access_token", access, "refresh_token", refresh, "token_type", "bearer", "expires_in", expiresIn,
                "userId", s(user, "uuid"), "uuid", s(user, "uuid"), "mobile", s(user, "mobile"));
    }

    private JsonObject userOrFail(String uuid) {
        JsonObject u = uuid == null ? null : users.get(uuid);
        if (u == null) {
            throw new Fail("user not found");
        }
        return u;
    }

    private LinkedHashMap<String, JsonObject> list(String name, Req r) {
        return userLists.computeIfAbsent(name + ":" + r.uid(), k -> new LinkedHashMap<>());
    }

    /** Stores a collect/browse record for the body's itemId; newest first. */
    private Object putRecord(String name, Req r) {
        String itemId = need(s(r.json, "itemId"), "itemId");
        LinkedHashMap<String, JsonObject> map = list(name, r);
        JsonObject rec = r.json.deepCopy();
        rec.addProperty("created", System.currentTimeMillis());
        rec.addProperty("userId", r.uid());
        String pt = s(rec, "publishTime");
        if (pt != null && pt.matches("\\d+")) {
            rec.addProperty("publishTime", Long.parseLong(pt));
        } else if (pt != null) {
            rec.remove("publishTime");
        }
        if (rec.get("ext") != null && !rec.get("ext").isJsonPrimitive()) {
            rec.addProperty("ext", rec.get("ext").toString());
        }
        map.remove(itemId);
        map.put(itemId, rec);
        return null;
    }

    private JsonObject records(String name, Req r) {
        List<JsonObject> all = new ArrayList<>(list(name, r).values());
        Collections.reverse(all);
        return springPage(all, r.n("page", 0), r.n("size", PAGE));
    }

    private Object removeRecords(String name, Req r, String param) {
        LinkedHashMap<String, JsonObject> map = list(name, r);
        r.all(param).forEach(map::remove);
        return null;
    }

    private boolean hasRecord(String name, String uid, String itemId) {
        LinkedHashMap<String, JsonObject> map = userLists.get(name + ":" + uid);
        return map != null && map.containsKey(itemId);
    }

    // ---------------------------------------------------------------- comments

    private JsonObject commentView(JsonObject c, Req r) {
        JsonObject v = c.deepCopy();
        Set<String> likes = commentLikes.getOrDefault(s(c, "uuid"), Collections.emptySet());
        v.addProperty("commentLikeCount", likes.size());
        v.addProperty("commentLikedFlag", likes.contains(r.uid()) ? 1 : 0);
        v.addProperty("commentReplyCount", replies.values().stream().filter(x -> s(c, "uuid").equals(s(x, "rootId"))).count());
        return v;
    }

    private JsonObject replyView(JsonObject c, Req r) {
        JsonObject v = c.deepCopy();
        Set<String> likes = commentLikes.getOrDefault(s(c, "uuid"), Collections.emptySet());
        v.addProperty("replyLikeCount", likes.size());
        v.addProperty("replyLikedFlag", likes.contains(r.uid()) ? 1 : 0);
        return v;
    }

    private JsonObject author(Req r, String prefix) {
        String nick = s(r.user, "nickname");
        String avatar = s(r.user, "headImgUrl");
        return obj(prefix + "Id", r.uid(), "nickname", nick, "nickName", nick, "avatar", avatar, "headImg", avatar);
    }

    // ---------------------------------------------------------------- community

    private JsonObject dynamic(String id) {
        JsonObject d = dynamics.get(id);
        if (d == null) {
            throw new Fail("post not found");
        }
        return d;
    }

    private JsonObject dynamicView(JsonObject d, Req r) {
        JsonObject v = d.deepCopy();
        v.addProperty("isSign", dynamicSigns.getOrDefault(r.uid(), Collections.emptySet()).contains(s(d, "dynamicId")) ? 1 : 0);
        v.addProperty("isTop", v.get("top").getAsBoolean());
        return v;
    }

    private List<JsonObject> dynamicsWhere(Predicate<JsonObject> filter, Req r, boolean pinnedFirst) {
        Comparator<JsonObject> order = Comparator.comparingLong((JsonObject o) -> l(o, "createTime")).reversed();
        if (pinnedFirst) {
            order = Comparator.comparing((JsonObject o) -> !o.get("top").getAsBoolean()).thenComparing(order);
        }
        return dynamics.values().stream().filter(filter).sorted(order).map(d -> dynamicView(d, r)).collect(Collectors.toList());
    }

    private JsonObject dynamicPage(List<JsonObject> all, Req r) {
        int size = r.n("pageSize", PAGE);
        return obj("total", all.size(), "list", arr(page(all, r.n("pageNum", 0), size, 0)));
    }

    private JsonObject themeView(JsonObject t, Req r) {
        JsonObject v = t.deepCopy();
        v.addProperty("isSign", themeSigns.getOrDefault(r.uid(), Collections.emptySet()).contains(s(t, "themeId")) ? 1 : 0);
        return v;
    }

    private JsonObject theme(String themeId, String title) {
        for (JsonObject t : themes) {
            if ((themeId != null && themeId.equals(s(t, "themeId"))) || (title != null && title.equals(s(t, "title")))) {
                return t;
            }
        }
        throw new Fail("topic not found");
    }

    private JsonObject cmmView(JsonObject c) {
        JsonObject v = c.deepCopy();
        List<JsonObject> reps = cmms.values().stream().filter(x -> s(c, "cmmId").equals(s(x, "rootCmmId")))
                .collect(Collectors.toList());
        v.add("commentReplyVoList", arr(reps));
        v.addProperty("cmmReplyNum", reps.size());
        return v;
    }

    private List<JsonObject> cmmsOf(String type, String postId) {
        List<JsonObject> out = cmms.values().stream()
                .filter(c -> type.equals(s(c, "cmmType")) && postId.equals(s(c, "postId")) && s(c, "rootCmmId") == null)
                .map(this::cmmView).collect(Collectors.toList());
        Collections.reverse(out);
        return out;
    }

    /** The post or UGC video a community comment or counter is about. */
    private JsonObject resource(String type, String id) {
        JsonObject target = "2".equals(type) || "11".equals(type) ? videoOrNull(id) : dynamics.get(id);
        if (target == null) {
            throw new Fail("content not found");
        }
        return target;
    }

    private static void bump(JsonObject o, String field, int by) {
        o.addProperty(field, Math.max(0, l(o, field) + by));
    }

    // ---------------------------------------------------------------- UGC video

    private JsonObject videoOrNull(String id) {
        try {
            return videos.get(Long.parseLong(id));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private JsonObject video(String id) {
        JsonObject v = videoOrNull(id);
        if (v == null) {
            throw new Fail("video not found");
        }
        return v;
    }

    private JsonObject videoView(JsonObject v, Req r) {
        JsonObject o = v.deepCopy();
        long id = v.get("id").getAsLong();
        o.addProperty("collFlag", videoCollects.getOrDefault(r.uid(), new LinkedHashSet<>()).contains(id) ? 1 : 0);
        o.addProperty("videoCollect", videoCollects.values().stream().filter(set -> set.contains(id)).count());
        return o;
    }

    private List<JsonObject> videosWhere(Predicate<JsonObject> filter, Req r, boolean pinnedFirst) {
        Comparator<JsonObject> order = Comparator.comparingLong((JsonObject o) -> l(o, "createdAt")).reversed();
        if (pinnedFirst) {
            order = Comparator.comparing((JsonObject o) -> !o.get("isTop").getAsBoolean()).thenComparing(order);
        }
        return videos.values().stream().filter(filter).sorted(order).map(v -> videoView(v, r)).collect(Collectors.toList());
    }

    private Object pin(Collection<JsonObject> all, JsonObject target, String ownerField, String flag, boolean on, Req r) {
        if (!r.uid().equals(s(target, ownerField))) {
            throw new Fail("not your content");
        }
        if (on) {
            all.stream().filter(o -> r.uid().equals(s(o, ownerField))).forEach(o -> o.addProperty(flag, false));
        }
        target.addProperty(flag, on);
        return null;
    }

    // ---------------------------------------------------------------- tasks, notices, files

    private JsonObject taskView(JsonObject t, String uid) {
        JsonObject v = t.deepCopy();
        int curr = taskProgress.getOrDefault(uid, Collections.emptyMap()).getOrDefault(t.get("subTaskID").getAsInt(), 0);
        v.addProperty("subTaskCurr", curr);
        v.addProperty("subTaskStatus", curr >= t.get("subTaskTotal").getAsInt() ? 1 : 0);
        return v;
    }

    private JsonObject scoreView(String uid) {
        int[] sc = scores.getOrDefault(uid, new int[2]);
        return obj("userId", uid, "avaScore", sc[0], "totalScore", sc[1]);
    }

    private long unread(String uid, List<JsonObject> items, String timeField) {
        long since = lastRead.getOrDefault(uid, 0L);
        return items.stream().filter(n -> l(n, timeField) > since).count();
    }

    private String store(String name, byte[] data) {
        String safe = name.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(safe, data);
        return "/files/" + safe;
    }

    private static Raw page(String title, String bodyHtml) {
        String esc = title.replace("&", "&amp;").replace("<", "&lt;");
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc + "</title></head><body><h1>"
                + esc + "</h1>" + bodyHtml + "</body></html>";
        return new Raw(200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** A small solid PNG whose colour follows the name. */
    private static byte[] placeholderPng(String name) throws IOException {
        int w = 64;
        int h = 36;
        int rgb = name.hashCode() & 0x7f7f7f | 0x404040;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                raw.write(rgb >> 16 & 0xff);
                raw.write(rgb >> 8 & 0xff);
                raw.write(rgb & 0xff);
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw.toByteArray());
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!d.finished()) {
            z.write(buf, 0, d.deflate(buf));
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        ihdr.write(new byte[] {0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
        chunk(png, "IHDR", ihdr.toByteArray());
        chunk(png, "IDAT", z.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        out.write(new byte[] {(byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8), (byte) data.length});
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[] {(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
    }

    private static String mime(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        return n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg"
                : n.endsWith(".mp4") ? "video/mp4" : n.endsWith(".mp3") ? "audio/mpeg" : n.endsWith(".zip") ? "application/zip"
                : "application/octet-stream";
    }

    private static boolean isImage(String name) {
        return name.matches("(?i).*\\.(png|jpe?g|gif|webp)$");
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        // --- files, article pages
        route("GET", "files/{}", r -> {
            String name = r.p(1);
            byte[] data = files.get(name);
            if (data == null && isImage(name)) {
                data = placeholderPng(name);
            }
            return data == null ? new Raw(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8)) : new Raw(200, mime(name), data);
        });
        route("PUT", "files/{}", r -> obj("url", r.origin + store(r.p(1), r.body)));
        // an object URL that keeps its folder (domain/folder/name, as the OBS stand-in's objects)
        route("GET", "files/{}/{}", r -> {
            byte[] data = files.get((r.p(1) + "_" + r.p(2)).replaceAll("[^A-Za-z0-9._-]", "_"));
            return data == null ? new Raw(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8)) : new Raw(200, mime(r.p(2)), data);
        });
        route("POST", "files", r -> {
            if (r.partData.isEmpty()) {
                return obj("url", r.origin + store(need(r.q("name"), "name"), r.body));
            }
            String part = r.partData.keySet().iterator().next();
            String name = r.q("name") != null ? r.q("name") : newId("up") + "-" + r.partNames.get(part);
            return obj("url", r.origin + store(name, r.partData.get(part)));
        });
        route("GET", "h5/news/{}", r -> {
            JsonObject st = stories.get(r.p(1).replaceAll("\\.html$", ""));
            if (st == null) {
                return new Raw(404, "text/html", "<html><body>not found</body></html>".getBytes(StandardCharsets.UTF_8));
            }
            return page(s(st, "title"), s(st, "content") == null ? "" : s(st, "content"));
        });
        route("GET", "h5/events/{}", r -> {
            String id = r.p(1).replaceAll("\\.html$", "");
            for (JsonObject ev : events) {
                if (id.equals(s(ev, "uuid"))) {
                    return page(s(ev, "title"), "<p>" + s(ev, "place") + "</p>" + s(ev, "content"));
                }
            }
            return new Raw(404, "text/html", "<html><body>not found</body></html>".getBytes(StandardCharsets.UTF_8));
        });

        // --- startup, configuration, ads
        route("GET", "sxzm-nams/apps/{}/configs/config-1.0.0.json", r -> config.get("launch"));
        route("GET", "sxzm-nams/apps/{}/releases/devices/1/releases.json", r -> config.get("update"));
        route("GET", "member-api/app/config/list", r -> config.get("appConfig"));
        route("GET", "member-api/app/config/skin/index.json", r -> config.get("skin"));
        route("GET", "cos-api/adv/list", r -> config.get("ads"));
        route("GET", "cos-api/adv/records/report", r -> {
            JsonObject rec = new JsonObject();
            r.params.forEach((k, v) -> rec.addProperty(k, v.get(0)));
            adRecords.add(rec);
            return null;
        });

        // --- channels and news
        route("GET", "bootcol/child/columns.json", r -> columns);
        route("GET", "live-push/columns/{}/pages/{}/stories.json", r ->
                obj("storyList", arr(views(page(newest(o -> l(o, "newsFlag") == 6), Integer.parseInt(r.p(2)), PAGE, 0), r))));
        route("GET", "news/news/{}/index.json", r -> view(story(r.p(1)), r));
        route("GET", "news/{}/{}/news.json", r ->
                views(page(newest(o -> inColumn(o, r.p(1))), Integer.parseInt(r.p(2)), PAGE, 0), r));
        route("GET", "content/{}", r -> view(story(r.p(1).replaceAll("\\.json$", "")), r));
        route("GET", "columns/{}/pages/{}/stories.json", r ->
                obj("storyList", arr(views(page(newest(o -> inColumn(o, r.p(1))), Integer.parseInt(r.p(2)), PAGE, 0), r))));
        route("GET", "columns/{}", r -> {
            String col = r.p(1).replaceAll("\\.json$", "");
            return obj("storyList", arr(views(page(newest(o -> inColumn(o, col)), 0, PAGE, 0), r)));
        });
        route("GET", "bootsubject/index/more.json", r -> page(specials, r.n("page", 0), r.n("size", PAGE), 0));
        route("GET", "bootsubject/{}/special.json", r -> special(r.p(1)));
        route("GET", "bootsubject/{}/{}/news.json", r -> {
            JsonObject sp = special(r.p(1));
            Set<String> ids = new HashSet<>();
            ids.add(s(sp, "uuid"));
            sp.getAsJsonArray("children").forEach(c -> ids.add(s(c.getAsJsonObject(), "uuid")));
            return views(page(newest(o -> ids.contains(s(o, "specialId"))), Integer.parseInt(r.p(2)), PAGE, 0), r);
        });
        route("GET", "request_transmit/hotwords", r -> {
            List<String> words = searchCounts.entrySet().stream()
                    .sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                    .map(Map.Entry::getKey).collect(Collectors.toCollection(ArrayList::new));
            config.getAsJsonArray("hotWords").forEach(w -> {
                if (!words.contains(w.getAsString())) {
                    words.add(w.getAsString());
                }
            });
            return words.subList(0, Math.min(10, words.size()));
        });
        route("GET", "request_transmit/getSearch", r -> {
            String kw = need(r.q("keyword"), "keyword").toLowerCase(Locale.ROOT);
            String col = r.q("columnId");
            int page = r.n("page", 0);
            if (page == 0) {
                searchCounts.merge(kw, 1, Integer::sum);
            }
            return views(page(newest(o -> l(o, "newsFlag") != 15
                    && (col == null || col.isEmpty() || inColumn(o, col))
                    && (String.valueOf(s(o, "title")) + " " + s(o, "summary") + " " + s(o, "content"))
                    .toLowerCase(Locale.ROOT).contains(kw)), page, PAGE, 0), r);
        });
        route("GET", "request_transmit/getTitleRecommend", r -> {
            String storyId = r.q("storyId");
            String type = r.q("articleType");
            JsonObject origin = storyId == null ? null : stories.get(storyId);
            String col = origin == null ? null : s(origin, "columnId");
            List<JsonObject> list = newest(o -> !s(o, "id").equals(storyId) && l(o, "newsFlag") != 15
                    && (type == null || type.equals(s(o, "storyType"))));
            list.sort(Comparator.comparing((JsonObject o) -> col == null || !col.equals(s(o, "columnId"))));
            return views(page(list, 0, r.n("size", 5), 0), r);
        });

        // --- PGC accounts
        route("GET", "bootpgc/pgc/all/lst", r -> pgc.keySet().stream().map(id -> account(id, r)).collect(Collectors.toList()));
        route("GET", "bootpgc/pgc/{}/get", r -> account(r.p(1), r));
        auth("POST", "bootpgc/subscribe", r -> {
            String id = need(r.q("pgcId"), "pgcId");
            account(id, r);
            subscribed(r.uid()).add(id);
            return "关注成功";
        });
        auth("POST", "bootpgc/unsubscribe", r -> {
            String id = need(r.q("pgcId"), "pgcId");
            account(id, r);
            subscribed(r.uid()).remove(id);
            return "取消关注成功";
        });
        auth("GET", "bootpgc/pgc/subscribe/news/lst", r -> {
            Set<String> subs = subscribed(r.uid());
            return views(page(newest(o -> subs.contains(pgcOf(o))), r.n("page", 0), PAGE, 0), r);
        });
        route("GET", "bootpgc/pgc/recommend/news/lst", r -> {
            Set<String> subs = subscribed(r.uid());
            return views(page(newest(o -> pgcOf(o) != null && !subs.contains(pgcOf(o))), 0, r.n("size", 50), 0), r);
        });

        // --- comments and likes (uis)
        route("GET", "uis/api/v1/articles/{}/comments", r -> {
            String article = r.p(1);
            List<JsonObject> all = comments.values().stream().filter(c -> article.equals(s(c, "itemId")))
                    .map(c -> commentView(c, r)).collect(Collectors.toList());
            Collections.reverse(all);
            return springPage(all, r.n("page", 0), r.n("size", 15));
        });
        auth("POST", "uis/api/v1/private/{}/comments", r -> {
            JsonObject c = author(r, "user");
            c.addProperty("uuid", newId("cm"));
            c.addProperty("itemId", r.p(1));
            c.addProperty("content", need(s(r.json, "content"), "content"));
            c.addProperty("channelId", r.q("channelId"));
            c.addProperty("columnId", s(r.json, "columnId"));
            c.addProperty("title", s(r.json, "title"));
            c.addProperty("originalId", s(r.json, "originalId"));
            c.addProperty("platform", s(r.json, "platform"));
            c.addProperty("created", System.currentTimeMillis());
            c.addProperty("status", 1);
            comments.put(s(c, "uuid"), c);
            return null;
        });
        auth("DELETE", "uis/api/v1/comments/{}", r -> {
            JsonObject c = comments.get(r.p(1));
            if (c == null || !r.uid().equals(s(c, "userId"))) {
                throw new Fail("comment not found");
            }
            comments.remove(r.p(1));
            replies.values().removeIf(x -> r.p(1).equals(s(x, "rootId")));
            return null;
        });
        route("GET", "uis/api/v1/comment-replies/comment-list-reply", r -> {
            String root = need(r.q("commentId"), "commentId");
            List<JsonObject> all = replies.values().stream().filter(x -> root.equals(s(x, "rootId")))
                    .map(x -> replyView(x, r)).collect(Collectors.toList());
            Collections.reverse(all);
            return springPage(all, r.n("page", 0), r.n("size", 15));
        });
        auth("POST", "uis/api/v1/private/{}/comments/{}/replies", r -> {
            String answered = r.p(2);
            JsonObject target = comments.containsKey(answered) ? comments.get(answered) : replies.get(answered);
            if (target == null) {
                throw new Fail("comment not found");
            }
            String root = s(r.json, "rootId") != null && comments.containsKey(s(r.json, "rootId")) ? s(r.json, "rootId")
                    : comments.containsKey(answered) ? answered : s(target, "rootId");
            JsonObject x = author(r, "user");
            x.addProperty("uuid", newId("rp"));
            x.addProperty("commentId", answered);
            x.addProperty("rootId", root);
            x.addProperty("itemId", r.p(1));
            x.addProperty("channelId", r.q("channelId"));
            x.addProperty("content", need(s(r.json, "content"), "content"));
            x.addProperty("replyUserId", s(target, "userId"));
            x.addProperty("replyNickname", s(target, "nickname"));
            x.addProperty("platform", s(r.json, "platform"));
            x.addProperty("created", System.currentTimeMillis());
            x.addProperty("status", 1);
            replies.put(s(x, "uuid"), x);
            return null;
        });
        auth("DELETE", "uis/api/v1/comment-replies/{}", r -> {
            JsonObject x = replies.get(r.p(1));
            if (x == null || !r.uid().equals(s(x, "userId"))) {
                throw new Fail("reply not found");
            }
            replies.remove(r.p(1));
            return null;
        });
        auth("POST", "uis/api/v1/private/likes/articles/{}", r -> {
            String key = s(r.json, "originalId") != null && !s(r.json, "originalId").isEmpty() ? s(r.json, "originalId") : r.p(1);
            Set<String> set = articleLikes.computeIfAbsent(key, k -> new LinkedHashSet<>());
            if (!set.add(r.uid())) {
                throw new Fail("You have already liked this");
            }
            return obj("data", obj("count", set.size(), "itemId", r.p(1), "userId", r.uid(), "title", s(r.json, "title"),
                    "url", s(r.json, "url"), "coverUrl", s(r.json, "coverUrl"), "columnId", s(r.json, "columnId")));
        });
        auth("POST", "uis/api/v1/private/likes/{}/likes", r -> {
            if (!comments.containsKey(r.p(1)) && !replies.containsKey(r.p(1))) {
                throw new Fail("comment not found");
            }
            commentLikes.computeIfAbsent(r.p(1), k -> new LinkedHashSet<>()).add(r.uid());
            return null;
        });
        auth("DELETE", "uis/api/v1/private/likes/remove/comment/{}", r -> {
            commentLikes.getOrDefault(r.p(1), new HashSet<>()).remove(r.uid());
            return null;
        });
        route("GET", "uis/api/v1/articlelike/articles/{}/likesCount", r ->
                (long) articleLikes.getOrDefault(r.p(1), Collections.emptySet()).size());
        route("GET", "uis/api/v1/article-browse/count-column", r -> {
            String id = r.q("articleId");
            if (!stories.containsKey(id) && stories.containsKey(r.q("channelId"))) {
                id = r.q("channelId");
            }
            String itemId = id;
            long count = userLists.entrySet().stream()
                    .filter(e -> e.getKey().startsWith("browse:") && e.getValue().containsKey(itemId)).count();
            return obj("count", count);
        });

        // --- collections and history
        auth("GET", "uis/api/v1/private/favorite-articles/check/{}", r -> hasRecord("favorite", r.uid(), r.p(1)) ? 1 : 0);
        auth("GET", "uis/api/v1/private/favorite-video/check/{}", r -> hasRecord("favoriteVideo", r.uid(), r.p(1)) ? 1 : 0);
        auth("POST", "uis/api/v1/private/favorite-articles", r -> putRecord("favorite", r));
        auth("GET", "uis/api/v1/private/favorite-articles", r -> records("favorite", r));
        auth("DELETE", "uis/api/v1/private/favorite-articles", r -> removeRecords("favorite", r, "articleIds"));
        auth("POST", "uis/api/v1/private/favorite-video/addFavoriteVideo", r -> putRecord("favoriteVideo", r));
        auth("GET", "uis/api/v1/favorite-video", r -> records("favoriteVideo", r));
        auth("DELETE", "uis/api/v1/private/favorite-video/removeFavoriteVideo", r -> removeRecords("favoriteVideo", r, "articleIds"));
        auth("POST", "uis/api/v1/private/browse/addArticle", r -> putRecord("browse", r));
        auth("GET", "uis/api/v1/private/browse/articlesList", r -> records("browse", r));
        auth("DELETE", "uis/api/v1/private/browse/removeArticle", r -> removeRecords("browse", r, "articleIds"));
        auth("POST", "uis/api/v1/private/video-browse/addVideo", r -> putRecord("browseVideo", r));
        auth("GET", "uis/api/v1/private/video-browse/videosList", r -> records("browseVideo", r));
        auth("DELETE", "uis/api/v1/private/video-browse/removeVideo", r -> removeRecords("browseVideo", r, "videoIds"));

        // --- sign-in and profile (ucs, member-api)
        route("POST", "ucs/api/v1/user-token/sms/login-mobile", r -> {
            String mobile = need(r.q("mobile"), "mobile");
            if (!mobile.matches("1\\d{10}")) {
                throw new Fail("invalid mobile number");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            smsCodes.put(mobile, code);
            System.out.println("news backend stand-in: SMS code for " + mobile + " is " + code);
            return code;
        });
        route("POST", "ucs/api/v1/oauth/token", r -> {
            String mobile = need(r.q("username"), "username");
            String password = need(r.q("password"), "password");
            JsonObject existing = userByMobile(mobile, false);
            boolean codeOk = password.equals(smsCodes.get(mobile));
            if (!codeOk && (existing == null || !password.equals(s(existing, "password")))) {
                throw new Fail("wrong verification code");
            }
            if (codeOk) {
                smsCodes.remove(mobile);
            }
            return issueTokens(existing != null ? existing : userByMobile(mobile, true));
        });
        route("POST", "ucs/api/v1/oauth/refresh", r -> {
            String[] pair = refreshTokens.remove(need(r.q("refreshToken"), "refreshToken"));
            if (pair == null || !users.containsKey(pair[0])) {
                throw new Fail("invalid refresh token");
            }
            accessTokens.remove(pair[1]);
            return issueTokens(users.get(pair[0]));
        });
        route("POST", "member-api/login/third/social/login", r -> {
            String key = "social:" + r.q("type") + ":" + need(r.q("openId"), "openId");
            JsonObject u = null;
            for (JsonObject x : users.values()) {
                if (key.equals(s(x, "openKey"))) {
                    u = x;
                }
            }
            // an account with no bound mobile gets no token: the app goes on to bind a phone
            return u == null ? null : issueTokens(u);
        });
        route("POST", "member-api/login/third/social/bind/mobile", r -> {
            String mobile = need(r.q("mobile"), "mobile");
            if (!need(r.q("validCode"), "validCode").equals(smsCodes.get(mobile))) {
                throw new Fail("wrong verification code");
            }
            smsCodes.remove(mobile);
            JsonObject u = userByMobile(mobile, false);
            if (u == null) {
                u = userByMobile(mobile, true);
                if (r.q("nickName") != null) {
                    u.addProperty("nickname", r.q("nickName"));
                    u.addProperty("examineNickname", r.q("nickName"));
                }
                u.addProperty("headImgUrl", r.q("headImg") == null ? "" : r.q("headImg"));
                u.addProperty("headImgPublishUrl", s(u, "headImgUrl"));
                u.addProperty("sex", r.q("sex") == null ? "0" : r.q("sex"));
            }
            u.addProperty("openKey", "social:" + r.q("type") + ":" + need(r.q("openId"), "openId"));
            return issueTokens(u);
        });
        route("POST", "member-api/login/third/ali/phone/verify", r -> {
            String token = need(r.q("accessToken"), "accessToken");
            return issueTokens(userByMobile(token.matches("1\\d{10}") ? token : "13900000000", true));
        });
        auth("POST", "member-api/login/third/logoutAccount", r -> {
            users.remove(r.uid());
            accessTokens.remove(r.token);
            return null;
        });
        auth("GET", "ucs/api/v1/private/profile", r -> userView(r.user));
        auth("PUT", "ucs/api/v1/private/profile", r -> {
            if (s(r.json, "nickname") != null) {
                r.user.addProperty("nickname", need(s(r.json, "nickname"), "nickname"));
                r.user.addProperty("examineNickname", s(r.json, "nickname"));
            }
            if (s(r.json, "sex") != null) {
                r.user.addProperty("sex", s(r.json, "sex"));
            }
            return "修改成功";
        });
        auth("POST", "ucs/api/v1/private/avatars", r -> {
            byte[] data = r.partData.get("file");
            if (data == null || data.length == 0) {
                throw new Fail("file is required");
            }
            String url = r.origin + store("avatar-" + r.uid() + "-" + newId("") + "-" + r.partNames.get("file"), data);
            r.user.addProperty("headImgUrl", url);
            r.user.addProperty("headImgPublishUrl", url);
            return obj("code", 0, "headImgUrl", url);
        });

        // --- invitations
        auth("GET", "ucs/api/v1/invitation-code/getUcsInvitationCodeByAccount", r -> obj("code", s(r.user, "inviteCode")));
        auth("GET", "ucs/api/v1/invitation-code/checkReferrer", r -> referrers.get(r.uid()));
        auth("POST", "ucs/api/v1/invitation-code/setReferrer", r -> {
            String code = need(r.q("invitationCode"), "invitationCode");
            if (referrers.containsKey(r.uid())) {
                throw new Fail("an invitation code was already entered");
            }
            if (code.equalsIgnoreCase(s(r.user, "inviteCode"))) {
                throw new Fail("this is your own invitation code");
            }
            if (users.values().stream().noneMatch(u -> code.equalsIgnoreCase(s(u, "inviteCode")))) {
                throw new Fail("unknown invitation code");
            }
            referrers.put(r.uid(), code.toUpperCase(Locale.ROOT));
            referTimes.put(r.uid(), System.currentTimeMillis());
            return null;
        });
        auth("GET", "ucs/api/v1/invitation-code/getReferrer", r -> {
            String mine = s(r.user, "inviteCode");
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
            Map<String, Integer> byDay = new java.util.TreeMap<>(Comparator.reverseOrder());
            referrers.forEach((uid, code) -> {
                if (code.equalsIgnoreCase(mine)) {
                    byDay.merge(day.format(new Date(referTimes.get(uid))), 1, Integer::sum);
                }
            });
            List<JsonObject> rows = byDay.entrySet().stream()
                    .map(e -> obj("invitationDate", e.getKey(), "invitedCount", String.valueOf(e.getValue())))
                    .collect(Collectors.toList());
            return springPage(rows, r.n("page", 0), r.n("size", 100));
        });

        // --- events
        route("GET", "cos/app/v1/ativities/getActivityListbyTime", r -> {
            long now = System.currentTimeMillis();
            String range = r.q("queryRange") == null ? "All" : r.q("queryRange");
            List<JsonObject> list = events.stream().filter(e -> {
                long b = l(e, "beginDate");
                long en = l(e, "endDate");
                switch (range) {
                    case "Before":
                        return b > now;
                    case "During":
                        return b <= now && now <= en;
                    case "After":
                        return en < now;
                    default:
                        return true;
                }
            }).sorted(Comparator.comparingLong((JsonObject e) -> l(e, "beginDate")).reversed()).collect(Collectors.toList());
            return page(list, r.n("page", 0), r.n("size", PAGE), 0);
        });

        // --- upload keys and signatures
        JsonObject up = config.getAsJsonObject("upload");
        route("GET", "member-api/tencentcos/authorization", r -> {
            long now = System.currentTimeMillis() / 1000;
            return obj("credentials", obj("tmpSecretId", randomHex(16), "tmpSecretKey", randomHex(16), "sessionToken", randomHex(32)),
                    "startTime", now, "expiredTime", now + 1800, "region", s(up, "region"), "bucket", s(up, "bucket"));
        });
        route("GET", "member-api/tencentcos/signature", r ->
                obj("signature", Base64.getEncoder().encodeToString(randomHex(24).getBytes(StandardCharsets.UTF_8))));
        route("GET", "member-api/huawei/access/temporaykey", r -> obj("accessKey", randomHex(10), "secretkey", randomHex(20),
                "securitytoken", randomHex(32), "bucketName", s(up, "huaweiBucket"), "server", s(up, "huaweiServer"),
                "domain", r.origin + s(up, "huaweiDomain"),
                "expiresAt", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT).format(new Date(System.currentTimeMillis() + 1800000))));
        route("GET", "video-api/svideo/signature", r -> obj("appId", up.get("appId").getAsInt(), "procedure", s(up, "procedure"),
                "sign", Base64.getEncoder().encodeToString((randomHex(20) + ":" + r.q("time")).getBytes(StandardCharsets.UTF_8))));

        // --- reports
        route("POST", "member-api/expose/v1/report", r -> {
            need(s(r.json, "reportContentId"), "reportContentId");
            JsonObject rep = r.json.deepCopy();
            rep.addProperty("userId", r.uid());
            rep.addProperty("created", System.currentTimeMillis());
            contentReports.add(rep);
            return "举报成功！";
        });
        auth("POST", "member-api/expose/add", r -> {
            need(s(r.json, "description"), "description");
            JsonObject rep = r.json.deepCopy();
            String cat = s(rep, "category") == null ? "1" : s(rep, "category");
            rep.addProperty("id", newId("r"));
            rep.addProperty("userId", r.uid());
            JsonObject names = config.getAsJsonObject("reportCategories");
            rep.addProperty("categoryStr", names.has(cat) ? s(names, cat) : cat);
            rep.addProperty("showTime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date()));
            rep.addProperty("status", 0);
            rep.addProperty("reply", "");
            JsonElement att = rep.get("attachment");
            if (att != null && att.isJsonArray() && att.getAsJsonArray().size() > 0) {
                rep.add("coverImage", att.getAsJsonArray().get(0));
            } else if (s(rep, "videoImg") != null) {
                rep.addProperty("coverImage", s(rep, "videoImg"));
            }
            reports.add(0, rep);
            return null;
        });
        auth("GET", "member-api/expose/get", r -> {
            String cat = r.q("category");
            List<JsonObject> mine = reports.stream().filter(x -> r.uid().equals(s(x, "userId"))
                    && (cat == null || "0".equals(cat) || cat.equals(s(x, "category")))).collect(Collectors.toList());
            return page(mine, r.n("page", 0), r.n("size", PAGE), 0);
        });

        // --- community: topics and posts
        route("GET", "cos-api/theme/list", r -> {
            List<JsonObject> all = themes.stream().map(t -> themeView(t, r)).collect(Collectors.toList());
            return obj("list", arr(page(all, r.n("pageNum", 0), r.n("pageSize", PAGE), 0)), "total", all.size());
        });
        route("GET", "cos-api/theme/heat/list", r -> {
            List<JsonObject> all = themes.stream().sorted(Comparator.comparingLong((JsonObject t) -> l(t, "heatValue")).reversed())
                    .map(t -> themeView(t, r)).collect(Collectors.toList());
            return obj("list", arr(page(all, r.n("pageNum", 0), r.n("pageSize", PAGE), 0)), "total", all.size());
        });
        route("GET", "cos-api/theme/dynamics", r -> {
            JsonObject t = theme(r.q("themeId"), r.q("title"));
            String title = s(t, "title");
            List<JsonObject> all = dynamicsWhere(d -> d.getAsJsonArray("themeNames").contains(new JsonPrimitive(title)), r, false);
            return obj("themeInfo", themeView(t, r), "dynamicList", dynamicPage(all, r));
        });
        auth("POST", "cos-api/theme/sign/dynamic/{}", r -> {
            dynamic(r.p(1));
            dynamicSigns.computeIfAbsent(r.uid(), k -> new HashSet<>()).add(r.p(1));
            return null;
        });
        auth("POST", "cos-api/theme/sign/{}", r -> {
            JsonObject t = theme(r.p(1), null);
            themeSigns.computeIfAbsent(r.uid(), k -> new HashSet<>()).add(s(t, "themeId"));
            return null;
        });
        route("GET", "cos-api/theme/dynamic/list/nearby", r -> {
            double lat = Double.parseDouble(need(r.q("lat"), "lat"));
            double lon = Double.parseDouble(need(r.q("lon"), "lon"));
            Comparator<JsonObject> byDistance = Comparator.comparingDouble(d -> Math.pow(d.get("lat").getAsDouble() - lat, 2)
                    + Math.pow(d.get("lon").getAsDouble() - lon, 2));
            return dynamics.values().stream().sorted(byDistance).limit(r.n("dynamicNum", PAGE))
                    .map(d -> dynamicView(d, r)).collect(Collectors.toList());
        });
        route("GET", "cos-api/theme/dynamic/info/{}", r -> {
            JsonObject v = dynamicView(dynamic(r.p(1)), r);
            v.add("commentVoList", arr(page(cmmsOf("1", r.p(1)), 0, PAGE, 0)));
            return v;
        });
        route("GET", "cos-api/theme/dynamic/list", r -> {
            String uid = need(r.q("userId"), "userId");
            return dynamicPage(dynamicsWhere(d -> uid.equals(s(d, "userId")), r, true), r);
        });
        auth("GET", "cos-api/theme/my/dynamics", r -> dynamicPage(dynamicsWhere(d -> r.uid().equals(s(d, "userId")), r, true), r));
        auth("POST", "cos-api/theme/dynamic/add", r -> {
            String content = need(s(r.json, "content"), "content");
            JsonObject d = r.json.deepCopy();
            String id = newId("d");
            d.addProperty("dynamicId", id);
            d.addProperty("userId", r.uid());
            d.addProperty("createBy", r.uid());
            d.addProperty("userName", s(r.user, "nickname"));
            d.addProperty("userHeadImg", s(r.user, "headImgUrl"));
            d.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
            d.addProperty("fileType", s(d, "fileType") == null ? 2 : (int) l(d, "fileType"));
            d.addProperty("lat", s(d, "lat") == null ? 0 : d.get("lat").getAsDouble());
            d.addProperty("lon", s(d, "lon") == null ? 0 : d.get("lon").getAsDouble());
            for (String f : new String[] {"likeStatis", "shareStatis", "commentStatis", "readStatis"}) {
                d.addProperty(f, 0);
            }
            d.add("themeNames", arr(themes.stream().map(t -> s(t, "title")).filter(content::contains)
                    .map(JsonPrimitive::new).collect(Collectors.toList())));
            d.addProperty("top", false);
            d.addProperty("allowComment", 0);
            dynamics.put(id, d);
            return null;
        });
        auth("POST", "cos-api/theme/dynamic/del/{}", r -> {
            JsonObject d = dynamic(r.p(1));
            if (!r.uid().equals(s(d, "userId"))) {
                throw new Fail("not your post");
            }
            dynamics.remove(r.p(1));
            return null;
        });
        auth("POST", "cos-api/theme/dynamic/addtop/{}", r -> pin(dynamics.values(), dynamic(r.p(1)), "userId", "top", true, r));
        auth("POST", "cos-api/theme/dynamic/deletetop/{}", r -> pin(dynamics.values(), dynamic(r.p(1)), "userId", "top", false, r));
        route("GET", "cos-api/userhome/content/count", r -> {
            String uid = r.q("userId") != null && !r.q("userId").isEmpty() ? r.q("userId") : r.uid();
            JsonObject u = userOrFail(uid);
            return obj("userId", uid, "nickName", s(u, "nickname"), "avatar", s(u, "headImgUrl"), "homeImg", s(u, "homeImg"),
                    "dynamicNum", String.valueOf(dynamics.values().stream().filter(d -> uid.equals(s(d, "userId"))).count()),
                    "videoNum", String.valueOf(videos.values().stream().filter(v -> uid.equals(s(v, "memberId"))).count()));
        });
        auth("POST", "cos-api/userhome/update/homeimg", r -> {
            r.user.addProperty("homeImg", need(s(r.json, "homeImg"), "homeImg"));
            return obj("homeImg", s(r.user, "homeImg"));
        });

        // --- community comments and counters
        route("GET", "cos-api/cmm/get", r -> {
            String type = String.valueOf(r.n("cmmType", 1));
            String postId = need(r.q("postId"), "postId");
            JsonObject target = resource(type, postId);
            List<JsonObject> all = cmmsOf(type, postId);
            return obj("commentVoList", arr(page(all, r.n("page", 0), r.n("size", PAGE), 0)), "total", all.size(),
                    "commentStatis", "1".equals(type) ? l(target, "commentStatis") : l(target, "comments"),
                    "likeStatis", "1".equals(type) ? l(target, "likeStatis") : l(target, "likeNum"),
                    "shareStatis", "1".equals(type) ? l(target, "shareStatis") : l(target, "shareNum"));
        });
        auth("POST", "cos-api/cmm/add", r -> {
            String type = s(r.json, "cmmType") == null ? "1" : s(r.json, "cmmType");
            String postId = need(s(r.json, "postId"), "postId");
            JsonObject target = resource(type, postId);
            JsonObject c = obj("cmmId", newId("cc"), "postId", postId, "cmmType", type,
                    "cmmContent", need(s(r.json, "cmmContent"), "cmmContent"), "cmmUserId", r.uid(),
                    "cmmUserImg", s(r.user, "headImgUrl"), "cmmUserNickname", s(r.user, "nickname"),
                    "cmmPublishTime", System.currentTimeMillis(), "likeStatis", 0, "cmmReplyNum", 0);
            JsonObject answered = s(r.json, "replyToCmmId") == null ? null : cmms.get(s(r.json, "replyToCmmId"));
            if (answered != null) {
                c.addProperty("rootCmmId", s(answered, "rootCmmId") != null ? s(answered, "rootCmmId") : s(answered, "cmmId"));
                c.addProperty("replyToUserId", s(answered, "cmmUserId"));
                c.addProperty("replyToUserNickName", s(answered, "cmmUserNickname"));
            }
            cmms.put(s(c, "cmmId"), c);
            bump(target, "1".equals(type) ? "commentStatis" : "comments", 1);
            String owner = "1".equals(type) ? s(target, "userId") : s(target, "memberId");
            String noticeUser = answered != null ? s(answered, "cmmUserId") : owner;
            if (noticeUser != null && !noticeUser.equals(r.uid())) {
                JsonObject about = answered != null ? answered : c;
                JsonObject n = obj("commentType", answered != null ? 1 : "1".equals(type) ? 0 : 2, "commentId", s(about, "cmmId"),
                        "commentContent", s(about, "cmmContent"), "commentUserId", s(about, "cmmUserId"), "commentUserNickName", s(about, "cmmUserNickname"),
                        "commentUserHeadImg", s(about, "cmmUserImg"), "noticeUserId", noticeUser,
                        "noticeMsg", answered != null ? "回复了你的评论" : "评论了你的内容", "currDate", System.currentTimeMillis(),
                        "publishUserVo", obj("userId", owner, "userNickName", s(users.get(owner), "nickname"),
                                "userHeadImg", s(users.get(owner), "headImgUrl")));
                if ("1".equals(type)) {
                    n.addProperty("dynamicId", postId);
                    n.addProperty("dynamicContent", s(target, "content"));
                } else {
                    n.addProperty("videoId", postId);
                    n.addProperty("videoUrl", s(target, "videoUrl"));
                    n.addProperty("videoContent", s(target, "title"));
                }
                if (answered != null) {
                    n.addProperty("replyCommentId", s(c, "cmmId"));
                    n.addProperty("replyCommentContent", s(c, "cmmContent"));
                    n.addProperty("replyCommentUserId", s(c, "cmmUserId"));
                    n.addProperty("replyCommentUserNickName", s(c, "cmmUserNickname"));
                    n.addProperty("replyCommentUserHeadImg", s(c, "cmmUserImg"));
                }
                commentNotices.add(0, n);
            }
            return null;
        });
        auth("POST", "cos-api/cmm/delete", r -> {
            JsonObject c = cmms.get(need(r.q("cmmId"), "cmmId"));
            if (c == null || !r.uid().equals(s(c, "cmmUserId"))) {
                throw new Fail("comment not found");
            }
            cmms.remove(s(c, "cmmId"));
            JsonObject target = "1".equals(s(c, "cmmType")) ? dynamics.get(s(c, "postId")) : videoOrNull(s(c, "postId"));
            if (target != null) {
                bump(target, "1".equals(s(c, "cmmType")) ? "commentStatis" : "comments", -1);
            }
            return null;
        });
        route("GET", "cos-api/statis/count", r -> {
            int opr = r.n("oprType", 0);
            int type = r.n("resourceType", 0);
            String id = r.q("resourceId");
            JsonObject target = type == 1 ? dynamics.get(id) : type == 3 ? cmms.get(id) : type == 11 ? videoOrNull(id) : null;
            if (target != null) {
                String field = type == 11 ? (opr == 1 ? "likeNum" : opr == 2 ? "shareNum" : null)
                        : opr == 1 ? "likeStatis" : opr == 2 ? "shareStatis" : opr == 3 ? "readStatis" : null;
                if (field != null) {
                    bump(target, field, 1);
                }
            }
            return null;
        });

        // --- notices
        auth("GET", "cos-api/notice/homepage", r -> {
            List<JsonObject> mine = commentNotices.stream().filter(n -> r.uid().equals(s(n, "noticeUserId"))).collect(Collectors.toList());
            List<JsonObject> service = new ArrayList<>();
            config.getAsJsonArray("serviceNotices").forEach(e -> service.add(e.getAsJsonObject()));
            long c = unread(r.uid(), mine, "currDate");
            long m = unread(r.uid(), service, "createTime");
            return obj("userId", r.uid(), "commentNoticeNum", c, "likeNoticeNum", 0, "forwardNoticeNum", 0,
                    "messageNoticeNum", m, "totalCountNum", c + m);
        });
        auth("GET", "cos-api/notice/comments", r -> {
            List<JsonObject> mine = commentNotices.stream().filter(n -> r.uid().equals(s(n, "noticeUserId"))).collect(Collectors.toList());
            return obj("list", arr(page(mine, r.n("pageNum", 1), r.n("pageSize", PAGE), 1)), "total", mine.size());
        });
        auth("GET", "cos-api/notice/mail/homepage", r -> {
            List<JsonObject> service = new ArrayList<>();
            config.getAsJsonArray("serviceNotices").forEach(e -> service.add(e.getAsJsonObject()));
            return obj("list", arr(page(service, r.n("pageNum", 1), r.n("pageSize", PAGE), 1)), "total", service.size());
        });
        auth("POST", "cos-api/notice/init/mail/time", r -> {
            lastRead.put(r.uid(), System.currentTimeMillis());
            return null;
        });

        // --- points
        route("GET", "cos-api/routine/task/{}/lst", r -> {
            List<JsonObject> tasks = new ArrayList<>();
            config.getAsJsonArray("tasks").forEach(t -> tasks.add(taskView(t.getAsJsonObject(), r.p(1))));
            return obj("arr", arr(tasks));
        });
        route("GET", "cos-api/routine/task/{}/account", r -> scoreView(r.p(1)));
        auth("POST", "cos-api/routine/task/coin/{}/{}/earn", r -> {
            int sub = Integer.parseInt(r.p(2));
            JsonObject task = null;
            for (JsonElement t : config.getAsJsonArray("tasks")) {
                if (t.getAsJsonObject().get("subTaskID").getAsInt() == sub) {
                    task = t.getAsJsonObject();
                }
            }
            if (task == null) {
                throw new Fail("unknown task");
            }
            Map<Integer, Integer> progress = taskProgress.computeIfAbsent(r.uid(), k -> new HashMap<>());
            if (progress.getOrDefault(sub, 0) >= task.get("subTaskTotal").getAsInt()) {
                throw new Fail("task already completed");
            }
            progress.merge(sub, 1, Integer::sum);
            int score = task.get("score").getAsInt();
            int[] sc = scores.computeIfAbsent(r.uid(), k -> new int[2]);
            sc[0] += score;
            sc[1] += score;
            return taskView(task, r.uid());
        });

        // --- UGC short video
        route("GET", "video-api/svideo/video/square/{}/lst", r ->
                page(videosWhere(v -> true, r, false), Integer.parseInt(r.p(1)), PAGE, 1));
        route("GET", "video-api/svideo/video/watch/{}/one", r -> videoView(video(r.p(1)), r));
        route("GET", "video-api/svideo/get/video/more", r -> r.all("videoIds").stream().map(this::videoOrNull)
                .filter(v -> v != null).map(v -> videoView(v, r)).collect(Collectors.toList()));
        auth("POST", "video-api/svideo/video/shoot", r -> {
            long id = ids.incrementAndGet();
            JsonObject v = obj("id", id, "title", need(r.q("videoTitle"), "videoTitle"), "videoUrl", need(r.q("videoUrl"), "videoUrl"),
                    "thumb", r.q("coverUrl"), "coverWidth", r.n("coverWidth", 0), "coverHeight", r.n("coverHeight", 0),
                    "fileId", r.q("videoId"), "memberId", r.uid(), "memberName", s(r.user, "nickname"),
                    "memberHeader", s(r.user, "headImgUrl"), "likeNum", 0, "comments", 0, "videoCollect", 0, "shareNum", 0,
                    "videoTimes", 0, "videoLabelStr", "", "createdAt", System.currentTimeMillis(), "status", 1,
                    "isTop", false, "allowComment", 0);
            videos.put(id, v);
            return null;
        });
        auth("POST", "video-api/svideo/video/collect/{}/{}/do", r -> {
            JsonObject v = video(r.p(1));
            LinkedHashSet<Long> set = videoCollects.computeIfAbsent(r.uid(), k -> new LinkedHashSet<>());
            if ("1".equals(r.p(2))) {
                set.add(v.get("id").getAsLong());
            } else {
                set.remove(v.get("id").getAsLong());
            }
            return videoView(v, r);
        });
        auth("GET", "video-api/svideo/video/my/{}/lst", r -> {
            List<JsonObject> all = videosWhere(v -> r.uid().equals(s(v, "memberId")), r, true);
            return obj("list", arr(page(all, Integer.parseInt(r.p(1)), PAGE, 1)), "total", all.size());
        });
        route("GET", "video-api/svideo/video/user/{}/lst", r -> {
            String uid = need(r.q("userId"), "userId");
            List<JsonObject> all = videosWhere(v -> uid.equals(s(v, "memberId")), r, true);
            return obj("list", arr(page(all, Integer.parseInt(r.p(1)), PAGE, 1)), "total", all.size());
        });
        auth("GET", "video-api/svideo/video/collect/my/{}/lst", r -> {
            List<Long> mine = new ArrayList<>(videoCollects.getOrDefault(r.uid(), new LinkedHashSet<>()));
            Collections.reverse(mine);
            List<JsonObject> all = mine.stream().map(videos::get).filter(v -> v != null).map(v -> videoView(v, r))
                    .collect(Collectors.toList());
            return page(all, Integer.parseInt(r.p(1)), PAGE, 1);
        });
        auth("DELETE", "video-api/svideo/video/delete/one", r -> {
            for (String id : r.all("videos")) {
                JsonObject v = videoOrNull(id);
                if (v != null && r.uid().equals(s(v, "memberId"))) {
                    videos.remove(v.get("id").getAsLong());
                }
            }
            return null;
        });
        auth("DELETE", "video-api/svideo/collect/delete/more", r -> {
            LinkedHashSet<Long> set = videoCollects.computeIfAbsent(r.uid(), k -> new LinkedHashSet<>());
            r.all("videos").forEach(id -> set.removeIf(x -> String.valueOf(x).equals(id)));
            return null;
        });
        auth("POST", "video-api/svideo/video/addtop/{}", r -> pin(videos.values(), video(r.p(1)), "memberId", "isTop", true, r));
        auth("POST", "video-api/svideo/video/deletetop/{}", r -> pin(videos.values(), video(r.p(1)), "memberId", "isTop", false, r));
    }
}
