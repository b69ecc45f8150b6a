/* Stand-in for the app's backend (not available): the proc_ids of the home screen's own jobs (home lists, pop-ups, lottery, rankings, search, AI voice)
 * (net/http/HttpConstant), each answering from the Store in the shape of the app's *Resp class and
 * keeping what the app writes. Registered beside CoreProcs. Its data is the seed's "home" section. */
package backend;

import backend.Gateway.ApiError;
import backend.Gateway.Call;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import static backend.Store.array;
import static backend.Store.num;
import static backend.Store.object;
import static backend.Store.str;

public class HomeProcs {

    private static final Random RANDOM = new Random();

    public static void register(Gateway g) {
        // ---- pop-ups of the home screen
        g.register(3005, HomeProcs::popAlerts);         // POP_ALERT_LIST
        g.register(3006, HomeProcs::popAlertsRead);     // POP_ALERT_READ
        g.register(2018, HomeProcs::firstRecommend);    // FIRST_POPUP_RECOMMEND
        // ---- lottery wheel
        g.register(152, HomeProcs::wheel);              // WHEEL_DISC_LIST
        g.register(153, HomeProcs::spin);               // ROTATING_WHEEL_DISC
        g.register(156, HomeProcs::wheelRecords);       // WHEEL_DISC_RECORD
        g.register(157, HomeProcs::wheelRank);          // WHEEL_DISC_RANK
        // ---- search
        g.register(2006, HomeProcs::userSearch);        // USER_SEARCH_V2
        g.register(2022, HomeProcs::aggregateSearch);   // SEARCH_AGGREGATE
        // ---- H5 games
        g.register(2201, HomeProcs::checkGames);        // GAME_CAN_USE_V2
        g.register(2203, HomeProcs::playGame);          // GAME_PLAY_GAME_V2
        // ---- AI voice
        g.register(2025, HomeProcs::aiBindList);        // AI_GET_BIND_USER_LIST
        g.register(2026, HomeProcs::aiSetState);        // AI_SET_AI_USER_STATE
        g.register(2027, HomeProcs::aiTemplates);       // AI_GET_TEMPLATE_LIST
        g.register(2028, HomeProcs::aiSetTemplate);     // AI_SET_TEMPLATE
        g.register(2029, HomeProcs::aiSetCaller);       // AI_SET_DEFAULT_CALLER
        g.register(2030, HomeProcs::aiCaller);          // AI_GET_DEFAULT_CALLER
    }

    // ================================================================== pop-ups

    /** DailyPopResp: the pop-up notices the caller has not closed yet. */
    static Object popAlerts(Call c) {
        JsonArray read = readIds(c);
        JsonArray list = new JsonArray();
        for (JsonElement e : array(home(c), "pop_alerts")) {
            JsonObject a = e.getAsJsonObject();
            if (read.contains(a.get("id"))) continue;
            JsonObject item = a.deepCopy();
            item.addProperty("image", Store.url(c.baseUrl, str(a, "image")));
            item.addProperty("link", Store.url(c.baseUrl, str(a, "link")));
            list.add(item);
        }
        JsonObject out = new JsonObject();
        out.addProperty("isNull", 1);
        out.add("list", list);
        return out;
    }

    /** PopAlertReadRqst.ids: "A,B,C," are read by the caller. */
    static Object popAlertsRead(Call c) throws ApiError {
        JsonArray read = readIds(c);
        int n = 0;
        for (String id : c.str("ids").split(",")) {
            if (id.trim().isEmpty()) continue;
            try {
                com.google.gson.JsonPrimitive p = new com.google.gson.JsonPrimitive(Integer.parseInt(id.trim()));
                if (!read.contains(p)) read.add(p);
                n++;
            } catch (NumberFormatException e) {
                throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
            }
        }
        if (n == 0) throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
        return null;
    }

    private static JsonArray readIds(Call c) {
        JsonObject all = object(home(c), "pop_read");
        if (!all.has(c.myId())) all.add(c.myId(), new JsonArray());
        return all.getAsJsonArray(c.myId());
    }

