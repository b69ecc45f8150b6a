/* Stand-in for the app's backend (not available): the proc_ids of watching a live room (live rooms a viewer enters, chat, gifts in the room, red packets, locked rooms, audience)
 * (net/http/HttpConstant), each answering from the Store in the shape of the app's *Resp class and
 * keeping what the app writes. Registered beside CoreProcs. Room state lives in the seed section
 * "live_rooms" (rooms by anchor id: audience, lock price, pinned message, chat), the room's live
 * itself (title, live_type, live_id) in the anchor's "live". */
package backend;

import backend.Gateway.ApiError;
import backend.Gateway.Call;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.Store.array;
import static backend.Store.num;
import static backend.Store.str;

public class LiveProcs {

    public static void register(Gateway g) {
        g.register(2105, LiveProcs::watch);                 // LIVE_WATCH_LIVE_V2
        g.register(2101, LiveProcs::audience);              // LIVE_USER_ROOM_LIST_V2
        g.register(91, LiveProcs::quit);                    // USER_QUIT_LIVE_ROOM
        g.register(30, LiveProcs::heartbeat);               // LIVE_HEARTBEAT
        g.register(113, LiveProcs::top);                    // LIVE_GET_TOP
        g.register(2111, LiveProcs::sendMsg);               // LIVE_SEND_MSG
        g.register(183, LiveProcs::phrases);                // SHORTCUT_PHRASE
        g.register(179, LiveProcs::firstRecharge);          // ACT_RECHARGE
        g.register(2107, LiveProcs::topMsg);                // LIVE_TOP_MSG
        g.register(104, LiveProcs::payToWatch);             // LIVE_PULL_URL_LOCK
        g.register(125, LiveProcs::joinLocked);             // LIVE_WATCH_ONCE_LOCKED_LIVE
    }

    // ================================================================== rooms

    /** The room of a broadcasting anchor, created in the section on first use. */
    static JsonObject room(Call c, String anchorId) {
        JsonObject section = section(c.store, "live_rooms");
        JsonObject rooms = child(section, "rooms");
        JsonObject room = child(rooms, anchorId);
        if (!room.has("audience")) room.add("audience", new JsonArray());
        if (!room.has("chat")) room.add("chat", new JsonArray());
        return room;
    }

    /** The live anchor target_id names, or the app's error for a room that has ended. */
    static JsonObject liveAnchor(Call c) throws ApiError {
        JsonObject anchor = c.target(c.str("target_id"));
        if (!Store.isLive(anchor)) throw new ApiError(Gateway.RET_FAIL, "ERROR_LIVE_NOT_EXIST");
        return anchor;
    }

    /** The live anchor whose live_id this is, or null. */
    static JsonObject anchorOfLive(Call c, String liveId) {
        for (JsonObject u : c.store.users.values()) {
            if (Store.isLive(u) && str(u.getAsJsonObject("live"), "live_id").equals(liveId)) return u;
        }
        return null;
    }

    static void join(JsonObject room, String userId) {
        JsonArray audience = room.getAsJsonArray("audience");
        if (!CoreProcs.contains(audience, userId)) audience.add(userId);
    }

    /** The stream addresses of a live, as the Zego stand-in plays them (rtmp_url, pull_key). */
    static void stream(Call c, JsonObject anchor, JsonObject into) {
        JsonObject live = c.store.liveEntity(anchor, c.baseUrl);
        into.addProperty("pull_key", str(live, "pull_key"));
        into.addProperty("rtmp_url", str(live.getAsJsonObject("live_stream"), "rtmp"));
    }

