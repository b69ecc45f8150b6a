/* Stand-in for the app's backend (not available): the proc_ids of going live (an anchor's preview, start, running and end of a broadcast)
 * (net/http/HttpConstant), each answering from the Store in the shape of the app's *Resp class and
 * keeping what the app writes. Registered beside CoreProcs. */
package backend;

import backend.Gateway.ApiError;
import backend.Gateway.Call;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixlevex.utakemeapp.net.message.rong.LianMaiMsgBean;

import static backend.Store.num;
import static backend.Store.str;

public class PushProcs {

    public static void register(Gateway g) {
        g.register(2103, PushProcs::preview);               // LIVE_PREVIEW_V2
        g.register(2104, PushProcs::startLive);             // LIVE_START_LIVE_V2
        g.register(2106, PushProcs::endLive);               // LIVE_END_LIVE_V2
        g.register(2110, PushProcs::saveReplay);            // LIVE_SAVE_REPLAY_VIDEO
        g.register(2108, PushProcs::record);                // LIVE_RECORD
        g.register(185, PushProcs::draftList);              // DRAFT_LIST
        g.register(186, PushProcs::saveDraft);              // SAVE_DRAFT
        g.register(124, PushProcs::lockRoom);               // LOCK_ROOM
        g.register(190, PushProcs::stickerGroups);          // GET_STICKER_GROUP
        g.register(141, PushProcs::stickers);               // GET_STICKER
        g.register(2204, PushProcs::gameGift);              // GAME_PLAY_STATUS
        g.register(2702, PushProcs::coinGift);              // GET_COIN_GIFT
        g.register(1101, PushProcs::inviteCoHost);          // LIAN_MAI_INVITE
        g.register(1103, PushProcs::acceptCoHost);          // LIAN_MAI_ACCEPT
        g.register(1104, PushProcs::endCoHost);             // LIAN_MAI_END
        g.register(1105, PushProcs::coHostEndInfo);         // LIVE_END_LIANMAI_INFO_V2
        g.register(134, PushProcs::dollGifts);              // GET_USER_M_DOLL
    }

    // ================================================================== preview, start, end

    /** NewLivePreview: the anchor, the chat room of his broadcasts and the seed's live config. */
    static Object preview(Call c) throws ApiError {
        JsonObject anchor = anchor(c);
        JsonObject out = new JsonObject();
        JsonObject user = c.entity(c.me);
        user.getAsJsonObject("personal").addProperty("pc_switch", num(anchor, "pc_switch"));
        out.add("user", user);
        out.addProperty("room_id", roomId(c.myId()));
        JsonObject config = CoreProcs.section(c, "push").getAsJsonObject("config").deepCopy();
        config.addProperty("pc_live_doc_url", Store.url(c.baseUrl, str(config, "pc_live_doc_url")));
        out.add("config", config);
        return out;
    }

    /**
     * StartLiveRqst: the caller's room goes live (title, PC mode, lock) under a new live id, shown
     * on the home lists; answers NewLiveStartResp with the publish and pull addresses.
     */
    static Object startLive(Call c) throws ApiError {
        anchor(c);
        JsonObject push = CoreProcs.section(c, "push");
        int liveId = (int) num(push, "next_live_id");
        push.addProperty("next_live_id", liveId + 1);
        int lock = (int) c.num("live_type");
        int type = c.num("is_pc") == 1 ? (lock == 0 ? 3 : lock == 1 ? 4 : 5) : lock;
        JsonObject live = new JsonObject();
        live.addProperty("live_id", liveId);
        live.addProperty("title", c.str("title").isEmpty() ? str(c.me.getAsJsonObject("base"), "user_name") : c.str("title"));
        live.addProperty("people", 0);
        live.addProperty("max_people", 0);
        live.addProperty("live_type", type);
        live.addProperty("room_id", roomId(c.myId()));
        live.addProperty("price", c.num("price"));
        live.addProperty("pwd", c.str("pwd"));
        live.addProperty("gift_id", c.str("gift_id"));
        live.addProperty("gift_num", c.num("gift_num"));
        live.addProperty("started", Store.now());
        live.addProperty("fans_at_start", c.store.countFans(c.myId()));
        c.me.add("live", live);
        // a live starts with an empty audience: viewers of an earlier live are not in this one
        LiveProcs.room(c, c.myId()).add("audience", new JsonArray());
        JsonObject out = new JsonObject();
        out.addProperty("live_id", liveId);
        out.addProperty("show_live_id", 1);
        out.addProperty("live_type", type);
        out.addProperty("url", c.baseUrl.replaceFirst("^http", "rtmp") + "live/publish/stream_" + liveId);
        out.addProperty("pull_url", c.baseUrl.replaceFirst("^http", "rtmp") + "live/stream_" + liveId);
        out.add("live_pay", livePay(c, live));
        return out;
    }

