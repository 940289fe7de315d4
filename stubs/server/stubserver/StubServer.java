/*
 * Stand-in for the app's backends, which can't be had here: the news REST API (the paths of
 * com.telsanex.data.source.retrofit.Api), the weather / air-quality / forecast calls, the
 * e-paper library's service (the /v1/... and /v2/... paths the library's code names, any host)
 * and the image hosts: every image it names is on its own base (/images/...), a generated picture.
 * Plain Java 17 on the JDK's HTTP server, Gson for JSON. Data comes from a seed file
 * (stubs/server/seed.json) and lives in memory while the server runs. Its times are IST.
 *
 * Settings:
 *  - telsanex.server.url (system property, read by the app): base URL of this server, e.g.
 *    "http://127.0.0.1:8080". BaseUrlChangeInterceptor (news API) and the library's Volley
 *    UrlRewriter (app.request.ServerUrlRewriter) put its scheme, host and port on every call.
 *  - telsanex.crypt.key (system property, read by the app's CryptLib and by this server): the
 *    secret of the sealed auth payloads. AES/CBC/PKCS5Padding, key = SHA-256 of the property's
 *    UTF-8 bytes, 16-byte IV; the form fields "data" (cipher text, hex) and "iv" (hex). Unset,
 *    both sides use CryptLib's default secret.
 *
 * Start: java -cp <classes>:gson.jar stubserver.StubServer [port, 0 = any free one] [seed path];
 * it prints the bound port. From tests: StubServer.start(port, seedPath) returns the server;
 * port() gives the bound port, stop() ends it.
 *
 * No purchase ever completes here: orders stay unpaid (only a test's own markPaid call pays one),
 * PayPal captures take nothing, the library's checkout page takes no payment, its in-app checks
 * answer "not verified", and its ownership and subscriptions come only from purchases a test stores.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

public final class StubServer {

    public static final String CRYPT_KEY = "telsanex.crypt.key";
    /** CryptLib's secret when the property is unset. */
    static final String DEFAULT_CRYPT_KEY = "telsanex-dev-key";
    /** The zone of the server's times (the app reads them as IST). */
    static final ZoneId IST = ZoneId.of("Asia/Kolkata");
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final JsonObject seed;
    private final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    private final Map<Integer, String> passwords = new HashMap<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final Map<String, String> payPalTokens = new HashMap<>();
    private final Map<String, String> payPalOrders = new HashMap<>();
    private final Map<Integer, byte[]> images = new HashMap<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<Integer, String> resetCodes = new HashMap<>();
    private final Map<Integer, JsonObject> carts = new HashMap<>();
    private final Map<Integer, JsonObject> profiles = new HashMap<>();
    private final List<JsonObject> clips = new ArrayList<>();
    private final List<JsonObject> purchases = new ArrayList<>();
    private int nextUserId = 1, nextOrder = 1, nextItem = 1;
    private final LocalDateTime started = LocalDateTime.now(IST);

    private StubServer(int port, Path seedPath) throws IOException {
        seed = JsonParser.parseString(Files.readString(seedPath)).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject().deepCopy();
            passwords.put(u.get("id").getAsInt(), hash(u.remove("password").getAsString()));
            users.put(u.get("id").getAsInt(), completeUser(u));
            nextUserId = Math.max(nextUserId, u.get("id").getAsInt() + 1);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on port (0 = any free one) with the given seed file. */
    public static StubServer start(int port, String seedPath) throws IOException {
        return new StubServer(port, Path.of(seedPath));
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL to put into the telsanex.server.url setting. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        String seedPath = args.length > 1 ? args[1] : "stubs/server/seed.json";
        System.out.println(start(port, seedPath).port());
    }

    // ---------------------------------------------------------------- plumbing

    /** One request: method, path, query and form fields, the session key and the raw body. */
    static final class Req {
        String method, path, base;
        Map<String, String> q = new HashMap<>();
        Map<String, String> form = new HashMap<>();
        Map<String, byte[]> files = new HashMap<>();
        String session;
        byte[] body;

        String p(String k) {
            String v = form.get(k);
            return v != null ? v : q.get(k);
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(p(k).trim());
            } catch (Exception e) {
                return def;
            }
        }

        JsonObject json() {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** A reply: status, content type and bytes. */
    record Reply(int code, String type, byte[] bytes) {
        static Reply json(int code, Object body) {
            String s = body instanceof JsonElement ? GSON.toJson((JsonElement) body) : GSON.toJson(body);
            return new Reply(code, "application/json; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
        }

        static Reply ok(Object body) {
            return json(200, body);
        }

        static Reply text(int code, String type, String s) {
            return new Reply(code, type, s.getBytes(StandardCharsets.UTF_8));
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            r.base = "http://" + (host != null ? host : "127.0.0.1:" + port());
            parseForm(ex.getRequestURI().getRawQuery(), r.q);
            r.body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded"))
                parseForm(new String(r.body, StandardCharsets.UTF_8), r.form);
            else if (type != null && type.startsWith("multipart/form-data"))
                parseMultipart(r, type);
            r.session = ex.getRequestHeaders().getFirst("session-key");
            synchronized (this) {
                reply = route(r);
            }
            // Images named on the static hosts are served here (/images/...).
            if (reply.type().startsWith("application/json"))
                reply = Reply.text(reply.code(), reply.type(), new String(reply.bytes(), StandardCharsets.UTF_8)
                        .replaceAll("https://static\\.[a-z.-]+\\.example/", r.base + "/images/"));
        } catch (Exception e) {
            reply = Reply.json(400, obj("success", false, "status", false, "message", String.valueOf(e)));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type());
        ex.sendResponseHeaders(reply.code(), reply.bytes().length == 0 ? -1 : reply.bytes().length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(reply.bytes());
        }
    }

    static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Reads multipart/form-data: text parts into form, file parts into files. */
    static void parseMultipart(Req r, String type) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String all = new String(r.body, StandardCharsets.ISO_8859_1);
        int at = all.indexOf(boundary);
        while (at >= 0) {
            int start = at + boundary.length();
            if (all.startsWith("--", start)) break;
            int next = all.indexOf(boundary, start);
            if (next < 0) break;
            String part = all.substring(start + 2, next - 2);
            int split = part.indexOf("\r\n\r\n");
            String head = part.substring(0, split), content = part.substring(split + 4);
            String name = attr(head, "name"), file = attr(head, "filename");
            if (file != null) r.files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
            else r.form.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            at = next;
        }
    }

    static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) i = head.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int s = i + key.length() + 3;
        return head.substring(s, head.indexOf('"', s));
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static String hash(String s) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static byte[] unhex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return b;
    }

    /** Opens a CryptLib payload: data = hex cipher text, iv = hex IV (telsanex.crypt.key). */
    static JsonObject open(Req r) throws Exception {
        String key = System.getProperty(CRYPT_KEY, DEFAULT_CRYPT_KEY);
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        byte[] k = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(k, "AES"), new IvParameterSpec(unhex(r.p("iv"))));
        return JsonParser.parseString(new String(c.doFinal(unhex(r.p("data"))), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    String ago(double hours) {
        return started.minusMinutes((long) (hours * 60)).format(DATE_TIME);
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int n(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    JsonArray arr(String key) {
        return seed.getAsJsonArray(key);
    }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
    }

    static String slug(String s) {
        return s.trim().replace(" ", "-").toLowerCase(Locale.ROOT);
    }

    static Reply fail(int code, String message) {
        return Reply.json(code, obj("success", false, "message", message));
    }

    // ---------------------------------------------------------------- routing

    private Reply route(Req r) throws Exception {
        String p = r.path.replaceAll("/+$", "");
        if (p.startsWith("/v1/") || p.startsWith("/v2/")) return library(r, p.substring(4));
        if (p.startsWith("/partner/")) return library(r, "user/session/start");
        if (p.startsWith("/m/") || p.startsWith("/read/")) return checkoutPage(r);
        if (p.startsWith("/paypal/checkout/"))
            return Reply.text(200, "text/html; charset=utf-8", "<html><body><p>Online payment is not available.</p></body></html>");
        if (p.startsWith("/cache/")) return pageFile(r, p.substring("/cache/".length()));
        switch (p) {
            case "/auth/signup": return signUp(open(r));
            case "/auth/login": return signIn(open(r));
            case "/auth/social": return signInSocial(open(r));
            case "/user/change-password": return changePassword(r);
            case "/user/forgot-password": return forgotPassword(r);
            case "/user/delete": return deleteAccount(open(r));
            case "/user/profile": {
                JsonObject u = users.get(r.i("user_id", -1));
                return u == null ? Reply.ok(new JsonArray()) : Reply.ok(List.of(u));
            }
            case "/user/update": return updateProfile(r);
            case "/countries": return Reply.ok(seed.get("countries"));
            case "/states": return Reply.ok(seed.get("states"));
            case "/cities": return Reply.ok(arr("cities"));
            case "/menu": return Reply.ok(arr("menu"));
            case "/home/default-categories": return Reply.ok(arr("home_default_categories"));
            case "/topstories/default-categories": return Reply.ok(seed.get("topstories_default_categories"));
            case "/top-status": return topStatus();
            case "/notifications": return notifications();
            case "/news": {
                int cat = r.i("cat_id", 0);
                return newsList(n -> cats(n).contains(cat), r.i("page", 1), cat);
            }
            case "/news/city": {
                String city = slug(r.p("city"));
                return newsList(n -> slug(s(n, "city")).equals(city), r.i("page", 1), null);
            }
            case "/news/author": {
                int author = r.i("author_id", -1);
                return newsList(n -> n(n, "author") == author, r.i("page", 1), null);
            }
            case "/news/search": {
                String q = r.p("q").toLowerCase(Locale.ROOT).trim();
                return newsList(n -> (s(n, "headline") + " " + s(n, "eng") + " " + s(n, "tags") + " " + s(n, "city"))
                        .toLowerCase(Locale.ROOT).contains(q), r.i("page", 1), null);
            }
            case "/news/detail": return newsDetail(r.p("news_id"));
            case "/news/related": {
                String id = r.p("story_id");
                int cat = r.i("cat_id", 0);
                return newsList(n -> !s(n, "id").equals(id) && cats(n).contains(cat), 1, cat);
            }
            case "/news/recommended": return recommended(r.p("story_id"));
            case "/epaper/editions": return ePaperEditions(r.i("edition_id", 0), r.p("date"));
            case "/epaper/pages": return ePaperPages(r.i("sub_edition_id", 0), r.p("date"));
            case "/tv/categories": return Reply.ok(arr("tv_channels"));
            case "/tv/list": return tvList(r.p("id"), r.i("page", 1));
            case "/reels": return reels(r.i("page", 1));
            case "/plans": return Reply.ok(seed.getAsJsonObject("plans").get("true".equals(r.p("outside_india")) ? "foreign" : "inr"));
            case "/orders": return "POST".equals(r.method) ? createOrder(r) : orderHistory(r);
            case "/payment/rsa-key": return rsaKey(r);
            case "/paypal/token": return payPalToken(r.json());
            case "/paypal/order": return payPalOrder(r);
            case "/paypal/capture": return payPalCapture(r.json());
            case "/currency": return rates("currency", r.i("page", 1));
            case "/crypto": return rates("crypto", r.i("page", 1));
            case "/weather/current": return weather(r, "current");
            case "/weather/forecast": return weather(r, "forecast");
            case "/weather/aqi": return weather(r, "aqi");
        }
        if (p.startsWith("/photos/")) return photos(p.substring("/photos/".length()));
        // A one-segment HLS playlist per video; the media files themselves aren't held here (404).
        if (p.startsWith("/video/") && p.endsWith(".m3u8"))
            return Reply.text(200, "application/vnd.apple.mpegurl", "#EXTM3U\n#EXT-X-TARGETDURATION:15\n#EXTINF:15,\n"
                    + p.substring("/video/".length(), p.length() - 5) + ".mp4\n#EXT-X-ENDLIST\n");
        if (p.startsWith("/orders/")) {
            String[] parts = p.split("/");
            JsonObject order = orders.get(parts[2]);
            if (order == null || parts.length < 4) return fail(404, "Unknown order");
            switch (parts[3]) {
                case "gst": return gst(r.i("plan_id", n(order, "plan_id")));
                case "status": return orderStatus(order);
                case "invoice": return "Success".equals(s(order, "order_status"))
                        ? Reply.ok(obj("pdf_link", r.base + "/invoices/" + s(order, "order_id") + ".txt", "success", true))
                        : Reply.ok(obj("pdf_link", "", "success", false));
            }
        }
        if (p.startsWith("/invoices/") && orders.containsKey(p.substring(10).replace(".txt", "")))
            return Reply.text(200, "text/plain; charset=utf-8", GSON.toJson(orders.get(p.substring(10).replace(".txt", ""))));
        if (p.startsWith("/images/profile_")) {
            byte[] img = images.get(Integer.parseInt(p.replaceAll("\\D", "")));
            return img == null ? fail(404, "No image") : new Reply(200, "image/jpeg", img);
        }
        if (p.startsWith("/images/")) return new Reply(200, "image/png", png(p));
        return fail(404, "No such path " + r.path);
    }

    /** A small page-shaped PNG in a colour of its own for each image path. */
    static byte[] png(String path) throws IOException {
        BufferedImage img = new BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(path.hashCode() & 0x7f7f7f));
        g.fillRect(0, 0, 120, 160);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- users

    /** Gives a stored user every key of the app's User model. */
    static JsonObject completeUser(JsonObject u) {
        for (String k : new String[]{"address", "comp_address", "comp_contactno", "comp_emailid", "comp_GSTnum",
                "comp_name", "end_date", "full_name", "gmailid", "phone_number", "plan_name", "start_date",
                "todaydate", "zipcode", "plan_type", "planInvoiceLink", "country_id", "plan_cost",
                "plan_discount", "plan_duration", "plan_id"})
            if (!u.has(k)) u.add(k, JsonNull.INSTANCE);
        for (String k : new String[]{"city", "email", "profile_picture", "state"})
            if (!u.has(k) || u.get(k).isJsonNull()) u.addProperty(k, "");
        if (!u.has("age")) u.addProperty("age", 0);
        return u;
    }

    JsonObject userByEmail(String email) {
        for (JsonObject u : users.values()) if (s(u, "email").equalsIgnoreCase(email)) return u;
        return null;
    }

    JsonObject newUser(String name, String email) {
        JsonObject u = obj("id", nextUserId++, "full_name", name, "email", email);
        users.put(n(u, "id"), completeUser(u));
        return u;
    }

    Reply userResp(String message, JsonObject user) {
        JsonObject o = obj("success", true, "message", message);
        if (user != null) o.add("user", user);
        return Reply.ok(o);
    }

    Reply signUp(JsonObject in) {
        String email = s(in, "emailid").trim(), password = s(in, "password");
        if (email.isEmpty() || !email.contains("@")) return fail(400, "Enter a valid email id");
        if (password.length() < 6) return fail(400, "Password must have at least 6 characters");
        if (userByEmail(email) != null) return fail(409, "This email id is already registered");
        JsonObject u = newUser(s(in, "name"), email);
        passwords.put(n(u, "id"), hash(password));
        return userResp("Registration successful, please sign in", u);
    }

    Reply signIn(JsonObject in) {
        JsonObject u = userByEmail(s(in, "emailid").trim());
        if (u == null || !hash(s(in, "password")).equals(passwords.get(n(u, "id"))))
            return fail(401, "Invalid email id or password");
        u.addProperty("todaydate", LocalDate.now(IST).toString());
        return userResp("Login successful", u);
    }

    Reply signInSocial(JsonObject in) {
        String gmail = s(in, "gmailid"), email = s(in, "emailid").trim();
        if (gmail.isEmpty() && email.isEmpty()) return fail(400, "No account given");
        JsonObject u = null;
        for (JsonObject x : users.values()) if (!gmail.isEmpty() && gmail.equals(s(x, "gmailid"))) u = x;
        if (u == null && !email.isEmpty()) u = userByEmail(email);
        if (u == null) u = newUser(s(in, "name"), email);
        u.addProperty("gmailid", gmail);
        if (s(u, "profile_picture").isEmpty()) u.addProperty("profile_picture", s(in, "profile_pic"));
        u.addProperty("todaydate", LocalDate.now(IST).toString());
        return userResp("Login successful", u);
    }

    Reply changePassword(Req r) {
        int id = r.i("user_id", -1);
        if (!users.containsKey(id)) return fail(404, "Unknown user");
        if (!hash(r.p("current_password")).equals(passwords.get(id))) return fail(401, "Current password is wrong");
        if (r.p("new_password") == null || r.p("new_password").length() < 6)
            return fail(400, "Password must have at least 6 characters");
        passwords.put(id, hash(r.p("new_password")));
        return userResp("Password changed successfully", null);
    }

    Reply forgotPassword(Req r) {
        JsonObject u = userByEmail(String.valueOf(r.p("emailid")).trim());
        if (u == null) return fail(404, "This email id is not registered");
        return userResp("A password reset link has been sent to " + s(u, "email"), null);
    }

    Reply deleteAccount(JsonObject in) {
        JsonObject u = users.get(Integer.parseInt(s(in, "user_id").trim()));
        if (u == null || !s(u, "email").equalsIgnoreCase(s(in, "emailid").trim()))
            return fail(404, "Unknown account");
        if (!in.has("confirm_type") || !in.get("confirm_type").getAsBoolean()) return fail(400, "Not confirmed");
        int id = n(u, "id");
        users.remove(id);
        passwords.remove(id);
        images.remove(id);
        orders.values().removeIf(o -> n(o, "user_id") == id);
        sessions.values().removeIf(v -> v == id);
        return userResp("Your account has been deleted", null);
    }

    Reply updateProfile(Req r) {
        int id = r.i("user_id", -1);
        JsonObject u = users.get(id);
        if (u == null) return fail(404, "Unknown user");
        String[][] map = {{"user_name", "full_name"}, {"phone_number", "phone_number"}, {"email", "email"},
                {"address", "address"}, {"state", "state"}, {"city", "city"}, {"zipcode", "zipcode"},
                {"company_name", "comp_name"}, {"company_gst_number", "comp_GSTnum"},
                {"company_email", "comp_emailid"}, {"company_phone_number", "comp_contactno"},
                {"company_address", "comp_address"}};
        for (String[] m : map) if (r.form.containsKey(m[0])) u.addProperty(m[1], r.form.get(m[0]));
        if (r.form.containsKey("country")) u.addProperty("country_id", r.i("country", 0));
        byte[] image = r.files.get("image");
        if (image != null) {
            images.put(id, image);
            u.addProperty("profile_picture", r.base + "/images/profile_" + id + ".jpg");
        } else if (r.form.containsKey("newImage")) u.addProperty("profile_picture", r.form.get("newImage"));
        return userResp("Profile updated successfully", u);
    }

    // ---------------------------------------------------------------- news

    static List<Integer> cats(JsonObject n) {
        List<Integer> l = new ArrayList<>();
        for (JsonElement e : n.getAsJsonArray("cats")) l.add(e.getAsInt());
        return l;
    }

    JsonObject category(int id) {
        for (JsonObject c : list(arr("menu"))) {
            if (n(c, "CategoryId") == id) return obj("id", id, "name", s(c, "Category"), "eng", s(c, "english_catname"));
            for (JsonObject sc : list(c.getAsJsonArray("SubcategoryId")))
                if (n(sc, "SubCategoryId") == id)
                    return obj("id", id, "name", s(sc, "SubCategoryName"), "eng", s(sc, "english_subcatname"));
        }
        return obj("id", id, "name", "", "eng", "");
    }

    JsonObject author(int id) {
        for (JsonObject a : list(arr("authors"))) if (n(a, "id") == id) return a;
        return obj("id", id, "name", "", "role", "", "heading", "", "img", "");
    }

    /** Stored stories, newest first. */
    List<JsonObject> stories() {
        List<JsonObject> l = list(arr("news"));
        l.sort(Comparator.comparingDouble(n -> n.get("hours").getAsDouble()));
        return l;
    }

    String newsUrl(JsonObject n) {
        // "<category>/<id>/<slug>": the app's newsId reads the id as the segment before the last slash.
        return "https://www.dailynews.example/" + slug(category(cats(n).get(0)).get("eng").getAsString()) + "/"
                + s(n, "id") + "/" + slug(s(n, "eng"));
    }

    List<String> gallery(JsonObject n) {
        List<String> l = new ArrayList<>();
        if (n.has("gallery")) for (JsonElement e : n.getAsJsonArray("gallery")) l.add(e.getAsString());
        return l;
    }

    JsonObject listItem(JsonObject n) {
        JsonObject a = author(n(n, "author"));
        List<String> catNames = new ArrayList<>();
        for (int c : cats(n)) catNames.add(category(c).get("name").getAsString());
        String date = ago(n.get("hours").getAsDouble());
        return obj("auth_heading", s(a, "heading"), "auth_img", s(a, "img"), "auth_name", s(a, "name"),
                "auth_role", s(a, "role"), "author_html", "<p>" + s(a, "name") + "</p>", "author_id", n(a, "id"),
                "cat_color", List.of("#C62828"), "categories", catNames, "crtd_date", date,
                "dtls", s(n, "body"), "eng_headline", s(n, "eng"), "estimated_reading_time", "2 min",
                "gall_imgs", gallery(n), "optimized_gall_imgs", gallery(n), "head_line", s(n, "headline"),
                "img_name", image(n), "islive", n(n, "live"), "long_headline", s(n, "headline"),
                "news_id", s(n, "id"), "news_priority", 0, "newsUrl", newsUrl(n), "OptimizeThumbnail", image(n),
                "publish_on", date, "rownumber", 1, "tags_keys", s(n, "tags"), "type", n(n, "type"),
                "video_obj", s(n, "video"), "videoUrl", videoUrl(n), "videoid", s(n, "video_id"), "cat_id", cats(n).get(0));
    }

    /** A "dukrs" (own host) video plays from this server's /video/<video_id>.m3u8; others name only a video_id. */
    String videoUrl(JsonObject n) {
        return "dukrs".equals(s(n, "video")) ? url() + "/video/" + s(n, "video_id") + ".m3u8" : "";
    }

    static String image(JsonObject n) {
        return "https://static.newsportal.example/multimedia/" + s(n, "img");
    }

    Reply newsList(Predicate<JsonObject> filter, int page, Integer cat) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject n : page(stories().stream().filter(filter).toList(), page, 20)) {
            JsonObject item = listItem(n);
            item.addProperty("rownumber", items.size() + 1 + (page - 1) * 20);
            items.add(item);
        }
        JsonObject c = cat == null ? null : category(cat);
        return Reply.ok(obj("all_news", items, "subcategory_id", cat,
                "subcategory_name", c == null ? null : s(c, "name"), "subcategory_engname", c == null ? null : s(c, "eng")));
    }

    JsonObject story(String id) {
        for (JsonObject n : list(arr("news"))) if (s(n, "id").equals(id)) return n;
        return null;
    }

    Reply newsDetail(String id) {
        JsonObject n = story(id);
        if (n == null) return fail(404, "No such story");
        JsonObject a = author(n(n, "author"));
        JsonObject c = category(cats(n).get(0));
        String date = ago(n.get("hours").getAsDouble());
        return Reply.ok(obj("approved", "1", "audio_name", videoUrl(n), "auth_heading", s(a, "heading"), "auth_img", s(a, "img"),
                "auth_name", s(a, "name"), "auth_role", s(a, "role"), "author", String.valueOf(n(a, "id")),
                "author_isclickable", "1", "author_url", "", "breadcums",
                List.of(obj("subcat_id", n(c, "id"), "subcat_name", s(c, "name"), "subcat_name_eng", s(c, "eng"),
                        "subcat_url", slug(s(c, "eng")))),
                "cat_id", String.valueOf(n(c, "id")), "cat_name", s(c, "name"), "city", s(n, "city"),
                "copyright", "", "crtd_by", "", "crtd_by_name", s(a, "name"), "crtd_date", date,
                "descrip", s(c, "eng"), "dtls", s(n, "body"), "eng_headline", s(n, "eng"),
                "estimated_reading_time", "2 min", "gall_imgs", gallery(n), "optimized_gall_imgs", gallery(n),
                "google_approve", "1", "head_line", s(n, "headline"), "Images", "", "img_name", s(n, "img"),
                "keywords", s(n, "tags"), "long_headline", s(n, "headline"), "lst_mod_date", date, "mod_by", "",
                "mod_by_name", "", "mst_click", "0", "mst_mail", "0", "news_id", s(n, "id"), "newsUrl", newsUrl(n),
                "publish_on", date, "src", "", "story_tags", s(n, "tags"), "strap_headline", "",
                "tags_keys", s(n, "tags"), "thumb_img", image(n), "ticker", "", "title", s(n, "headline"),
                "type", n(n, "type"), "video_cap", "", "video_name", s(n, "video_id"), "video_obj", s(n, "video"),
                "where_happened", s(n, "city")));
    }

    Reply recommended(String id) {
        JsonObject story = story(id);
        if (story == null) return fail(404, "No such story");
        List<String> tags = List.of(s(story, "tags").split(",\\s*"));
        List<JsonObject> ranked = new ArrayList<>();
        for (JsonObject n : stories()) {
            if (s(n, "id").equals(id)) continue;
            long shared = List.of(s(n, "tags").split(",\\s*")).stream().filter(tags::contains).count();
            if (cats(n).get(0).equals(cats(story).get(0))) shared++;
            if (shared > 0) ranked.add(obj("n", n, "score", shared));
        }
        ranked.sort(Comparator.comparingLong(o -> -o.get("score").getAsLong()));
        List<JsonObject> recs = new ArrayList<>();
        for (JsonObject o : ranked.subList(0, Math.min(10, ranked.size()))) {
            JsonObject n = o.getAsJsonObject("n");
            recs.add(obj("article_id", s(n, "id"), "author", s(author(n(n, "author")), "name"), "htitle", s(n, "headline"),
                    "image", image(n), "murl", newsUrl(n), "pubdt", ago(n.get("hours").getAsDouble()),
                    "rank", recs.size() + 1, "story_tags", s(n, "tags"),
                    "subcat", s(category(cats(n).get(0)), "eng"), "url", newsUrl(n)));
        }
        return Reply.ok(obj("recs", recs));
    }

    Reply topStatus() {
        Map<Integer, List<JsonObject>> byCat = new LinkedHashMap<>();
        for (JsonObject n : stories()) byCat.computeIfAbsent(cats(n).get(0), k -> new ArrayList<>()).add(n);
        List<JsonObject> statuses = new ArrayList<>();
        byCat.forEach((cat, l) -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject n : l.subList(0, Math.min(5, l.size())))
                all.add(obj("link", newsUrl(n), "engHeadline", s(n, "eng"), "startDate", ago(n.get("hours").getAsDouble()),
                        "storyId", Integer.parseInt(s(n, "id").replaceAll("\\D", "")), "storyImg", image(n),
                        "optimizedStoryImg", image(n), "storyTitle", s(n, "headline")));
            JsonObject c = category(cat);
            statuses.add(obj("allstories", all, "catId", cat, "catName", s(c, "name"), "catNameEnglish", s(c, "eng")));
        });
        return Reply.ok(obj("statusss", statuses));
    }

    Reply notifications() {
        List<JsonObject> out = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (JsonElement e : arr("notifications")) ids.add(e.getAsString());
        for (JsonObject n : stories()) {
            if (!ids.contains(s(n, "id"))) continue;
            JsonObject a = author(n(n, "author"));
            JsonObject c = category(cats(n).get(0));
            String date = ago(n.get("hours").getAsDouble());
            out.add(obj("auth_heading", s(a, "heading"), "auth_img", s(a, "img"), "auth_name", s(a, "name"),
                    "auth_role", s(a, "role"), "author_id", n(a, "id"), "cat_id", String.valueOf(n(c, "id")),
                    "cat_name", s(c, "name"), "crtd_date", date, "dtls", s(n, "body"), "eng_headline", s(n, "eng"),
                    "estimated_reading_time", "2 min", "gall_imgs", gallery(n), "optimized_gall_imgs", gallery(n),
                    "headline", s(n, "headline"), "id", s(n, "id"), "img_name", s(n, "img"),
                    "imgPrefix", "https://static.newsportal.example/multimedia/", "news_id", s(n, "id"),
                    "OptimizeThumbnail", image(n), "tags_keys", s(n, "tags"), "thumbnail", image(n),
                    "type", n(n, "type"), "url", newsUrl(n), "video_obj", s(n, "video"), "videoUrl", videoUrl(n),
                    "videoid", s(n, "video_id")));
        }
        return Reply.ok(out);
    }

    // ---------------------------------------------------------------- media

    Reply photos(String feedId) {
        int page = 1;
        int pg = feedId.lastIndexOf("_pg");
        if (pg >= 0) {
            page = Integer.parseInt(feedId.substring(pg + 3));
            feedId = feedId.substring(0, pg);
        }
        String cat = feedId.equals("all-album-cat") ? null : feedId.replace("album-cat", "");
        List<JsonObject> albums = list(arr("albums"));
        albums.sort(Comparator.comparingDouble(a -> a.get("hours").getAsDouble()));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : page(albums.stream().filter(a -> cat == null || s(a, "cat").equals(cat)).toList(), page, 10)) {
            List<JsonObject> imgs = new ArrayList<>();
            int i = 1;
            for (JsonElement e : a.getAsJsonArray("images"))
                imgs.add(obj("GalleryDesc", s(a, "title") + " " + i, "GalleryFileName",
                        "https://static.newsportal.example/photos/" + e.getAsString(), "GalleryId", i++,
                        "GalleryTitle", s(a, "title")));
            String date = ago(a.get("hours").getAsDouble());
            String thumb = imgs.isEmpty() ? "" : s(imgs.get(0), "GalleryFileName");
            out.add(obj("eng_headline", s(a, "eng"), "ContentCategory", s(a, "cat"), "album_id", s(a, "id"),
                    "authorname", s(a, "author"), "description", s(a, "title"), "gallery_images", imgs,
                    "link", "https://www.dailynews.example/photos/" + slug(s(a, "eng")) + "-" + s(a, "id"),
                    "pubDate", date, "thumbimage", thumb, "portrait_thumbimage", thumb, "title", s(a, "title"),
                    "updatedDate", date));
        }
        return Reply.ok(out);
    }

    JsonObject video(JsonObject v) {
        String date = ago(v.get("hours").getAsDouble());
        String media = url() + "/video/" + s(v, "id");
        return obj("allow_ads", "1", "approve", "1", "channel_id", s(v, "feed"), "channel_name", s(v, "channel"),
                "channel_name_english", s(v, "channel_eng"), "city", s(v, "city"), "crtd_date", date,
                "duration_in_milliseconds", s(v, "duration"), "hlsurl", media + ".m3u8", "id", s(v, "id"),
                "ismcurl", "", "lst_mod_date", date, "media_descrip", s(v, "headline"),
                "media_headline", s(v, "headline"), "media_id", s(v, "id"), "media_location", s(v, "city"),
                "media_url", media + ".mp4", "media_views", "0", "meta_description", s(v, "headline"),
                "meta_keyword", "", "mp4url", media + ".mp4", "s3_file_url", media + ".mp4",
                "shareurl", "https://www.dailynews.example/video/" + s(v, "id"), "state", s(v, "state"),
                "thumbnail_url", "https://static.newsportal.example/video/" + s(v, "id") + ".jpg",
                "url_headline", slug(s(v, "eng")), "isLive", n(v, "live") == 1);
    }

    /** "pklatest_pg" (and any other "...latest") lists every video; a feed id lists its channel. */
    Reply tvList(String id, int page) {
        String feed = id.replaceAll("_pg\\d*$", "");
        List<JsonObject> videos = list(arr("videos"));
        videos.sort(Comparator.comparingDouble(v -> v.get("hours").getAsDouble()));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : page(videos.stream().filter(v -> feed.endsWith("latest") || s(v, "feed").equals(feed)).toList(), page, 10))
            out.add(video(v));
        return Reply.ok(out);
    }

    Reply reels(int page) {
        List<JsonObject> reels = list(arr("reels"));
        reels.sort(Comparator.comparingDouble(v -> v.get("hours").getAsDouble()));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : page(reels, page, 20)) out.add(video(v));
        return Reply.ok(out);
    }

    Reply ePaperEditions(int editionId, String date) {
        String day = date == null || date.isEmpty() ? LocalDate.now(IST).toString() : date;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : list(arr("epaper_editions"))) {
            if (editionId == 0) out.add(edition(e, day));
            else if (n(e, "id") == editionId)
                for (JsonObject sub : list(e.getAsJsonArray("subs"))) out.add(edition(sub, day));
        }
        return Reply.ok(out);
    }

    JsonObject edition(JsonObject e, String day) {
        return obj("date", day + "T00:00:00", "id", n(e, "id"),
                "share_url", "https://epaper.dailynews.example/" + n(e, "id") + "/" + day,
                "thumbnail_url", "https://static.newsportal.example/epaper/" + n(e, "id") + "/" + day + "/1_s.jpg",
                "title", s(e, "title"));
    }

    Reply ePaperPages(int subId, String date) {
        for (JsonObject e : list(arr("epaper_editions")))
            for (JsonObject sub : list(e.getAsJsonArray("subs")))
                if (n(sub, "id") == subId) {
                    List<JsonObject> pages = new ArrayList<>();
                    String at = "https://static.newsportal.example/epaper/" + subId + "/" + date + "/";
                    for (int i = 1; i <= n(sub, "pages"); i++)
                        pages.add(obj("id", subId * 1000 + i, "large_thumbnail", at + i + "_l.jpg",
                                "page_img_url", at + i + ".jpg", "page_number", i,
                                "share_url", "https://epaper.dailynews.example/" + subId + "/" + date + "/page-" + i,
                                "small_thumbnail", at + i + "_s.jpg", "thumbnail", at + i + "_t.jpg"));
                    return Reply.ok(pages);
                }
        return Reply.ok(new JsonArray());
    }

    Reply rates(String key, int page) {
        return Reply.ok(obj("rates", page(list(arr(key)), page, 20)));
    }

    /** Weather of the seeded place nearest to lat/lon, in the OpenWeatherMap shapes (metric). */
    Reply weather(Req r, String what) {
        // The nearest seeded place answers for any coordinates, even ones far from all of them,
        // where OpenWeatherMap reports the weather at the point asked for.
        double lat = Double.parseDouble(r.p("lat")), lon = Double.parseDouble(r.p("lon"));
        JsonObject place = null;
        double best = Double.MAX_VALUE;
        for (JsonObject pl : list(arr("places"))) {
            double d = Math.pow(pl.get("lat").getAsDouble() - lat, 2)
                    + Math.pow((pl.get("lon").getAsDouble() - lon) * Math.cos(Math.toRadians(lat)), 2);
            if (d < best) {
                best = d;
                place = pl;
            }
        }
        long now = System.currentTimeMillis() / 1000;
        switch (what) {
            case "current":
                // OpenWeatherMap's current-weather reply also carries fields such as
                // main.feels_like, main.pressure, wind, visibility and timezone; this one has only
                // the place name, country, temperature, humidity, icon, description and time, and
                // its coord is the seeded place's, not the one asked for.
                return Reply.ok(obj("name", s(place, "name"), "sys", obj("country", s(place, "country")),
                        "main", obj("temp", place.get("temp").getAsDouble(), "humidity", n(place, "humidity")),
                        "weather", List.of(obj("icon", s(place, "icon"), "description", s(place, "description"))),
                        "dt", now, "coord", obj("lat", place.get("lat"), "lon", place.get("lon"))));
            case "aqi":
                // OpenWeatherMap's air-pollution entries also hold the pollutant concentrations
                // under components; here only the seeded aqi index and the current time come back.
                return Reply.ok(obj("list", List.of(obj("main", obj("aqi", n(place, "aqi")), "dt", now))));
            default: {
                long day = LocalDate.now(IST).atStartOfDay().toEpochSecond(ZoneOffset.UTC);
                List<JsonObject> days = new ArrayList<>();
                int i = 0;
                for (JsonObject f : list(place.getAsJsonArray("forecast"))) {
                    // With day at 00:00 UTC of today's IST date, dt is 12:00 UTC of day i; sunrise
                    // and sunset then sit a fixed 6 h 20 min either side (05:40 and 18:20 UTC),
                    // where OpenWeatherMap gives each place's real sun times.
                    long dt = day + 86400L * i++ + 12 * 3600;
                    days.add(obj("dt", dt, "sunrise", dt - 6 * 3600 - 1200, "sunset", dt + 6 * 3600 + 1200,
                            "temp", obj("day", (f.get("min").getAsDouble() + f.get("max").getAsDouble()) / 2,
                                    "min", f.get("min"), "max", f.get("max")),
                            "weather", List.of(obj("icon", s(f, "icon"), "description", s(f, "description"))),
                            "pop", f.get("pop"), "humidity", f.get("humidity"), "clouds", f.get("clouds"),
                            "speed", f.get("speed")));
                }
                return Reply.ok(obj("city", obj("name", s(place, "name"), "country", s(place, "country")), "list", days));
            }
        }
    }

    // ---------------------------------------------------------------- premium and payment (never paid)

    JsonObject plan(int planId) {
        for (String set : new String[]{"inr", "foreign"})
            for (JsonObject type : list(seed.getAsJsonObject("plans").getAsJsonObject(set).getAsJsonArray("plan_type")))
                for (JsonObject p : list(type.getAsJsonObject("data").getAsJsonArray("plan_list")))
                    if (n(p, "id") == planId) {
                        JsonObject o = p.deepCopy();
                        o.addProperty("plan_type", s(type, "plan_type_name"));
                        return o;
                    }
        return null;
    }

    Reply createOrder(Req r) {
        int userId = r.i("user_id", -1);
        JsonObject plan = plan(r.i("plan_id", -1));
        if (!users.containsKey(userId)) return Reply.json(404, obj("msg", "Unknown user", "order_id", "", "success", false));
        if (plan == null) return Reply.json(404, obj("msg", "Unknown plan", "order_id", "", "success", false));
        String id = "ORD" + (1000 + nextOrder++);
        LocalDate today = LocalDate.now(IST);
        orders.put(id, obj("order_id", id, "user_id", userId, "plan_id", n(plan, "id"), "order_status", "Pending",
                "plan_cost", n(plan, "discounted_price"), "plan_duration", n(plan, "plan_duration"),
                "plan_name", s(plan, "name"), "plan_type", s(plan, "plan_type"), "start_date", today.toString(),
                "end_date", today.plusDays(n(plan, "plan_duration")).toString(),
                "trans_amount", (double) n(plan, "discounted_price"), "currency_type", s(plan, "currency_type"),
                "currency_symbol", s(plan, "currency_symbol")));
        return Reply.ok(obj("msg", "Order created", "order_id", id, "success", true));
    }

    Reply gst(int planId) {
        JsonObject plan = plan(planId);
        if (plan == null) return fail(404, "Unknown plan");
        double base = n(plan, "discounted_price"), half = Math.round(base * 9) / 100.0;
        String sym = s(plan, "currency_symbol");
        return Reply.ok(obj("basePrice", String.format(Locale.ROOT, "%.2f", base), "mainHeading", s(plan, "name"),
                "subHeading", s(plan, "plan_type") + " plan, " + n(plan, "plan_duration") + " days",
                "tax", List.of(obj("title", "CGST (9%)", "value", sym + String.format(Locale.ROOT, "%.2f", half)),
                        obj("title", "SGST (9%)", "value", sym + String.format(Locale.ROOT, "%.2f", half))),
                "total_amount", String.format(Locale.ROOT, "%.2f", base + 2 * half)));
    }

    /** No gateway reports a payment to this stand-in: the order stays as it is (unpaid), no plan is given. */
    Reply orderStatus(JsonObject order) {
        return Reply.ok(obj("success", true, "message", "Order " + s(order, "order_id") + " awaits payment",
                "order_status", s(order, "order_status")));
    }

    /** Test hook (nothing in the app or the server calls it): the order is paid and its plan given to its user. */
    public void markPaid(String orderId) {
        JsonObject o = orders.get(orderId), u = users.get(n(o, "user_id"));
        o.addProperty("order_status", "Success");
        for (String k : new String[]{"plan_type", "plan_id", "plan_name", "start_date", "end_date", "plan_duration"})
            u.add(k, o.get(k));
    }

    Reply orderHistory(Req r) {
        int userId = r.i("user_id", -1);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject o : orders.values()) if (n(o, "user_id") == userId) mine.add(o);
        java.util.Collections.reverse(mine);
        JsonObject u = users.get(userId);
        return Reply.ok(obj("order_list", page(mine, r.i("page", 1), 10),
                "subscription_end_date", u == null ? "" : s(u, "end_date"),
                "subscription_start_date", u == null ? "" : s(u, "start_date")));
    }

    Reply rsaKey(Req r) throws Exception {
        if (!orders.containsKey(r.p("order_id"))) return fail(404, "Unknown order");
        KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
        g.initialize(2048);
        return Reply.text(200, "text/plain; charset=utf-8",
                Base64.getEncoder().encodeToString(g.generateKeyPair().getPublic().getEncoded()));
    }

    Reply payPalToken(JsonObject body) {
        if (s(body, "accessKey").isEmpty() || !"3".equals(s(body, "OrgID"))) return fail(401, "Invalid client");
        String token = UUID.randomUUID().toString();
        payPalTokens.put(token, s(body, "OrgID"));
        return Reply.ok(obj("access_token", token, "app_id", "APP-STUB", "expires_in", 3600,
                "nonce", UUID.randomUUID().toString(), "scope", "payments", "token_type", "Bearer"));
    }

    Reply payPalOrder(Req r) {
        JsonObject body = r.json();
        if (!payPalTokens.containsKey(s(body, "token"))) return fail(401, "Invalid token");
        if (!orders.containsKey(s(body, "internalOrderID"))) return fail(404, "Unknown order");
        String id = UUID.randomUUID().toString().substring(0, 17).replace("-", "").toUpperCase(Locale.ROOT);
        payPalOrders.put(id, s(body, "internalOrderID"));
        return Reply.ok(obj("id", id, "status", "CREATED", "links",
                List.of(obj("href", r.base + "/paypal/checkout/" + id, "method", "GET", "rel", "approve"))));
    }

    /**
     * The buyer never approves here, so a capture takes nothing and reports the order's own status: unpaid
     * (NOT_APPROVED) unless a test marked the order paid.
     */
    Reply payPalCapture(JsonObject body) {
        if (!payPalTokens.containsKey(s(body, "token"))) return fail(401, "Invalid token");
        String internal = payPalOrders.get(s(body, "orderID"));
        if (internal == null) return fail(404, "Unknown order");
        boolean paid = "Success".equals(s(orders.get(internal), "order_status"));
        return Reply.ok(obj("id", s(body, "orderID"), "status", paid ? "COMPLETED" : "NOT_APPROVED"));
    }

    // ---------------------------------------------------------------- e-paper library

    static JsonObject ok(Object data) {
        return obj("status", true, "data", data);
    }

    static Reply err(int code, String message) {
        return Reply.ok(obj("status", false, "code", code, "message", message,
                "error", obj("code", code, "message", message)));
    }

    /** "/a/1/b/2" -> {a:1, b:2}. */
    static Map<String, String> pairs(String path) {
        Map<String, String> m = new HashMap<>();
        String[] p = path.split("/");
        for (int i = 0; i + 1 < p.length; i += 2) m.put(p[i], URLDecoder.decode(p[i + 1], StandardCharsets.UTF_8));
        return m;
    }

    /** The path segment after the given one: ("/a/session_key/k/b", "session_key") -> "k". */
    static String segmentAfter(String path, String name) {
        List<String> p = List.of(path.split("/"));
        int i = p.indexOf(name);
        return i >= 0 && i + 1 < p.size() ? p.get(i + 1) : null;
    }

    JsonObject lib() {
        return seed.getAsJsonObject("library");
    }

    JsonObject title(String id) {
        for (JsonObject t : list(lib().getAsJsonArray("titles"))) if (s(t, "title_id").equals(id)) return titleJson(t);
        return null;
    }

    JsonObject titleJson(JsonObject t) {
        JsonObject o = t.deepCopy();
        o.addProperty("id", s(t, "title_id"));
        o.addProperty("title", s(t, "title_name"));
        o.addProperty("category", s(t, "title_type"));
        o.addProperty("paid", Double.parseDouble(s(t, "price")) > 0);
        List<JsonObject> vols = volumes(s(t, "title_id"));
        if (!vols.isEmpty()) {
            JsonObject last = vols.get(0);
            for (String k : new String[]{"volume_id", "date", "image_url", "images"}) o.add(k, last.get(k));
            o.addProperty("fallback_image_url", s(last, "image_url"));
            o.addProperty("subtitle", s(last, "name"));
            o.addProperty("volume_name", s(last, "name"));
        }
        return o;
    }

    /** The volumes of a title, newest first, each with title fields, thumbnails and price. */
    List<JsonObject> volumes(String titleId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : list(lib().getAsJsonArray("volumes"))) {
            if (titleId != null && !s(v, "title_id").equals(titleId)) continue;
            out.add(volumeJson(v));
        }
        out.sort(Comparator.comparing((JsonObject v) -> s(v, "date")).reversed());
        return out;
    }

    JsonObject volumeJson(JsonObject v) {
        JsonObject o = v.deepCopy();
        JsonObject t = null;
        for (JsonObject x : list(lib().getAsJsonArray("titles"))) if (s(x, "title_id").equals(s(v, "title_id"))) t = x;
        String img = "https://static.epaper-service.example/covers/" + s(v, "volume_id");
        o.addProperty("id", s(v, "volume_id"));
        o.addProperty("title", t == null ? "" : s(t, "title_name"));
        o.addProperty("title_name", t == null ? "" : s(t, "title_name"));
        o.addProperty("type", t == null ? "" : s(t, "title_type"));
        o.addProperty("publication_id", s(v, "title_id"));
        o.addProperty("publication_name", t == null ? "" : s(t, "title_name"));
        o.addProperty("volume_name", s(v, "name"));
        o.addProperty("publish_date", s(v, "date"));
        o.addProperty("description", t == null ? "" : s(t, "description"));
        o.addProperty("viewer_type", "pdf");
        o.addProperty("price", t == null ? "0" : s(t, "price"));
        o.addProperty("image_url", img + "_300.jpg");
        o.add("images", obj("300", img + "_300.jpg", "150", img + "_150.jpg"));
        for (String k : new String[]{"paid", "price_json", "digicases"}) if (t != null && t.has(k)) o.add(k, t.get(k));
        return o;
    }

    JsonObject volume(String id) {
        for (JsonObject v : list(lib().getAsJsonArray("volumes"))) if (s(v, "volume_id").equals(id)) return volumeJson(v);
        return null;
    }

    /** The user of a session key (header "session-key" or a session_key field or path pair). */
    Integer sessionUser(Req r, Map<String, String> pairs) {
        String key = r.session;
        if (key == null || key.isEmpty()) key = r.p("session_key");
        if (key == null || key.isEmpty()) key = pairs.get("session_key");
        if (key == null || key.isEmpty()) key = segmentAfter(r.path, "session_key");
        Integer user = key == null ? null : sessions.get(key);
        return user != null && users.containsKey(user) ? user : null;
    }

    private Reply library(Req r, String p) {
        Map<String, String> kv;
        if (p.startsWith("post/getconfigbyapp/")) {
            JsonElement app = lib().getAsJsonObject("apps").get(p.substring("post/getconfigbyapp/".length()));
            return app == null ? err(404, "No configuration for this package") : Reply.ok(ok(app));
        }
        if (p.startsWith("android-wl-lib/getinfo/")) {
            // A library older than the seed's min_library_version is deprecated.
            String[] have = p.substring("android-wl-lib/getinfo/".length()).split("\\."), min = s(lib(), "min_library_version").split("\\.");
            int cmp = 0;
            for (int i = 0; cmp == 0 && i < Math.max(have.length, min.length); i++)
                cmp = Integer.compare(i < have.length ? Integer.parseInt(have[i]) : 0, i < min.length ? Integer.parseInt(min[i]) : 0);
            return Reply.ok(ok(obj("deprecated", cmp < 0, "download_url", s(lib(), "download_url"))));
        }
        if (p.startsWith("collection/getmeta/")) {
            String slug = pairs(p.substring("collection/getmeta/".length())).get("pub_slug");
            for (JsonObject c : list(lib().getAsJsonArray("collections")))
                if (s(c, "slug").equals(slug)) {
                    List<JsonObject> subs = new ArrayList<>();
                    for (JsonObject sc : list(c.getAsJsonArray("sub_collection")))
                        subs.add(obj("name", s(sc, "name"), "titles", titles(sc.getAsJsonArray("titles"))));
                    return Reply.ok(ok(List.of(obj("collection", s(c, "name"), "collection_id", slug,
                            "titles", titles(c.getAsJsonArray("titles")), "sub_collection", subs))));
                }
            return err(404, "No such collection");
        }
        if (p.startsWith("content/titlevolumes/")) {
            kv = pairs(p.substring("content/titlevolumes/".length()));
            String y = kv.get("yyyy"), m = kv.get("mm");
            List<JsonObject> vols = volumes(kv.get("title_id")).stream()
                    .filter(v -> y == null || s(v, "date").startsWith(y))
                    .filter(v -> m == null || s(v, "date").startsWith((y == null ? "" : y) + "-" + m) || (y == null && s(v, "date").substring(5, 7).equals(m)))
                    .toList();
            int record = kv.containsKey("record") ? Integer.parseInt(kv.get("record")) : 20;
            int page = kv.containsKey("page") ? Integer.parseInt(kv.get("page")) : 1;
            Integer reader = sessionUser(r, Map.of());
            vols.forEach(v -> withPacks(v, reader));
            return Reply.ok(obj("status", true, "data", page(vols, page, record), "total", vols.size(), "current_page", page));
        }
        if (p.startsWith("content/volumedetail/")) {
            JsonObject v = volume(pairs(p.substring("content/volumedetail/".length())).get("volume_id"));
            return v == null ? err(404, "No such volume") : Reply.ok(ok(withPacks(v, sessionUser(r, Map.of()))));
        }
        if (p.startsWith("content/volumepages/")) return volumePages(r, pairs(p.substring("content/volumepages/".length())));
        if (p.startsWith("content/titledetail/")) {
            JsonObject t = title(pairs(p.substring("content/titledetail/".length())).get("title_id"));
            return t == null ? err(404, "No such title") : Reply.ok(ok(withPacks(t, sessionUser(r, Map.of()))));
        }
        if (p.startsWith("content/publisherdetail/")) {
            String pid = pairs(p.substring("content/publisherdetail/".length())).get("publisher_id");
            for (JsonObject pub : list(lib().getAsJsonArray("publishers")))
                if (s(pub, "publisher_id").equals(pid)) return Reply.ok(ok(pub));
            return err(404, "No such publisher");
        }
        if (p.startsWith("search/bypublisherid/")) {
            kv = pairs(p.substring("search/bypublisherid/".length()));
            String q = kv.getOrDefault("query", "").toLowerCase(Locale.ROOT);
            List<String> pubs = List.of(kv.getOrDefault("publisher_ids", "").split(","));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : list(lib().getAsJsonArray("titles")))
                if ((pubs.contains(s(t, "publisher_id")) || pubs.contains(""))
                        && (s(t, "title_name") + " " + s(t, "description")).toLowerCase(Locale.ROOT).contains(q))
                    volumes(s(t, "title_id")).stream().limit(1).forEach(out::add); // a hit is the title's latest volume
            return Reply.ok(ok(out));
        }
        if (p.startsWith("digicase/getgroupsbypublisher/")) {
            JsonArray groups = lib().getAsJsonArray("digicase_groups").deepCopy();
            Integer reader = sessionUser(r, Map.of());
            for (JsonObject g : list(groups)) withPacks(g, reader);
            return Reply.ok(ok(groups));
        }
        if (p.startsWith("geolocation/getcountrybyip")) return Reply.ok(ok(lib().get("country")));
        if (p.startsWith("clip/getcategories")) return Reply.ok(ok(lib().get("clip_categories")));
        if (p.startsWith("clip/get/")) {
            kv = pairs(p.substring("clip/get/".length()));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : clips)
                if (s(c, "vol_id").equals(kv.getOrDefault("vol_id", s(c, "vol_id")))
                        && s(c, "title_id").equals(kv.getOrDefault("title_id", s(c, "title_id")))
                        && s(c, "clipid").equals(kv.getOrDefault("clip_id", s(c, "clipid")))) out.add(c);
            // v1 (the viewer's clip list) answers the clips themselves, v2 (the title page) under "clips".
            return Reply.ok(ok(r.path.startsWith("/v1/") ? out : obj("clips", out)));
        }
        if (p.startsWith("user/account/")) return account(r, p.substring("user/account/".length()));
        if (p.startsWith("user/session/start")) {
            // Starts the library's session from a key an earlier sign-in gave out; any other key is refused.
            String key = r.p("access_token") != null ? r.p("access_token") : r.p("token");
            return key != null && sessions.containsKey(key) && users.containsKey(sessions.get(key))
                    ? Reply.ok(ok(obj("session_key", key, "user_token", key)))
                    : err(1001, "User session has been invalidated");
        }

        // everything below needs a signed-in session
        Integer user = sessionUser(r, Map.of());
        if (user == null) return err(1001, "User session has been invalidated");
        if (p.startsWith("clip/create")) {
            JsonObject v = null;
            String pageKey = r.p("page_key");
            for (JsonObject x : list(lib().getAsJsonArray("volumes"))) if (pageKey != null && pageKey.startsWith(s(x, "volume_id") + "_")) v = x;
            JsonObject clip = obj("clipid", String.valueOf(clips.size() + 1), "key", "clip" + (clips.size() + 1),
                    "vol_id", v == null ? "" : s(v, "volume_id"), "title_id", v == null ? "" : s(v, "title_id"),
                    "page_key", pageKey, "page_num", pageKey == null ? "" : pageKey.substring(pageKey.lastIndexOf('_') + 1),
                    "thumb_url", "https://static.epaper-service.example/clips/clip" + (clips.size() + 1) + ".jpg", "caption", r.p("caption"), "category_id", r.p("category_id"),
                    "created", LocalDateTime.now().format(DATE_TIME), "user", user);
            clips.add(clip);
            return Reply.ok(ok(clip));
        }
        if (p.startsWith("user/profile/get")) return Reply.ok(ok(profile(user)));
        if (p.startsWith("user/profile/updateuserdata")) {
            JsonObject pr = profile(user);
            for (String k : new String[]{"first_name", "last_name", "gender", "dob", "about", "country_iso", "country"})
                if (r.p(k) != null && !r.p(k).isBlank()) pr.addProperty(k.equals("country") ? "country_name" : k, r.p(k));
            return Reply.ok(ok(pr));
        }
        if (p.startsWith("user/profile/updateuserimage")) {
            profile(user).addProperty("image", r.base + "/images/profile_" + user + ".jpg");
            images.put(user, Base64.getMimeDecoder().decode(r.p("user_image")));
            return Reply.ok(ok(profile(user)));
        }
        if (p.startsWith("cart/")) return cart(r, p.substring(5), user);
        // Ownership and subscriptions come only from stored purchases (storePurchase); none completes here.
        if (p.startsWith("user/shelf/isissueexists")) {
            String vol = segmentAfter(r.path, "vol_id");
            return Reply.ok(ok(obj("result", owned(user, true, null).stream().anyMatch(v -> s(v, "volume_id").equals(vol)))));
        }
        if (p.startsWith("user/shelf/titles/") || p.startsWith("user/shelf/titleissues/")) {
            kv = pairs(p.substring(p.indexOf('/', "user/shelf/".length()) + 1));
            List<JsonObject> vols = owned(user, !"0".equals(kv.get("status")), kv.get("title_id"));
            int page = kv.containsKey("page") ? Integer.parseInt(kv.get("page")) : 1;
            if (p.startsWith("user/shelf/titleissues/"))
                return Reply.ok(ok(page(vols, page, kv.containsKey("record") ? Integer.parseInt(kv.get("record")) : 20)));
            Map<String, JsonObject> byTitle = new LinkedHashMap<>();
            for (JsonObject v : vols) {
                if (kv.containsKey("type") && !s(v, "type").equals(kv.get("type"))) continue;
                JsonObject t = byTitle.computeIfAbsent(s(v, "title_id"), id -> obj("title_id", id, "name", s(v, "title_name"),
                        "type", s(v, "type"), "start_date", s(v, "start_date"), "end_date", s(v, "end_date"), "issues", new JsonArray()));
                t.getAsJsonArray("issues").add(v);
                t.addProperty("issue_count", t.getAsJsonArray("issues").size());
            }
            return Reply.ok(ok(page(new ArrayList<>(byTitle.values()), page, 20)));
        }
        if (p.startsWith("user/shelf/lastactivesubscription")) {
            // The user's running purchase of the title that ends last.
            JsonObject t = title(segmentAfter(r.path, "title_id"));
            String end = t == null ? null : owned(user, true, s(t, "id")).stream().map(v -> s(v, "end_date")).max(Comparator.naturalOrder()).orElse(null);
            return end == null ? err(404, "No active subscription")
                    : Reply.ok(ok(obj("expiry_date", end, "next_due", false, "free_subscription", !t.get("paid").getAsBoolean())));
        }
        if (p.startsWith("digicase/getrenewlist")) {
            // The packs of the titles the user has bought, expired once no purchase of the title runs.
            JsonArray out = new JsonArray();
            for (JsonObject t : list(lib().getAsJsonArray("titles"))) {
                boolean running = !owned(user, true, s(t, "title_id")).isEmpty();
                if (t.has("digicases") && (running || !owned(user, false, s(t, "title_id")).isEmpty()))
                    for (JsonObject d : list(t.getAsJsonArray("digicases")))
                        out.add(obj("digi_id", s(d, "digi_id"), "digi_name", s(d, "name"), "price", d.get("price"), "expired", !running));
            }
            return Reply.ok(ok(out));
        }
        if (p.startsWith("user/session/generatelink"))
            return Reply.ok(ok(obj("link", r.base + "/m/checkoutv2?session=" + r.session)));
        if (p.startsWith("inapppurchase/")) return err(402, "Purchase not verified");
        return err(404, "No such call");
    }

    /**
     * Gives the packs of o's "digicases" (a copy) the user's flags, matching a pack to the titles whose "digicases"
     * name its digi_id as getrenewlist does: owned once bought, active and subscribed while a purchase runs, expired
     * once none runs; all false without a session or a purchase.
     */
    JsonObject withPacks(JsonObject o, Integer user) {
        if (!o.has("digicases")) return o;
        o.add("digicases", o.get("digicases").deepCopy());
        for (JsonObject d : list(o.getAsJsonArray("digicases"))) {
            boolean running = false, bought = false;
            if (user != null) for (JsonObject t : list(lib().getAsJsonArray("titles")))
                if (t.has("digicases") && list(t.getAsJsonArray("digicases")).stream().anyMatch(x -> s(x, "digi_id").equals(s(d, "digi_id")))) {
                    running |= !owned(user, true, s(t, "title_id")).isEmpty();
                    bought |= !owned(user, false, s(t, "title_id")).isEmpty();
                }
            d.addProperty("owned", running || bought);
            d.addProperty("active", running);
            d.addProperty("subscribed", running);
            d.addProperty("expired", bought && !running);
        }
        return o;
    }

    /** Stores a purchase of a title's volumes for a user, running until endDate (yyyy-MM-dd). */
    public synchronized void storePurchase(int user, String titleId, String endDate, String... volumeIds) {
        JsonArray vols = new JsonArray();
        for (String v : volumeIds) vols.add(v);
        purchases.add(obj("user", user, "title_id", titleId, "start_date", LocalDate.now().toString(), "end_date", endDate, "volumes", vols));
    }

    /** The volumes of the user's purchases that still run (active) or have ended, newest first. */
    synchronized List<JsonObject> owned(int user, boolean active, String titleId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject pu : purchases)
            if (n(pu, "user") == user && (s(pu, "end_date").compareTo(LocalDate.now().toString()) >= 0) == active
                    && (titleId == null || s(pu, "title_id").equals(titleId)))
                for (JsonElement id : pu.getAsJsonArray("volumes")) {
                    JsonObject v = volume(id.getAsString());
                    v.addProperty("start_date", s(pu, "start_date"));
                    v.addProperty("end_date", s(pu, "end_date"));
                    out.add(v);
                }
        out.sort(Comparator.comparing((JsonObject v) -> s(v, "date")).reversed());
        return out;
    }

    List<JsonObject> titles(JsonArray ids) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : ids) {
            JsonObject t = title(e.getAsString());
            if (t != null) out.add(t);
        }
        return out;
    }

    JsonObject profile(int user) {
        return profiles.computeIfAbsent(user, id -> {
            JsonObject u = users.get(id);
            String[] name = (s(u, "full_name") + " ").split(" ", 2);
            return obj("user_id", String.valueOf(id), "email", s(u, "email"), "mobile_number", s(u, "phone_number"), "first_name", name[0],
                    "last_name", name[1].trim(), "image", s(u, "profile_picture"), "gender", "", "country_name", "",
                    "country_iso", "", "dob", "", "about", "");
        });
    }

    private Reply account(Req r, String p) {
        if (p.startsWith("login")) {
            JsonObject u = userByEmail(String.valueOf(r.p("email")).trim());
            if (u == null || !hash(String.valueOf(r.p("password"))).equals(passwords.get(n(u, "id"))))
                return err(401, "Invalid email or password");
            String key = UUID.randomUUID().toString().replace("-", "");
            sessions.put(key, n(u, "id"));
            return Reply.ok(ok(obj("session_key", key, "user_token", key, "email", s(u, "email"))));
        }
        if (p.startsWith("register")) {
            String email = String.valueOf(r.p("email")).trim(), pw = String.valueOf(r.p("password"));
            if (!email.contains("@")) return err(400, "Enter a valid email");
            if (pw.length() < 5 || !pw.equals(r.p("re_password"))) return err(400, "Passwords do not match or are too short");
            if (userByEmail(email) != null) return err(409, "This email is already registered");
            JsonObject u = newUser(email.substring(0, email.indexOf('@')), email);
            passwords.put(n(u, "id"), hash(pw));
            return Reply.ok(obj("status", true, "message", "Registered. Sign in with your email and password."));
        }
        if (p.startsWith("confirm"))
            return userByEmail(String.valueOf(r.p("email")).trim()) == null ? err(404, "This email is not registered")
                    : Reply.ok(obj("status", true, "message", "Account confirmed"));
        if (p.startsWith("requestnewpassword")) {
            JsonObject u = userByEmail(String.valueOf(r.p("email")).trim());
            if (u == null) return err(404, "This email is not registered");
            // The code goes to the user's mail; here the server's output stands for the mailbox.
            String code = String.valueOf(100000 + new java.security.SecureRandom().nextInt(900000));
            resetCodes.put(n(u, "id"), code);
            System.out.println("mail to " + s(u, "email") + ": confirmation code " + code);
            return Reply.ok(obj("status", true, "message", "A confirmation code has been sent to your email"));
        }
        if (p.startsWith("resetpassword")) {
            JsonObject u = userByEmail(String.valueOf(r.p("email")).trim());
            if (u == null || !String.valueOf(r.p("confirmation_code")).equals(resetCodes.get(n(u, "id"))))
                return err(400, "Invalid confirmation code");
            if (String.valueOf(r.p("password")).length() < 5) return err(400, "Password is too short");
            resetCodes.remove(n(u, "id"));
            passwords.put(n(u, "id"), hash(r.p("password")));
            return Reply.ok(obj("status", true, "message", "Password changed"));
        }
        return err(501, "Not available");
    }

    private Reply cart(Req r, String p, int user) {
        JsonObject cart = carts.computeIfAbsent(user, u -> obj("cart_id", "C" + u, "items", new JsonArray()));
        JsonArray items = cart.getAsJsonArray("items");
        if (p.startsWith("additem")) {
            String vol = r.p("vol_id");
            for (JsonObject it : list(items))
                if (s(it, "vol_id").equals(vol)) return err(1202, "Item already exists in cart");
            JsonObject v = volume(vol);
            if (v == null) return err(404, "No such volume");
            // The title page's plans (subscription_id 1 issue, 5/2/3/4 = 1/3/6/12 months) are priced from the title's price_json.
            String plan = Map.of("5", "months_1", "2", "months_3", "3", "months_6", "4", "months_12").getOrDefault(String.valueOf(r.p("subscription_id")), "issue");
            String price = v.has("price_json") && v.getAsJsonObject("price_json").has(plan) ? s(v.getAsJsonObject("price_json"), plan) : s(v, "price");
            items.add(obj("item_id", String.valueOf(nextItem++), "product_id", vol, "vol_id", vol,
                    "title_id", s(v, "title_id"), "subscription_id", r.p("subscription_id"), "title", s(v, "title_name"),
                    "name", s(v, "name"), "price", price, "list_price", price, "image_url", s(v, "image_url")));
            return Reply.ok(ok(obj("result", true, "cart", cartJson(cart))));
        }
        if (p.startsWith("removeitem")) {
            boolean removed = false;
            for (int i = items.size() - 1; i >= 0; i--)
                if (s(items.get(i).getAsJsonObject(), "item_id").equals(r.p("item_id"))) {
                    items.remove(i);
                    removed = true;
                }
            return removed ? Reply.ok(ok(obj("result", true, "cart", cartJson(cart)))) : err(404, "No such item");
        }
        return Reply.ok(ok(cartJson(cart)));
    }

    static JsonObject cartJson(JsonObject cart) {
        double total = 0;
        for (JsonObject it : list(cart.getAsJsonArray("items"))) total += Double.parseDouble(s(it, "price"));
        JsonObject o = cart.deepCopy();
        o.addProperty("total", String.format(Locale.ROOT, "%.2f", total));
        o.addProperty("grand_total", String.format(Locale.ROOT, "%.2f", total));
        return o;
    }

    /** The pages of a volume a session may read: all of a free volume or of one its user has bought, else the preview pages. */
    int readable(Req r, Map<String, String> kv, JsonObject v) {
        Integer user = sessionUser(r, kv);
        boolean own = user != null && owned(user, true, null).stream().anyMatch(o -> s(o, "volume_id").equals(s(v, "volume_id")));
        return Double.parseDouble(s(v, "price")) == 0 || own ? n(v, "pages") : Math.min(n(v, "pages"), lib().get("preview_pages").getAsInt());
    }

    /** The page list of a volume: the sample ("s", preview pages only) unless the session may read it all ("f"). */
    Reply volumePages(Req r, Map<String, String> kv) {
        JsonObject v = volume(kv.get("volume_id"));
        if (v == null) return err(404, "No such volume");
        int preview = readable(r, kv, v);
        List<JsonObject> pages = new ArrayList<>();
        for (int i = 1; i <= preview; i++)
            pages.add(obj("key", s(v, "volume_id") + "_" + i, "page_num", i,
                    "url", r.base + "/cache/" + s(v, "volume_id") + "/" + s(v, "volume_id") + "_" + i + "-combined.pdf"));
        return Reply.ok(obj("status", true, "mode", preview < n(v, "pages") ? "s" : "f", "data", pages));
    }

    /** A one-page PDF showing the title and page number, for the pages a reader may see. */
    Reply pageFile(Req r, String path) {
        String[] p = path.split("/");
        JsonObject v = p.length == 2 ? volume(p[0]) : null;
        if (v == null) return fail(404, "No such page");
        int page = Integer.parseInt(p[1].replaceAll("^.*_(\\d+)-combined\\.pdf$", "$1"));
        if (page < 1 || page > readable(r, Map.of(), v)) return fail(403, "Not owned");
        return new Reply(200, "application/pdf", pdf(s(v, "title_name") + " " + s(v, "name") + " - page " + page));
    }

    static byte[] pdf(String text) {
        String stream = "BT /F1 18 Tf 40 760 Td (" + text.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) {
            offsets.add(sb.length());
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) sb.append(String.format("%010d 00000 n \n", o));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** The web checkout: lists the session's cart; payment is not available, so it never completes. */
    Reply checkoutPage(Req r) {
        Integer user = sessionUser(r, Map.of("session_key", String.valueOf(r.q.get("session"))));
        StringBuilder html = new StringBuilder("<html><body><h1>Checkout</h1>");
        if (user == null) html.append("<p>Please sign in.</p>");
        else {
            JsonObject cart = cartJson(carts.computeIfAbsent(user, u -> obj("cart_id", "C" + u, "items", new JsonArray())));
            html.append("<ul>");
            for (JsonObject it : list(cart.getAsJsonArray("items")))
                html.append("<li>").append(s(it, "title")).append(" ").append(s(it, "name")).append("</li>");
            html.append("</ul><p>Total: INR ").append(s(cart, "grand_total"))
                    .append("</p>");
        }
        html.append("<p>Online payment is not available.</p></body></html>");
        return Reply.text(200, "text/html; charset=utf-8", html.toString());
    }
}