    /**
     * NewLiveWatchResp: the anchor's live (its stream, lock and price), the room's chat room, the
     * room config, the anchor and the viewer (whose permission bit 4, speaking in the room, is off
     * when the anchor muted him), the pinned message and the room's red packets. The viewer joins
     * the audience.
     */
    static Object watch(Call c) throws ApiError {
        JsonObject anchor = liveAnchor(c);
        String anchorId = Store.id(anchor);
        if (c.store.isBlack(anchorId, c.myId())) throw new ApiError(Gateway.RET_FAIL, "LANG_IN_BLACK");
        if (c.store.isBlack(c.myId(), anchorId)) throw new ApiError(Gateway.RET_FAIL, "LANG_THIS_USER_IN_YOUR_BLACK");
        JsonObject live = anchor.getAsJsonObject("live");
        JsonObject room = room(c, anchorId);
        join(room, c.myId());
        int liveType = (int) num(live, "live_type");

        JsonObject info = new JsonObject();
        info.addProperty("live_id", num(live, "live_id"));
        info.addProperty("live_type", liveType);
        info.addProperty("show_live_id", 1);
        stream(c, anchor, info);
        info.addProperty("url", str(c.store.liveEntity(anchor, c.baseUrl).getAsJsonObject("live_stream"), "url"));
        JsonObject pay = room.has("live_pay") ? room.getAsJsonObject("live_pay").deepCopy() : new JsonObject();
        pay.remove("pwd");
        pay.addProperty("current_time", Store.now());
        if (!pay.has("lock_time")) pay.addProperty("lock_time", Store.now());
        pay.addProperty("gift_icon", Store.url(c.baseUrl, str(pay, "gift_icon")));
        info.add("live_pay", pay);
        info.addProperty("free_unlock", num(room, "free_unlock"));
        info.addProperty("watch_time", watched(room, c.myId()));

        JsonObject config = new JsonObject();
        config.addProperty("chat_switch", 1);
        config.addProperty("forbidden_level", num(room, "forbidden_level"));
        config.addProperty("display_gift_message", 1);
        JsonObject drift = new JsonObject();
        drift.addProperty("isSwitch", 0);
        drift.addProperty("divisor", 5);
        drift.addProperty("maxShowNum", 10);
        config.add("drift_diagram", drift);
        JsonObject pop = new JsonObject();
        pop.addProperty("pop_ad_switch", 0);
        config.add("live_pop_ad_rule", pop);
        config.add("live_ad_rule", new JsonObject());
        config.add("quick_msg", new JsonArray());

        JsonObject me = c.entity(c.me);
        long permission = num(c.me, "permission") | 4;
        if (CoreProcs.contains(array(room, "muted"), c.myId())) permission &= ~4L;
        me.getAsJsonObject("personal").addProperty("permission", permission);

        JsonObject out = new JsonObject();
        out.add("live", info);
        out.addProperty("room_id", PushProcs.roomId(anchorId));
        out.add("config", config);
        out.add("target_user", c.entity(anchor));
        out.add("user", me);
        if (room.has("top_msg")) out.add("top_msg_data", room.get("top_msg").deepCopy());
        out.add("red_packets", new JsonArray());
        out.add("red_packets_rain", new JsonArray());
        return out;
    }

    /** Seconds the viewer has paid to watch a time-locked room (0 before he unlocks it). */
    static long watched(JsonObject room, String userId) {
        JsonObject unlocked = room.has("unlocked") ? room.getAsJsonObject("unlocked") : new JsonObject();
        return num(unlocked, userId);
    }

    /** NewLiveUserListResp: the room's viewers, the newest first; total is how many watch. */
    static Object audience(Call c) throws ApiError {
        JsonObject anchor = liveAnchor(c);
        JsonArray ids = room(c, Store.id(anchor)).getAsJsonArray("audience");
        JsonArray list = new JsonArray();
        for (int i = ids.size() - 1; i >= 0; i--) {
            JsonObject u = c.store.user(ids.get(i).getAsString());
            if (u != null) list.add(c.entity(u));
        }
        JsonObject robots = new JsonObject();
        robots.addProperty("max_robot", 0);
        robots.addProperty("robot_weight", 0);
        robots.addProperty("robot_switch", 0);
        robots.addProperty("live_robot_cycles", "");
        JsonObject out = new JsonObject();
        out.addProperty("real_people", list.size());
        out.addProperty("auto_num", 0);
        out.addProperty("total", list.size());
        out.addProperty("live_id", num(anchor.getAsJsonObject("live"), "live_id"));
        out.addProperty("target_id", num(anchor.getAsJsonObject("base"), "user_id"));
        out.add("live_robot_config", robots);
        out.add("list", list);
        out.addProperty("isNull", 1);
        return out;
    }

