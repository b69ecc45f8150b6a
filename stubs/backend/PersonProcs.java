/* Stand-in for the app's backend (not available): the proc_ids of the Me tab, profiles, profile editing, level, badges, settings, feedback, reports, becoming an anchor, login providers
 * (net/http/HttpConstant), each answering from the Store in the shape of the app's *Resp class and
 * keeping what the app writes. Registered beside CoreProcs. Its data is the seed's "person"
 * section, keyed by user id where it belongs to one user. */
package backend;

import backend.Gateway.ApiError;
import backend.Gateway.Call;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.Store.array;
import static backend.Store.num;
import static backend.Store.str;

public class PersonProcs {

    public static void register(Gateway g) {
        g.register(2017, PersonProcs::recommendAndAbout);   // USER_RECOMMEND_AND_ABOUT
        g.register(193, PersonProcs::langSigns);            // GET_LANG_SIGN
        g.register(194, PersonProcs::addLangSign);          // EDIT_LANG_SIGN
        g.register(195, PersonProcs::deleteLangSign);       // DELETE_LANG_SIGN
        g.register(49, c -> materials(c, 1));               // USER_GET_ALBUM
        g.register(50, c -> materials(c, 2));               // USER_GET_VIDEO
        g.register(51, c -> materials(c, 3));               // USER_GET_COVER
        g.register(36, c -> addMaterial(c, 1));             // USER_ADD_ALBUM
        g.register(38, c -> addMaterial(c, 2));             // add a video
        g.register(40, c -> addMaterial(c, 3));             // add a cover
        g.register(37, PersonProcs::deleteMaterial);        // delete a photo
        g.register(39, PersonProcs::deleteMaterial);        // delete a video
        g.register(41, PersonProcs::deleteMaterial);        // delete a cover
        g.register(151, PersonProcs::level);                // USER_LEVEL_EXP
        g.register(154, PersonProcs::badges);               // USER_BADGE_LIST
        g.register(155, PersonProcs::setBadge);             // USER_SET_BADGE
        g.register(48, PersonProcs::feedback);              // USER_SUBMIT_FEED
        g.register(68, PersonProcs::complaintConfig);       // GET_COMPLAINT_CONFIG
        g.register(69, PersonProcs::complaint);             // USER_COMPLAINT
        g.register(83, PersonProcs::bugLog);                // USER_SAVE_BUG_LOG
        g.register(32, PersonProcs::identifyInfo);          // USER_GET_IDENTIFY_INFO
        g.register(34, c -> identify(c, "img_info"));       // USER_IDENTIFY_IMG (the anchor application)
        g.register(35, c -> identify(c, "icon_info"));      // USER_IDENTIFY_LOGO
    }

    // ================================================================== profile

    /** The "person" section of the seed (made on first use). */
    static JsonObject section(Store s) {
        if (!s.seed.has("person")) s.seed.add("person", new JsonObject());
        return s.seed.getAsJsonObject("person");
    }

    /** A per-user object of the section: person.<name>.<user id> (made on first use). */
    static JsonObject mine(Store s, String name, String userId) {
        JsonObject all = section(s).has(name) ? section(s).getAsJsonObject(name) : new JsonObject();
        section(s).add(name, all);
        if (!all.has(userId) || !all.get(userId).isJsonObject()) all.add(userId, new JsonObject());
        return all.getAsJsonObject(userId);
    }

