/* Stand-in for the app's backend (not available): the proc_ids of fan content (open fans: lists, unlocking, uploading, shelving)
 * (net/http/HttpConstant), each answering from the Store in the shape of the app's *Resp class and
 * keeping what the app writes. Registered beside CoreProcs. */
package backend;

import backend.Gateway.ApiError;
import backend.Gateway.Call;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;

import static backend.Store.array;
import static backend.Store.num;
import static backend.Store.str;

/**
 * State lives in the seed's "open_fans" section: nav, tags, index (home modules naming their
 * videos), videos (each with its owner user_id, the users who collected it and the buyers with the
 * time their purchase ends, 0 for ever), drafts (uploaded videos not yet shelved) and the free plays
 * of each user.
 */
public class OpenFansProcs {

    public static void register(Gateway g) {
        g.register(2601, OpenFansProcs::list);              // OPEN_FANS_LIST
        g.register(2602, OpenFansProcs::info);              // OPEN_FANS_INFO
        g.register(2603, OpenFansProcs::publish);           // OPEN_FANS_PUBLISH
        g.register(2604, OpenFansProcs::delete);            // OPEN_FANS_DELETE
        g.register(2605, OpenFansProcs::drafts);            // OPEN_FANS_DRAFTS
        g.register(2606, OpenFansProcs::collect);           // OPEN_FANS_COLLECT
        g.register(2607, OpenFansProcs::buy);               // OPEN_FANS_BUY
        g.register(2608, OpenFansProcs::share);             // OPEN_FANS_SHARE
        g.register(2609, OpenFansProcs::restock);           // OPEN_FANS_RESTOCK
        g.register(2611, OpenFansProcs::index);             // OPEN_FANS_INDEX
        g.register(2612, OpenFansProcs::detail);            // OPEN_FANS_DETAIL
        g.register(2613, OpenFansProcs::nav);               // OPEN_FANS_NAVE
        g.register(2614, OpenFansProcs::uploadedNum);       // OPEN_FANS_UPLOADED_NUM
        g.register(2615, OpenFansProcs::freePlay);          // OPEN_FANS_FREE_PLAY
        g.register(2616, OpenFansProcs::tags);              // OPEN_FANS_GET_TAG_LIST
    }

    // ================================================================== lists

    /** OpenFansNavResp: the tabs of the open-fans page. */
    static Object nav(Call c) {
        JsonObject out = new JsonObject();
        out.add("list", array(section(c), "nav").deepCopy());
        out.addProperty("isNull", 1);
        return out;
    }

    /** OpenFansGetTagListResp. */
    static Object tags(Call c) {
        JsonObject out = new JsonObject();
        out.add("list", array(section(c), "tags").deepCopy());
        out.addProperty("isNull", 1);
        return out;
    }

    /**
     * OpenFansListResp for type: 1 newest, 2 most played, 3 of followed users, 4 of target_id,
     * 5 collected by me, 6 bought by me, 7 my own (any state), 8 title or author holding search
     * (most played without one: the search page's recommendations).
     */
    static Object list(Call c) {
        int type = (int) c.num("type");
        JsonObject out = page(c, listed(c, type, c.str("search").toLowerCase()), v -> entity(c, v));
        out.add("banner_list", new JsonArray());
        out.addProperty("ad_mob_openfans_follow_banner_switch", 2);
        out.addProperty("type", type);
        return out;
    }

