/* Stand-in for the app's backend (not available): the proc_ids of watching a live room (live rooms a viewer enters, chat, gifts in the room, red packets, locked rooms, audience)
 * (net/http/HttpConstant), each answering from the Store in the shape of the app's *Resp class and
 * keeping what the app writes. Registered beside CoreProcs. Room state lives in the seed section
 * "live_rooms" (rooms by anchor id: audience, pinned message, chat), the room's live itself
 * (title, live_type, live_id, its lock: price, gift, password) in the anchor's "live". */
package backend;

import backend.Gateway.ApiError;
import backend.Gateway.Call;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.Store.array;
import static backend.Store.list;
import static backend.Store.num;
import static backend.Store.object;
import static backend.Store.str;

public class LiveProcs {

    public static void register(Gateway g) {
        g.register(2105, LiveProcs::watch);                 // LIVE_WATCH_LIVE_V2
        g.register(2101, LiveProcs::audience);              // LIVE_USER_ROOM_LIST_V2
        g.register(91, LiveProcs::quit);                    // USER_QUIT_LIVE_ROOM
        g.register(30, LiveProcs::heartbeat);               // LIVE_HEARTBEAT
        g.register(196, LiveProcs::countDrift);             // DRIFT_DIAGRAM_COUNT
        g.register(113, LiveProcs::top);                    // LIVE_GET_TOP
        g.register(2111, LiveProcs::sendMsg);               // LIVE_SEND_MSG
        g.register(183, LiveProcs::phrases);                // SHORTCUT_PHRASE
        g.register(179, LiveProcs::firstRecharge);          // ACT_RECHARGE
        g.register(2107, LiveProcs::topMsg);                // LIVE_TOP_MSG
        g.register(104, LiveProcs::payToWatch);             // LIVE_PULL_URL_LOCK
        g.register(125, LiveProcs::joinLocked);             // LIVE_WATCH_ONCE_LOCKED_LIVE
        g.register(108, LiveProcs::sendRedPacket);          // RED_PACKETS_SEND
        g.register(109, LiveProcs::grabRedPacket);          // RED_PACKETS_GRAB
        g.register(110, LiveProcs::redPacketLuck);          // RED_PACKETS_LOG_LUCK
        g.register(111, LiveProcs::redPacketLog);           // RED_PACKETS_LOG_LIST
        g.register(118, LiveProcs::sendRain);               // RED_RAIN_SEND
        g.register(119, LiveProcs::grabRain);               // RED_RAIN_GRAB
        g.register(120, LiveProcs::redPacketLuck);          // RED_RAIN_RECORD
        g.register(2202, LiveProcs::games);                 // GAME_IN_LIVE_V2
        g.register(8, LiveProcs::toyDevices);               // GET_BLUETOOTH_DEVICE
        g.register(9, LiveProcs::toyGifts);                 // GET_BLUETOOTH_GIFT_LIST
        g.register(115, LiveProcs::toyInvite);              // BT_INVITE
        g.register(116, LiveProcs::toyEnd);                 // BT_END
        g.register(106, LiveProcs::manage);                 // LIVE_MANAGEMENT
        g.register(184, LiveProcs::translate);              // LANG_TRANSLATE
        g.register(96, LiveProcs::sendBarrage);             // USER_SEND_BARRAGE
        g.register(136, LiveProcs::mute);                   // ADD_VJ_CHAT_FORBIDDEN
        g.register(137, LiveProcs::unmute);                 // CANCEL_VJ_CHAT_FORBIDDEN
        g.register(2102, LiveProcs::liveInfo);              // LIVE_GET_DETAIL_V2
    }

    // ================================================================== rooms