    /**
     * The profile parts of a user as the app reads them (UserEntity): level tag, covers, works and
     * replay counts, language tags, the badge in use, a position and an idle live room.
     */
    static void addProfile(Store s, JsonObject u, JsonObject e, String baseUrl) {
        String id = Store.id(u);
        JsonObject base = e.getAsJsonObject("base");
        if (!base.has("level_tag")) {
            base.addProperty("level_tag", Math.max(1, Math.min(10, (num(base, "user_level") + 9) / 10)));
        }
        JsonObject extra = e.getAsJsonObject("extra");
        JsonArray cover = new JsonArray();
        for (JsonObject m : materialList(s, id, 3)) cover.add(img(Store.url(baseUrl, str(m, "img"))));
        if (cover.size() == 0) cover.add(img(str(base, "user_logo")));
        extra.add("cover", cover);
        int works = 0;
        for (JsonObject w : s.works) if (id.equals(str(w, "user_id"))) works++;
        JsonObject album = new JsonObject();
        album.addProperty("opus_total", works);
        album.addProperty("opus_like_total", 0);
        album.addProperty("like_switch", 0);
        extra.add("album", album);
        int reruns = 0;
        for (JsonElement r : array(s.seed, "replays")) {
            if (id.equals(str(r.getAsJsonObject(), "user_id")) && num(r.getAsJsonObject(), "is_delete") == 0) reruns++;
        }
        JsonObject rerun = new JsonObject();
        rerun.addProperty("total", reruns);
        rerun.addProperty("show_rerun", Store.isAnchor(u) ? 1 : 0);
        extra.add("rerun", rerun);
        if (!extra.has("position")) {
            JsonObject pos = new JsonObject();
            pos.addProperty("display_position", 0);
            extra.add("position", pos);
        }
        JsonObject detail = e.getAsJsonObject("detail");
        JsonArray langs = new JsonArray();
        for (JsonElement l : array(mine(s, "user_langs", id), "ids")) {
            JsonObject sign = langSign(s, l.getAsInt());
            if (sign != null) langs.add(sign);
        }
        detail.add("c_lang", langs);
        for (JsonElement b : array(section(s), "badges")) {
            if (num(mine(s, "user_badges", id).getAsJsonObject(), str(b.getAsJsonObject(), "id")) == 2) {
                JsonObject badge = b.getAsJsonObject().deepCopy();
                badge.addProperty("icon_url", Store.url(baseUrl, str(badge, "icon_url")));
                detail.add("user_badge", badge);
            }
        }
    }

    /** A profile (NewUserInfoResp.user) of a user who is not broadcasting carries an idle live room. */
    static void withIdleLive(JsonObject user) {
        if (!user.has("live")) {
            JsonObject live = new JsonObject();
            live.addProperty("live_type", 0);
            user.add("live", live);
        }
    }

    private static JsonObject img(String url) {
        JsonObject o = new JsonObject();
        o.addProperty("img", url);
        return o;
    }

    /** RecommendAndAboutResp: the recommend topics (the caller's choice selected) and the about-me limits. */
    static Object recommendAndAbout(Call c) {
        JsonObject p = section(c.store);
        long chosen = num(c.me, "rec_topup");
        JsonArray list = new JsonArray();
        for (JsonElement e : array(p, "rec_topup")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.addProperty("select", num(t, "id") == chosen ? 1 : 0);
            list.add(t);
        }
        JsonObject out = new JsonObject();
        out.addProperty("rec_topup_switch", 1);
        out.add("list", list);
        out.add("about_me_title_limit", p.has("about_me_limit") ? p.get("about_me_limit").deepCopy() : new JsonObject());
        return out;
    }

    // ================================================================== language tags

    private static JsonObject langSign(Store s, int id) {
        for (JsonElement e : array(section(s), "lang_signs")) {
            if (num(e.getAsJsonObject(), "id") == id) return e.getAsJsonObject().deepCopy();
        }
        return null;
    }

    /** A list of LanguageSignEntity: every language a user can tag. */
    static Object langSigns(Call c) {
        return array(section(c.store), "lang_signs").deepCopy();
    }

