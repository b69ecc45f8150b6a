/* Stand-in for the app's backend data (the real backend is not available): an in-memory store of
 * users, accounts and sessions, follows and blacklists, live rooms, gifts, coins and the gift log,
 * banners, navigation, labels, config and works, seeded from one small JSON file and changed by
 * what the app writes. Users are kept in the JSON shape the app reads (UserEntity). */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class Store {

    /** Classpath name of the default seed file. */
    public static final String SEED_RESOURCE = "/backend/seed.json";

    /** The whole seed, kept for the sections that are served as they are (config, nav, ...). */
    public final JsonObject seed;

    /** user_id -> user record: "base" (BaseEntity fields) plus uid, key, coupon, coin, live, ... */
    public final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** login-provider account name -> account record (acc_name, password, email, userid). */
    public final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    /** "a>b" means a follows b. */
    public final Set<String> follows = new LinkedHashSet<>();
    /** "a>b" means a has blacklisted b. */
    public final Set<String> blacks = new LinkedHashSet<>();
    /** "a>b" means a has muted b in private chat. */
    public final Set<String> mutes = new LinkedHashSet<>();
    /** Gifts by id, in seed order. */
    public final Map<String, JsonObject> gifts = new LinkedHashMap<>();
    /** Every gift sent: from, to, gift_id, count, cost, income, time (epoch seconds). */
    public final List<JsonObject> giftLog = new ArrayList<>();
    /** Works (opus) in the OpusDetailEntity shape plus user_id. */
    public final List<JsonObject> works = new ArrayList<>();
    /** Upload token -> the key its storage upload is kept under (GET_UPLOAD_TOKEN). */
    public final Map<String, String> uploadKeys = new LinkedHashMap<>();
    /** Banned device ids (imei -> account shown in the ban tip). */
    public final Map<String, String> bannedDevices = new LinkedHashMap<>();
    /** Counters of what the app reports (installs, opens, logins, agreements ...). */
    public final Map<String, Integer> counters = new LinkedHashMap<>();

    private int nextUserId;
    private int nextLiveId = 1000;

    public Store(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : array(seed, "accounts")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            accounts.put(a.get("acc_name").getAsString(), a);
        }
        int maxId = 100000;
        for (JsonElement e : array(seed, "users")) {
            JsonObject u = newRecord(e.getAsJsonObject());
            String id = str(u.getAsJsonObject("base"), "user_id");
            users.put(id, u);
            io.rong.imlib.StandInServer.registerUser(id, str(u.getAsJsonObject("base"), "user_name")); // as the backend does with its IM service
            try {
                maxId = Math.max(maxId, Integer.parseInt(id));
            } catch (NumberFormatException ignored) {
            }
        }
        nextUserId = maxId + 1;
        for (JsonElement e : array(seed, "follows")) {
            JsonArray pair = e.getAsJsonArray();
            follows.add(pair.get(0).getAsString() + ">" + pair.get(1).getAsString());
        }
        for (JsonElement e : array(seed, "blacks")) {
            JsonArray pair = e.getAsJsonArray();
            blacks.add(pair.get(0).getAsString() + ">" + pair.get(1).getAsString());
        }
        JsonObject giftSection = seed.has("gifts") ? seed.getAsJsonObject("gifts") : new JsonObject();
        for (JsonElement e : array(giftSection, "list")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            gifts.put(g.get("gift_id").getAsString(), g);
        }
        for (JsonElement e : array(seed, "gift_log")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            // "ago": a gift sent that many seconds before the store starts (for the ranks' periods)
            if (g.has("ago")) g.addProperty("time", now() - num(g, "ago"));
            giftLog.add(g);
        }
        for (JsonElement e : array(seed, "works")) {
            JsonObject w = e.getAsJsonObject().deepCopy();
            if (w.has("ago")) w.addProperty("create_time", now() - num(w, "ago"));
            works.add(w);
        }
        for (JsonElement e : array(seed, "banned_devices")) {
            JsonObject d = e.getAsJsonObject();
            bannedDevices.put(str(d, "imei"), str(d, "account"));
        }
    }

    /** Loads the seed from the classpath ({@link #SEED_RESOURCE}). */
    public static Store fromClasspath() {
        InputStream in = Store.class.getResourceAsStream(SEED_RESOURCE);
        if (in == null) {
            throw new IllegalStateException("seed not on the classpath: " + SEED_RESOURCE);
        }
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(r).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Loads the seed from a file path. */
    public static Store fromFile(Path path) throws IOException {
        try (Reader r = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(r).getAsJsonObject());
        }
    }

    /** The seed named by the system property backend.seed (a file path), else the classpath one. */
    public static Store load() throws IOException {
        String file = System.getProperty("backend.seed");
        if (file != null && !file.isEmpty()) {
            return fromFile(Path.of(file));
        }
        return fromClasspath();
    }

    // ------------------------------------------------------------------ users

    /** Turns a seed user (flat BaseEntity fields plus record fields) into a stored record. */
    private JsonObject newRecord(JsonObject s) {
        JsonObject rec = new JsonObject();
        JsonObject base = new JsonObject();
        for (Map.Entry<String, JsonElement> f : s.entrySet()) {
            switch (f.getKey()) {
                case "user_uid":
                case "coupon":
                case "coin":
                case "live":
                case "online":
                case "labels":
                case "account":
                case "is_proxy":
                case "permission":
                case "created":
                    rec.add(f.getKey(), f.getValue().deepCopy());
                    break;
                default:
                    base.add(f.getKey(), f.getValue().deepCopy());
            }
        }
        rec.add("base", base);
        if (!rec.has("user_uid")) rec.addProperty("user_uid", "uid" + str(base, "user_id"));
        if (!rec.has("coupon")) rec.addProperty("coupon", 0);
        if (!rec.has("coin")) rec.addProperty("coin", 0);
        if (!rec.has("created")) rec.addProperty("created", 0);
        if (!base.has("user_flag")) base.addProperty("user_flag", 1);
        if (!base.has("is_cancel")) base.addProperty("is_cancel", 0);
        if (rec.has("live")) {
            JsonObject live = rec.getAsJsonObject("live");
            if (!live.has("live_id")) live.addProperty("live_id", nextLiveId++);
        }
        return rec;
    }

    public JsonObject user(String userId) {
        return userId == null ? null : users.get(userId);
    }

    /** The user an account of a login provider belongs to; a new user for an unknown account. */
    public JsonObject userForAccount(String account, String name, boolean[] created) {
        for (JsonObject u : users.values()) {
            if (account.equals(str(u, "account"))) return u;
        }
        JsonObject s = new JsonObject();
        s.addProperty("user_id", String.valueOf(nextUserId++));
        s.addProperty("user_name", name == null || name.isEmpty() ? "User" + (nextUserId - 1) : name);
        s.addProperty("user_logo", "img/avatar_" + (nextUserId - 1) + ".png");
        s.addProperty("user_flag", 1);
        s.addProperty("user_level", 1);
        s.addProperty("account", account);
        s.addProperty("coupon", num(seed.getAsJsonObject("server"), "new_user_coupon"));
        s.addProperty("created", now());
        JsonObject u = newRecord(s);
        users.put(str(u.getAsJsonObject("base"), "user_id"), u);
        io.rong.imlib.StandInServer.registerUser(str(u.getAsJsonObject("base"), "user_id"), str(s, "user_name"));
        created[0] = true;
        return u;
    }

    /** Starts a session: a new user_key and token for the user. */
    public void newSession(JsonObject u) {
        u.addProperty("user_key", UUID.randomUUID().toString().replace("-", ""));
        u.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        u.addProperty("online", 1);
        u.addProperty("active_time", now());
    }

    public static String id(JsonObject u) {
        return str(u.getAsJsonObject("base"), "user_id");
    }

    public static boolean isAnchor(JsonObject u) {
        return num(u.getAsJsonObject("base"), "user_flag") == 2;
    }

    public static boolean isLive(JsonObject u) {
        return u.has("live") && u.get("live").isJsonObject();
    }

    public boolean isFollowing(String a, String b) {
        return follows.contains(a + ">" + b);
    }

    public boolean isBlack(String a, String b) {
        return blacks.contains(a + ">" + b);
    }

    public int countFans(String id) {
        int n = 0;
        for (String f : follows) if (f.endsWith(">" + id)) n++;
        return n;
    }

    public int countFollowing(String id) {
        int n = 0;
        for (String f : follows) if (f.startsWith(id + ">")) n++;
        return n;
    }

    /**
     * The user as the app reads it (UserEntity), seen by viewer (null: nobody). Only the user
     * himself gets his key, coins and coupons.
     */
    public JsonObject entity(JsonObject u, String viewer, String baseUrl) {
        String id = id(u);
        boolean self = id.equals(viewer);
        JsonObject e = new JsonObject();
        JsonObject base = u.getAsJsonObject("base").deepCopy();
        base.addProperty("user_age", age(num(base, "user_birthday")));
        base.addProperty("user_logo", url(baseUrl, str(base, "user_logo")));
        // the level badge (1..10, one per ten levels) that UserLevelView draws
        if (!base.has("level_tag")) base.addProperty("level_tag", Math.min(10, 1 + num(base, "user_level") / 10));
        if (!base.has("about_me")) base.addProperty("about_me", "");
        e.add("base", base);

        JsonObject personal = new JsonObject();
        personal.addProperty("user_uid", str(u, "user_uid"));
        if (self) {
            personal.addProperty("user_key", str(u, "user_key"));
            personal.addProperty("coupon", String.valueOf(num(u, "coupon")));
            personal.addProperty("coin", String.valueOf(num(u, "coin")));
            personal.addProperty("permission", num(u, "permission"));
            JsonObject vip = new JsonObject();
            vip.addProperty("user_vip", num(base, "user_vip"));
            vip.addProperty("vip_box_switch", num(base, "vip_box_switch"));
            vip.add("privileges", new JsonArray());
            vip.addProperty("end_time", num(u, "vip_end_time"));
            personal.add("user_vip_info", vip);
        }
        e.add("personal", personal);

        JsonObject detail = new JsonObject();
        detail.addProperty("active_time", num(u, "active_time"));
        detail.addProperty("last_logout_time", num(u, "last_logout_time"));
        detail.addProperty("rating_star", "5");
        // sub_rate is the address of a rate badge image; no user has one here
        detail.addProperty("sub_rate", "");
        e.add("detail", detail);

        JsonObject extra = new JsonObject();
        extra.addProperty("fans_num", countFans(id));
        extra.addProperty("follow_num", countFollowing(id));
        extra.add("cover", new JsonArray());
        extra.add("label_list", new JsonArray());
        if (u.has("position")) extra.add("position", u.get("position").deepCopy());
        if (u.has("extra")) for (Map.Entry<String, JsonElement> f : u.getAsJsonObject("extra").entrySet()) extra.add(f.getKey(), f.getValue().deepCopy());
        e.add("extra", extra);

        JsonObject relation = new JsonObject();
        relation.addProperty("is_follow", viewer != null && isFollowing(viewer, id) ? 1 : 0);
        relation.addProperty("is_black", viewer != null && isBlack(viewer, id) ? 1 : 0);
        e.add("relation", relation);

        JsonObject state = new JsonObject();
        state.addProperty("state", isLive(u) ? 5 : (num(u, "online") == 1 ? 1 : 0));
        state.addProperty("inlive", isLive(u) ? 1 : 0);
        e.add("state", state);

        if (isLive(u)) e.add("live", liveEntity(u, baseUrl));

        JsonObject identity = new JsonObject();
        identity.addProperty("logo_identity", 0);
        e.add("identity", identity);
        e.add("openfans", OpenFansProcs.userOpenFans(this, id));
        e.add("chat", new JsonObject());
        PersonProcs.addProfile(this, u, e, baseUrl);
        return e;
    }

    /** The live room of a broadcasting user (LiveEntity). */
    public JsonObject liveEntity(JsonObject u, String baseUrl) {
        JsonObject live = u.getAsJsonObject("live");
        int liveId = (int) num(live, "live_id");
        JsonObject e = new JsonObject();
        e.addProperty("live_id", liveId);
        e.addProperty("pull_key", "stream_" + liveId);
        e.addProperty("live_cur_people", (int) num(live, "people"));
        e.addProperty("live_title", str(live, "title"));
        e.addProperty("live_new_title", str(live, "title"));
        e.addProperty("live_type", (int) num(live, "live_type"));
        JsonObject stream = new JsonObject();
        stream.addProperty("rtmp", baseUrl.replaceFirst("^http", "rtmp") + "live/stream_" + liveId);
        stream.addProperty("url", baseUrl + "live/stream_" + liveId + ".flv");
        stream.addProperty("m3u8", baseUrl + "live/stream_" + liveId + ".m3u8");
        e.add("live_stream", stream);
        return e;
    }

    // ------------------------------------------------------------------ gifts

    /** Coins the anchor received (income) or the user spent (cost) since the given time. */
    public long giftSum(String userId, boolean received, long since) {
        long sum = 0;
        for (JsonObject g : giftLog) {
            if (num(g, "time") < since) continue;
            if (received && userId.equals(str(g, "to"))) sum += num(g, "income");
            if (!received && userId.equals(str(g, "from"))) sum += num(g, "cost");
        }
        return sum;
    }

    /** Start of the rank period: 1 the last day, 2 the last week, 3 the last month (30 days), anything else all time. */
    public static long periodStart(int type) {
        switch (type) {
            case 1:
                return now() - 86400;
            case 2:
                return now() - 7 * 86400;
            case 3:
                return now() - 30 * 86400;
            default:
                return 0;
        }
    }

    // ------------------------------------------------------------------ helpers

    public void count(String what) {
        counters.merge(what, 1, Integer::sum);
    }

    public static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Age in whole years from a birthday in epoch seconds; 0 when none is set. */
    public static int age(long birthday) {
        if (birthday <= 0) return 0;
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(birthday * 1000);
        Calendar n = Calendar.getInstance();
        int age = n.get(Calendar.YEAR) - b.get(Calendar.YEAR);
        if (n.get(Calendar.DAY_OF_YEAR) < b.get(Calendar.DAY_OF_YEAR)) age--;
        return Math.max(age, 0);
    }

    /** A seed address: relative ones are served by the stand-in, so they get its base address. */
    public static String url(String baseUrl, String path) {
        if (path == null || path.isEmpty() || path.contains("://")) return path;
        return baseUrl + path;
    }

    /** The object under key, created empty when missing (so that writes stay in the seed). */
    public static JsonObject object(JsonObject parent, String key) {
        if (!parent.has(key) || !parent.get(key).isJsonObject()) parent.add(key, new JsonObject());
        return parent.getAsJsonObject(key);
    }

    /** The array under key, created empty when missing (so that writes stay in the seed). */
    public static JsonArray list(JsonObject parent, String key) {
        if (!parent.has(key) || !parent.get(key).isJsonArray()) parent.add(key, new JsonArray());
        return parent.getAsJsonArray(key);
    }

    public static JsonArray array(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    public static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return "";
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static long num(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull() || !o.get(key).isJsonPrimitive()) return 0;
        try {
            return (long) Double.parseDouble(o.get(key).getAsString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