    /**
     * CommonUserListResp: on a user's first day (a new account), once, the anchors to follow;
     * afterwards an empty list.
     */
    static Object firstRecommend(Call c) {
        JsonArray list = new JsonArray();
        boolean first = Store.now() - num(c.me, "created") < 86400 && !c.me.has("first_recommended");
        if (first) {
            c.me.addProperty("first_recommended", 1);
            for (JsonObject u : c.store.users.values()) {
                if (Store.isAnchor(u) && num(u.getAsJsonObject("base"), "is_cancel") == 0
                        && !c.store.isFollowing(c.myId(), Store.id(u))) list.add(c.entity(u));
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("isNull", 1);
        out.add("list", list);
        return out;
    }

    // ================================================================== lottery

    /** LotteryResp: the eight prizes, when the next free and ad spins come, and the latest winners. */
    static Object wheel(Call c) {
        JsonObject lottery = object(home(c), "lottery");
        JsonArray list = new JsonArray();
        for (JsonElement e : array(lottery, "prizes")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("icon", Store.url(c.baseUrl, str(p, "icon")));
            list.add(p);
        }
        JsonObject out = spinTimes(c, lottery);
        out.add("list", list);
        out.add("msg_list", winners(c, lottery));
        return out;
    }

    /**
     * LotteryResultResp: a free spin (or an ad spin, is_ad 1) when its time has come; the prize
     * (index 1..8) is drawn at random and its coupons go to the caller.
     */
    static Object spin(Call c) throws ApiError {
        JsonObject lottery = object(home(c), "lottery");
        boolean ad = c.num("is_ad") == 1;
        String key = ad ? "ad_spun" : "free_spun";
        long interval = num(lottery, ad ? "ad_interval" : "free_interval");
        JsonObject spun = object(lottery, key);
        if (num(spun, c.myId()) + interval > Store.now()) throw new ApiError(Gateway.RET_FAIL, "ERROR_LOTTERY_TIME");
        JsonArray prizes = array(lottery, "prizes");
        if (prizes.size() == 0) throw new ApiError(Gateway.RET_FAIL, "ERROR_LOTTERY_EMPTY");
        int index = 1 + RANDOM.nextInt(prizes.size());
        long coupons = num(prizes.get(index - 1).getAsJsonObject(), "gold");
        spun.addProperty(c.myId(), Store.now());
        c.me.addProperty("coupon", num(c.me, "coupon") + coupons);
        JsonArray records = array(lottery, "records");
        JsonObject record = new JsonObject();
        record.addProperty("id", records.size() + 1);
        record.addProperty("user_id", c.myId());
        record.addProperty("coupon", String.valueOf(coupons));
        record.addProperty("time", Store.now());
        records.add(record);
        lottery.add("records", records);
        JsonObject out = spinTimes(c, lottery);
        out.addProperty("gold", String.valueOf(num(c.me, "coupon")));
        out.addProperty("index", index);
        out.addProperty("show_msg", 1);
        out.addProperty("is_ad", 2);
        out.add("msg_list", winners(c, lottery));
        return out;
    }

    /** LotteryRecordResp: the caller's wins, newest first. */
    static Object wheelRecords(Call c) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : array(object(home(c), "lottery"), "records")) {
            if (c.myId().equals(str(e.getAsJsonObject(), "user_id"))) mine.add(e.getAsJsonObject());
        }
        mine.sort(Comparator.comparingLong(r -> -time(r)));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        JsonArray list = new JsonArray();
        for (JsonObject r : mine) {
            JsonObject row = new JsonObject();
            row.addProperty("id", str(r, "id"));
            row.addProperty("coupon", str(r, "coupon"));
            row.addProperty("create_date", format.format(new Date(time(r) * 1000)));
            list.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    /** LotteryRankResp: users by the coupons they won, a page of ten. */
    static Object wheelRank(Call c) {
        Map<String, Long> sums = new LinkedHashMap<>();
        for (JsonElement e : array(object(home(c), "lottery"), "records")) {
            JsonObject r = e.getAsJsonObject();
            sums.merge(str(r, "user_id"), num(r, "coupon"), Long::sum);
        }
        List<Map.Entry<String, Long>> rows = new ArrayList<>(sums.entrySet());
        rows.sort(Comparator.comparingLong(en -> -en.getValue()));
        JsonArray list = new JsonArray();
        int from = Math.min(rows.size(), (c.page() - 1) * CoreProcs.PAGE_SIZE);
        for (Map.Entry<String, Long> en : rows.subList(from, Math.min(rows.size(), from + CoreProcs.PAGE_SIZE))) {
            JsonObject u = c.store.user(en.getKey());
            if (u == null) continue;
            JsonObject row = new JsonObject();
            row.addProperty("index", list.size() + from + 1);
            row.addProperty("user_id", en.getKey());
            row.addProperty("user_name", str(u.getAsJsonObject("base"), "user_name"));
            row.addProperty("user_logo", Store.url(c.baseUrl, str(u.getAsJsonObject("base"), "user_logo")));
            row.addProperty("score", String.valueOf(en.getValue()));
            list.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    private static JsonObject spinTimes(Call c, JsonObject lottery) {
        JsonObject out = new JsonObject();
        out.addProperty("current_time", Store.now());
        out.addProperty("refresh_time", num(object(lottery, "free_spun"), c.myId()) + num(lottery, "free_interval"));
        out.addProperty("ad_refresh_time", num(object(lottery, "ad_spun"), c.myId()) + num(lottery, "ad_interval"));
        return out;
    }

    private static JsonArray winners(Call c, JsonObject lottery) {
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement e : array(lottery, "records")) records.add(e.getAsJsonObject());
        records.sort(Comparator.comparingLong(r -> -time(r)));
        JsonArray out = new JsonArray();
        for (JsonObject r : records.subList(0, Math.min(10, records.size()))) {
            JsonObject u = c.store.user(str(r, "user_id"));
            if (u == null) continue;
            JsonObject row = new JsonObject();
            row.addProperty("user_name", str(u.getAsJsonObject("base"), "user_name"));
            row.addProperty("coupon", str(r, "coupon"));
            out.add(row);
        }
        return out;
    }

    // ================================================================== search

    /** SearchUserInfoResp: users whose name holds the word or whose id is the word. */
    static Object userSearch(Call c) throws ApiError {
        String word = c.str("search").trim().toLowerCase();
        if (word.isEmpty()) throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : matchingUsers(c, word)) rows.add(c.entity(u));
        return page(c, rows, "list", "isNull", CoreProcs.PAGE_SIZE);
    }

    /**
     * AggregateSearchResp of one search_type: 1 live rooms (by title or anchor), 2 users, 4 works
     * (by text or author), 8 fan videos of the seed's "open_fans" section (by title or author).
     */
    static Object aggregateSearch(Call c) throws ApiError {
        String word = c.str("search").trim().toLowerCase();
        int type = (int) c.num("search_type");
        int limit = (int) (c.num("page_limit") > 0 ? c.num("page_limit") : 20);
        List<JsonObject> rows = new ArrayList<>();
        String key;
        switch (type) {
            case 1:
                key = "live_list";
                for (JsonObject u : visible(c)) {
                    if (!Store.isLive(u)) continue;
                    if (!name(u).contains(word) && !str(u.getAsJsonObject("live"), "title").toLowerCase().contains(word)) continue;
                    JsonObject inner = new JsonObject();
                    inner.addProperty("cell_type", 2);
                    inner.add("user", c.entity(u));
                    JsonObject cell = new JsonObject();
                    cell.addProperty("cell_type", 2);
                    cell.add("live", inner);
                    rows.add(cell);
                }
                break;
            case 2:
                key = "user_list";
                for (JsonObject u : matchingUsers(c, word)) rows.add(c.entity(u));
                break;
            case 4:
                key = "clipme_list";
                for (JsonObject w : c.store.works) {
                    JsonObject owner = c.store.user(str(w, "user_id"));
                    if (owner == null || num(w, "state") == 2 || c.store.isBlack(c.myId(), Store.id(owner))) continue;
                    if (!str(w, "opus_content").toLowerCase().contains(word) && !name(owner).contains(word)) continue;
                    rows.add(CoreProcs.opusCell(c, w).getAsJsonObject("opus"));
                }
                break;
            case 8:
                key = "openfans_list";
                for (JsonObject f : OpenFansProcs.listed(c, 8, word)) rows.add(OpenFansProcs.entity(c, f));
                break;
            default:
                throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
        }
        JsonObject out = page(c, rows, key, "is_null", limit);
        out.addProperty("search_type", type);
        return out;
    }

    private static List<JsonObject> matchingUsers(Call c, String word) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject u : visible(c)) {
            if (name(u).contains(word) || Store.id(u).equals(word)) list.add(u);
        }
        return list;
    }