    /** The viewer leaves the room of target_id. */
    static Object quit(Call c) throws ApiError {
        JsonArray audience = room(c, Store.id(c.target(c.str("target_id")))).getAsJsonArray("audience");
        for (int i = audience.size() - 1; i >= 0; i--) {
            if (audience.get(i).getAsString().equals(c.myId())) audience.remove(i);
        }
        return null;
    }

    /** HeartBeatResp of the live_id the caller watches or broadcasts: coupons and the pinned message. */
    static Object heartbeat(Call c) {
        JsonObject out = new JsonObject();
        JsonObject anchor = anchorOfLive(c, c.str("live_id"));
        out.addProperty("coupon", num(c.me, "coupon"));
        out.addProperty("show_live_id", 1);
        out.addProperty("live_id", num(c.data, "live_id"));
        out.addProperty("lianmai_id", 0);
        if (anchor != null) {
            JsonObject room = room(c, Store.id(anchor));
            if (room.has("top_msg")) out.add("top_msg_data", room.get("top_msg").deepCopy());
        }
        return out;
    }

    /** LiveTopResp: whether the caller follows the anchor, and who gave the anchor most. */
    static Object top(Call c) throws ApiError {
        String anchorId = Store.id(c.target(c.str("target_id")));
        JsonObject rank = (JsonObject) CoreProcs.liveRank(c);
        JsonArray list = new JsonArray();
        for (JsonElement e : array(rank, "list")) {
            JsonObject row = e.getAsJsonObject();
            JsonObject base = row.getAsJsonObject("user").getAsJsonObject("base");
            JsonObject item = new JsonObject();
            for (String k : new String[]{"user_id", "user_name", "user_logo", "user_country", "user_sex", "user_vip"}) {
                if (base.has(k)) item.add(k, base.get(k));
            }
            item.addProperty("score", num(row, "score"));
            item.addProperty("total", String.valueOf(num(row, "score")));
            list.add(item);
        }
        JsonObject out = new JsonObject();
        out.addProperty("is_follow", c.store.isFollowing(c.myId(), anchorId) ? 1 : 0);
        out.add("list", list);
        return out;
    }

    /** A chat line of the room (RoomMsgNewRqst), kept in the room's chat. */
    static Object sendMsg(Call c) throws ApiError {
        String content = c.str("content").trim();
        if (content.isEmpty()) throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
        JsonObject line = new JsonObject();
        line.addProperty("from_id", c.myId());
        line.addProperty("live_id", c.str("live_id"));
        line.addProperty("content", content);
        line.addProperty("time", Store.now());
        room(c, Store.id(c.target(c.str("to_id")))).getAsJsonArray("chat").add(line);
        return null;
    }

