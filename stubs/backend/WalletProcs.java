/* Stand-in for the app's backend (not available): the proc_ids of the anchor centre, wallet, bills, recharge and VIP
 * (net/http/HttpConstant), each answering from the Store in the shape of the app's *Resp class and
 * keeping what the app writes. Registered beside CoreProcs. Bills are what the run did: the gift log,
 * the calls (the seed's "calls" list) and the recharges (the "wallet" section). */
package backend;

import backend.Gateway.ApiError;
import backend.Gateway.Call;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Store.array;
import static backend.Store.num;
import static backend.Store.str;

public class WalletProcs {

    /** Bill types (RecordConstant.SceneType) and the scenes of the expense and income types. */
    static final int TYPE_RECHARGE = 0, TYPE_EXPEND = 1, TYPE_INCOME = 2;
    static final int SCENE_ALL = 0, SCENE_GIFT = 1, SCENE_CALL = 2;
    /** Recharge states (BaseRechargeActivity): 1 failed, 2 paid; 0 started. */
    static final int RECHARGE_PAID = 2;
    /** View record types (PersonConstant.RecordHistory): 1 the profile. */
    static final int VIEW_HOME_PAGE = 1;

    public static void register(Gateway g) {
        // ---- anchor centre
        g.register(2021, WalletProcs::voiceIntro);          // IDENTIFY_VOICE_GET
        g.register(2019, WalletProcs::setVoiceIntro);       // IDENTIFY_VOICE_SET
        g.register(2020, WalletProcs::delVoiceIntro);       // IDENTIFY_VOICE_DEL
        g.register(146, WalletProcs::editTag);              // USER_EDIT_TAG
        g.register(189, WalletProcs::chatForbiddenLevel);   // SET_CHAT_FORBIDDEN_LEVEL
        g.register(65, WalletProcs::giftLog);               // USER_GET_GIFT_LOG
        g.register(66, WalletProcs::collectGiftLog);        // USER_COLLECT_GIFT_LOG
        g.register(67, WalletProcs::collectGiftGiveLog);    // USER_COLLECT_GIFT_GIVE_LOG
        g.register(2013, WalletProcs::viewHistory);         // RECORD_VIEW_HISTORY
        // ---- wallet
        g.register(2014, WalletProcs::billScenes);          // WALLET_BILL_SCENE
        g.register(2015, WalletProcs::billRecords);         // WALLET_BILL_RECORD
        g.register(2016, WalletProcs::statistics);          // WALLET_STATISTICS_RECORD
        g.register(2011, WalletProcs::expenseDetail);       // EXPENSE_DETAIL
        // ---- recharge
        g.register(57, WalletProcs::products);              // USER_GET_PAY_PRODUCT_LIST
        g.register(60, WalletProcs::startPay);              // PAY_START_PAY
        g.register(61, WalletProcs::payState);              // PAY_SET_STATE
        g.register(59, WalletProcs::googlePay);             // GOOGLE_PAY
    }

    // ================================================================== anchor centre

    /** IdentifyVoiceGetResp: the caller's voice intro, the one under review and the length limits. */
    static Object voiceIntro(Call c) {
        JsonObject intro = voiceSection(c);
        JsonObject mine = intro.has(c.myId()) ? intro.getAsJsonObject(c.myId()) : new JsonObject();
        JsonObject out = new JsonObject();
        out.add("voice_intro_duration_limit", intro.get("duration_limit").deepCopy());
        out.addProperty("voice_intro_state", Math.max(1, num(mine, "state")));
        out.addProperty("voice_intro_reject_content", str(mine, "reject_content"));
        if (mine.has("approved")) out.add("voice_intro", voice(c, mine.getAsJsonObject("approved")));
        if (mine.has("new")) out.add("voice_intro_new", voice(c, mine.getAsJsonObject("new")));
        return out;
    }