    private static List<JsonObject> visible(Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject u : c.store.users.values()) {
            String id = Store.id(u);
            if (id.equals(c.myId()) || c.store.isBlack(c.myId(), id) || c.store.isBlack(id, c.myId())) continue;
            if (num(u.getAsJsonObject("base"), "is_cancel") != 0) continue;
            list.add(u);
        }
        return list;
    }

    private static String name(JsonObject u) {
        return str(u.getAsJsonObject("base"), "user_name").toLowerCase();
    }

    // ================================================================== games

    /** NewCheckGameResp: which of game_ids (a JSON list) still exist, with their cells. */
    static Object checkGames(Call c) throws ApiError {
        JsonArray ids;
        try {
            ids = JsonParser.parseString(c.str("game_ids")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
        }
        JsonArray found = new JsonArray();
        JsonArray list = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject game = game(c, id.getAsInt());
            if (game == null) continue;
            found.add(id.getAsInt());
            JsonObject cell = game.deepCopy();
            cell.addProperty("cell_type", 4);
            cell.addProperty("images", Store.url(c.baseUrl, str(game, "images")));
            list.add(cell);
        }
        JsonObject out = new JsonObject();
        out.add("ids", found);
        out.add("list", list);
        return out;
    }

    /** GamePlayResp: the address of the game's H5 page, for a game whose checksum matches. */
    static Object playGame(Call c) throws ApiError {
        JsonObject game = game(c, (int) c.num("game_id"));
        if (game == null || !str(game, "chksum_play").equals(c.str("chksum"))) {
            throw new ApiError(Gateway.RET_FAIL, "ERROR_GAME_NOT_EXIST");
        }
        JsonObject out = new JsonObject();
        out.addProperty("url", Store.url(c.baseUrl, str(game, "url")) + "?user_id=" + c.myId());
        out.addProperty("screen", num(game, "screen"));
        return out;
    }

    private static JsonObject game(Call c, int id) {
        for (JsonElement e : array(c.store.seed, "games")) {
            if (num(e.getAsJsonObject(), "id") == id) return e.getAsJsonObject();
        }
        return null;
    }

    // ================================================================== ranks

    /**
     * The score of a user in a rank (NewRankRqst.rank) since a time: 1 coins an anchor earned from
     * gifts and calls, 2 coins a user spent on them, 5 game scores, 6 the level, 7 likes of the
     * user's works posted since then. Read by CoreProcs.rank.
     */
    public static long rankScore(Call c, JsonObject u, int rank, long since) {
        String id = Store.id(u);
        switch (rank) {
            case 5: {
                long sum = 0;
                for (JsonElement e : array(home(c), "game_log")) {
                    JsonObject g = e.getAsJsonObject();
                    if (id.equals(str(g, "user_id")) && time(g) >= since) sum += num(g, "score");
                }
                return sum;
            }
            case 6:
                return num(u.getAsJsonObject("base"), "user_level");
            case 7: {
                long sum = 0;
                for (JsonObject w : c.store.works) if (id.equals(str(w, "user_id")) && num(w, "create_time") >= since) sum += array(w, "likes").size();
                return sum;
            }
            default: {
                boolean earned = rank == 1;
                long sum = c.store.giftSum(id, earned, since);
                JsonObject calls = c.store.seed.has("calls") && c.store.seed.get("calls").isJsonObject()
                        ? c.store.seed.getAsJsonObject("calls") : new JsonObject();
                for (JsonElement e : array(calls, "list")) {
                    JsonObject call = e.getAsJsonObject();
                    if (num(call, "date_time") < since) continue;
                    if (id.equals(str(call, earned ? "to" : "from"))) sum += num(call, "cost");
                }
                return sum;
            }
        }
    }

    // ================================================================== AI voice

    /** AiGetBindUserListResp: the caller's AI anchors with their templates and states. */
    static Object aiBindList(Call c) {
        JsonObject ai = object(home(c), "ai");
        JsonArray list = new JsonArray();
        for (JsonObject b : binds(c)) {
            JsonObject u = c.store.user(str(b, "ai_user_id"));
            if (u == null) continue;
            JsonObject tpl = template(ai, (int) num(b, "tpl_group_id"), str(b, "tpl_id"));
            JsonObject row = new JsonObject();
            row.addProperty("tpl_id", str(b, "tpl_id"));
            row.addProperty("tpl_group_id", num(b, "tpl_group_id"));
            row.addProperty("tpl_name", str(tpl, "tpl_name"));
            row.addProperty("tpl_avatar", Store.url(c.baseUrl, str(tpl, "tpl_avatar")));
            row.add("ai_user", c.entity(u));
            row.addProperty("state", num(b, "state"));
            list.add(row);
        }
        JsonObject out = new JsonObject();
        out.addProperty("in_use_ai_user_id", str(object(ai, "callers"), c.myId()));
        out.add("list", list);
        return out;
    }

    /** AiSetUserStateRqst: state 1 online, 2 offline, for one of the caller's AI anchors. */
    static Object aiSetState(Call c) throws ApiError {
        long state = c.num("state");
        if (state != 1 && state != 2) throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
        bind(c, c.str("ai_user_id")).addProperty("state", state);
        return null;
    }

    /** AiGetTemplateListResp: the templates of a group and the one the caller uses in it. */
    static Object aiTemplates(Call c) throws ApiError {
        int group = (int) c.num("ai_template_group_id");
        JsonObject ai = object(home(c), "ai");
        if (!object(ai, "templates").has(String.valueOf(group))) throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
        JsonArray list = new JsonArray();
        for (JsonElement e : array(object(ai, "templates"), String.valueOf(group))) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.addProperty("tpl_avatar", Store.url(c.baseUrl, str(t, "tpl_avatar")));
            list.add(t);
        }
        String inUse = "";
        for (JsonObject b : binds(c)) if (num(b, "tpl_group_id") == group) inUse = str(b, "tpl_id");
        JsonObject out = new JsonObject();
        out.addProperty("in_use_tpl_id", inUse);
        out.add("list", list);
        return out;
    }

    /** AiSetTemplateRqst: the caller's AI anchor of the group uses the template from now on. */
    static Object aiSetTemplate(Call c) throws ApiError {
        int group = (int) c.num("tpl_group_id");
        JsonObject ai = object(home(c), "ai");
        if (template(ai, group, c.str("tpl_id")).size() == 0) throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
        for (JsonObject b : binds(c)) {
            if (num(b, "tpl_group_id") == group) {
                b.addProperty("tpl_id", c.str("tpl_id"));
                return null;
            }
        }
        throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
    }

    /** AiSetDefaultCallerRqst: one of the caller's AI anchors calls for him by default. */
    static Object aiSetCaller(Call c) throws ApiError {
        bind(c, c.str("ai_user_id"));
        object(object(home(c), "ai"), "callers").addProperty(c.myId(), c.str("ai_user_id"));
        return null;
    }

    /** AiGetDefaultCallerResp: the caller's default AI anchor (the first one when none is set). */
    static Object aiCaller(Call c) throws ApiError {
        String id = str(object(object(home(c), "ai"), "callers"), c.myId());
        List<JsonObject> binds = binds(c);
        if (id.isEmpty() && !binds.isEmpty()) id = str(binds.get(0), "ai_user_id");
        JsonObject u = c.store.user(id);
        if (u == null) throw new ApiError(Gateway.RET_FAIL, "ERROR_AI_USER_NOT_EXIST");
        JsonObject out = new JsonObject();
        out.add("ai_user", c.entity(u));
        return out;
    }

    private static List<JsonObject> binds(Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array(object(home(c), "ai"), "bind")) {
            if (c.myId().equals(str(e.getAsJsonObject(), "owner"))) list.add(e.getAsJsonObject());
        }
        return list;
    }

    private static JsonObject bind(Call c, String aiUserId) throws ApiError {
        for (JsonObject b : binds(c)) if (aiUserId.equals(str(b, "ai_user_id"))) return b;
        throw new ApiError(Gateway.RET_FAIL, "ERROR_AI_USER_NOT_EXIST");
    }

    private static JsonObject template(JsonObject ai, int group, String tplId) {
        for (JsonElement e : array(object(ai, "templates"), String.valueOf(group))) {
            if (tplId.equals(str(e.getAsJsonObject(), "tpl_id"))) return e.getAsJsonObject();
        }
        return new JsonObject();
    }

    // ================================================================== helpers

    private static JsonObject home(Call c) {
        return object(c.store.seed, "home");
    }

    /** A record's time: its "time", or "ago" seconds before now for the seed's rows. */
    private static long time(JsonObject r) {
        return r.has("time") ? num(r, "time") : Store.now() - num(r, "ago");
    }

    private static JsonObject page(Call c, List<JsonObject> rows, String key, String endKey, int size) {
        int from = Math.min(rows.size(), (c.page() - 1) * size);
        int to = Math.min(rows.size(), from + size);
        JsonArray list = new JsonArray();
        for (JsonObject r : rows.subList(from, to)) list.add(r);
        JsonObject out = new JsonObject();
        out.addProperty(endKey, to >= rows.size() ? 1 : 0);
        out.add(key, list);
        return out;
    }
}
