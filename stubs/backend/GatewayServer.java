/* Stand-in for the app's backend servers (not available), on the JDK's HTTP server, bound to the
 * loopback address only:
 *   POST <base>router/gateway            form proc_id, checksum, data  (TakeMeHttp / ApiStores.loadNetDataV2)
 *   POST <base>update/check              form language, vjself, channel_name  (server status, UpdateResp)
 *   POST <base>upload/uploadProcess.php  multipart verify_key, chksum, fileToUpload  (ApiUpload.uploadFile)
 *   POST <base>wcs?offset=<n>            a slice of a storage upload, header Authorization: the upload token
 *                                        (the Wangsu uploader, to the uploadHost of WorksProcs.uploadToken)
 *   GET  <base>files/<name>              an uploaded file
 *   POST <base>login/takeme/login|register, GET <base>login/takeme/forgot  (the account login provider)
 *   POST <base>login/mlive/login, login/google/login, login/facebook/login  (the other login providers)
 *   GET  <base>graph/<version>/me        Facebook's Graph API: the signed-in person's profile (the host
 *                                        sends the Facebook SDK's Graph requests here)
 *   GET  <base>img/<name>                a small generated placeholder picture for the seed's images
 *   GET  <base>video/<name>              a seed video (stubs/backend/video, beside the seed on the classpath)
 *   <base>topup/...                      the outside top-up service (TopUpService)
 * <base> is http://127.0.0.1:<port>/, taken from the request's Host, so every address it hands out
 * points back at this server. */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class GatewayServer {

    /** The system property the app's Url class can read for its base address. */
    public static final String BASE_URL_PROPERTY = "takeme.base.url";

    /** Account login provider: answer code of a good login, and the salt of its SKey. */
    static final int LOGIN_OK = 1101;
    static final String SKEY_SALT = "SKEY_SALT_PLACEHOLDER|";
    /** The salt of the SKey that the Google and Facebook providers answer. */
    static final String SERVER_KEY_SALT = "SERVER_KEY_PLACEHOLDER|";

    private final Gateway gateway;
    private final Path uploadDir;
    private HttpServer server;

    /** A server on the seed named by -Dbackend.seed (a file), else the classpath seed. */
    public GatewayServer() throws IOException {
        this(Store.load());
    }

    public GatewayServer(Store store) throws IOException {
        this.gateway = new Gateway(store);
        CoreProcs.register(gateway);
        LiveProcs.register(gateway);
        PushProcs.register(gateway);
        CallProcs.register(gateway);
        ChatProcs.register(gateway);
        PersonProcs.register(gateway);
        WalletProcs.register(gateway);
        OpenFansProcs.register(gateway);
        PlayletProcs.register(gateway);
        WorksProcs.register(gateway);
        HomeProcs.register(gateway);
        String dir = System.getProperty("backend.uploads");
        this.uploadDir = dir != null && !dir.isEmpty()
                ? Files.createDirectories(Path.of(dir)) : Files.createTempDirectory("backend-uploads");
    }

    public Store store() {
        return gateway.store();
    }

    /** Starts again from the seed: what earlier runs wrote is gone. */
    public void reset() throws IOException {
        gateway.use(Store.load());
    }

    /** Where area code registers its own proc_ids. */
    public Gateway gateway() {
        return gateway;
    }

    /** Starts listening on the loopback address; port 0 picks a free port. */
    public GatewayServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::dispatch);
        server.createContext("/topup/", new TopUpService(gateway)::handle);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-gateway");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        // the IM server asks the backend about each sent message (paid texts, voice, pictures and videos)
        io.rong.imlib.StandInServer.setBlockFilter(m -> ChatProcs.chargeMessage(gateway.store(), m));
        System.setProperty(BASE_URL_PROPERTY, baseUrl());
        System.setProperty(TopUpService.URL_PROPERTY, baseUrl() + "topup/");
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:<port>/ (the loopback address the server is bound to). */
    public String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + port() + "/";
    }

    // ------------------------------------------------------------------ dispatch

    private void dispatch(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
            if (ex.getRequestHeaders().getFirst("Host") == null) base = baseUrl();
            String method = ex.getRequestMethod();
            if (path.equals("/router/gateway") && method.equals("POST")) {
                send(ex, 200, "application/json", gateway.handle(form(ex), base));
            } else if (path.equals("/update/check")) {
                send(ex, 200, "application/json", serverStatus(form(ex), base, ex));
            } else if (path.equals("/upload/uploadProcess.php") && method.equals("POST")) {
                send(ex, 200, "application/json", upload(ex, base));
            } else if (path.equals("/wcs") && method.equals("POST")) {
                storageSlice(ex, base);
            } else if (path.startsWith("/files/")) {
                sendFile(ex, uploadDir.resolve(path.substring("/files/".length())).normalize());
            } else if (path.startsWith("/video/")) {
                sendVideo(ex, path.substring("/video/".length()));
            } else if (path.startsWith("/img/")) {
                sendBytes(ex, 200, "image/png", placeholder(path));
            } else if (path.equals("/login/takeme/login") && method.equals("POST")) {
                send(ex, 200, "application/json", accountLogin(form(ex)));
            } else if (path.equals("/login/mlive/login") && method.equals("POST")) {
                send(ex, 200, "application/json", mliveLogin(form(ex)));
            } else if ((path.equals("/login/google/login") || path.equals("/login/facebook/login")) && method.equals("POST")) {
                send(ex, 200, "application/json", tokenLogin(form(ex), path.contains("google") ? "gg@" : "fb@"));
            } else if (path.startsWith("/graph/")) {
                String[] answer = graph(path, path.endsWith("/me") ? form(ex) : Map.of());
                send(ex, Integer.parseInt(answer[0]), "application/json", answer[1]);
            } else if (path.equals("/login/takeme/register") && method.equals("POST")) {
                send(ex, 200, "application/json", accountRegister(form(ex)));
            } else if (path.startsWith("/login/takeme/forgot") || path.startsWith("/web/")) {
                send(ex, 200, "text/html; charset=utf-8", page(path));
            } else {
                send(ex, 404, "text/plain", "not found");
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    // ------------------------------------------------------------------ server status

    /**
     * UpdateResp: the version data (its api is this server's own base address, which the app takes
     * as Url.base_Url), the login providers' addresses and switches, and the caller's address.
     * A maintenance text in the seed answers the error the start page shows as maintenance.
     */
    private String serverStatus(Map<String, String> form, String base, HttpExchange ex) {
        synchronized (store()) {
            JsonObject server = store().seed.has("server") ? store().seed.getAsJsonObject("server") : new JsonObject();
            String maintenance = Store.str(server, "maintenance");
            if (!maintenance.isEmpty()) {
                return gateway.error(new Gateway.ApiError(1009, "ERROR_SERVE_DEFEND").content(maintenance));
            }
            store().count("status");
            JsonObject version = new JsonObject();
            version.addProperty("update", Store.num(server, "update"));
            version.addProperty("forcibly_update", Store.num(server, "forcibly_update"));
            version.addProperty("in_sh", Store.num(server, "in_sh"));
            version.addProperty("api", base);
            version.addProperty("sh_switch", Store.num(server, "sh_switch"));
            version.addProperty("latest_version", Store.str(server, "latest_version"));
            version.addProperty("forcibly_update_version", Store.str(server, "forcibly_update_version"));
            version.addProperty("describe", Store.str(server, "describe"));
            version.addProperty("update_url", Store.url(base, Store.str(server, "update_url")));
            JsonObject switches = server.has("login_switch") ? server.getAsJsonObject("login_switch") : new JsonObject();
            JsonObject urls = new JsonObject();
            urls.addProperty("takeme_login", base + "login/takeme/login");
            urls.addProperty("takeme_register", base + "login/takeme/register");
            urls.addProperty("takeme_forgot", base + "login/takeme/forgot");
            urls.addProperty("takeme_switch", Store.num(switches, "takeme"));
            urls.addProperty("google_login", base + "login/google/login");
            urls.addProperty("google_switch", Store.num(switches, "google"));
            urls.addProperty("facebook_login", base + "login/facebook/login");
            urls.addProperty("facebook_switch", Store.num(switches, "facebook"));
            urls.addProperty("mLive_login", base + "login/mlive/login");
            urls.addProperty("mLive_switch", Store.num(switches, "mLive"));
            JsonObject data = new JsonObject();
            data.add("version_data", version);
            data.add("urls", urls);
            data.addProperty("clientIp", ex.getRemoteAddress().getAddress().getHostAddress());
            return gateway.ok(data);
        }
    }

    // ------------------------------------------------------------------ account login provider

    /**
     * LoginResp of the account provider: code 1101 with the account's user id, name and SKey
     * (MD5 of the MD5 of salt + user id, lower-case hex) or another code with a message. The
     * password arrives as its MD5. The body carries the fields both at the top and under "data",
     * for readers of either form.
     */
    private String accountLogin(Map<String, String> f) {
        synchronized (store()) {
            JsonObject acc = store().accounts.get(f.getOrDefault("acc_name", ""));
            String expected = acc == null ? "" : acc.has("password_md5")
                    ? Store.str(acc, "password_md5") : md5(Store.str(acc, "password"));
            if (acc == null || !expected.equalsIgnoreCase(f.getOrDefault("password", ""))) {
                return providerAnswer(1102, "Wrong account or password", null, null);
            }
            store().count("account_login");
            return providerAnswer(LOGIN_OK, "ok", Store.str(acc, "userid"), Store.str(acc, "name"));
        }
    }

    /** The M Live provider: its own accounts (seed person.mlive_accounts), checked as the account login does. */
    private String mliveLogin(Map<String, String> f) {
        synchronized (store()) {
            JsonObject acc = null;
            for (JsonElement e : Store.array(PersonProcs.section(store()), "mlive_accounts")) {
                if (Store.str(e.getAsJsonObject(), "acc_name").equals(f.getOrDefault("acc_name", ""))) acc = e.getAsJsonObject();
            }
            if (acc == null || !md5(Store.str(acc, "password")).equalsIgnoreCase(f.getOrDefault("password", ""))) {
                return providerAnswer(1102, "Wrong account or password", null, null);
            }
            store().count("mlive_login");
            return providerAnswer(LOGIN_OK, "ok", Store.str(acc, "userid"), Store.str(acc, "name"));
        }
    }

    /**
     * Google and Facebook: the app sends the account the provider's sign-in vouched for (acc_name
     * with its provider prefix), its token and chksum = MD5(acc_name + ts); the answer's user id is
     * that account, its SKey salted with the server key.
     */
    private String tokenLogin(Map<String, String> f, String prefix) {
        String acc = f.getOrDefault("acc_name", "");
        if (!acc.startsWith(prefix) || f.getOrDefault("token", "").isEmpty()
                || !md5(acc + f.getOrDefault("ts", "")).equalsIgnoreCase(f.getOrDefault("chksum", ""))) {
            return providerAnswer(1102, "Sign-in not accepted", null, null);
        }
        String name = f.getOrDefault("name", "");
        return providerAnswer(LOGIN_OK, "ok", acc, name.isEmpty() ? acc : name, SERVER_KEY_SALT);
    }

    /**
     * Facebook's Graph API for the signed-in person: /me answers the profile of the account whose
     * access token the request carries (seed person.facebook_accounts: id, name, email, picture);
     * an unknown token is refused as Graph refuses it, and other Graph paths are not served.
     */
    private String[] graph(String path, Map<String, String> f) {
        synchronized (store()) {
            if (!path.endsWith("/me")) {
                return new String[]{"400", graphError("Unsupported request", "GraphMethodException", 100)};
            }
            for (JsonElement e : Store.array(PersonProcs.section(store()), "facebook_accounts")) {
                JsonObject acc = e.getAsJsonObject();
                if (!Store.str(acc, "token").equals(f.getOrDefault("access_token", ""))) continue;
                JsonObject me = new JsonObject();
                me.addProperty("id", Store.str(acc, "id"));
                me.addProperty("name", Store.str(acc, "name"));
                me.addProperty("email", Store.str(acc, "email"));
                JsonObject data = new JsonObject();
                data.addProperty("url", Store.url(baseUrl(), Store.str(acc, "picture")));
                JsonObject picture = new JsonObject();
                picture.add("data", data);
                me.add("picture", picture);
                return new String[]{"200", me.toString()};
            }
            return new String[]{"400", graphError("Invalid OAuth access token.", "OAuthException", 190)};
        }
    }

    private static String graphError(String message, String type, int code) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        error.addProperty("type", type);
        error.addProperty("code", code);
        JsonObject out = new JsonObject();
        out.add("error", error);
        return out.toString();
    }

    private String accountRegister(Map<String, String> f) {
        synchronized (store()) {
            String name = f.getOrDefault("acc_name", "").trim();
            String pwd = f.getOrDefault("password", "");
            if (name.isEmpty() || pwd.isEmpty() || f.getOrDefault("email", "").isEmpty()) {
                return providerAnswer(1103, "Can't empty", null, null);
            }
            if (!pwd.equalsIgnoreCase(f.getOrDefault("confirmpassword", pwd))) {
                return providerAnswer(1104, "Passwords do not match", null, null);
            }
            if (store().accounts.containsKey(name)) {
                return providerAnswer(1105, "Account already exists", null, null);
            }
            JsonObject acc = new JsonObject();
            acc.addProperty("acc_name", name);
            acc.addProperty("password_md5", pwd);
            acc.addProperty("email", f.get("email"));
            acc.addProperty("userid", "acc_" + name);
            acc.addProperty("name", name);
            store().accounts.put(name, acc);
            return providerAnswer(LOGIN_OK, "ok", "acc_" + name, name);
        }
    }

    private String providerAnswer(int code, String message, String userid, String name) {
        return providerAnswer(code, message, userid, name, SKEY_SALT);
    }

    private String providerAnswer(int code, String message, String userid, String name, String salt) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("message", message);
        if (userid != null) {
            r.addProperty("userid", userid);
            r.addProperty("name", name);
            r.addProperty("SKey", md5(md5(salt + userid)));
        }
        JsonObject body = r.deepCopy();
        body.addProperty("ret", Gateway.RET_OK);
        body.add("data", r);
        return body.toString();
    }

    // ------------------------------------------------------------------ upload

    /**
     * Keeps the uploaded file (part fileToUpload, named by the app) and answers UploadResp: the
     * image address it is served at. The fields are at the top and under "data".
     */
    private String upload(HttpExchange ex, String base) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = ex.getRequestBody().readAllBytes();
        Map<String, Part> parts = multipart(type, body);
        Part file = parts.get("fileToUpload");
        JsonObject r = new JsonObject();
        if (file == null || file.filename == null || parts.get("verify_key") == null || parts.get("chksum") == null) {
            r.addProperty("ret_code", 0);
            r.addProperty("status", "fail");
            r.addProperty("message", "missing file or key");
            r.addProperty("image", "");
        } else {
            String name = Path.of(file.filename).getFileName().toString().replaceAll("[^A-Za-z0-9._-]", "_");
            Files.write(uploadDir.resolve(name), file.bytes);
            r.addProperty("ret_code", 1);
            r.addProperty("status", "success");
            r.addProperty("message", "ok");
            r.addProperty("image", base + "files/" + name);
        }
        JsonObject out = r.deepCopy();
        out.addProperty("ret", Gateway.RET_OK);
        out.add("data", r);
        return out.toString();
    }

    /**
     * One slice of a storage upload: the token must be one that uploadToken issued; the slice is
     * written at the offset into the upload folder under that token's key, which <base>files/<key>
     * serves. Answers the key, that address and the size so far; an unknown token is refused.
     */
    private void storageSlice(HttpExchange ex, String base) throws IOException {
        String key;
        synchronized (store()) {
            key = store().uploadKeys.get(ex.getRequestHeaders().getFirst("Authorization"));
        }
        if (key == null) {
            send(ex, 401, "text/plain", "unknown upload token");
            return;
        }
        long offset = Long.parseLong(ex.getRequestURI().getQuery().substring("offset=".length()));
        JsonObject r = new JsonObject();
        try (FileChannel out = FileChannel.open(uploadDir.resolve(key), StandardOpenOption.CREATE, StandardOpenOption.WRITE)) {
            out.write(ByteBuffer.wrap(ex.getRequestBody().readAllBytes()), offset);
            r.addProperty("size", out.size());
        }
        r.addProperty("key", key);
        r.addProperty("url", base + "files/" + key);
        send(ex, 200, "application/json", r.toString());
    }

    static final class Part {
        String filename;
        byte[] bytes;
    }

    /** The parts of a multipart/form-data body by name. */
    static Map<String, Part> multipart(String contentType, byte[] body) {
        Map<String, Part> parts = new LinkedHashMap<>();
        if (contentType == null || !contentType.contains("boundary=")) return parts;
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "").trim();
        int semi = boundary.indexOf(';');
        if (semi >= 0) boundary = boundary.substring(0, semi);
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(body, delim, headerEnd + 4);
            if (next < 0) break;
            Part p = new Part();
            int end = next - 2; // CRLF before the next boundary
            p.bytes = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, end));
            String name = null;
            for (String line : headers.split("\r\n")) {
                if (!line.toLowerCase().startsWith("content-disposition")) continue;
                name = attribute(line, "name");
                p.filename = attribute(line, "filename");
            }
            if (name != null) parts.put(name, p);
            pos = next;
        }
        return parts;
    }

    private static String attribute(String header, String key) {
        for (String item : header.split(";")) {
            String t = item.trim();
            if (t.startsWith(key + "=")) return t.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ------------------------------------------------------------------ pages and pictures

    private String page(String path) {
        JsonObject pages = store().seed.has("pages") ? store().seed.getAsJsonObject("pages") : new JsonObject();
        String key = path.substring(1);
        String text = pages.has(key) ? pages.get(key).getAsString() : "";
        if (path.startsWith("/login/takeme/forgot")) {
            text = "Write to the support address of your account to reset the password.";
        }
        return "<html><body><p>" + text.replace("&", "&amp;").replace("<", "&lt;") + "</p></body></html>";
    }

    /** A 64x64 picture in one colour taken from the path, so each name looks different. */
    private static byte[] placeholder(String path) throws IOException {
        int h = path.hashCode();
        Color color = Color.getHSBColor((h & 0xff) / 255f, 0.45f, 0.85f);
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ------------------------------------------------------------------ plumbing

    /** The url-encoded form of a POST body (or the query of a GET). */
    static Map<String, String> form(HttpExchange ex) throws IOException {
        String text = ex.getRequestMethod().equals("POST")
                ? new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)
                : ex.getRequestURI().getRawQuery();
        Map<String, String> map = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) return map;
        String trimmed = text.trim();
        if (trimmed.startsWith("{")) {
            // A JSON body: its top-level fields as text.
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(trimmed).getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                map.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
            return map;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        sendBytes(ex, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void sendBytes(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void sendFile(HttpExchange ex, Path file) throws IOException {
        if (!file.startsWith(uploadDir) || !Files.isRegularFile(file)) {
            send(ex, 404, "text/plain", "not found");
            return;
        }
        String type = Files.probeContentType(file);
        sendBytes(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file));
    }

    /** A seed video by name, from the classpath folder beside the seed. */
    private static void sendVideo(HttpExchange ex, String name) throws IOException {
        java.io.InputStream in = name.matches("[A-Za-z0-9._-]+")
                ? GatewayServer.class.getResourceAsStream("/backend/video/" + name) : null;
        if (in == null) {
            send(ex, 404, "text/plain", "not found");
            return;
        }
        try (in) {
            sendBytes(ex, 200, "video/mp4", in.readAllBytes());
        }
    }

    static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the stand-in alone. Port: first argument, else -Dbackend.port, else 0 (a free one).
     * Seed: -Dbackend.seed=<file>, else the classpath /backend/seed.json.
     */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 0);
        GatewayServer s = new GatewayServer().start(port);
        System.out.println("backend gateway listening at " + s.baseUrl()
                + " (" + s.gateway().procIds().size() + " proc_ids: " + s.gateway().procIds() + ")");
        Thread.currentThread().join();
    }
}