    /** An uploaded voice intro (IdentifyVoiceSetRqst) waits for review (state 2). */
    static Object setVoiceIntro(Call c) throws ApiError {
        JsonObject limit = voiceSection(c).getAsJsonObject("duration_limit");
        long duration = c.num("duration");
        if (c.str("url").isEmpty() || duration < num(limit, "min") || duration > num(limit, "max")) {
            throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
        }
        JsonObject mine = myVoice(c);
        JsonObject voice = new JsonObject();
        voice.addProperty("url", c.str("url"));
        voice.addProperty("duration", duration);
        mine.add("new", voice);
        mine.addProperty("state", 2);
        mine.remove("reject_content");
        return null;
    }

    /** Deletes the intro under review, else the approved one. */
    static Object delVoiceIntro(Call c) {
        JsonObject mine = myVoice(c);
        if (mine.has("new")) {
            mine.remove("new");
            mine.remove("reject_content");
        } else {
            mine.remove("approved");
            c.me.getAsJsonObject("base").remove("voice_intro");
        }
        mine.addProperty("state", mine.has("approved") ? 3 : 1);
        return null;
    }

    private static JsonObject voiceSection(Call c) {
        JsonObject intro = section(c).has("voice_intro") ? section(c).getAsJsonObject("voice_intro") : new JsonObject();
        if (!intro.has("duration_limit")) {
            JsonObject limit = new JsonObject();
            limit.addProperty("min", 1);
            limit.addProperty("max", 30);
            intro.add("duration_limit", limit);
        }
        section(c).add("voice_intro", intro);
        return intro;
    }

    private static JsonObject myVoice(Call c) {
        JsonObject intro = voiceSection(c);
        if (!intro.has(c.myId())) intro.add(c.myId(), new JsonObject());
        return intro.getAsJsonObject(c.myId());
    }

    private static JsonObject voice(Call c, JsonObject v) {
        JsonObject out = v.deepCopy();
        out.addProperty("url", Store.url(c.baseUrl, str(v, "url")));
        return out;
    }

    /** UserTagRqst: the live type (1 cute, 2 global). */
    static Object editTag(Call c) throws ApiError {
        long tag = c.num("tag");
        if (tag != 1 && tag != 2) throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
        c.me.getAsJsonObject("base").addProperty("user_tag", tag);
        return null;
    }

    /** SetChatLevelRqst: who may chat in the caller's live room, within the config's live chat levels. */
    static Object chatForbiddenLevel(Call c) throws ApiError {
        JsonObject live = CoreProcs.section(c, "config").getAsJsonObject("live");
        long level = c.num("level");
        if (level < num(live, "chat_min_level") || level > num(live, "chat_max_level")) {
            throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
        }
        if (!c.me.has("extra")) c.me.add("extra", new JsonObject());
        c.me.getAsJsonObject("extra").addProperty("chat_forbidden_level_in_live", level);
        return null;
    }

    /** ComeInResp: the gifts the caller received, one row each with the count, and the caller's coins. */
    static Object giftLog(Call c) {
        JsonArray list = new JsonArray();
        long total = 0;
        for (Map.Entry<String, List<JsonObject>> e : receivedByGift(c).entrySet()) {
            long count = 0;
            for (JsonObject g : e.getValue()) count += num(g, "count");
            total += count;
            JsonObject item = giftItem(c, e.getKey());
            item.addProperty("num", String.valueOf(count));
            list.add(item);
        }
        JsonObject out = new JsonObject();
        out.addProperty("total_num", String.valueOf(total));
        out.addProperty("coin", String.valueOf(num(c.me, "coin")));
        out.add("list", list);
        return out;
    }

