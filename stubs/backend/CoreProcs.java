/* Stand-in for the app's backend (not available): the proc_ids of the start, login and home jobs
 * (net/http/HttpConstant), each answering from the Store in the shape of the app's *Resp class and
 * keeping what the app writes. Area proc_ids are registered beside these by their own classes. */
package backend;

import backend.Gateway.ApiError;
import backend.Gateway.Call;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.Store.array;
import static backend.Store.num;
import static backend.Store.str;

/**
 * Answers numbered app requests from one shared Store. register binds each proc id to a handler,
 * some through registerOpen and the rest through register. Each handler reads its fields from the
 * Call, reads or changes the store's seed sections, users, gifts and gift log, and returns a JSON
 * answer or null. Follows, blacklists and chat mutes are kept as strings made of the caller id,
 * '>' and the other id, so one set serves both directions: relation finds fans as the pairs whose
 * right side is the caller. Paged lists take PAGE_SIZE rows from page c.page() and set isNull to 1
 * once the last row is reached. Login starts a session, binds a fresh IM token and then sends
 * waiting notices through ChatProcs. giveGift takes gold times count from the giver's coupons and
 * adds income times count to the receiver's coins, logging each gift for the live room rank.
 */
public class CoreProcs {

    /** Rows per page of every paged list. */
    public static final int PAGE_SIZE = 10;

    public static void register(Gateway g) {
        // ---- start
        g.registerOpen(187, CoreProcs::policy);             // POLICY
        g.registerOpen(71, CoreProcs::recordUser);          // RECORD_USER
        g.registerOpen(142, CoreProcs::agreementInfo);      // GET_AGE_RESTRICTED_AGREEMENT
        g.registerOpen(107, CoreProcs::enterLogin);         // ENTER_LOGIN
        g.registerOpen(133, CoreProcs::checkImei);          // CHECK_IMEI_STATUS
        g.register(144, CoreProcs::userAgree);              // USER_AGREEMENT_AGREEMENT
        g.register(44, CoreProcs::startPageAd);             // START_PAGE_AD
        g.register(14, CoreProcs::banner);                  // GET_BANNER
        // ---- login
        g.registerOpen(2004, CoreProcs::login);             // USER_LOGIN_V2
        g.registerOpen(176, CoreProcs::cancelAccount);      // USER_CANCEL
        // ---- app-wide after login
        g.register(2001, CoreProcs::appConfig);             // CONFIG_V2
        g.register(112, CoreProcs::languageConfig);         // LANGUAGE_CONFIG
        g.register(3002, CoreProcs::banWords);              // GET_BAN_WORDS
        g.register(2007, CoreProcs::globalHeart);           // GLOBAL_HEART_V2
        g.register(2002, CoreProcs::userInfo);              // USER_INFO_V2
        g.register(2003, CoreProcs::usersInfo);             // USERS_INFO_V2
        g.register(2010, CoreProcs::userSetting);           // USER_SETTING_V2
        g.register(95, CoreProcs::setCountry);              // USER_SET_COUNTRY
        g.register(3004, CoreProcs::isUserProxy);           // IS_USER_PROXY
        g.register(10, CoreProcs::follow);                  // USER_SET_FOLLOW
        g.register(11, CoreProcs::unfollow);                // USER_UN_FOLLOW
        g.register(188, CoreProcs::isFocused);              // IS_FOCUSED
        g.register(27, CoreProcs::addBlack);                // USER_ADD_BLACK
        g.register(28, CoreProcs::cancelBlack);             // USER_CANCEL_BLACK
        g.register(167, CoreProcs::followNoticeSwitch);     // FOLLOW_NOTICE_SWITCH
        // ---- home
        g.register(164, CoreProcs::navList);                // NAV_LIST
        g.register(2005, CoreProcs::index);                 // INDEX_V2
        g.register(2008, CoreProcs::relation);              // USER_RELATION_V2
        g.register(2012, CoreProcs::relationRecommend);     // USER_RELATION_RECOMMEND
        g.register(2009, CoreProcs::rank);                  // RANK_V2
        g.register(2100, CoreProcs::liveRank);              // LIVE_RANK_V2
        g.register(2301, CoreProcs::opusList);              // OPUS_GET_OPUS_LIST_V2
        // ---- gifts and coins
        g.register(2701, CoreProcs::giftList);              // GET_GIFT_LIST_V2
        g.register(2, CoreProcs::giveGift);                 // USER_GIVE_GIFT
        g.register(181, CoreProcs::coupon);                 // APP_PRICE
        g.register(139, CoreProcs::giftAnimations);         // GET_GIFT_ANIMATION
        // ---- the gift panel's recent tab
        g.register(147, CoreProcs::checkGiftIds);           // CHECK_GIFT_IDS
    }

    // ================================================================== start