    /** PhraseResp: the quick phrases a viewer can send with one tap. */
    static Object phrases(Call c) {
        JsonArray list = new JsonArray();
        for (JsonElement e : array(section(c.store, "live_rooms"), "phrases")) {
            JsonObject p = new JsonObject();
            p.addProperty("phrase", e.getAsString());
            list.add(p);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    /** ActRechargeResp: the first-recharge offer, shown to a user who never recharged. */
    static Object firstRecharge(Call c) {
        JsonObject offer = child(section(c.store, "live_rooms"), "first_recharge");
        JsonArray list = new JsonArray();
        boolean recharged = num(c.me, "recharged") > 0;
        if (!recharged) {
            for (JsonElement e : array(offer, "list")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                item.addProperty("img", Store.url(c.baseUrl, str(item, "img")));
                list.add(item);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("isNull", 1);
        out.addProperty("isToPup", list.size() > 0 ? 1 : 0);
        out.add("list", list);
        return out;
    }

    /** LiveTopMsgRqst: action 1 pins top_msg (of top_msg_type) in the room of live_id, 2 unpins it. */
    static Object topMsg(Call c) throws ApiError {
        JsonObject anchor = anchorOfLive(c, c.str("live_id"));
        if (anchor == null) throw new ApiError(Gateway.RET_FAIL, "ERROR_LIVE_NOT_EXIST");
        JsonObject room = room(c, Store.id(anchor));
        if (c.num("action") == 2) {
            room.remove("top_msg");
        } else {
            JsonObject top = new JsonObject();
            top.addProperty("top_msg", c.str("top_msg"));
            top.addProperty("top_msg_type", c.num("top_msg_type"));
            room.add("top_msg", top);
        }
        return null;
    }

    // ================================================================== locked rooms

    /**
     * A time-locked room (live_type 1 or 4): the viewer pays the room's price per minute from his
     * coupons, one minute ahead; answers StreamResp with the stream and the seconds he has paid.
     */
    static Object payToWatch(Call c) throws ApiError {
        JsonObject anchor = liveAnchor(c);
        JsonObject room = room(c, Store.id(anchor));
        long price = num(child(room, "live_pay"), "price");
        if (num(c.me, "coupon") < price) throw new ApiError(1003, "ERROR_CODE_COUPON_NOT_ENOUGH");
        c.me.addProperty("coupon", num(c.me, "coupon") - price);
        JsonObject unlocked = child(room, "unlocked");
        unlocked.addProperty(c.myId(), watched(room, c.myId()) + 60);
        return unlockedStream(c, anchor, room);
    }

    /**
     * A gift- or password-locked room (live_type 2 or 5): the right password (MD5 of it and the
     * app's suffix) lets the viewer in; without one he pays the room's gifts (gift_num of
     * gift_gold coupons). Answers StreamResp.
     */
    static Object joinLocked(Call c) throws ApiError {
        JsonObject anchor = liveAnchor(c);
        JsonObject room = room(c, Store.id(anchor));
        JsonObject pay = child(room, "live_pay");
        String pwd = c.str("pwd");
        if (!pwd.isEmpty()) {
            if (!pwd.equalsIgnoreCase(GatewayServer.md5(str(pay, "pwd") + "TM.in.th"))) {
                throw new ApiError(Gateway.RET_FAIL, "ERROR_LIVE_PWD");
            }
        } else {
            long cost = num(pay, "gift_num") * num(pay, "gift_gold");
            if (num(pay, "gift_num") <= 0) throw new ApiError(Gateway.RET_FAIL, "ERROR_LIVE_PWD");
            if (num(c.me, "coupon") < cost) throw new ApiError(1003, "ERROR_CODE_COUPON_NOT_ENOUGH");
            c.me.addProperty("coupon", num(c.me, "coupon") - cost);
        }
        child(room, "unlocked").addProperty(c.myId(), watched(room, c.myId()));
        return unlockedStream(c, anchor, room);
    }

    private static JsonObject unlockedStream(Call c, JsonObject anchor, JsonObject room) {
        JsonObject live = anchor.getAsJsonObject("live");
        JsonObject out = new JsonObject();
        out.addProperty("live_id", str(live, "live_id"));
        out.addProperty("room_id", PushProcs.roomId(Store.id(anchor)));
        out.addProperty("is_lock", 1);
        out.addProperty("live_type", num(live, "live_type"));
        out.addProperty("price", String.valueOf(num(child(room, "live_pay"), "price")));
        out.addProperty("watch_time", watched(room, c.myId()));
        stream(c, anchor, out);
        return out;
    }

    // ================================================================== helpers

    static JsonObject section(Store store, String name) {
        return child(store.seed, name);
    }

    static JsonObject child(JsonObject parent, String name) {
        if (!parent.has(name) || !parent.get(name).isJsonObject()) parent.add(name, new JsonObject());
        return parent.getAsJsonObject(name);
    }
}