    /** Adds language c_lang to the caller's tags (at most 5); LangSignResp with the tags. */
    static Object addLangSign(Call c) throws ApiError {
        int id = (int) c.num("c_lang");
        if (langSign(c.store, id) == null) throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
        JsonObject mine = mine(c.store, "user_langs", c.myId());
        JsonArray ids = array(mine, "ids");
        if (!CoreProcs.contains(ids, String.valueOf(id))) {
            if (ids.size() >= 5) throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
            ids.add(id);
        }
        mine.add("ids", ids);
        return langList(c, ids);
    }

    static Object deleteLangSign(Call c) {
        JsonObject mine = mine(c.store, "user_langs", c.myId());
        JsonArray ids = new JsonArray();
        for (JsonElement e : array(mine, "ids")) if (e.getAsInt() != c.num("c_lang")) ids.add(e);
        mine.add("ids", ids);
        return langList(c, ids);
    }

    private static JsonObject langList(Call c, JsonArray ids) {
        JsonArray list = new JsonArray();
        for (JsonElement e : ids) list.add(langSign(c.store, e.getAsInt()));
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    // ================================================================== photos, videos, covers

    private static java.util.List<JsonObject> materialList(Store s, String userId, int type) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement e : array(section(s), "materials")) {
            JsonObject m = e.getAsJsonObject();
            if (userId.equals(str(m, "user_id")) && num(m, "type") == type) list.add(m);
        }
        return list;
    }

    /** MaterialResp: the caller's photos (1), videos (2) or covers (3). */
    static Object materials(Call c, int type) {
        JsonArray list = new JsonArray();
        for (JsonObject m : materialList(c.store, c.myId(), type)) list.add(materialItem(c, m));
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    private static JsonObject materialItem(Call c, JsonObject m) {
        JsonObject item = new JsonObject();
        item.addProperty("id", str(m, "id"));
        item.addProperty("img", Store.url(c.baseUrl, str(m, "img")));
        item.addProperty("video", Store.url(c.baseUrl, str(m, "video")));
        item.addProperty("state", num(m, "state"));
        return item;
    }

    /** Keeps an uploaded photo, video (img is its first frame) or cover; answers the MaterialItem. */
    static Object addMaterial(Call c, int type) throws ApiError {
        if (c.str("img").isEmpty() || (type == 2 && c.str("video").isEmpty())) {
            throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
        }
        JsonObject p = section(c.store);
        JsonArray all = array(p, "materials");
        JsonObject m = new JsonObject();
        m.addProperty("id", "m" + (num(p, "next_material") + all.size() + 1));
        m.addProperty("user_id", c.myId());
        m.addProperty("type", type);
        m.addProperty("img", c.str("img"));
        m.addProperty("video", c.str("video"));
        m.addProperty("state", 1);
        all.add(m);
        p.add("materials", all);
        p.addProperty("next_material", num(p, "next_material") + 1);
        return materialItem(c, m);
    }

    static Object deleteMaterial(Call c) {
        JsonArray kept = new JsonArray();
        for (JsonElement e : array(section(c.store), "materials")) {
            JsonObject m = e.getAsJsonObject();
            if (!(c.str("id").equals(str(m, "id")) && c.myId().equals(str(m, "user_id")))) kept.add(m);
        }
        section(c.store).add("materials", kept);
        return null;
    }

    // ================================================================== level and badges

    /** UserLevelResp: the level, experience toward the next level, the level tag and the ten milestones. */
    static Object level(Call c) {
        JsonObject p = section(c.store);
        JsonObject base = c.me.getAsJsonObject("base");
        int level = (int) Math.max(1, num(base, "user_level"));
        JsonObject out = new JsonObject();
        out.addProperty("level", level);
        out.addProperty("exp", num(mine(c.store, "user_exp", c.myId()), "exp"));
        out.addProperty("exp_up", num(p, "exp_per_level") * level);
        out.addProperty("tag", Math.max(1, Math.min(10, (level + 9) / 10)));
        out.add("tag_cfg", array(p, "level_tags").deepCopy());
        return out;
    }

    /** BadgeResp: every badge, with whether the caller has it (1) and wears it (in_use 1). */
    static Object badges(Call c) {
        JsonObject owned = mine(c.store, "user_badges", c.myId());
        JsonArray list = new JsonArray();
        for (JsonElement e : array(section(c.store), "badges")) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            long state = num(owned, str(b, "id"));
            b.addProperty("icon_url", Store.url(c.baseUrl, str(b, "icon_url")));
            b.addProperty("is_have", state > 0 ? 1 : 0);
            b.addProperty("in_use", state == 2 ? 1 : 0);
            if (state == 0) b.addProperty("end_time", -1);   // a badge not owned has no expiry
            b.addProperty("user_name", str(c.me.getAsJsonObject("base"), "user_name"));
            list.add(b);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    /** Wears badge_id (taking off the one worn), or takes it off when it is worn. */
    static Object setBadge(Call c) throws ApiError {
        JsonObject owned = mine(c.store, "user_badges", c.myId());
        String id = c.str("badge_id");
        if (num(owned, id) == 0) throw new ApiError(Gateway.RET_FAIL, "ERROR_BADGE_NOT_OWNED");
        boolean wear = num(owned, id) == 1;
        for (String k : owned.keySet()) owned.addProperty(k, 1);
        owned.addProperty(id, wear ? 2 : 1);
        return null;
    }

    // ================================================================== feedback, reports, logs

    private static Object keep(Call c, String list, String... fields) {
        JsonObject row = new JsonObject();
        row.addProperty("user_id", c.myId());
        for (String f : fields) row.addProperty(f, c.str(f));
        row.addProperty("time", Store.now());
        JsonArray rows = array(section(c.store), list);
        rows.add(row);
        section(c.store).add(list, rows);
        return null;
    }

    static Object feedback(Call c) throws ApiError {
        if (c.str("content").trim().isEmpty()) throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
        return keep(c, "feedback", "content");
    }

    /** ReportReasonResp: the reasons a user can be reported for. */
    static Object complaintConfig(Call c) {
        JsonObject out = new JsonObject();
        out.add("complaintlist", array(section(c.store), "complaints").deepCopy());
        return out;
    }

    static Object complaint(Call c) throws ApiError {
        c.target(c.str("target_id"));
        boolean known = false;
        for (JsonElement e : array(section(c.store), "complaints")) {
            if (num(e.getAsJsonObject(), "id") == c.num("complaint_type")) known = true;
        }
        if (!known) throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
        return keep(c, "reports", "target_id", "complaint_type", "pic");
    }

    static Object bugLog(Call c) throws ApiError {
        if (c.str("file_name").isEmpty()) throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
        return keep(c, "logs", "file_name");
    }

    // ================================================================== becoming an anchor

    /** AuthAnchorResp: the state of the caller's photo (img_info) and avatar (icon_info) review: 4 none yet, 2 in review, 3 passed. */
    static Object identifyInfo(Call c) {
        JsonObject mine = mine(c.store, "identify", c.myId());
        JsonObject out = new JsonObject();
        for (String k : new String[]{"img_info", "icon_info"}) {
            JsonObject item = mine.has(k) ? mine.getAsJsonObject(k).deepCopy() : new JsonObject();
            if (!item.has("state")) item.addProperty("state", 4);
            item.addProperty("img", Store.url(c.baseUrl, str(item, "img")));
            out.add(k, item);
        }
        return out;
    }

    /** Sends a photo (img_info) or an avatar (icon_info, which also becomes the user's avatar) to review. */
    static Object identify(Call c, String which) throws ApiError {
        if (c.str("img").isEmpty()) throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
        JsonObject item = new JsonObject();
        item.addProperty("img", c.str("img"));
        item.addProperty("state", 2);
        mine(c.store, "identify", c.myId()).add(which, item);
        if (which.equals("icon_info")) c.me.getAsJsonObject("base").addProperty("user_logo", c.str("img"));
        return null;
    }
}