    static Object policy(Call c) {
        JsonObject p = section(c, "policy");
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : p.entrySet()) {
            out.addProperty(e.getKey(), Store.url(c.baseUrl, e.getValue().getAsString()));
        }
        return out;
    }

    static Object recordUser(Call c) {
        if (c.num("new_app") == 1) c.store.count("install");
        if (c.num("new_open_app") == 1) c.store.count("open");
        return null;
    }

    static Object agreementInfo(Call c) {
        return section(c, "agreement").deepCopy();
    }

    static Object enterLogin(Call c) {
        c.store.count("enter_login");
        if (c.me != null) c.me.addProperty("device_id", c.str("device_id"));
        return null;
    }

    static Object checkImei(Call c) {
        JsonObject out = new JsonObject();
        String account = c.store.bannedDevices.get(c.str("imei"));
        out.addProperty("state", account == null ? 1 : 0);
        out.addProperty("account", account == null ? "" : account);
        return out;
    }

    static Object userAgree(Call c) {
        JsonObject agreed = c.me.has("agreed") ? c.me.getAsJsonObject("agreed") : new JsonObject();
        for (String k : new String[]{"live_policy", "upload_policy", "age_restricted"}) {
            if (c.num(k) == 1) agreed.addProperty(k, 1);
        }
        c.me.add("agreed", agreed);
        return null;
    }

    static Object startPageAd(Call c) {
        JsonObject out = new JsonObject();
        out.add("list", banners(c, "start", -1, -1));
        return out;
    }

    static Object banner(Call c) {
        JsonObject out = new JsonObject();
        out.add("list", banners(c, null, (int) c.num("style"), (int) c.num("banner_type")));
        return out;
    }

    /**
     * Banners of the seed for a place ("start", "index", "person") or for a style and banner type,
     * each with the fields of both banner classes the app reads (BannerResp.BannerItem and
     * CenterBannerEntity).
     */
    static JsonArray banners(Call c, String place, int style, int bannerType) {
        JsonArray out = new JsonArray();
        for (JsonElement e : array(c.store.seed, "banners")) {
            JsonObject b = e.getAsJsonObject();
            if (place != null) {
                if (!contains(array(b, "places"), place)) continue;
            } else {
                if (!contains(array(b, "styles"), String.valueOf(style))) continue;
                if (bannerType > 0 && num(b, "banner_type") != bannerType) continue;
            }
            JsonObject item = new JsonObject();
            String img = Store.url(c.baseUrl, str(b, "img"));
            String link = Store.url(c.baseUrl, str(b, "link"));
            item.addProperty("id", num(b, "id"));
            item.addProperty("name", str(b, "name"));
            item.addProperty("img", img);
            item.addProperty("image", img);
            item.addProperty("init_url", img);
            item.addProperty("link", link);
            item.addProperty("redirect_url", link);
            item.addProperty("link_type", num(b, "link_type"));
            item.addProperty("banner_type", num(b, "banner_type"));
            if (b.has("game")) item.add("game", b.get("game").deepCopy());
            out.add(item);
        }
        return out;
    }

    // ================================================================== login

    /**
     * Signs in the account a login provider vouched for (LoginRqst.account is the provider's user
     * id); an account seen for the first time gets a new user. Answers NewLoginResp.
     */
    static Object login(Call c) throws ApiError {
        String account = c.str("account");
        if (account.isEmpty()) throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
        String device = c.str("device_id");
        if (c.store.bannedDevices.containsKey(device)) {
            ApiError e = new ApiError(9999, "ERROR_USER_LOCK");
            e.type = 1;
            e.time = String.valueOf(365L * 86400);
            e.userId = account;
            throw e;
        }
        boolean[] created = {false};
        JsonObject u = c.store.userForAccount(account, c.str("name"), created);
        JsonObject base = u.getAsJsonObject("base");
        // A cancelled account still inside its grace period is answered as it is, so the app can
        // offer to recover it; no session is started.
        if (num(base, "is_cancel") == 2) {
            long left = num(u, "cancel_until") - Store.now();
            base.addProperty("cancel_duration", Math.max(0, left));
            if (left <= 0) throw new ApiError(Gateway.RET_USER_NOT_EXIST, "ERROR_USER_NOT_EXIST");
            JsonObject out = new JsonObject();
            out.addProperty("token", "");
            out.add("user", c.store.entity(u, Store.id(u), c.baseUrl));
            out.addProperty("is_first_login", 0);
            out.addProperty("need_google_check", 0);
            return out;
        }
        c.store.newSession(u);
        u.addProperty("device_id", device);
        c.store.count("login");
        // the IM token of this login, registered with the IM (as the real backend does with its IM service)
        String imToken = "im-" + Store.id(u) + "-" + java.util.UUID.randomUUID();
        io.rong.imlib.StandInServer.bindToken(imToken, Store.id(u));
        ChatProcs.deliverNotices(c, Store.id(u));
        u.addProperty("token", imToken);
        JsonObject out = new JsonObject();
        out.addProperty("token", imToken);
        out.add("user", c.store.entity(u, Store.id(u), c.baseUrl));
        out.addProperty("is_first_login", created[0] ? 1 : 0);
        out.addProperty("need_google_check", 0);
        return out;
    }

    /** action 0 cancels the caller's account (30 days to recover), 1 recovers it. */
    static Object cancelAccount(Call c) throws ApiError {
        JsonObject u = c.me;
        if (u == null) {
            // Recovery comes from the login page: the user id and uid of the cancelled account.
            JsonObject t = c.store.user(c.str("user_id"));
            if (t == null || !str(t, "user_uid").equals(c.str("user_uid"))) {
                throw new ApiError(Gateway.RET_KEY_ERROR, "ERROR_USER_KEY_ERROR");
            }
            u = t;
        }
        JsonObject base = u.getAsJsonObject("base");
        if (c.num("action") == 1) {
            base.addProperty("is_cancel", 0);
            base.addProperty("cancel_duration", 0);
            u.remove("cancel_until");
        } else {
            if (c.me == null) throw new ApiError(Gateway.RET_KEY_ERROR, "ERROR_USER_KEY_ERROR");
            base.addProperty("is_cancel", 2);
            u.addProperty("cancel_until", Store.now() + 30L * 86400);
            u.addProperty("user_key", "");
        }
        return null;
    }

    // ================================================================== app-wide

    /** AppConfigResp: the sections whose bit is in type (all when type is 0). */
    static Object appConfig(Call c) {
        JsonObject config = section(c, "config");
        int type = (int) c.num("type");
        String[] bits = {"vip", "gift", "stream", "live", "chat", "extra"};
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : config.entrySet()) {
            int bit = -1;
            for (int i = 0; i < bits.length; i++) if (bits[i].equals(e.getKey())) bit = 1 << i;
            if (type == 0 || bit < 0 || (type & bit) != 0) out.add(e.getKey(), e.getValue().deepCopy());
        }
        // the open-fans income page is served here too
        if (out.has("openfans")) {
            JsonObject openfans = out.getAsJsonObject("openfans");
            openfans.addProperty("income_url", Store.url(c.baseUrl, str(openfans, "income_url")));
        }
        // The ban word versions follow the stored word lists.
        JsonArray versions = new JsonArray();
        for (JsonElement e : array(c.store.seed, "ban_words")) {
            JsonObject v = new JsonObject();
            v.addProperty("scene", num(e.getAsJsonObject(), "scene"));
            v.addProperty("version", num(e.getAsJsonObject(), "version"));
            versions.add(v);
        }
        JsonObject ban = new JsonObject();
        ban.add("ban_word", versions);
        out.add("ban", ban);
        WalletProcs.vipAddresses(c, out);
        return out;
    }

    static Object languageConfig(Call c) throws ApiError {
        String name = c.str("name");
        for (JsonElement e : array(c.store.seed, "lang_config")) {
            if (name.equals(str(e.getAsJsonObject(), "name"))) return e.getAsJsonObject().deepCopy();
        }
        throw new ApiError(Gateway.RET_FAIL, "ERROR_CONFIG_NOT_EXIST");
    }

    /** BanWordsResp: one word a line, as WordFilter splits it. */
    static Object banWords(Call c) throws ApiError {
        long scene = c.num("scene");
        for (JsonElement e : array(c.store.seed, "ban_words")) {
            JsonObject w = e.getAsJsonObject();
            if (num(w, "scene") != scene) continue;
            StringBuilder words = new StringBuilder();
            for (JsonElement word : array(w, "words")) {
                if (words.length() > 0) words.append('\n');
                words.append(word.getAsString());
            }
            JsonObject out = new JsonObject();
            out.addProperty("ban_word", words.toString());
            out.addProperty("scene", scene);
            out.addProperty("version", num(w, "version"));
            return out;
        }
        throw new ApiError(Gateway.RET_FAIL, "ERROR_CONFIG_NOT_EXIST");
    }

    /** GlobalHeartResp: the caller's fresh user data. */
    static Object globalHeart(Call c) {
        c.me.addProperty("online", 1);
        JsonObject out = new JsonObject();
        out.add("user", c.entity(c.me));
        out.addProperty("sub_point", 0);
        return out;
    }

    /** NewUserInfoResp of the target, or of the caller when no target is named. */
    static Object userInfo(Call c) throws ApiError {
        String target = c.str("target_id");
        JsonObject u = target.isEmpty() ? c.me : c.target(target);
        if (!Store.id(u).equals(c.myId())) {
            if (c.store.isBlack(Store.id(u), c.myId())) throw new ApiError(Gateway.RET_FAIL, "LANG_IN_BLACK");
            u.addProperty("visits", num(u, "visits") + 1);
            WalletProcs.recordProfileView(c.store, c.myId(), Store.id(u));
        }
        JsonObject out = new JsonObject();
        out.add("user", c.entity(u));
        PersonProcs.withIdleLive(out.getAsJsonObject("user"));
        // is_chat_forbidden: the target is on the caller's chat mute list (136/137)
        out.getAsJsonObject("user").getAsJsonObject("extra").addProperty("is_chat_forbidden",
                c.store.mutes.contains(c.myId() + ">" + Store.id(u)) ? 1 : 0);
        out.add("center_banner", banners(c, "person", -1, -1));
        JsonObject config = section(c, "user_config").deepCopy();
        config.addProperty("is_proxy", num(u, "is_proxy"));
        config.addProperty("contact_us_url", Store.url(c.baseUrl, str(config, "contact_us_url")));
        out.add("config", config);
        return out;
    }

    /** UsersInfoListResp for target_id, one id or several joined by commas. */
    static Object usersInfo(Call c) {
        JsonArray list = new JsonArray();
        for (String id : c.str("target_id").split(",")) {
            JsonObject u = c.store.user(id.trim());
            if (u != null) list.add(c.entity(u));
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    /** SettingRqst.up_data applied to the caller; answers SettingResp with the changed user. */
    static Object userSetting(Call c) throws ApiError {
        JsonObject up = c.data.has("up_data") && c.data.get("up_data").isJsonObject()
                ? c.data.getAsJsonObject("up_data") : new JsonObject();
        JsonObject base = c.me.getAsJsonObject("base");
        JsonObject price = section(c, "config").has("stream")
                ? section(c, "config").getAsJsonObject("stream") : new JsonObject();
        for (Map.Entry<String, JsonElement> e : up.entrySet()) {
            String key = e.getKey();
            JsonElement v = e.getValue();
            switch (key) {
                case "user_name":
                    if (v.getAsString().trim().isEmpty()) throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
                    base.add(key, v);
                    break;
                case "lang":
                    base.add("language", v);
                    break;
                case "latitude":
                case "longitude": {
                    JsonObject pos = c.me.has("position") ? c.me.getAsJsonObject("position") : new JsonObject();
                    pos.add(key, v);
                    c.me.add("position", pos);
                    break;
                }
                case "user_gold":
                    checkRange(price, "call_price_range", v, 1, "EDIT_USER_CALL_PRICE_ERROR");
                    base.add(key, v);
                    break;
                case "voice_price":
                    checkRange(price, "voice_price_range", v, 1, "EDIT_USER_VOICE_PRICE_ERROR");
                    base.add(key, v);
                    break;
                case "lm_gold":
                    checkRange(Store.object(section(c, "config"), "live"), "lianmai_price_range", v, 1, "ERROR_PARAM");
                    base.add(key, v);
                    break;
                case "chat_price":
                case "voice_msg_price":
                case "pic_msg_price":
                case "video_msg_price":
                    // the message price dialog's range is of the number it takes, a tenth of the price it sends
                    checkRange(Store.object(Store.object(section(c, "config"), "chat"), "msg_price_range"),
                            key.equals("chat_price") ? "text" : key.substring(0, key.indexOf('_')), v, 10, "ERROR_PARAM");
                    base.add(key, v);
                    break;
                case "rec_topup":
                    c.me.add(key, v);
                    break;
                default:
                    base.add(key, v);
            }
        }
        JsonObject out = new JsonObject();
        out.add("user", c.entity(c.me));
        return out;
    }

    /** Refuses a price v outside the section's range, whose bounds count scale times. */
    private static void checkRange(JsonObject stream, String range, JsonElement v, int scale, String error) throws ApiError {
        if (!stream.has(range)) return;
        long min = num(stream.getAsJsonObject(range), "min");
        long max = num(stream.getAsJsonObject(range), "max");
        long p;
        try {
            p = (long) Double.parseDouble(v.getAsString());
        } catch (RuntimeException e) {
            throw new ApiError(Gateway.RET_FAIL, error);
        }
        if (max > 0 && (p < min * scale || p > max * scale)) throw new ApiError(Gateway.RET_FAIL, error);
    }

    static Object setCountry(Call c) {
        c.me.getAsJsonObject("base").addProperty("user_country", c.str("country"));
        return null;
    }

    static Object isUserProxy(Call c) {
        JsonObject out = new JsonObject();
        out.addProperty("is_proxy", num(c.me, "is_proxy"));
        return out;
    }

    /** target_id: one user id or several joined by commas (the recommend pop-up follows all). */
    static Object follow(Call c) throws ApiError {
        List<String> ids = targets(c);
        for (String id : ids) {
            c.target(id);
            if (c.store.isBlack(id, c.myId())) throw new ApiError(Gateway.RET_FAIL, "LANG_IN_BLACK");
        }
        for (String id : ids) c.store.follows.add(c.myId() + ">" + id);
        return null;
    }

    static Object unfollow(Call c) throws ApiError {
        for (String id : targets(c)) c.store.follows.remove(c.myId() + ">" + id);
        return null;
    }

    static Object isFocused(Call c) throws ApiError {
        String id = c.str("target_id");
        c.target(id);
        JsonObject out = new JsonObject();
        out.addProperty("follow", c.store.isFollowing(c.myId(), id) ? 1 : 0);
        return out;
    }

    static Object addBlack(Call c) throws ApiError {
        int max = (int) num(section(c, "server"), "max_black");
        for (String id : targets(c)) {
            c.target(id);
            int n = 0;
            for (String b : c.store.blacks) if (b.startsWith(c.myId() + ">")) n++;
            if (max > 0 && n >= max && !c.store.isBlack(c.myId(), id)) {
                throw new ApiError(Gateway.RET_FAIL, "ERROR_MAX_BLACK");
            }
            c.store.blacks.add(c.myId() + ">" + id);
            c.store.follows.remove(c.myId() + ">" + id);
        }
        return null;
    }

    static Object cancelBlack(Call c) throws ApiError {
        for (String id : targets(c)) c.store.blacks.remove(c.myId() + ">" + id);
        return null;
    }

    /** LiveNotificationRqst: the go-live notice of one followed user on (1) or off (0). */
    static Object followNoticeSwitch(Call c) {
        if (!c.me.has("notice_off")) c.me.add("notice_off", new JsonObject());
        c.me.getAsJsonObject("notice_off").addProperty(c.str("target_id"), c.num("notice_switch") == 0);
        return null;
    }

    private static List<String> targets(Call c) throws ApiError {
        List<String> ids = new ArrayList<>();
        for (String id : c.str("target_id").split(",")) {
            if (!id.trim().isEmpty() && !id.trim().equals(c.myId())) ids.add(id.trim());
        }
        if (ids.isEmpty()) throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
        return ids;
    }

    // ================================================================== home

    /** HomeNavResp: the home tabs (from 1) or the social tabs (from 2). */
    static Object navList(Call c) {
        JsonObject nav = section(c, "nav");
        JsonObject out = new JsonObject();
        JsonArray list = array(nav, c.num("from") == 2 ? "social" : "home").deepCopy();
        // an event tab's page address is served by the stand-in
        for (JsonElement e : list) {
            JsonObject data = e.getAsJsonObject().getAsJsonObject("data");
            if (data != null) data.addProperty("url", Store.url(c.baseUrl, str(data, "url")));
        }
        out.add("list", list);
        return out;
    }

    /**
     * NewIndexResp for a style (the home tab's navType): 1 anchors by income, 2 live rooms,
     * 3 newest users, 8 games, 10 other live rooms, 11 live flow, 12 followed flow (with
     * recommended users when empty), 13 recommended works and live flow.
     */
    static Object index(Call c) {
        int style = (int) c.num("style");
        int label = (int) c.num("label_id");
        int sex = (int) c.num("user_sex");
        int tag = (int) c.num("user_tag");
        String me = c.myId();
        List<JsonObject> cells = new ArrayList<>();
        List<JsonObject> people = visibleUsers(c);
        JsonArray recFollow = new JsonArray();
        switch (style) {
            case 1:
            case 3:
            case 4: {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject u : people) {
                    if (style != 3 && !Store.isAnchor(u)) continue;
                    if (!matches(u, label, sex, tag)) continue;
                    list.add(u);
                }
                if (style != 3) {
                    list.sort(Comparator.comparingLong((JsonObject u) -> -c.store.giftSum(Store.id(u), true, 0))
                            .thenComparingLong(u -> -num(u.getAsJsonObject("base"), "user_level")));
                } else {
                    list.sort(Comparator.comparingLong((JsonObject u) -> -num(u, "created")));
                }
                for (JsonObject u : list) cells.add(userCell(c, 1, "call", u));
                break;
            }
            case 2:
            case 5:
            case 10:
                for (JsonObject u : people) {
                    if (!Store.isLive(u) || !matches(u, label, sex, tag)) continue;
                    if (style == 10 && num(u.getAsJsonObject("live"), "live_id") == c.num("live_id")) continue;
                    JsonObject cell = userCell(c, 2, "live", u);
                    cell.getAsJsonObject("live").addProperty("room_id", PushProcs.roomId(Store.id(u)));
                    cells.add(cell);
                }
                cells.sort(Comparator.comparingLong((JsonObject cell) ->
                        -num(cell.getAsJsonObject("live").getAsJsonObject("user").getAsJsonObject("live"), "live_cur_people")));
                break;
            case 8:
                for (JsonElement e : array(c.store.seed, "games")) {
                    JsonObject game = e.getAsJsonObject().deepCopy();
                    if (label != 0 && num(game, "label_id") != label) continue;
                    game.addProperty("cell_type", 4);
                    game.addProperty("images", Store.url(c.baseUrl, str(game, "images")));
                    JsonObject cell = new JsonObject();
                    cell.addProperty("cell_type", 4);
                    cell.add("game", game);
                    cells.add(cell);
                }
                break;
            case 11:
                for (JsonObject u : people) if (Store.isLive(u)) cells.add(liveFlowCell(c, u));
                break;
            case 12:
                for (JsonObject u : people) {
                    if (c.store.isFollowing(me, Store.id(u)) && Store.isLive(u)) cells.add(liveFlowCell(c, u));
                }
                for (JsonObject w : newestWorks(c)) {
                    if (c.store.isFollowing(me, str(w, "user_id"))) cells.add(opusCell(c, w));
                }
                if (cells.isEmpty()) {
                    for (JsonObject u : people) {
                        if (Store.isAnchor(u) && !c.store.isFollowing(me, Store.id(u)) && recFollow.size() < 6) {
                            recFollow.add(c.entity(u));
                        }
                    }
                }
                break;
            case 13:
                for (JsonObject w : newestWorks(c)) {
                    if (!c.store.isBlack(me, str(w, "user_id"))) cells.add(opusCell(c, w));
                }
                for (JsonObject u : people) if (Store.isLive(u)) cells.add(liveFlowCell(c, u));
                break;
            default:
                break;
        }
        int page = c.page();
        int from = Math.min(cells.size(), (page - 1) * PAGE_SIZE);
        int to = Math.min(cells.size(), from + PAGE_SIZE);
        JsonObject out = new JsonObject();
        out.addProperty("style", style);
        JsonArray list = new JsonArray();
        for (JsonObject cell : cells.subList(from, to)) list.add(cell);
        // The first page of the anchors' tab holds the index banners as an ad cell (cell_type 3).
        if (page == 1 && style == 1 && label == 0 && banners(c, "index", -1, -1).size() > 0) {
            JsonObject ad = new JsonObject();
            ad.addProperty("cell_type", 3);
            ad.addProperty("is_banner", 1);
            ad.add("bannerlist", banners(c, "index", -1, -1));
            JsonObject cell = new JsonObject();
            cell.addProperty("cell_type", 3);
            cell.add("ad", ad);
            list.add(cell);
        }
        out.add("list", list);
        out.add("label_list", array(section(c, "labels"), String.valueOf(style)).deepCopy());
        out.addProperty("isNull", to >= cells.size() ? 1 : 0);
        out.addProperty("label_id", label);
        JsonArray bannerList = new JsonArray();
        JsonArray indexBanners = banners(c, "index", -1, -1);
        // Not on the first page: the home tabs put a first page's banner_list into their top
        // banner, which shows banner items (BannerResp.BannerItem), not these in-list banners.
        if (page > 1 && (style == 1 || style == 2 || style == 3) && indexBanners.size() > 0) {
            JsonObject b = new JsonObject();
            b.addProperty("index", Math.min(4, list.size()));
            b.add("items", indexBanners);
            bannerList.add(b);
        }
        out.add("banner_list", bannerList);
        out.addProperty("ad_mob_rec_follow_switch", 0);
        out.add("rec_follow", recFollow);
        return out;
    }

    /** Every user but the caller and the users either side has blacklisted. */
    private static List<JsonObject> visibleUsers(Call c) {
        List<JsonObject> list = new ArrayList<>();
        String me = c.myId();
        for (JsonObject u : c.store.users.values()) {
            String id = Store.id(u);
            if (id.equals(me) || c.store.isBlack(me, id) || c.store.isBlack(id, me)) continue;
            if (num(u.getAsJsonObject("base"), "is_cancel") != 0) continue;
            list.add(u);
        }
        return list;
    }

    /** label 0 is every user; sex and tag 0 are any. */
    private static boolean matches(JsonObject u, int label, int sex, int tag) {
        JsonObject base = u.getAsJsonObject("base");
        if (label != 0 && !contains(array(u, "labels"), String.valueOf(label))) return false;
        if (sex != 0 && num(base, "user_sex") != sex) return false;
        return tag == 0 || num(base, "user_tag") == tag;
    }

    private static JsonObject userCell(Call c, int type, String key, JsonObject u) {
        JsonObject inner = new JsonObject();
        inner.addProperty("cell_type", type);
        inner.addProperty("is_banner", 0);
        inner.add("user", c.entity(u));
        JsonObject cell = new JsonObject();
        cell.addProperty("cell_type", type);
        cell.add(key, inner);
        return cell;
    }

    private static JsonObject liveFlowCell(Call c, JsonObject u) {
        JsonObject inner = new JsonObject();
        inner.addProperty("cell_type", 8);
        inner.add("user", c.entity(u));
        JsonObject cell = new JsonObject();
        cell.addProperty("cell_type", 8);
        cell.add("live_flow", inner);
        return cell;
    }

    private static List<JsonObject> newestWorks(Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject w : c.store.works) {
            JsonObject owner = c.store.user(str(w, "user_id"));
            if (owner != null && num(w, "state") != 2) list.add(w);
        }
        list.sort(Comparator.comparingLong((JsonObject w) -> -num(w, "create_time")));
        return list;
    }

    /** A work as an opus cell (OpusEntity: user plus the OpusDetailEntity). */
    public static JsonObject opusCell(Call c, JsonObject w) {
        JsonObject detail = w.deepCopy();
        detail.remove("user_id");
        detail.remove("likes");
        detail.addProperty("cover", Store.url(c.baseUrl, str(w, "cover")));
        detail.addProperty("source_url", Store.url(c.baseUrl, str(w, "source_url")));
        detail.addProperty("like_num", array(w, "likes").size());
        detail.addProperty("is_like", contains(array(w, "likes"), c.myId()) ? 1 : 0);
        // OpusConfig: no reward ad after watching (ads answer "no ad"; num -1 is the feature off)
        JsonObject config = new JsonObject();
        config.addProperty("clipme_reward_ad_switch", 0);
        JsonObject rule = new JsonObject();
        rule.addProperty("num", -1);
        config.add("clipme_reward_ad_rule", rule);
        detail.add("config", config);
        JsonObject opus = new JsonObject();
        opus.addProperty("cell_type", 7);
        opus.add("user", c.entity(c.store.user(str(w, "user_id"))));
        opus.add("opus", detail);
        JsonObject cell = new JsonObject();
        cell.addProperty("cell_type", 7);
        cell.add("opus", opus);
        return cell;
    }

    /**
     * OpusGetListResp: one work (opus_id), a user's works (target_id), the works of followed users
     * (type 1), works whose text or author name holds search (type 3), the caller's own (type 0,
     * no target: my works), else every work (type 2); newest first, without authors either side
     * has blacklisted.
     */
    static Object opusList(Call c) {
        String me = c.myId();
        String opusId = c.str("opus_id");
        int type = (int) c.num("type");
        String target = type == 0 && opusId.isEmpty() && c.str("target_id").isEmpty() ? me : c.str("target_id");
        String search = c.str("search").toLowerCase();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject w : newestWorks(c)) {
            String owner = str(w, "user_id");
            if (c.store.isBlack(me, owner) || c.store.isBlack(owner, me)) continue;
            if (!target.isEmpty()) {
                if (!target.equals(owner)) continue;
            } else if (!opusId.isEmpty()) {
                if (!opusId.equals(str(w, "opus_id"))) continue;
            } else if (type == 1) {
                if (!c.store.isFollowing(me, owner)) continue;
            } else if (type == 3) {
                String name = str(c.store.user(owner).getAsJsonObject("base"), "user_name").toLowerCase();
                if (!str(w, "opus_content").toLowerCase().contains(search) && !name.contains(search)) continue;
            }
            rows.add(opusCell(c, w).getAsJsonObject("opus"));
        }
        JsonObject out = pageOf(c, rows);
        out.addProperty("type", type);
        out.addProperty("ad_mob_clipme_name_banner_switch", 0);
        out.addProperty("ad_mob_clipme_fullscreen_flag", 0);
        return out;
    }

    /** RelationInfoResp: relation 1 following, 2 fans, 3 blacklist, 4 chat mute. */
    static Object relation(Call c) {
        String me = c.myId();
        int relation = (int) c.num("relation");
        List<String> ids = new ArrayList<>();
        Set<String> source = relation == 3 ? c.store.blacks : relation == 4 ? c.store.mutes : c.store.follows;
        for (String pair : source) {
            String[] ab = pair.split(">", 2);
            if (relation == 2) {
                if (ab[1].equals(me)) ids.add(ab[0]);
            } else if (ab[0].equals(me)) {
                ids.add(ab[1]);
            }
        }
        JsonArray list = new JsonArray();
        int page = c.page();
        int from = Math.min(ids.size(), (page - 1) * PAGE_SIZE);
        int to = Math.min(ids.size(), from + PAGE_SIZE);
        for (String id : ids.subList(from, to)) {
            JsonObject u = c.store.user(id);
            if (u == null) continue;
            JsonObject row = new JsonObject();
            row.add("user", c.entity(u));
            boolean off = c.me.has("notice_off") && c.me.getAsJsonObject("notice_off").has(id)
                    && c.me.getAsJsonObject("notice_off").get(id).getAsBoolean();
            row.addProperty("notice_switch", off ? 0 : 1);
            list.add(row);
        }
        JsonObject out = new JsonObject();
        out.addProperty("isNull", to >= ids.size() ? 1 : 0);
        out.addProperty("notice_switch", c.me.has("follow_notice_switch") ? num(c.me, "follow_notice_switch") : 1);
        out.add("list", list);
        return out;
    }

    /** ShareRecommendResp: anchors the caller does not follow yet, most fans first. */
    static Object relationRecommend(Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject u : visibleUsers(c)) {
            if (Store.isAnchor(u) && !c.store.isFollowing(c.myId(), Store.id(u))) list.add(u);
        }
        list.sort(Comparator.comparingInt((JsonObject u) -> -c.store.countFans(Store.id(u))));
        JsonArray out = new JsonArray();
        for (JsonObject u : list.subList(0, Math.min(PAGE_SIZE, list.size()))) out.add(c.entity(u));
        JsonObject resp = new JsonObject();
        resp.addProperty("isNull", 1);
        resp.add("list", out);
        return resp;
    }

    /**
     * RankInfoResp: rank 1 anchors by coins received, 2 users by coins spent, 5 game scores, 6
     * levels, 7 likes of works (HomeProcs.rankScore); type the period.
     */
    static Object rank(Call c) {
        int rank = (int) c.num("rank");
        boolean anchors = rank == 1;
        long since = Store.periodStart((int) c.num("type"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : visibleUsersWithMe(c)) {
            if (anchors && !Store.isAnchor(u)) continue;
            long score = HomeProcs.rankScore(c, u, rank, since);
            if (score <= 0) continue;
            JsonObject row = new JsonObject();
            row.add("user", c.entity(u));
            row.addProperty("score", score);
            rows.add(row);
        }
        rows.sort(Comparator.comparingLong((JsonObject r) -> -num(r, "score")));
        JsonObject out = pageOf(c, rows);
        out.addProperty("my_score", HomeProcs.rankScore(c, c.me, rank, since));
        return out;
    }

    /** RankInfoResp of a live room: who gave the anchor (target_id) most, in the period type. */
    static Object liveRank(Call c) throws ApiError {
        String anchor = c.str("target_id");
        c.target(anchor);
        long since = Store.periodStart((int) c.num("type"));
        Map<String, Long> sums = new java.util.LinkedHashMap<>();
        for (JsonObject g : c.store.giftLog) {
            if (num(g, "time") < since || !anchor.equals(str(g, "to"))) continue;
            sums.merge(str(g, "from"), num(g, "cost"), Long::sum);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, Long> e : sums.entrySet()) {
            JsonObject u = c.store.user(e.getKey());
            if (u == null) continue;
            JsonObject row = new JsonObject();
            row.add("user", c.entity(u));
            row.addProperty("score", e.getValue());
            rows.add(row);
        }
        rows.sort(Comparator.comparingLong((JsonObject r) -> -num(r, "score")));
        JsonObject out = pageOf(c, rows);
        out.addProperty("my_score", sums.getOrDefault(c.myId(), 0L));
        return out;
    }

    private static List<JsonObject> visibleUsersWithMe(Call c) {
        List<JsonObject> list = visibleUsers(c);
        list.add(c.me);
        return list;
    }

    static JsonObject pageOf(Call c, List<JsonObject> rows) {
        int page = c.page();
        int from = Math.min(rows.size(), (page - 1) * PAGE_SIZE);
        int to = Math.min(rows.size(), from + PAGE_SIZE);
        JsonArray list = new JsonArray();
        for (JsonObject r : rows.subList(from, to)) list.add(r);
        JsonObject out = new JsonObject();
        out.addProperty("isNull", to >= rows.size() ? 1 : 0);
        out.add("list", list);
        return out;
    }

    // ================================================================== gifts and coins

    /** GiftListResp: gift types, the gifts of type_id (all when 0) and the caller's money. */
    static Object giftList(Call c) {
        JsonObject section = section(c, "gifts");
        int typeId = (int) c.num("type_id");
        JsonArray types = new JsonArray();
        int index = 0;
        for (JsonElement e : array(section, "types")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.addProperty("index", index++);
            types.add(t);
        }
        if (typeId == 0 && types.size() > 0) typeId = (int) num(types.get(0).getAsJsonObject(), "type_id");
        JsonArray list = new JsonArray();
        for (JsonObject g : c.store.gifts.values()) {
            if (typeId != 0 && num(g, "type_id") != typeId) continue;
            JsonObject item = g.deepCopy();
            item.remove("type_id");
            item.addProperty("icon", Store.url(c.baseUrl, str(g, "icon")));
            item.addProperty("gold", String.valueOf(num(g, "gold")));
            list.add(item);
        }
        String target = c.str("target_id");
        JsonObject t = target.isEmpty() ? null : c.store.user(target);
        JsonObject money = new JsonObject();
        money.addProperty("time", String.valueOf(Store.now()));
        money.addProperty("coin", String.valueOf(num(c.me, "coin")));
        money.addProperty("coupon", String.valueOf(num(c.me, "coupon")));
        JsonObject out = new JsonObject();
        out.addProperty("target_is_vj", t != null && Store.isAnchor(t) ? 1 : 0);
        out.add("gift_list", list);
        out.add("list", list.deepCopy());
        out.add("gift_type", types);
        out.addProperty("rp_start_countdown", String.valueOf(num(LiveProcs.section(c.store, "live_rooms"), "packet_delay")));
        out.add("user_money_data", money);
        return out;
    }

    /**
     * Sends count of a gift to target_id: the caller pays gold per gift from his coupons, the
     * target earns income per gift in coins, and the gift log (ranks) records it. SendGiftResp.
     */
    static Object giveGift(Call c) throws ApiError {
        String targetId = c.str("target_id");
        JsonObject target = c.target(targetId);
        if (targetId.equals(c.myId())) throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
        JsonObject gift = c.store.gifts.get(c.str("gift_id"));
        if (gift == null) throw new ApiError(Gateway.RET_FAIL, "ERROR_GIFT_NOT_EXIST");
        long count = Math.max(1, c.num("count"));
        long cost = num(gift, "gold") * count;
        if (num(c.me, "coupon") < cost) throw new ApiError(1003, "ERROR_CODE_COUPON_NOT_ENOUGH");
        long income = num(gift, "income") * count;
        c.me.addProperty("coupon", num(c.me, "coupon") - cost);
        target.addProperty("coin", num(target, "coin") + income);
        JsonObject log = new JsonObject();
        log.addProperty("from", c.myId());
        log.addProperty("to", targetId);
        log.addProperty("gift_id", str(gift, "gift_id"));
        log.addProperty("count", count);
        log.addProperty("cost", cost);
        log.addProperty("income", income);
        log.addProperty("scene", c.num("give_scene"));
        log.addProperty("scene_id", c.str("scene_id"));
        log.addProperty("time", Store.now());
        c.store.giftLog.add(log);
        if (c.num("give_scene") == 1 || c.num("give_scene") == 2) ChatProcs.giftMessage(c, gift, targetId, count, income);
        JsonObject out = new JsonObject();
        out.addProperty("gift_id", str(gift, "gift_id"));
        out.addProperty("gift_count", String.valueOf(count));
        out.addProperty("coupon", String.valueOf(num(c.me, "coupon")));
        out.addProperty("is_cartoon", num(gift, "isCartoon"));
        out.addProperty("gift_name", str(gift, "name"));
        out.addProperty("english_name", str(gift, "englishName"));
        return out;
    }

    /**
     * GiftListResp of every gift with its animation file (link, from the gift's "animation"; empty
     * when it has none) for the app to fetch ahead.
     */
    static Object giftAnimations(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject g : c.store.gifts.values()) {
            JsonObject item = g.deepCopy();
            item.remove("type_id");
            item.remove("animation");
            item.addProperty("icon", Store.url(c.baseUrl, str(g, "icon")));
            item.addProperty("gold", String.valueOf(num(g, "gold")));
            item.addProperty("link", Store.url(c.baseUrl, str(g, "animation")));
            item.addProperty("animation_type", num(g, "animation_type"));
            list.add(item);
        }
        JsonObject out = new JsonObject();
        out.add("gift_list", list);
        out.add("list", list.deepCopy());
        return out;
    }

    /** CouponResp: the caller's coupons and the smallest red packet price. */
    static Object coupon(Call c) {
        JsonObject out = new JsonObject();
        out.addProperty("coupon", String.valueOf(num(c.me, "coupon")));
        out.addProperty("rp_min_price", String.valueOf(num(section(c, "server"), "rp_min_price")));
        return out;
    }

    // ================================================================== helpers

    static JsonObject section(Call c, String name) {
        JsonElement e = c.store.seed.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static boolean contains(JsonArray array, String value) {
        if (value == null) return false;
        for (JsonElement e : array) if (value.equals(e.getAsString())) return true;
        return false;
    }

    /**
     * CheckIdsResp: of the gift ids the panel remembers as recently sent (gift_ids, a JSON array),
     * those that are no longer among the store's gifts, which the app drops from its recent tab.
     */
    static Object checkGiftIds(Call c) {
        JsonArray ids = new JsonArray();
        String asked = c.str("gift_ids");
        if (!asked.isEmpty()) {
            for (JsonElement e : JsonParser.parseString(asked).getAsJsonArray()) {
                if (!c.store.gifts.containsKey(e.getAsString())) ids.add(e.getAsInt());
            }
        }
        JsonObject out = new JsonObject();
        out.add("ids", ids);
        return out;
    }
}