    /** GiftCollectResp: each gift the caller received, with the count and the first and last time. */
    static Object collectGiftLog(Call c) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : receivedByGift(c).entrySet()) {
            long count = 0, first = Long.MAX_VALUE, last = 0;
            for (JsonObject g : e.getValue()) {
                count += num(g, "count");
                first = Math.min(first, num(g, "time"));
                last = Math.max(last, num(g, "time"));
            }
            JsonObject item = giftItem(c, e.getKey());
            item.addProperty("num", String.valueOf(count));
            item.addProperty("begin_time", String.valueOf(first));
            item.addProperty("end_time", String.valueOf(last));
            list.add(item);
        }
        JsonObject out = new JsonObject();
        out.addProperty("page", 0);
        out.add("giftData", list);
        return out;
    }

    /** GiftDetailListResp: each time the caller received the gift gift_id, newest first. */
    static Object collectGiftGiveLog(Call c) throws ApiError {
        String giftId = c.str("gift_id");
        JsonObject gift = c.store.gifts.get(giftId);
        if (gift == null) throw new ApiError(Gateway.RET_FAIL, "ERROR_GIFT_NOT_EXIST");
        List<JsonObject> rows = receivedByGift(c).getOrDefault(giftId, new ArrayList<>());
        JsonArray list = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject g = rows.get(i);
            JsonObject row = new JsonObject();
            row.addProperty("id", String.valueOf(c.store.giftLog.indexOf(g) + 1));
            row.addProperty("gift_id", giftId);
            row.addProperty("count", String.valueOf(num(g, "count")));
            row.addProperty("ctime", String.valueOf(num(g, "time")));
            list.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("gift_name", str(gift, "name"));
        out.addProperty("gift_icon", Store.url(c.baseUrl, str(gift, "icon")));
        out.addProperty("page", 0);
        return out;
    }

    /** The gift log rows sent to the caller, by gift id in the order first received. */
    private static Map<String, List<JsonObject>> receivedByGift(Call c) {
        Map<String, List<JsonObject>> out = new LinkedHashMap<>();
        for (JsonObject g : c.store.giftLog) {
            if (!c.myId().equals(str(g, "to")) || !c.store.gifts.containsKey(str(g, "gift_id"))) continue;
            out.computeIfAbsent(str(g, "gift_id"), k -> new ArrayList<>()).add(g);
        }
        return out;
    }

    private static JsonObject giftItem(Call c, String giftId) {
        JsonObject g = c.store.gifts.get(giftId);
        JsonObject item = new JsonObject();
        item.addProperty("gift_id", giftId);
        item.addProperty("name", str(g, "name"));
        item.addProperty("englishName", str(g, "englishName"));
        item.addProperty("icon", Store.url(c.baseUrl, str(g, "icon")));
        item.addProperty("gold", String.valueOf(num(g, "gold")));
        return item;
    }

    /**
     * Someone (viewer) looked at a user's profile: a view record of the owner's (RECORD_VIEW_HISTORY
     * type 1). Called by the profile read (USER_INFO_V2).
     */
    public static void recordProfileView(Store store, String viewer, String owner) {
        JsonObject wallet = store.seed.has("wallet") ? store.seed.getAsJsonObject("wallet") : new JsonObject();
        JsonArray views = array(wallet, "view_records");
        JsonObject row = new JsonObject();
        row.addProperty("type", VIEW_HOME_PAGE);
        row.addProperty("from", viewer);
        row.addProperty("to", owner);
        row.addProperty("time", Store.now());
        views.add(row);
        wallet.add("view_records", views);
        store.seed.add("wallet", wallet);
    }

    /**
     * ViewRecordDetailResp: who viewed the caller's things of a type (1 profile, 2 works, 3 fan
     * content, 4 liked works, 5 collected fan content; opus_id or vid narrows to one), newest first,
     * one page of rows older than last_id.
     */
    static Object viewHistory(Call c) {
        long type = c.num("type"), opusId = c.num("opus_id"), vid = c.num("vid"), lastId = c.num("last_id");
        JsonArray views = array(section(c), "view_records");
        JsonArray list = new JsonArray();
        boolean more = false;
        for (int i = views.size() - 1; i >= 0; i--) {
            JsonObject v = views.get(i).getAsJsonObject();
            int id = i + 1;
            JsonObject viewer = c.store.user(str(v, "from"));
            if (viewer == null || num(v, "type") != type || !c.myId().equals(str(v, "to"))) continue;
            if ((opusId != 0 && num(v, "opus_id") != opusId) || (vid != 0 && num(v, "vid") != vid)) continue;
            if (lastId != 0 && id >= lastId) continue;
            if (list.size() == CoreProcs.PAGE_SIZE) {
                more = true;
                break;
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", id);
            row.add("from_user", c.entity(viewer));
            row.addProperty("create_time", num(v, "time"));
            row.addProperty("scene", num(v, "type"));
            JsonObject opus = new JsonObject();
            opus.addProperty("opus_id", num(v, "opus_id"));
            row.add("opus", opus);
            JsonObject fans = new JsonObject();
            fans.addProperty("vid", num(v, "vid"));
            row.add("openfans", fans);
            list.add(row);
        }
        JsonObject out = new JsonObject();
        out.addProperty("isNull", more ? 0 : 1);
        out.addProperty("last_id", list.size() == 0 ? 0 : num(list.get(list.size() - 1).getAsJsonObject(), "id"));
        out.add("list", list);
        return out;
    }

    // ================================================================== wallet

    /** BillSceneResp: the bill types with their scenes, from the seed. */
    static Object billScenes(Call c) {
        JsonObject out = new JsonObject();
        out.add("list", array(section(c), "scenes").deepCopy());
        return out;
    }

    /** BillRecordResp: the caller's bills of a type and scene (0 all), newest first, by pages. */
    static Object billRecords(Call c) {
        List<JsonObject> bills = bills(c, (int) c.num("type"), (int) c.num("scene"), 0);
        String target = c.str("target_id");
        if (!target.isEmpty()) bills.removeIf(b -> !target.equals(str(b, "user_id")));
        int from = Math.min(bills.size(), (c.page() - 1) * CoreProcs.PAGE_SIZE);
        int to = Math.min(bills.size(), from + CoreProcs.PAGE_SIZE);
        JsonArray list = new JsonArray();
        for (JsonObject b : bills.subList(from, to)) {
            JsonObject row = b.deepCopy();
            row.add("user", c.entity(c.store.user(str(b, "user_id"))));
            row.remove("user_id");
            list.add(row);
        }
        JsonObject out = new JsonObject();
        out.addProperty("isNull", to >= bills.size() ? 1 : 0);
        out.addProperty("last_id", to);
        out.add("list", list);
        return out;
    }

    /**
     * StatisticsRecordResp: the caller's spending (type 1) or income (type 2) in this day, week or
     * month (stype 1, 2, 3), summed per other user, largest first.
     */
    static Object statistics(Call c) {
        int type = (int) c.num("type");
        Map<String, Long> sums = new LinkedHashMap<>();
        for (JsonObject b : bills(c, type, SCENE_ALL, Store.periodStart((int) c.num("stype")))) {
            sums.merge(str(b, "user_id"), num(b, "coupon"), Long::sum);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, Long> e : sums.entrySet()) {
            JsonObject row = new JsonObject();
            row.add("user", c.entity(c.store.user(e.getKey())));
            row.addProperty("symbol", type == TYPE_INCOME ? 2 : 1);
            row.addProperty("coupon", e.getValue());
            rows.add(row);
        }
        rows.sort(Comparator.comparingLong((JsonObject r) -> -num(r, "coupon")));
        int from = Math.min(rows.size(), (c.page() - 1) * CoreProcs.PAGE_SIZE);
        int to = Math.min(rows.size(), from + CoreProcs.PAGE_SIZE);
        JsonArray list = new JsonArray();
        for (JsonObject r : rows.subList(from, to)) list.add(r);
        JsonObject out = new JsonObject();
        out.addProperty("isNull", to >= rows.size() ? 1 : 0);
        out.add("list", list);
        return out;
    }

    /** ExpenseResp: what the caller spent (gifts and calls), newest first, with the total. */
    static Object expenseDetail(Call c) {
        List<JsonObject> bills = bills(c, TYPE_EXPEND, SCENE_ALL, 0);
        long total = 0;
        for (JsonObject b : bills) total += num(b, "coupon");
        int from = Math.min(bills.size(), (c.page() - 1) * CoreProcs.PAGE_SIZE);
        int to = Math.min(bills.size(), from + CoreProcs.PAGE_SIZE);
        JsonArray list = new JsonArray();
        for (JsonObject b : bills.subList(from, to)) {
            JsonObject row = new JsonObject();
            row.addProperty("ctime", num(b, "ctime"));
            row.addProperty("remark", str(b, "title"));
            row.addProperty("coupon", num(b, "coupon"));
            row.add("user", c.entity(c.store.user(str(b, "user_id"))));
            list.add(row);
        }
        JsonObject out = new JsonObject();
        out.addProperty("isNull", to >= bills.size() ? 1 : 0);
        out.addProperty("total_amount", total);
        out.add("list", list);
        return out;
    }

    /**
     * The caller's bills (BillRecordEntity plus the other side's user_id) of a type and scene since
     * a time, newest first: recharges paid, gifts and calls paid (expense) or earned (income).
     */
    static List<JsonObject> bills(Call c, int type, int scene, long since) {
        String me = c.myId();
        List<JsonObject> out = new ArrayList<>();
        if (type == TYPE_RECHARGE) {
            for (JsonElement e : array(section(c), "recharges")) {
                JsonObject r = e.getAsJsonObject();
                if (!me.equals(str(r, "user_id")) || num(r, "state") != RECHARGE_PAID) continue;
                JsonObject product = product(c, str(r, "product_id"));
                JsonObject b = bill(TYPE_RECHARGE, SCENE_ALL, "Recharge " + str(product, "description"),
                        me, 2, num(r, "coupon"), num(r, "time"));
                out.add(b);
            }
        } else {
            boolean expend = type == TYPE_EXPEND;
            if (scene == SCENE_ALL || scene == SCENE_GIFT) {
                for (JsonObject g : c.store.giftLog) {
                    String other = expend ? str(g, "to") : str(g, "from");
                    if (!me.equals(expend ? str(g, "from") : str(g, "to")) || c.store.user(other) == null) continue;
                    JsonObject gift = c.store.gifts.get(str(g, "gift_id"));
                    JsonObject b = bill(type, SCENE_GIFT, "Gift " + str(gift, "name"), other, expend ? 1 : 2,
                            num(g, expend ? "cost" : "income"), num(g, "time"));
                    JsonObject giftInfo = new JsonObject();
                    giftInfo.addProperty("gift_id", num(g, "gift_id"));
                    giftInfo.addProperty("gift_name", str(gift, "name"));
                    giftInfo.addProperty("gift_icon", Store.url(c.baseUrl, str(gift, "icon")));
                    giftInfo.addProperty("count", num(g, "count"));
                    b.add("gift", giftInfo);
                    out.add(b);
                }
            }
            if (scene == SCENE_ALL || scene == SCENE_CALL) {
                for (JsonElement e : array(CoreProcs.section(c, "calls"), "list")) {
                    JsonObject call = e.getAsJsonObject();
                    String other = expend ? str(call, "to") : str(call, "from");
                    if (!me.equals(expend ? str(call, "from") : str(call, "to")) || num(call, "cost") <= 0
                            || c.store.user(other) == null) continue;
                    long time = call.has("end_time") ? num(call, "end_time") : num(call, "date_time");
                    out.add(bill(type, SCENE_CALL, num(call, "call_type") == 2 ? "Voice call" : "Video call",
                            other, expend ? 1 : 2, num(call, "cost"), time));
                }
            }
        }
        out.removeIf(b -> num(b, "ctime") < since);
        out.sort(Comparator.comparingLong((JsonObject b) -> -num(b, "ctime")));
        return out;
    }

    private static JsonObject bill(int type, int scene, String title, String userId, int symbol, long coupon, long time) {
        JsonObject b = new JsonObject();
        b.addProperty("type", type);
        b.addProperty("scene", scene);
        b.addProperty("title", title);
        b.addProperty("user_id", userId);
        b.addProperty("symbol", symbol);
        b.addProperty("coupon", coupon);
        b.addProperty("ctime", time);
        return b;
    }

    // ================================================================== recharge

    /** RechargeListResp: the products on sale and the caller's coupons. */
    static Object products(Call c) {
        JsonObject out = new JsonObject();
        out.add("products", array(section(c), "products").deepCopy());
        out.addProperty("coupon", String.valueOf(num(c.me, "coupon")));
        return out;
    }

    /** StartPayResp: a new recharge order of the caller at a product's price. */
    static Object startPay(Call c) throws ApiError {
        JsonObject product = null;
        for (JsonElement e : array(section(c), "products")) {
            if (c.str("price").equals(str(e.getAsJsonObject(), "money"))) product = e.getAsJsonObject();
        }
        if (product == null) throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
        long id = Math.max(1, num(section(c), "next_recharge_id"));
        section(c).addProperty("next_recharge_id", id + 1);
        JsonObject r = new JsonObject();
        r.addProperty("recharge_id", "R" + id);
        r.addProperty("user_id", c.myId());
        r.addProperty("product_id", str(product, "product_id"));
        r.addProperty("state", 0);
        r.addProperty("time", Store.now());
        recharges(c).add(r);
        JsonObject out = new JsonObject();
        out.addProperty("recharge_id", "R" + id);
        return out;
    }

    /** RechargeStatusRqst: the app reports how the purchase went; only a verified one grants coupons. */
    static Object payState(Call c) throws ApiError {
        JsonObject r = recharge(c, c.str("recharge_id"));
        if (num(r, "state") != RECHARGE_PAID) r.addProperty("reported", c.num("state"));
        return null;
    }

    /**
     * GoolePayRqst: a purchase the store charged (the store's purchase data with its product and
     * order); the caller's open order of that product is paid and its coupons granted, once per order.
     */
    static Object googlePay(Call c) throws ApiError {
        String orderId = c.str("order_id");
        JsonObject product = product(c, c.str("product_id"));
        if (orderId.isEmpty() || product == null || !c.str("gg_data").contains(orderId)) {
            throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
        }
        JsonObject open = null;
        for (JsonElement e : recharges(c)) {
            JsonObject r = e.getAsJsonObject();
            if (orderId.equals(str(r, "order_id"))) throw new ApiError(Gateway.RET_FAIL, "ERROR_ORDER_USED");
            if (c.myId().equals(str(r, "user_id")) && num(r, "state") != RECHARGE_PAID
                    && str(product, "product_id").equals(str(r, "product_id"))) open = r;
        }
        if (open == null) throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
        long coupon = num(product, "coupon");
        open.addProperty("state", RECHARGE_PAID);
        open.addProperty("order_id", orderId);
        open.addProperty("coupon", coupon);
        open.addProperty("time", Store.now());
        c.me.addProperty("coupon", num(c.me, "coupon") + coupon);
        return null;
    }

    private static JsonArray recharges(Call c) {
        JsonArray list = array(section(c), "recharges");
        section(c).add("recharges", list);
        return list;
    }

    private static JsonObject recharge(Call c, String id) throws ApiError {
        for (JsonElement e : recharges(c)) {
            JsonObject r = e.getAsJsonObject();
            if (id.equals(str(r, "recharge_id")) && c.myId().equals(str(r, "user_id"))) return r;
        }
        throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
    }

    private static JsonObject product(Call c, String productId) {
        for (JsonElement e : array(section(c), "products")) {
            if (productId.equals(str(e.getAsJsonObject(), "product_id"))) return e.getAsJsonObject();
        }
        return null;
    }

    // ================================================================== VIP

    /** The VIP config of a CONFIG_V2 answer with the seed's picture addresses made whole. */
    static void vipAddresses(Call c, JsonObject config) {
        if (!config.has("vip")) return;
        JsonObject vip = config.getAsJsonObject("vip");
        for (JsonElement e : array(vip, "privileges_list")) {
            JsonObject p = e.getAsJsonObject();
            for (String key : new String[]{"icon_enable", "icon_disable", "icon_extra"}) {
                if (p.has(key)) p.addProperty(key, Store.url(c.baseUrl, str(p, key)));
            }
        }
        for (JsonElement e : array(vip, "list")) {
            JsonObject level = e.getAsJsonObject();
            for (String key : new String[]{"vip_label_url", "vip_box_url"}) {
                if (level.has(key)) level.addProperty(key, Store.url(c.baseUrl, str(level, key)));
            }
        }
        if (!str(vip, "help").isEmpty()) vip.addProperty("help", Store.url(c.baseUrl, str(vip, "help")));
    }

    // ================================================================== helpers

    /** This area's seed section ("wallet"), created when the seed has none. */
    static JsonObject section(Call c) {
        if (!c.store.seed.has("wallet")) c.store.seed.add("wallet", new JsonObject());
        return c.store.seed.getAsJsonObject("wallet");
    }
}