    /** The room of a broadcasting anchor, created in the section on first use. */
    static JsonObject room(Call c, String anchorId) {
        JsonObject section = section(c.store, "live_rooms");
        JsonObject rooms = object(section, "rooms");
        JsonObject room = object(rooms, anchorId);
        if (!room.has("audience")) room.add("audience", new JsonArray());
        if (!room.has("chat")) room.add("chat", new JsonArray());
        for (JsonElement e : array(room, "red_packets")) {
            JsonObject p = e.getAsJsonObject();
            if (p.has("ago")) {
                // a seed's packet, opened that many seconds before the room is first read
                p.addProperty("live_id", str(c.store.user(anchorId).getAsJsonObject("live"), "live_id"));
                p.addProperty("start_time", Store.now() - num(p, "ago"));
                p.addProperty("expired_time", num(p, "start_time") + num(section, "packet_expire"));
                p.remove("ago");
            }
        }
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

    /** The anchor's live keeps the most viewers its room had at once (max_people, the end data's viewers). */
    static void countViewers(Call c, JsonObject anchor) {
        JsonObject live = anchor.getAsJsonObject("live");
        int viewers = room(c, Store.id(anchor)).getAsJsonArray("audience").size();
        live.addProperty("max_people", Math.max(num(live, "max_people"), viewers));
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
        countViewers(c, anchor);
        int liveType = (int) num(live, "live_type");

        JsonObject info = new JsonObject();
        info.addProperty("live_id", num(live, "live_id"));
        info.addProperty("live_type", liveType);
        info.addProperty("show_live_id", 1);
        stream(c, anchor, info);
        info.addProperty("url", str(c.store.liveEntity(anchor, c.baseUrl).getAsJsonObject("live_stream"), "url"));
        info.add("live_pay", PushProcs.livePay(c, live));
        info.addProperty("free_unlock", num(room, "free_unlock"));
        info.addProperty("watch_time", watched(room, c.myId()));

        JsonObject config = new JsonObject();
        config.addProperty("chat_switch", 1);
        config.addProperty("forbidden_level", num(anchor.getAsJsonObject("extra"), "chat_forbidden_level_in_live"));
        config.addProperty("display_gift_message", 1);
        config.addProperty("live_game_switch", num(room, "live_game_switch"));
        config.add("drift_diagram", drift(c));
        JsonObject pop = new JsonObject();
        pop.addProperty("pop_ad_switch", 0);
        config.add("live_pop_ad_rule", pop);
        config.add("live_ad_rule", new JsonObject());
        config.add("quick_msg", new JsonArray());
        // the bullet comments' prices, as the anchor's live config has them
        for (java.util.Map.Entry<String, JsonElement> e : CoreProcs.section(c, "push").getAsJsonObject("config").entrySet()) {
            if (e.getKey().startsWith("barrage_")) config.add(e.getKey(), e.getValue().deepCopy());
        }

        JsonObject me = c.entity(c.me);
        long permission = num(c.me, "permission") | 4;
        if (c.store.mutes.contains(anchorId + ">" + c.myId())) permission &= ~4L;
        me.getAsJsonObject("personal").addProperty("permission", permission);

        JsonObject out = new JsonObject();
        out.add("live", info);
        out.addProperty("room_id", PushProcs.roomId(anchorId));
        out.add("config", config);
        out.add("target_user", c.entity(anchor));
        out.add("user", me);
        if (room.has("top_msg")) out.add("top_msg_data", room.get("top_msg").deepCopy());
        JsonArray packets = new JsonArray();
        for (JsonElement e : array(room, "red_packets")) {
            JsonObject p = e.getAsJsonObject();
            if (Store.now() < num(p, "expired_time")) packets.add(packet(c, p));
        }
        out.add("red_packets", packets);
        out.add("red_packets_rain", new JsonArray());
        return out;
    }

    /**
     * DriftDiagramResp: the live config's hearts sent on by a viewer's taps (switch, divisor,
     * max_show_num); switch 0 once the caller's sends of the day have reached max_show_num.
     */
    static JsonObject drift(Call c) {
        JsonObject drift = CoreProcs.section(c, "push").getAsJsonObject("config").getAsJsonObject("drift_diagram").deepCopy();
        if (num(object(c.me, "hearts_sent"), java.time.LocalDate.now().toString()) >= num(drift, "max_show_num")) drift.addProperty("switch", 0);
        return drift;
    }

    /** DriftDiagramCountRqst: count more sends of hearts by the caller this day (kept by day); answers drift. */
    static Object countDrift(Call c) {
        JsonObject sent = object(c.me, "hearts_sent");
        String today = java.time.LocalDate.now().toString();
        sent.addProperty(today, num(sent, today) + c.num("count"));
        return drift(c);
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

    /** The viewer leaves the room of target_id, and his paid minutes of its live end. */
    static Object quit(Call c) throws ApiError {
        JsonObject anchor = c.target(c.str("target_id"));
        if (Store.isLive(anchor)) object(anchor.getAsJsonObject("live"), "paid_until").remove(c.myId());
        JsonArray audience = room(c, Store.id(anchor)).getAsJsonArray("audience");
        for (int i = audience.size() - 1; i >= 0; i--) {
            if (audience.get(i).getAsString().equals(c.myId())) audience.remove(i);
        }
        return null;
    }

    /**
     * HeartBeatResp of the live_id the caller watches or broadcasts: coupons, its running co-host
     * and long-video record (2108), the pinned message. A viewer who pays a per-minute room
     * (live_type 1 or 4) pays each minute he begins; 1010 when his coupons cannot, and his watch ends.
     */
    static Object heartbeat(Call c) throws ApiError {
        JsonObject out = new JsonObject();
        JsonObject anchor = anchorOfLive(c, c.str("live_id"));
        out.addProperty("show_live_id", 1);
        out.addProperty("live_id", num(c.data, "live_id"));
        out.addProperty("lianmai_id", PushProcs.runningCoHost(c, c.str("live_id")));
        if (anchor != null) {
            JsonObject room = room(c, Store.id(anchor));
            JsonObject live = anchor.getAsJsonObject("live");
            JsonObject paid = object(live, "paid_until");
            boolean perMinute = num(live, "live_type") == 1 || num(live, "live_type") == 4;
            while (perMinute && paid.has(c.myId()) && Store.now() >= num(paid, c.myId())) {
                if (!payMinute(c, anchor, room)) {
                    paid.remove(c.myId());
                    throw new ApiError(1010, "ERROR_CODE_COUPON_NOT_ENOUGH");
                }
                paid.addProperty(c.myId(), num(paid, c.myId()) + 60);
            }
            if (room.has("top_msg")) out.add("top_msg_data", room.get("top_msg").deepCopy());
            if (live.has("record_id")) out.add("record_id", live.get("record_id"));
        }
        out.addProperty("coupon", num(c.me, "coupon"));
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
        JsonObject offer = object(section(c.store, "live_rooms"), "first_recharge");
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
     * A time-locked room (live_type 1 or 4): the viewer pays the live's price per minute from his
     * coupons to the anchor's coins, one minute ahead, the next ones on his heartbeat (the live's
     * paid_until: when his paid minutes run out); answers StreamResp with the stream and the
     * seconds he has paid.
     */
    static Object payToWatch(Call c) throws ApiError {
        JsonObject anchor = liveAnchor(c);
        JsonObject room = room(c, Store.id(anchor));
        if (!payMinute(c, anchor, room)) throw new ApiError(1003, "ERROR_CODE_COUPON_NOT_ENOUGH");
        object(anchor.getAsJsonObject("live"), "paid_until").addProperty(c.myId(), Store.now() + 60);
        return unlockedStream(c, anchor, room);
    }

    /** The viewer pays a minute of the live's price to the anchor; false when his coupons cannot. */
    private static boolean payMinute(Call c, JsonObject anchor, JsonObject room) {
        long price = num(PushProcs.livePay(c, anchor.getAsJsonObject("live")), "price");
        if (num(c.me, "coupon") < price) return false;
        c.me.addProperty("coupon", num(c.me, "coupon") - price);
        anchor.addProperty("coin", num(anchor, "coin") + price);
        object(room, "unlocked").addProperty(c.myId(), watched(room, c.myId()) + 60);
        return true;
    }

    /**
     * A gift- or password-locked room (live_type 2 or 5): the right password (MD5 of it and the
     * app's suffix) lets the viewer in; without one he pays the live's gifts (gift_num of
     * gift_gold coupons). Answers StreamResp.
     */
    static Object joinLocked(Call c) throws ApiError {
        JsonObject anchor = liveAnchor(c);
        JsonObject room = room(c, Store.id(anchor));
        JsonObject pay = PushProcs.livePay(c, anchor.getAsJsonObject("live"));
        String pwd = c.str("pwd");
        if (!pwd.isEmpty()) {
            if (!pwd.equalsIgnoreCase(GatewayServer.md5(str(anchor.getAsJsonObject("live"), "pwd") + "TM.in.th"))) {
                throw new ApiError(Gateway.RET_FAIL, "ERROR_LIVE_PWD");
            }
        } else {
            long cost = num(pay, "gift_num") * num(pay, "gift_gold");
            if (num(pay, "gift_num") <= 0) throw new ApiError(Gateway.RET_FAIL, "ERROR_LIVE_PWD");
            if (num(c.me, "coupon") < cost) throw new ApiError(1003, "ERROR_CODE_COUPON_NOT_ENOUGH");
            c.me.addProperty("coupon", num(c.me, "coupon") - cost);
        }
        object(room, "unlocked").addProperty(c.myId(), watched(room, c.myId()));
        return unlockedStream(c, anchor, room);
    }

    private static JsonObject unlockedStream(Call c, JsonObject anchor, JsonObject room) {
        JsonObject live = anchor.getAsJsonObject("live");
        JsonObject out = new JsonObject();
        out.addProperty("live_id", str(live, "live_id"));
        out.addProperty("room_id", PushProcs.roomId(Store.id(anchor)));
        out.addProperty("is_lock", 1);
        out.addProperty("live_type", num(live, "live_type"));
        out.addProperty("price", String.valueOf(num(PushProcs.livePay(c, live), "price")));
        out.addProperty("watch_time", watched(room, c.myId()));
        stream(c, anchor, out);
        return out;
    }

    // ================================================================== red packets

    /**
     * RedPacketSendRqst: the sender pays money coupons for a packet of amount shares in the room of
     * live_id, open now (tag_id 1) or after the room's delay (2); the room hears of it in its chat
     * room (a through message of type 11).
     */
    static Object sendRedPacket(Call c) throws ApiError {
        JsonObject anchor = anchorOfLive(c, c.str("live_id"));
        if (anchor == null) throw new ApiError(Gateway.RET_FAIL, "ERROR_LIVE_NOT_EXIST");
        if (c.num("money") <= 0 || c.num("amount") <= 0) throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
        JsonObject section = section(c.store, "live_rooms");
        long start = Store.now() + (c.num("tag_id") == 2 ? num(section, "packet_delay") : 0);
        JsonObject p = newPacket(c, anchor, "rp", "red_packets", c.num("amount"), start, num(section, "packet_expire"));
        tellRoom(Store.id(anchor), 11, packet(c, p));
        return null;
    }

    /**
     * The caller pays money coupons for a packet of amount shares (packet_id prefix and a number),
     * open from start for seconds in the anchor's room: kept among the room's packets of this kind
     * and in the senders' log.
     */
    private static JsonObject newPacket(Call c, JsonObject anchor, String prefix, String kind, long amount, long start, long seconds)
            throws ApiError {
        long money = c.num("money");
        if (num(c.me, "coupon") < money) throw new ApiError(1003, "ERROR_CODE_COUPON_NOT_ENOUGH");
        c.me.addProperty("coupon", num(c.me, "coupon") - money);
        JsonObject section = section(c.store, "live_rooms");
        long id = num(section, "next_packet_id") + 1;
        section.addProperty("next_packet_id", id);
        JsonObject p = new JsonObject();
        p.addProperty("packet_id", prefix + id);
        p.addProperty("user_id", c.myId());
        p.addProperty("live_id", c.str("live_id"));
        p.addProperty("amount", amount);
        p.addProperty("money", money);
        p.addProperty("start_time", start);
        p.addProperty("expired_time", start + seconds);
        p.add("grabs", new JsonArray());
        list(room(c, Store.id(anchor)), kind).add(p);
        list(section, "packet_log").add(logRow(c.myId(), p, 0, money));
        return p;
    }

    /** The server's own account tells the anchor's whole chat room (the sender too) a through message. */
    private static void tellRoom(String anchorId, int type, JsonObject content) {
        io.rong.imlib.StandInServer.Peer server = io.rong.imlib.StandInServer.peer(CallProcs.SYSTEM_ID);
        server.joinChatRoom(PushProcs.roomId(anchorId));
        server.sendMessage(io.rong.imlib.model.Conversation.ConversationType.CHATROOM, PushProcs.roomId(anchorId),
                new com.ixlevex.utakemeapp.utils_ui.rong.CommonThroughMessage(type, content.toString()));
    }

    /**
     * RedPacketSendRqst of a red-packet rain: money coupons, at least the server's rp_min_price,
     * split evenly over the room's rain_packets packets that fall for rain_seconds; the room hears
     * of it (a through message of type 17).
     */
    static Object sendRain(Call c) throws ApiError {
        JsonObject anchor = anchorOfLive(c, c.str("live_id"));
        if (anchor == null) throw new ApiError(Gateway.RET_FAIL, "ERROR_LIVE_NOT_EXIST");
        if (c.num("money") < num(section(c.store, "server"), "rp_min_price")) throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
        JsonObject section = section(c.store, "live_rooms");
        JsonObject p = newPacket(c, anchor, "rr", "rains", num(section, "rain_packets"), Store.now(), num(section, "rain_seconds"));
        tellRoom(Store.id(anchor), 17, packet(c, p));
        // and its line in the room's chat, which opens who caught what
        tellRoom(Store.id(anchor), 18, packet(c, p));
        return null;
    }

    /**
     * RedPacketRobRqst of a rain: the packet at index (1 to amount) holds an even share (the last
     * one the rest) for whoever taps it first while the rain falls: state 1 with the money; else
     * money "0" (state 2 taken, 3 over).
     */
    static Object grabRain(Call c) throws ApiError {
        JsonObject p = findPacket(c, c.str("packet_id"));
        long index = c.num("index");
        long amount = num(p, "amount");
        if (index < 1 || index > amount) throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
        JsonArray grabs = p.getAsJsonArray("grabs");
        boolean taken = false;
        for (JsonElement g : grabs) taken |= num(g.getAsJsonObject(), "index") == index;
        JsonObject out = new JsonObject();
        out.addProperty("money", "0");
        if (Store.now() >= num(p, "expired_time")) {
            out.addProperty("state", 3);
        } else if (taken) {
            out.addProperty("state", 2);
        } else {
            long share = index == amount ? num(p, "money") - num(p, "money") / amount * (amount - 1) : num(p, "money") / amount;
            JsonObject grab = new JsonObject();
            grab.addProperty("index", index);
            take(c, p, grab, share, out);
        }
        return out;
    }

    /** The caller takes a share of packet p (kept among its grabs, his coupons and his log): RedPacketRobResp state 1. */
    private static void take(Call c, JsonObject p, JsonObject grab, long share, JsonObject out) {
        grab.addProperty("user_id", c.myId());
        grab.addProperty("money", share);
        p.getAsJsonArray("grabs").add(grab);
        c.me.addProperty("coupon", num(c.me, "coupon") + share);
        list(section(c.store, "live_rooms"), "packet_log").add(logRow(c.myId(), p, 1, share));
        out.addProperty("state", 1);
        out.addProperty("money", String.valueOf(share));
    }

    /** RedPacketBean of a kept packet: its sender, shares left and times, as the room counts them. */
    static JsonObject packet(Call c, JsonObject p) {
        JsonObject sender = c.store.user(str(p, "user_id")).getAsJsonObject("base");
        JsonObject out = new JsonObject();
        for (String k : new String[]{"packet_id", "user_id", "live_id", "amount", "money", "start_time", "expired_time"}) {
            out.add(k, p.get(k));
        }
        out.addProperty("user_name", str(sender, "user_name"));
        out.addProperty("user_logo", Store.url(c.baseUrl, str(sender, "user_logo")));
        out.addProperty("server_time", Store.now());
        out.addProperty("expire_countdown", num(p, "expired_time") - num(p, "start_time"));
        JsonArray grabs = p.getAsJsonArray("grabs");
        out.addProperty("inventory_amount", num(p, "amount") - grabs.size());
        out.addProperty("inventory_money", num(p, "money") - taken(grabs));
        return out;
    }

    private static long taken(JsonArray grabs) {
        long sum = 0;
        for (JsonElement g : grabs) sum += num(g.getAsJsonObject(), "money");
        return sum;
    }

    /** A packet kept in one of the rooms, or the app's error. */
    private static JsonObject findPacket(Call c, String packetId) throws ApiError {
        for (java.util.Map.Entry<String, JsonElement> r : object(section(c.store, "live_rooms"), "rooms").entrySet()) {
            for (String kind : new String[]{"red_packets", "rains"}) {
                for (JsonElement e : array(r.getValue().getAsJsonObject(), kind)) {
                    if (str(e.getAsJsonObject(), "packet_id").equals(packetId)) return e.getAsJsonObject();
                }
            }
        }
        throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
    }

    /**
     * RedPacketRobRqst: before its start the packet answers ERROR_NOT_YET_TIME_TO_START; then each
     * viewer takes one share (an even part of what is left, the last share the rest) once, into his
     * coupons: RedPacketRobResp state 1 with the money, 2 when none is left for him, 3 once expired.
     */
    static Object grabRedPacket(Call c) throws ApiError {
        JsonObject p = findPacket(c, c.str("packet_id"));
        if (Store.now() < num(p, "start_time")) throw new ApiError(Gateway.RET_FAIL, "ERROR_NOT_YET_TIME_TO_START");
        JsonObject out = new JsonObject();
        JsonArray grabs = p.getAsJsonArray("grabs");
        boolean had = false;
        for (JsonElement g : grabs) had |= str(g.getAsJsonObject(), "user_id").equals(c.myId());
        long left = num(p, "amount") - grabs.size();
        if (Store.now() >= num(p, "expired_time")) {
            out.addProperty("state", 3);
        } else if (had || left <= 0) {
            out.addProperty("state", 2);
        } else {
            long rest = num(p, "money") - taken(grabs);
            long share = left == 1 ? rest : rest / left;
            JsonObject grab = new JsonObject();
            grab.addProperty("time", Store.now());
            take(c, p, grab, share, out);
        }
        return out;
    }

    /** RedPacketLogResp of one packet: who took a share and how much, the first taker first. */
    static Object redPacketLuck(Call c) throws ApiError {
        JsonObject p = findPacket(c, c.str("packet_id"));
        JsonArray list = new JsonArray();
        long mine = 0;
        for (JsonElement e : p.getAsJsonArray("grabs")) {
            JsonObject g = e.getAsJsonObject();
            JsonObject base = c.store.user(str(g, "user_id")).getAsJsonObject("base");
            JsonObject row = new JsonObject();
            row.addProperty("user_id", str(g, "user_id"));
            row.addProperty("user_name", str(base, "user_name"));
            row.addProperty("user_logo", Store.url(c.baseUrl, str(base, "user_logo")));
            row.addProperty("money", String.valueOf(num(g, "money")));
            row.addProperty("packet_id", str(p, "packet_id"));
            list.add(row);
            if (str(g, "user_id").equals(c.myId())) mine = num(g, "money");
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("self_money", mine);
        out.addProperty("user_id", str(p, "user_id"));
        out.addProperty("refund_money", "0");
        out.addProperty("nowPage", 1);
        return out;
    }

    /** RedPacketLogResp of the caller's packets sent (type 0) and shares taken (1), newest first, ten a page. */
    static Object redPacketLog(Call c) {
        JsonArray mine = new JsonArray();
        JsonArray log = array(section(c.store, "live_rooms"), "packet_log");
        for (int i = log.size() - 1; i >= 0; i--) {
            if (str(log.get(i).getAsJsonObject(), "user_id").equals(c.myId())) mine.add(log.get(i));
        }
        int page = (int) Math.max(1, c.num("p"));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(mine.size(), page * 10); i++) list.add(mine.get(i));
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("nowPage", page);
        return out;
    }

    private static JsonObject logRow(String userId, JsonObject p, int type, long money) {
        JsonObject row = new JsonObject();
        row.addProperty("user_id", userId);
        row.addProperty("packet_id", str(p, "packet_id"));
        row.addProperty("type", type);
        row.addProperty("money", String.valueOf(money));
        row.addProperty("create_time", String.valueOf(Store.now()));
        return row;
    }

    /**
     * TranslateResp: a chat line in the reader's language. The machine translator is not had here;
     * the seed's live_rooms.translations stands in for it, and a line it does not hold is refused.
     */
    static Object translate(Call c) throws ApiError {
        JsonObject known = object(section(c.store, "live_rooms"), "translations");
        String text = c.str("content").trim();
        if (!known.has(text)) throw new ApiError(Gateway.RET_FAIL, "ERROR_TRANSLATE_FAIL");
        JsonObject out = new JsonObject();
        out.addProperty("result", str(known, text));
        return out;
    }

    // ================================================================== room managers

    /**
     * LiveManageRqst from a room manager (user_type 9): locks target_id for lock_time seconds in
     * the way lock_type names (1 ban, 2 block, 3 kick out of the rooms he watches, 21-24 no calls,
     * lives, watching or chat); kept in live_rooms.locks, newest last.
     */
    static Object manage(Call c) throws ApiError {
        if (num(c.me.getAsJsonObject("base"), "user_type") != 9) throw new ApiError(Gateway.RET_FAIL, "ERROR_NO_PERMISSION");
        JsonObject target = c.target(c.str("target_id"));
        JsonObject lock = new JsonObject();
        lock.addProperty("target_id", Store.id(target));
        lock.addProperty("lock_type", c.num("lock_type"));
        lock.addProperty("until", Store.now() + c.num("lock_time"));
        lock.addProperty("by", c.myId());
        list(section(c.store, "live_rooms"), "locks").add(lock);
        if (c.num("lock_type") == 3) {
            for (java.util.Map.Entry<String, JsonElement> r : object(section(c.store, "live_rooms"), "rooms").entrySet()) {
                array(r.getValue().getAsJsonObject(), "audience").remove(new com.google.gson.JsonPrimitive(Store.id(target)));
            }
        }
        return null;
    }

    // ================================================================== games and toys

    /** NewGameInLiveResp: the seed's games, which a viewer opens from the room's game button. */
    static Object games(Call c) {
        JsonArray list = new JsonArray();
        for (JsonElement e : array(c.store.seed, "games")) {
            JsonObject game = e.getAsJsonObject().deepCopy();
            game.addProperty("images", Store.url(c.baseUrl, str(game, "images")));
            list.add(game);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("isNull", 1);
        return out;
    }

    /** BtDeviceResp: the caller's own toys (live_rooms.toy_devices whose user_id is his), each with its Bluetooth name and channels. */
    static Object toyDevices(Call c) {
        JsonArray list = new JsonArray();
        for (JsonElement e : array(section(c.store, "live_rooms"), "toy_devices")) {
            if (c.myId().equals(str(e.getAsJsonObject(), "user_id"))) list.add(e.deepCopy());
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    /** LiveBtRqst: the live anchor lets target_id play her toy (device_id); he is told (IM type 13, BtMsgBean). */
    static Object toyInvite(Call c) throws ApiError {
        if (!Store.isLive(c.me)) throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
        JsonObject live = c.me.getAsJsonObject("live");
        String viewer = Store.id(c.target(c.str("target_id")));
        live.addProperty("toy_viewer", viewer);
        live.addProperty("toy_device", c.str("device_id"));
        CallProcs.send(viewer, 13, toySignal(c, live, 1));
        return null;
    }

    /** The live anchor ends the toy's play: the viewer she let play it is told (IM type 14). */
    static Object toyEnd(Call c) {
        JsonObject live = Store.isLive(c.me) ? c.me.getAsJsonObject("live") : null;
        if (live != null && live.has("toy_viewer")) {
            CallProcs.send(str(live, "toy_viewer"), 14, toySignal(c, live, 2));
            live.remove("toy_viewer");
            live.remove("toy_device");
        }
        return null;
    }

    private static JsonObject toySignal(Call c, JsonObject live, int action) {
        return CallProcs.toySignal(c, action, 1, str(live, "live_id"), str(live, "toy_device"));
    }

    /** GiftListResp of the anchor's toy (device_id): the toy gifts, each with the command the toy runs. */
    static Object toyGifts(Call c) {
        JsonArray list = new JsonArray();
        for (JsonElement e : array(section(c.store, "live_rooms"), "toy_gifts")) {
            JsonObject gift = e.getAsJsonObject().deepCopy();
            gift.addProperty("icon", Store.url(c.baseUrl, str(gift, "icon")));
            list.add(gift);
        }
        JsonObject money = new JsonObject();
        money.addProperty("coupon", String.valueOf(num(c.me, "coupon")));
        money.addProperty("coin", String.valueOf(num(c.me, "coin")));
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.add("user_money_data", money);
        return out;
    }

    // ================================================================== helpers

    static JsonObject section(Store store, String name) {
        return object(store.seed, name);
    }

    // ================================================================== bullet comments, mutes, lock detail

    /**
     * SendBulletRqst: a bullet comment in the room of target_id, paid from the sender's coupons at
     * the live config's price of its scene_type (1 this room, 5 every room, 4 every room and a
     * tap leads to this one); refused when they are short. The rooms hear of it (a through
     * message of type 7, BarrageMsg). Answers SendBarrageResp with the coupons left.
     */
    static Object sendBarrage(Call c) throws ApiError {
        JsonObject anchor = liveAnchor(c);
        String text = c.str("barrage").trim();
        int scene = (int) c.num("scene_type");
        String key = scene == 1 ? "barrage_price_live" : scene == 5 ? "barrage_price_unclick" : scene == 4 ? "barrage_price" : "";
        if (text.isEmpty() || key.isEmpty()) throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
        long price = num(CoreProcs.section(c, "push").getAsJsonObject("config"), key);
        if (num(c.me, "coupon") < price) throw new ApiError(1003, "ERROR_CODE_COUPON_NOT_ENOUGH");
        c.me.addProperty("coupon", num(c.me, "coupon") - price);

        JsonObject msg = new JsonObject();
        msg.add("user", c.store.entity(c.me, null, c.baseUrl));
        msg.add("to_user", c.store.entity(anchor, null, c.baseUrl));
        JsonObject from = msg.getAsJsonObject("user").getAsJsonObject("base");
        JsonObject to = msg.getAsJsonObject("to_user").getAsJsonObject("base");
        msg.addProperty("barrage", text);
        msg.addProperty("barrage_type", 1);
        msg.addProperty("barrage_coupon", price);
        msg.addProperty("scene_type", scene);
        msg.addProperty("scene_id", PushProcs.roomId(Store.id(anchor)));
        msg.addProperty("to_live_id", str(anchor.getAsJsonObject("live"), "live_id"));
        msg.addProperty("click", scene == 4 ? 1 : 0);
        msg.addProperty("from_id", str(from, "user_id"));
        msg.addProperty("from_name", str(from, "user_name"));
        msg.addProperty("from_icon", str(from, "user_logo"));
        msg.addProperty("from_user_tag", num(from, "user_tag"));
        msg.addProperty("user_vip", num(from, "user_vip"));
        msg.addProperty("user_type", num(from, "user_type"));
        msg.addProperty("vip_box_switch", num(from, "vip_box_switch"));
        msg.addProperty("to_id", str(to, "user_id"));
        msg.addProperty("to_name", str(to, "user_name"));
        msg.addProperty("to_icon", str(to, "user_logo"));
        msg.addProperty("to_user_vip", num(to, "user_vip"));
        msg.addProperty("to_user_type", num(to, "user_type"));
        msg.addProperty("to_user_gold", num(to, "user_gold"));
        msg.addProperty("to_vip_box_switch", num(to, "vip_box_switch"));
        for (JsonObject u : c.store.users.values()) {
            if (Store.isLive(u) && (scene != 1 || u == anchor)) tellRoom(Store.id(u), 7, msg);
        }
        JsonObject out = new JsonObject();
        out.addProperty("coupon", num(c.me, "coupon"));
        out.addProperty("win_coupon", 0);
        out.addProperty("win_multiple", 0);
        return out;
    }

    /**
     * TargetUserIdRqst of an anchor: target_id may not chat in her room (her chat mute list,
     * relation 4); with send_message he is told (IM type 23, BlackMsgBean flag 1).
     */
    static Object mute(Call c) throws ApiError {
        return muted(c, true);
    }

    /** The same, lifted: target_id leaves her chat mute list, and is told so (flag 0). */
    static Object unmute(Call c) throws ApiError {
        return muted(c, false);
    }

    private static Object muted(Call c, boolean on) throws ApiError {
        String target = Store.id(c.target(c.str("target_id")));
        if (on) c.store.mutes.add(c.myId() + ">" + target);
        else c.store.mutes.remove(c.myId() + ">" + target);
        if (c.num("send_message") == 1) {
            JsonObject notice = new JsonObject();
            notice.addProperty("user_id", c.myId());
            notice.addProperty("flag", on ? 1 : 0);
            CallProcs.send(target, 23, notice);
        }
        return null;
    }

    /** NewLiveInfoResp of the live live_id: its type and what its lock asks of viewers. */
    static Object liveInfo(Call c) throws ApiError {
        JsonObject anchor = anchorOfLive(c, c.str("live_id"));
        if (anchor == null) throw new ApiError(Gateway.RET_FAIL, "ERROR_LIVE_NOT_EXIST");
        JsonObject live = anchor.getAsJsonObject("live");
        JsonObject out = new JsonObject();
        out.addProperty("live_id", num(live, "live_id"));
        out.addProperty("live_type", num(live, "live_type"));
        out.add("live_pay", PushProcs.livePay(c, live));
        return out;
    }
}