    /** The videos of a list type (see list), in its order; the aggregate search's fan videos are type 8. */
    static List<JsonObject> listed(Call c, int type, String search) {
        String me = c.myId();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject v : videos(c)) {
            String owner = str(v, "user_id");
            if (type == 7) {
                if (!owner.equals(me)) continue;
            } else {
                if (!onSale(v) || c.store.isBlack(me, owner) || c.store.isBlack(owner, me)) continue;
                if (type == 3 && !c.store.isFollowing(me, owner)) continue;
                if (type == 4 && !owner.equals(c.str("target_id"))) continue;
                if (type == 5 && !CoreProcs.contains(array(v, "collects"), me)) continue;
                if (type == 6 && !buyers(v).has(me)) continue;
                if (type == 8 && !search.isEmpty()) {
                    String name = str(c.store.user(owner).getAsJsonObject("base"), "user_name").toLowerCase();
                    if (!str(v, "video_title").toLowerCase().contains(search) && !name.contains(search)) continue;
                }
            }
            rows.add(v);
        }
        rows.sort(type == 2 || (type == 8 && search.isEmpty()) ? Comparator.comparingLong((JsonObject v) -> -num(v, "play_nums"))
                : Comparator.comparingLong((JsonObject v) -> -num(v, "ctime")));
        return rows;
    }

    /** OpenFansIndexResp: the home modules, each with its videos (OpenFansDetailResp). */
    static Object index(Call c) {
        List<JsonObject> modules = new ArrayList<>();
        for (JsonElement e : array(section(c), "index")) modules.add(e.getAsJsonObject());
        JsonObject out = page(c, modules, m -> module(c, m, 1));
        out.addProperty("ad_mob_openfans_index_banner_switch", 2);
        return out;
    }

    /** OpenFansDetailResp: one home module (index_id), its videos paged. */
    static Object detail(Call c) throws ApiError {
        for (JsonElement e : array(section(c), "index")) {
            if (num(e.getAsJsonObject(), "index_id") == c.num("index_id")) return module(c, e.getAsJsonObject(), c.page());
        }
        throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
    }

    private static JsonObject module(Call c, JsonObject m, int page) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement id : array(m, "vids")) {
            JsonObject v = video(c, id.getAsInt());
            if (v != null && onSale(v)) rows.add(v);
        }
        int from = Math.min(rows.size(), (page - 1) * CoreProcs.PAGE_SIZE);
        int to = Math.min(rows.size(), from + CoreProcs.PAGE_SIZE);
        JsonArray list = new JsonArray();
        for (JsonObject v : rows.subList(from, to)) list.add(entity(c, v));
        JsonObject out = new JsonObject();
        out.addProperty("index_id", num(m, "index_id"));
        out.addProperty("title", str(m, "title"));
        out.addProperty("assoc_type", 1);
        out.addProperty("style_type", num(m, "style_type"));
        out.add("assoc_source_openfans", list);
        out.add("assoc_source_opus", new JsonArray());
        out.addProperty("isNull", to >= rows.size() ? 1 : 0);
        return out;
    }

    /** OpenFansInfoEntity of one video (vid): locked until bought, unless free or mine. */
    static Object info(Call c) throws ApiError {
        JsonObject v = requireVideo(c);
        if (!str(v, "user_id").equals(c.myId()) && !onSale(v)) throw new ApiError(Gateway.RET_FAIL, "ERROR_VIDEO_NOT_EXIST");
        if (num(v, "paytype") == 1 && !isLocked(c, v)) v.addProperty("play_nums", num(v, "play_nums") + 1);
        return entity(c, v);
    }

    /** FreeExtra: plays a free video when the caller may (a video once seen stays free to him). */
    static Object freePlay(Call c) throws ApiError {
        JsonObject v = requireVideo(c);
        JsonObject extra = freeExtra(c, v);
        if (num(extra, "error_code") == 1) {
            JsonObject plays = section(c).has("free_plays") ? section(c).getAsJsonObject("free_plays") : new JsonObject();
            JsonArray mine = plays.has(c.myId()) ? plays.getAsJsonArray(c.myId()) : new JsonArray();
            mine.add(num(v, "vid"));
            plays.add(c.myId(), mine);
            section(c).add("free_plays", plays);
        }
        if (num(extra, "error_code") <= 2) v.addProperty("play_nums", num(v, "play_nums") + 1);
        return freeExtra(c, v);
    }

    /** OpenFansDraftsResp: my uploaded videos not yet shelved, newest first. */
    static Object drafts(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : array(section(c), "drafts")) {
            if (str(e.getAsJsonObject(), "user_id").equals(c.myId())) rows.add(e.getAsJsonObject());
        }
        rows.sort(Comparator.comparingLong((JsonObject d) -> -num(d, "ctime")));
        int from = Math.min(rows.size(), (c.page() - 1) * CoreProcs.PAGE_SIZE);
        int to = Math.min(rows.size(), from + CoreProcs.PAGE_SIZE);
        JsonArray list = new JsonArray();
        for (JsonObject d : rows.subList(from, to)) {
            JsonObject item = d.deepCopy();
            item.remove("user_id");
            item.addProperty("video_pic_url", Store.url(c.baseUrl, str(d, "video_pic_url")));
            item.addProperty("video_url", Store.url(c.baseUrl, str(d, "video_url")));
            list.add(item);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("isNull", to >= rows.size() ? 1 : 0);
        return out;
    }

    /** OpenFansGetUploadedResp: how many free and paid videos I have on sale. */
    static Object uploadedNum(Call c) {
        int free = 0;
        int paid = 0;
        for (JsonObject v : videos(c)) {
            if (!str(v, "user_id").equals(c.myId()) || num(v, "is_expired") == 1) continue;
            if (num(v, "paytype") == 0) free++;
            else paid++;
        }
        JsonObject out = new JsonObject();
        out.addProperty("free_num", free);
        out.addProperty("pay_num", paid);
        return out;
    }

    // ================================================================== actions

    /** action 1 collects the video, 2 takes it out of my collection. */
    static Object collect(Call c) throws ApiError {
        JsonObject v = requireVideo(c);
        JsonArray collects = array(v, "collects");
        boolean has = CoreProcs.contains(collects, c.myId());
        if (c.num("action") == 1 && !has) collects.add(c.myId());
        if (c.num("action") == 2 && has) {
            for (int i = collects.size() - 1; i >= 0; i--) if (collects.get(i).getAsString().equals(c.myId())) collects.remove(i);
        }
        v.add("collects", collects);
        return null;
    }

    /**
     * Unlocks a paid video: the caller pays gift gold times gift_nums in coupons (the error the
     * app answers with the recharge screen when he has too few), the author earns the gift's
     * income, and the purchase lasts the video's expire_setting in days (0: for ever).
     */
    static Object buy(Call c) throws ApiError {
        JsonObject v = requireVideo(c);
        if (!onSale(v) || num(v, "paytype") != 1) throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
        if (!isLocked(c, v)) return null;
        JsonObject gift = c.store.gifts.get(str(v, "gift_id"));
        if (gift == null) throw new ApiError(Gateway.RET_FAIL, "ERROR_GIFT_NOT_EXIST");
        long count = Math.max(1, num(v, "gift_nums"));
        long cost = num(gift, "gold") * count;
        if (num(c.me, "coupon") < cost) throw new ApiError(1003, "ERROR_CODE_COUPON_NOT_ENOUGH");
        JsonObject author = c.store.user(str(v, "user_id"));
        long income = num(gift, "income") * count;
        c.me.addProperty("coupon", num(c.me, "coupon") - cost);
        author.addProperty("coin", num(author, "coin") + income);
        JsonObject log = new JsonObject();
        log.addProperty("from", c.myId());
        log.addProperty("to", str(v, "user_id"));
        log.addProperty("gift_id", str(gift, "gift_id"));
        log.addProperty("count", count);
        log.addProperty("cost", cost);
        log.addProperty("income", income);
        log.addProperty("scene", "openfans");
        log.addProperty("scene_id", String.valueOf(num(v, "vid")));
        log.addProperty("time", Store.now());
        c.store.giftLog.add(log);
        long days = num(v, "expire_setting");
        buyers(v).addProperty(c.myId(), days == 0 ? 0 : Store.now() + days * 86400);
        v.addProperty("paynums", num(v, "paynums") + 1);
        v.addProperty("play_nums", num(v, "play_nums") + 1);
        return null;
    }

    static Object share(Call c) throws ApiError {
        JsonObject v = requireVideo(c);
        v.addProperty("share_nums", num(v, "share_nums") + 1);
        return null;
    }

    /** Shelves an uploaded video: free without a gift, paid with gift_id times gift_nums. */
    static Object publish(Call c) throws ApiError {
        String url = c.str("video_url");
        if (url.isEmpty()) throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
        checkTitle(c);
        JsonObject v = new JsonObject();
        long vid = 1;
        for (JsonObject o : videos(c)) vid = Math.max(vid, num(o, "vid") + 1);
        for (JsonElement e : array(section(c), "drafts")) vid = Math.max(vid, num(e.getAsJsonObject(), "vid") + 1);
        v.addProperty("vid", vid);
        v.addProperty("user_id", c.myId());
        v.addProperty("video_url", url);
        v.addProperty("duration", c.num("duration"));
        v.addProperty("ctime", Store.now());
        v.addProperty("is_check", 2);
        v.addProperty("upstatus", 1);
        v.addProperty("is_expired", 0);
        v.add("collects", new JsonArray());
        v.add("buyers", new JsonObject());
        shelve(c, v);
        section(c).getAsJsonArray("videos").add(v);
        // an uploaded draft of the same video is shelved now
        JsonArray drafts = array(section(c), "drafts");
        for (int i = drafts.size() - 1; i >= 0; i--) {
            JsonObject d = drafts.get(i).getAsJsonObject();
            if (str(d, "user_id").equals(c.myId()) && Store.url(c.baseUrl, str(d, "video_url")).equals(Store.url(c.baseUrl, url))) drafts.remove(i);
        }
        JsonObject out = new JsonObject();
        out.addProperty("vid", vid);
        return out;
    }

    /** Puts one of my videos on sale again with the given settings. */
    static Object restock(Call c) throws ApiError {
        JsonObject v = requireVideo(c);
        if (!str(v, "user_id").equals(c.myId())) throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
        checkTitle(c);
        shelve(c, v);
        v.addProperty("is_expired", 0);
        v.addProperty("upstatus", 1);
        v.addProperty("ctime", Store.now());
        return null;
    }

    /** type 1 deletes one of my videos, 2 one of my drafts. */
    static Object delete(Call c) throws ApiError {
        JsonArray list = array(section(c), c.num("type") == 2 ? "drafts" : "videos");
        for (int i = 0; i < list.size(); i++) {
            JsonObject o = list.get(i).getAsJsonObject();
            if (num(o, "vid") == c.num("vid") && str(o, "user_id").equals(c.myId())) {
                list.remove(i);
                return null;
            }
        }
        throw new ApiError(Gateway.RET_FAIL, "ERROR_VIDEO_NOT_EXIST");
    }

    // ================================================================== helpers

    private static void shelve(Call c, JsonObject v) throws ApiError {
        long giftId = c.num("gift_id");
        if (giftId > 0 && c.store.gifts.get(String.valueOf(giftId)) == null) throw new ApiError(Gateway.RET_FAIL, "ERROR_GIFT_NOT_EXIST");
        v.addProperty("video_title", c.str("video_title"));
        if (!c.str("video_pic_url").isEmpty()) v.addProperty("video_pic_url", c.str("video_pic_url"));
        v.addProperty("paytype", giftId > 0 ? 1 : 0);
        v.addProperty("gift_id", giftId > 0 ? String.valueOf(giftId) : "");
        v.addProperty("gift_nums", giftId > 0 ? Math.max(1, c.num("gift_nums")) : 0);
        v.addProperty("expire_setting", c.num("expire_setting"));
        v.addProperty("tag_id", c.num("tag_id"));
    }

    /** The title's length against the config's words_limit (the app's ERROR_WORDS_OUT_LIMIT). */
    private static void checkTitle(Call c) throws ApiError {
        JsonObject config = CoreProcs.section(c, "config");
        JsonObject limit = config.has("openfans") && config.getAsJsonObject("openfans").has("words_limit")
                ? config.getAsJsonObject("openfans").getAsJsonObject("words_limit") : new JsonObject();
        int length = c.str("video_title").length();
        if (length < num(limit, "min") || (num(limit, "max") > 0 && length > num(limit, "max"))) {
            throw new ApiError(Gateway.RET_FAIL, "ERROR_WORDS_OUT_LIMIT");
        }
    }

    static JsonObject section(Call c) {
        return CoreProcs.section(c, "open_fans");
    }

    private static List<JsonObject> videos(Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array(section(c), "videos")) list.add(e.getAsJsonObject());
        return list;
    }

    private static JsonObject video(Call c, long vid) {
        for (JsonObject v : videos(c)) if (num(v, "vid") == vid) return v;
        return null;
    }

    private static JsonObject requireVideo(Call c) throws ApiError {
        JsonObject v = video(c, c.num("vid"));
        if (v == null || c.store.user(str(v, "user_id")) == null) throw new ApiError(Gateway.RET_FAIL, "ERROR_VIDEO_NOT_EXIST");
        return v;
    }

    private static boolean onSale(JsonObject v) {
        return num(v, "is_check") == 2 && num(v, "upstatus") == 1 && num(v, "is_expired") == 0;
    }

    private static JsonObject buyers(JsonObject v) {
        if (!v.has("buyers") || !v.get("buyers").isJsonObject()) v.add("buyers", new JsonObject());
        return v.getAsJsonObject("buyers");
    }

    /** A paid video is locked for everyone but its author and the buyers whose purchase lasts. */
    private static boolean isLocked(Call c, JsonObject v) {
        if (num(v, "paytype") != 1 || str(v, "user_id").equals(c.myId())) return false;
        JsonObject buyers = buyers(v);
        if (!buyers.has(c.myId())) return true;
        long until = num(buyers, c.myId());
        return until != 0 && until < Store.now();
    }

    /**
     * FreeExtra of a free video for the caller: error_code 1 he may still see it free, 2 he has
     * seen it, 3 his free plays (the section's free_play_times) are used up.
     */
    private static JsonObject freeExtra(Call c, JsonObject v) {
        JsonObject plays = section(c).has("free_plays") ? section(c).getAsJsonObject("free_plays") : new JsonObject();
        JsonArray mine = plays.has(c.myId()) ? plays.getAsJsonArray(c.myId()) : new JsonArray();
        long times = num(section(c), "free_play_times");
        boolean seen = CoreProcs.contains(mine, String.valueOf(num(v, "vid")));
        JsonObject extra = new JsonObject();
        extra.addProperty("error_code", seen ? 2 : (times < 0 || mine.size() < times) ? 1 : 3);
        extra.addProperty("play_nums", num(v, "play_nums"));
        extra.addProperty("free_times", times);
        extra.addProperty("vid", num(v, "vid"));
        extra.addProperty("played_free_times", mine.size());
        return extra;
    }

    /** A video as the app reads it (OpenFansInfoEntity, which OpenFansEntity shares). */
    static JsonObject entity(Call c, JsonObject v) {
        JsonObject e = new JsonObject();
        for (String key : new String[]{"vid", "video_title", "duration", "paytype", "gift_nums", "share_nums",
                "play_nums", "paynums", "is_check", "is_expired", "upstatus", "expire_setting", "tag_id"}) {
            e.add(key, v.has(key) ? v.get(key) : new com.google.gson.JsonPrimitive(0));
        }
        e.addProperty("video_title", str(v, "video_title"));
        e.addProperty("video_pic_url", Store.url(c.baseUrl, str(v, "video_pic_url")));
        e.addProperty("video_url", Store.url(c.baseUrl, str(v, "video_url")));
        JsonArray collects = array(v, "collects");
        e.addProperty("is_collect", CoreProcs.contains(collects, c.myId()) ? 1 : 0);
        e.addProperty("collect_nums", collects.size());
        JsonObject gift = c.store.gifts.get(str(v, "gift_id"));
        e.addProperty("gift_id", gift == null ? 0 : num(gift, "gift_id"));
        e.addProperty("gift_name", gift == null ? "" : str(gift, "name"));
        e.addProperty("gift_icon", gift == null ? "" : Store.url(c.baseUrl, str(gift, "icon")));
        e.addProperty("gift_price", gift == null ? 0 : num(gift, "gold"));
        boolean locked = isLocked(c, v);
        JsonObject buyers = buyers(v);
        e.addProperty("is_lock", locked ? 1 : 0);
        e.addProperty("buy_is_expired", buyers.has(c.myId()) && locked ? 1 : 0);
        e.addProperty("is_forever", num(v, "expire_setting") == 0 ? 1 : 0);
        e.addProperty("expire_time", buyers.has(c.myId()) ? num(buyers, c.myId())
                : num(v, "expire_setting") == 0 ? 0 : Store.now() + num(v, "expire_setting") * 86400);
        e.add("user", c.entity(c.store.user(str(v, "user_id"))));
        e.addProperty("remark", "");
        e.addProperty("is_delete", 0);
        JsonObject discount = new JsonObject();
        discount.addProperty("user_discount", 0);
        discount.addProperty("discount_price", gift == null ? 0 : num(gift, "gold") * Math.max(1, num(v, "gift_nums")));
        e.add("discount", discount);
        e.add("extra", freeExtra(c, v));
        String tag = "";
        for (JsonElement t : array(section(c), "tags")) {
            if (num(t.getAsJsonObject(), "id") == num(v, "tag_id")) tag = str(t.getAsJsonObject(), "name");
        }
        e.addProperty("tag_name", tag);
        e.addProperty("preview_url", Store.url(c.baseUrl, str(v, "preview_url")));
        e.addProperty("can_preview", str(v, "preview_url").isEmpty() ? 0 : 1);
        e.addProperty("preview_tip", str(v, "preview_tip"));
        return e;
    }

    private static JsonObject page(Call c, List<JsonObject> rows, Function<JsonObject, JsonObject> answer) {
        int from = Math.min(rows.size(), (c.page() - 1) * CoreProcs.PAGE_SIZE);
        int to = Math.min(rows.size(), from + CoreProcs.PAGE_SIZE);
        JsonArray list = new JsonArray();
        for (JsonObject r : rows.subList(from, to)) list.add(answer.apply(r));
        JsonObject out = new JsonObject();
        out.addProperty("isNull", to >= rows.size() ? 1 : 0);
        out.add("list", list);
        return out;
    }

    /** The openfans part of a user (base.core.entity.person.OpenFansEntity): switches from the config, counts from the videos. */
    static JsonObject userOpenFans(Store store, String userId) {
        JsonObject config = store.seed.has("config") && store.seed.getAsJsonObject("config").has("openfans")
                ? store.seed.getAsJsonObject("config").getAsJsonObject("openfans") : new JsonObject();
        JsonObject section = store.seed.has("open_fans") ? store.seed.getAsJsonObject("open_fans") : new JsonObject();
        int total = 0;
        long pays = 0;
        long plays = 0;
        for (JsonElement e : array(section, "videos")) {
            JsonObject v = e.getAsJsonObject();
            if (!str(v, "user_id").equals(userId)) continue;
            total++;
            pays += num(v, "paynums");
            plays += num(v, "play_nums");
        }
        JsonObject out = new JsonObject();
        out.addProperty("openfans_switch", num(config, "openfans_switch"));
        out.addProperty("can_use_openfans_rate", num(config, "can_use_openfans_rate"));
        out.addProperty("openfans_total", total);
        out.addProperty("total_paynum", pays);
        out.addProperty("total_playnum", plays);
        return out;
    }
}