    /**
     * EndLiveRqst: the caller's broadcast ends and leaves the home lists; answers NewEndLiveResp
     * with its time, top audience, new fans and gift income, and a replay to save.
     */
    static Object endLive(Call c) throws ApiError {
        JsonObject live = ownLive(c, c.str("live_id"));
        long started = num(live, "started");
        c.me.remove("live");
        JsonObject out = new JsonObject();
        out.addProperty("live_id", num(live, "live_id"));
        out.addProperty("live_time", Store.now() - started);
        out.addProperty("max_people", num(live, "max_people"));
        out.addProperty("live_fans", Math.max(0, c.store.countFans(c.myId()) - num(live, "fans_at_start")));
        out.addProperty("total_income", c.store.giftSum(c.myId(), true, started));
        JsonObject record = new JsonObject();
        record.addProperty("record", 1);
        record.addProperty("record_cover", Store.url(c.baseUrl, str(c.me.getAsJsonObject("base"), "user_logo")));
        out.add("record_info", record);
        JsonObject apply = new JsonObject();
        apply.addProperty("show", 0);
        apply.addProperty("url", "");
        out.add("apply_for_host", apply);
        live.addProperty("user_id", c.myId());
        live.addProperty("ended", Store.now());
        Store.list(CoreProcs.section(c, "push"), "ended").add(live);
        return out;
    }

    /**
     * StartLiveRqst of a live room: it is locked by ticket price, or by gifts and a password, from
     * now on; answers LockRoomResp with the address its locked stream is published to.
     */
    static Object lockRoom(Call c) throws ApiError {
        JsonObject live = ownLive(c, "");
        int lock = (int) c.num("live_type");
        if (lock == 0 || (c.str("price").isEmpty() && c.str("gift_id").isEmpty())) {
            throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
        }
        boolean pc = num(live, "live_type") >= 3;
        live.addProperty("live_type", pc ? (lock == 1 ? 4 : 5) : lock);
        live.addProperty("price", c.num("price"));
        live.addProperty("pwd", c.str("pwd"));
        live.addProperty("gift_id", c.str("gift_id"));
        live.addProperty("gift_num", c.num("gift_num"));
        live.addProperty("lock_time", Store.now());
        JsonObject out = new JsonObject();
        out.addProperty("url", c.baseUrl.replaceFirst("^http", "rtmp") + "live/publish/stream_" + num(live, "live_id") + "_locked");
        return out;
    }

    /**
     * ReplaySaveRqst: the caller's ended broadcast is kept as a replay under the title typed, among
     * the seed's replays (the rows WorksProcs lists), waiting for review (state 1).
     */
    static Object saveReplay(Call c) throws ApiError {
        JsonObject push = CoreProcs.section(c, "push");
        for (JsonElement e : Store.array(push, "ended")) {
            JsonObject live = e.getAsJsonObject();
            if (!c.myId().equals(str(live, "user_id")) || !c.str("live_id").equals(str(live, "live_id"))) continue;
            JsonArray replays = Store.list(c.store.seed, "replays");
            long rerunId = 0;
            for (JsonElement r : replays) rerunId = Math.max(rerunId, num(r.getAsJsonObject(), "rerun_id"));
            JsonObject replay = new JsonObject();
            replay.addProperty("rerun_id", rerunId + 1);
            replay.addProperty("live_id", num(live, "live_id"));
            replay.addProperty("user_id", c.myId());
            replay.addProperty("title", c.str("title").isEmpty() ? str(live, "title") : c.str("title"));
            replay.addProperty("cover", str(c.me.getAsJsonObject("base"), "user_logo"));
            replay.addProperty("duration", num(live, "ended") - num(live, "started"));
            replay.addProperty("time", Store.now());
            replay.addProperty("state", 1);
            replay.addProperty("play_num", 0);
            replay.add("likes", new JsonArray());
            replays.add(replay);
            return null;
        }
        throw new ApiError(Gateway.RET_FAIL, "LANG_ERROR_LIVE_NOT_EXIST");
    }

    /**
     * LiveRecordRqst of the live anchor: end 0 starts recording the broadcast as a long video under
     * a new record id, kept in the live (the heartbeat reports it) until end 1 or the live's end;
     * answers LiveRecordResp with the record id.
     */
    static Object record(Call c) throws ApiError {
        JsonObject live = ownLive(c, c.str("live_id"));
        JsonObject push = CoreProcs.section(c, "push");
        if (c.num("end") == 1) {
            live.remove("record_id");
        } else {
            push.addProperty("records", num(push, "records") + 1);
            live.addProperty("record_id", str(push, "records"));
        }
        JsonObject out = new JsonObject();
        out.addProperty("record_id", str(live, "record_id"));
        return out;
    }

    // ================================================================== screen records (drafts)

    /** DraftListResp: the caller's recorded clips of a broadcast. */
    static Object draftList(Call c) {
        JsonArray list = new JsonArray();
        for (JsonElement e : Store.array(CoreProcs.section(c, "push"), "drafts")) {
            JsonObject d = e.getAsJsonObject();
            if (!c.myId().equals(str(d, "user_id")) || !c.str("live_id").equals(str(d, "live_id"))) continue;
            JsonObject item = new JsonObject();
            item.addProperty("cover", Store.url(c.baseUrl, str(d, "cover")));
            item.addProperty("draft", Store.url(c.baseUrl, str(d, "draft")));
            item.addProperty("tag", str(d, "tag"));
            list.add(item);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    /** DraftRqst: a recorded clip (uploaded video and cover) kept for the broadcast. */
    static Object saveDraft(Call c) throws ApiError {
        if (c.str("draft").isEmpty()) throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
        JsonObject push = CoreProcs.section(c, "push");
        JsonObject d = new JsonObject();
        d.addProperty("user_id", c.myId());
        for (String k : new String[]{"live_id", "cover", "tag", "draft", "channel_name"}) d.addProperty(k, c.str(k));
        Store.list(push, "drafts").add(d);
        return null;
    }

    // ================================================================== stickers

    /** StickerGroupResp: the sticker groups of the beauty SDK's company (StickerGroupRqst). */
    static Object stickerGroups(Call c) {
        JsonArray list = new JsonArray();
        for (JsonElement e : Store.array(CoreProcs.section(c, "push"), "sticker_groups")) {
            JsonObject g = e.getAsJsonObject();
            if (num(g, "company") != c.num("company")) continue;
            JsonObject item = new JsonObject();
            item.addProperty("id", num(g, "id"));
            item.addProperty("name", str(g, "name"));
            list.add(item);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    /** StickerListResp: the stickers of one group, with their icon and resource addresses. */
    static Object stickers(Call c) {
        JsonArray list = new JsonArray();
        for (JsonElement e : Store.array(CoreProcs.section(c, "push"), "stickers")) {
            JsonObject st = e.getAsJsonObject();
            if (num(st, "group_id") != c.num("group_id")) continue;
            JsonObject item = st.deepCopy();
            item.remove("group_id");
            item.addProperty("icon", Store.url(c.baseUrl, str(st, "icon")));
            item.addProperty("resource", Store.url(c.baseUrl, str(st, "resource")));
            list.add(item);
        }
        JsonObject out = new JsonObject();
        out.addProperty("group_id", c.num("group_id"));
        out.add("list", list);
        return out;
    }

    // ================================================================== polls while live

    /** GameGiftResp: the anchor's game reward, shown where the live config has games on. */
    static Object gameGift(Call c) {
        JsonObject out = new JsonObject();
        out.addProperty("user_id", c.myId());
        out.addProperty("show_switch", num(CoreProcs.section(c, "push").getAsJsonObject("config"), "live_game_switch"));
        out.addProperty("game_coupon", 0);
        out.addProperty("coupon", "0");
        out.addProperty("coupon_text", "");
        return out;
    }

    /** GetCoinGiftResp: the coins the anchor's gifts earned in this broadcast, shown once there are some. */
    static Object coinGift(Call c) {
        long income = Store.isLive(c.me) ? c.store.giftSum(c.myId(), true, num(c.me.getAsJsonObject("live"), "started")) : 0;
        JsonObject out = new JsonObject();
        out.addProperty("name", "Coins");
        out.addProperty("coupon", String.valueOf(income));
        out.addProperty("coupon_text", "");
        out.addProperty("show", income > 0 ? 1 : 0);
        return out;
    }

    // ================================================================== co-hosts (lian mai)

    /**
     * LianMaiRqst of the live anchor: target_id is invited to co-host the broadcast; the invite
     * reaches him through the IM (LianMaiMsgBean, action 1). Answers LianMaiResp.
     */
    static Object inviteCoHost(Call c) throws ApiError {
        JsonObject live = ownLive(c, c.str("live_id"));
        c.target(c.str("target_id"));
        JsonObject push = CoreProcs.section(c, "push");
        JsonArray all = Store.list(push, "lianmai");
        JsonObject lm = new JsonObject();
        lm.addProperty("lianmai_id", String.valueOf(all.size() + 1));
        lm.addProperty("live_id", str(live, "live_id"));
        lm.addProperty("calling_id", c.myId());
        lm.addProperty("called_id", c.str("target_id"));
        all.add(lm);
        coHostSignal(c, lm, c.str("target_id"), LianMaiMsgBean.LIAN_MAI_INVITE);
        JsonObject out = new JsonObject();
        out.addProperty("lianmai_id", str(lm, "lianmai_id"));
        return out;
    }

    /** LianMaiRqst of the invited viewer: the co-host begins; the anchor hears of it (action 3). */
    static Object acceptCoHost(Call c) throws ApiError {
        JsonObject lm = coHost(c);
        if (!c.myId().equals(str(lm, "called_id")) || lm.has("begin_time")) throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
        lm.addProperty("begin_time", Store.now());
        coHostSignal(c, lm, str(lm, "calling_id"), LianMaiMsgBean.LIAN_MAI_ACCEPT);
        return null;
    }

    /**
     * LianMaiRqst of either side: the co-host ends (action 1), is cancelled (2) or refused (3);
     * the other side hears of it (4, 6, 5). The viewer pays the anchor's co-host price per minute
     * begun. Answers LiveLianmaiEndInfoResp.
     */
    static Object endCoHost(Call c) throws ApiError {
        JsonObject lm = coHost(c);
        boolean anchor = c.myId().equals(str(lm, "calling_id"));
        if (!anchor && !c.myId().equals(str(lm, "called_id"))) throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
        if (!lm.has("end_time")) {
            lm.addProperty("end_time", Store.now());
            long seconds = lm.has("begin_time") ? num(lm, "end_time") - num(lm, "begin_time") : 0;
            JsonObject host = c.store.user(str(lm, "calling_id"));
            JsonObject viewer = c.store.user(str(lm, "called_id"));
            long cost = Math.min(num(viewer, "coupon"), (seconds + 59) / 60 * num(host, "lm_gold"));
            viewer.addProperty("coupon", num(viewer, "coupon") - cost);
            host.addProperty("coin", num(host, "coin") + cost);
            lm.addProperty("total_cost", cost);
            int action = c.num("action") == 2 ? LianMaiMsgBean.LIAN_MAI_CANCEL
                    : c.num("action") == 3 ? LianMaiMsgBean.LIAN_MAI_REJECT : LianMaiMsgBean.LIAN_MAI_END;
            coHostSignal(c, lm, str(lm, anchor ? "called_id" : "calling_id"), action);
        }
        return coHostEndInfo(c);
    }

    /** LiveLianmaiEndInfoResp of a co-host: its times (up to now while it runs), the viewer's cost and the anchor's income. */
    static Object coHostEndInfo(Call c) throws ApiError {
        JsonObject lm = coHost(c);
        JsonObject out = new JsonObject();
        long end = lm.has("end_time") ? num(lm, "end_time") : Store.now();
        long begin = lm.has("begin_time") ? num(lm, "begin_time") : end;
        out.addProperty("begin_time", begin);
        out.addProperty("end_time", end);
        out.addProperty("duration_time", end - begin);
        out.addProperty("total_cost", num(lm, "total_cost"));
        out.addProperty("total_income", num(lm, "total_cost"));
        return out;
    }

    /** The co-host that lianmai_id names. */
    static JsonObject coHost(Call c) throws ApiError {
        for (JsonElement e : Store.array(CoreProcs.section(c, "push"), "lianmai")) {
            if (c.str("lianmai_id").equals(str(e.getAsJsonObject(), "lianmai_id"))) return e.getAsJsonObject();
        }
        throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
    }

    /** The lianmai_id of the live's co-host that has not ended, or 0 when none runs. */
    static long runningCoHost(Call c, String liveId) {
        for (JsonElement e : Store.array(CoreProcs.section(c, "push"), "lianmai")) {
            JsonObject lm = e.getAsJsonObject();
            if (liveId.equals(str(lm, "live_id")) && !lm.has("end_time")) return num(lm, "lianmai_id");
        }
        return 0;
    }

    /** A LianMaiMsgBean of the co-host from the caller, through the IM as a system notice (15). */
    static void coHostSignal(Call c, JsonObject lm, String to, int action) {
        JsonObject msg = new JsonObject();
        msg.addProperty("action", action);
        msg.addProperty("lianmai_id", str(lm, "lianmai_id"));
        msg.addProperty("mode", 1);
        msg.addProperty("calling_id", str(lm, "calling_id"));
        msg.addProperty("called_id", str(lm, "called_id"));
        JsonObject me = c.entity(c.me);
        msg.addProperty("user_name", str(me.getAsJsonObject("base"), "user_name"));
        msg.addProperty("user_logo", str(me.getAsJsonObject("base"), "user_logo"));
        msg.add("user", me);
        CallProcs.send(to, 15, msg);
    }

    // ================================================================== helpers

    /** The caller's anchor settings of the push section; only anchors broadcast. */
    static JsonObject anchor(Call c) throws ApiError {
        if (!Store.isAnchor(c.me)) throw new ApiError(Gateway.RET_FAIL, "LANG_ERROR_NOT_ANCHOR");
        JsonObject anchors = CoreProcs.section(c, "push").getAsJsonObject("anchors");
        JsonElement a = anchors == null ? null : anchors.get(c.myId());
        return a != null && a.isJsonObject() ? a.getAsJsonObject() : new JsonObject();
    }

    /** The chat room of an anchor's broadcasts. */
    static String roomId(String anchorId) {
        return "live_room_" + anchorId;
    }

    /** The caller's broadcast with this live id (any of his when none is named). */
    static JsonObject ownLive(Call c, String liveId) throws ApiError {
        if (!Store.isLive(c.me)) throw new ApiError(Gateway.RET_FAIL, "LANG_ERROR_LIVE_NOT_EXIST");
        JsonObject live = c.me.getAsJsonObject("live");
        if (!liveId.isEmpty() && !liveId.equals(str(live, "live_id"))) {
            throw new ApiError(Gateway.RET_FAIL, "LANG_ERROR_LIVE_NOT_EXIST");
        }
        return live;
    }

    /** LivePayEntity of a broadcast as its anchor locked it (2104, 124): its price, gift and time; what viewers pay. */
    static JsonObject livePay(Call c, JsonObject live) {
        JsonObject pay = new JsonObject();
        pay.addProperty("price", num(live, "price"));
        pay.addProperty("gift_num", num(live, "gift_num"));
        pay.addProperty("have_pwd", str(live, "pwd").isEmpty() ? 0 : 1);
        pay.addProperty("lock_time", live.has("lock_time") ? num(live, "lock_time") : Store.now());
        pay.addProperty("current_time", Store.now());
        JsonObject gift = c.store.gifts.get(str(live, "gift_id"));
        pay.addProperty("gift_gold", gift == null ? 0 : num(gift, "gold"));
        pay.addProperty("gift_icon", gift == null ? "" : Store.url(c.baseUrl, str(gift, "icon")));
        return pay;
    }

    // ================================================================== doll gifts

    /**
     * DollGiftResp: the gifts the store marks as dolls (m_doll), each with how many of it the
     * caller has received (num); the seed marks none, so the room shows no doll count.
     */
    static Object dollGifts(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject g : c.store.gifts.values()) {
            if (num(g, "m_doll") != 1) continue;
            long received = 0;
            for (JsonObject sent : c.store.giftLog) {
                if (c.myId().equals(str(sent, "to")) && str(g, "gift_id").equals(str(sent, "gift_id"))) received += num(sent, "count");
            }
            JsonObject item = new JsonObject();
            item.addProperty("gift_id", str(g, "gift_id"));
            item.addProperty("name", str(g, "name"));
            item.addProperty("icon", Store.url(c.baseUrl, str(g, "icon")));
            item.addProperty("num", String.valueOf(received));
            list.add(item);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }
}
