/* Stand-in for the app's backend (not available): the proc_ids of one-to-one video calls (invitations, ringing, accepting, the call, its end, call records)
 * (net/http/HttpConstant), each answering from the Store in the shape of the app's *Resp class and
 * keeping what the app writes. Registered beside CoreProcs. The call signals the real backend pushes
 * through the IM (CallMsgBean, blur, puzzle, translation, recommended calls) go to the other side as
 * the IM's through messages (CommonThroughMessage), sent by the system account. */
package backend;

import backend.Gateway.ApiError;
import backend.Gateway.Call;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixlevex.utakemeapp.utils_ui.rong.CommonThroughMessage;

import io.rong.imlib.StandInServer;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.Store.array;
import static backend.Store.num;
import static backend.Store.str;

public class CallProcs {

    /** The system account that sends the backend's call signals (status messages, kept in no conversation). */
    static final String SYSTEM_ID = "900000000";
    /** The call record account: tells a callee of each call he missed (a text whose extra holds the call_id). */
    static final String CALL_RECORD_ID = "900000001";

    /** CallMsgBean actions. */
    static final int INVITE = 1, RING = 2, ACCEPT = 3, END = 4, REJECT = 5, CANCEL = 6;
    /** CommonThroughMessage types. */
    static final int MSG_CALL = 1, MSG_BT = 2, MSG_BLUR = 3, MSG_TIME_NOT_ENOUGH = 4, MSG_PUZZLE = 33, MSG_TRANSLATE = 35, MSG_RECOMMEND = 40;
    /** Call log states (CallRecordAdapter): 1 connected, 2 not connected, 3 refused. */
    static final int LOG_CONNECTED = 1, LOG_MISSED = 2, LOG_REFUSED = 3;

    public static void register(Gateway g) {
        g.register(2401, CallProcs::invite);                // CALL_INVITE_CALL_V2
        g.register(1002, CallProcs::ring);                  // CALL_RING
        g.register(1003, CallProcs::accept);                // CALL_ACCEPT
        g.register(1006, CallProcs::end);                   // CALL_END
        g.register(1013, CallProcs::heartbeat);             // CALL_HEARTBEAT
        g.register(1014, CallProcs::endInfo);               // CALL_GET_END_INFO
        g.register(87, CallProcs::rate);                    // DO_STAR (the rating after a call)
        g.register(1008, CallProcs::blur);                  // CALL_BLUR
        g.register(2403, CallProcs::unlockPuzzle);          // CALL_UNLOCK_PUZZLE
        g.register(2404, CallProcs::translate);             // CALL_REAL_TIME_TRANSLATE
        g.register(2406, CallProcs::aiVoices);              // CALL_AI_VOICE
        g.register(1009, CallProcs::btReady);               // CALL_BT_READY
        g.register(1010, CallProcs::btDisconnect);          // CALL_BT_DIS_CONN
        g.register(1011, CallProcs::btCommand);             // CALL_BT_CMD
        g.register(1012, CallProcs::btComplete);            // CALL_BT_CMD_COMPLETE
        g.register(2402, CallProcs::callLog);               // CALL_LOG_V2
        g.register(126, CallProcs::clearCallLog);           // CLEAR_CALL_LOG
        g.register(2407, CallProcs::recommendState);        // CALL_RECOMMEND_CALL
    }

    // ================================================================== calling

    /**
     * The caller (me) invites target_id to a call of call_type (1 video, 2 voice): the caller must
     * be free, the target must take that type and not have blacklisted the caller, and the payer
     * must hold a minute's price. The target gets the invitation through the IM. NewCallEntity.
     */
    static Object invite(Call c) throws ApiError {
        String targetId = c.str("target_id");
        JsonObject target = c.target(targetId);
        if (targetId.equals(c.myId())) throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
        if (c.store.isBlack(targetId, c.myId())) throw new ApiError(Gateway.RET_FAIL, "LANG_IN_BLACK");
        int type = c.num("call_type") == 2 ? 2 : 1;
        // a busy target gets the invitation too: his app refuses it (CALL_END, end_type 7)
        if (active(c, c.myId()) != null) throw new ApiError(Gateway.RET_FAIL, "ERROR_USER_MANGLU");
        // the user pays the anchor: the caller (consumer_type 1), or the callee when an anchor calls a user (2)
        int consumerType = Store.isAnchor(c.me) && !Store.isAnchor(target) ? 2 : 1;
        JsonObject anchor = consumerType == 2 ? c.me : target;
        JsonObject ab = anchor.getAsJsonObject("base");
        if (num(ab, type == 2 ? "voice_call_switch" : "video_call_switch") != 1) {
            throw new ApiError(Gateway.RET_FAIL, "ERROR_CALL_CLOSED");
        }
        long price = num(ab, type == 2 ? "voice_price" : "user_gold");
        if (consumerType == 1 && num(c.me, "coupon") < price) throw new ApiError(1003, "ERROR_CODE_COUPON_NOT_ENOUGH");
        // an AI anchor's calls go to the user who answers for it (an AI call, ctype 1)
        String proxy = consumerType == 1 ? proxyOf(c, targetId) : "";
        JsonObject calls = section(c);
        long id = nextId(calls);
        JsonObject call = new JsonObject();
        call.addProperty("call_id", String.valueOf(id));
        call.addProperty("from", c.myId());
        call.addProperty("to", targetId);
        call.addProperty("call_type", type);
        call.addProperty("ctype", proxy.isEmpty() ? 0 : 1);
        call.addProperty("proxy", proxy);
        call.addProperty("consumer_type", consumerType);
        call.addProperty("price", price);
        call.addProperty("state", "invite");
        call.addProperty("date_time", Store.now());
        list(c).add(call);
        JsonObject signal = callSignal(c, call, INVITE);
        signal.add("user", c.store.entity(c.me, targetId, c.baseUrl));
        signal.add("to_user", c.store.entity(target, targetId, c.baseUrl));
        signal.addProperty("from_user_name", str(c.me.getAsJsonObject("base"), "user_name"));
        signal.addProperty("from_user_icon", Store.url(c.baseUrl, str(c.me.getAsJsonObject("base"), "user_logo")));
        signal.addProperty("from_user_vip", num(c.me.getAsJsonObject("base"), "user_vip"));
        signal.addProperty("from_is_vj", Store.isAnchor(c.me) ? 1 : 0);
        signal.addProperty("dest_is_vj", Store.isAnchor(target) ? 1 : 0);
        signal.addProperty("is_follow", c.store.isFollowing(targetId, c.myId()) ? 1 : 0);
        send(callee(call), MSG_CALL, signal);
        JsonObject out = new JsonObject();
        out.addProperty("call_id", id);
        out.addProperty("channel_name", "call_" + id);
        out.addProperty("call_type", type);
        out.addProperty("consumer_type", consumerType);
        out.addProperty("price", price);
        out.addProperty("solo_video_state", 1);
        out.addProperty("real_time_trans_switch", num(calls, "translate_switch"));
        out.addProperty("real_time_trans_price", num(calls, "translate_price"));
        out.addProperty("proxy_id", num(call, "proxy"));
        out.add("user", c.entity(c.me));
        out.add("to_user", c.entity(target));
        return out;
    }

    /** The callee's device rings: the caller hears it (action 2). */
    static Object ring(Call c) throws ApiError {
        JsonObject call = mine(c);
        if ("invite".equals(str(call, "state")) && c.myId().equals(callee(call))) {
            call.addProperty("state", "ring");
            send(str(call, "from"), MSG_CALL, callSignal(c, call, RING));
        }
        return null;
    }

    /** The callee takes the call: it starts now, and the caller is told (action 3). */
    static Object accept(Call c) throws ApiError {
        JsonObject call = mine(c);
        if (!c.myId().equals(callee(call)) || !isOpen(call)) {
            throw new ApiError(1008, "ERROR_VIDEO_CALL_END");
        }
        call.addProperty("state", "call");
        call.addProperty("accept_time", Store.now());
        send(str(call, "from"), MSG_CALL, callSignal(c, call, ACCEPT));
        return null;
    }

    /**
     * Either side ends the call (end_type the reason). Before it is taken the caller cancels
     * (action 6) and the callee refuses (5); once taken it ends (4): the caller pays the price of
     * each minute begun and the callee earns it. The other side is told. CallEndResp.
     */
    static Object end(Call c) throws ApiError {
        JsonObject call = mine(c);
        if (isOpen(call)) {
            boolean caller = c.myId().equals(str(call, "from"));
            String other = other(c, call);
            int action;
            if ("call".equals(str(call, "state"))) {
                action = END;
                long seconds = Math.max(0, Store.now() - num(call, "accept_time"));
                long cost = num(call, "price") * Math.max(1, (seconds + 59) / 60);
                boolean callerPays = num(call, "consumer_type") != 2;
                JsonObject payer = c.store.user(str(call, callerPays ? "from" : "to"));
                cost = Math.min(cost, num(payer, "coupon"));
                payer.addProperty("coupon", num(payer, "coupon") - cost);
                JsonObject earner = c.store.user(str(call, callerPays ? "to" : "from"));
                earner.addProperty("coin", num(earner, "coin") + cost);
                call.addProperty("call_time", seconds);
                call.addProperty("cost", cost);
                call.addProperty("log_state", LOG_CONNECTED);
            } else {
                action = caller ? CANCEL : REJECT;
                call.addProperty("log_state", caller ? LOG_MISSED : LOG_REFUSED);
                if (caller) {
                    TextMessage missed = TextMessage.obtain("Missed call");
                    missed.setExtra("{\"call_id\":\"" + str(call, "call_id") + "\"}");
                    StandInServer.peer(CALL_RECORD_ID).sendMessage(Conversation.ConversationType.PRIVATE, other, missed);
                }
            }
            call.addProperty("state", "end");
            call.addProperty("end_type", c.num("end_type"));
            call.addProperty("end_by", c.myId());
            call.addProperty("end_time", Store.now());
            send(other, MSG_CALL, callSignal(c, call, action));
        }
        JsonObject out = new JsonObject();
        out.addProperty("cfg_daily_tips_reject_call_min", num(section(c), "reject_tips_min"));
        return out;
    }

    /**
     * CallHeartBeatRqst: the call's puzzle pieces and live translation as they stand. Once the
     * payer's coupons cannot pay the next minute he begins, both sides are told, once
     * (TimeNotEnoughMsgBean: 60 seconds left).
     */
    static Object heartbeat(Call c) throws ApiError {
        JsonObject call = mine(c);
        if (!isOpen(call)) throw new ApiError(1008, "ERROR_VIDEO_CALL_END");
        if ("call".equals(str(call, "state")) && !call.has("low_balance")) {
            JsonObject payer = c.store.user(str(call, num(call, "consumer_type") == 2 ? "to" : "from"));
            long minutes = (Store.now() - num(call, "accept_time")) / 60 + 2;
            if (num(payer, "coupon") < minutes * num(call, "price")) {
                call.addProperty("low_balance", 1);
                JsonObject msg = new JsonObject();
                msg.addProperty("call_id", str(call, "call_id"));
                msg.addProperty("time", 60);
                send(str(call, "from"), MSG_TIME_NOT_ENOUGH, msg);
                send(callee(call), MSG_TIME_NOT_ENOUGH, msg);
            }
        }
        JsonObject out = new JsonObject();
        out.add("puzzle_list", call.has("puzzle") ? call.get("puzzle").deepCopy() : new JsonArray());
        out.addProperty("real_time_trans", num(call, "trans_on"));
        out.addProperty("trans_lang", num(call, "trans_lang"));
        return out;
    }

    /** CallEndInfoResp of an ended call: its type, time and cost, and the rating tags. */
    static Object endInfo(Call c) throws ApiError {
        JsonObject call = mine(c);
        JsonObject out = new JsonObject();
        out.addProperty("call_type", num(call, "call_type"));
        out.addProperty("call_time", num(call, "call_time"));
        out.addProperty("cost_money", String.valueOf(num(call, "cost")));
        out.add("label_list", array(section(c), "tags").deepCopy());
        out.add("reason_limit", section(c).get("reason_limit").deepCopy());
        return out;
    }

    /** ScoreVjRqst: the caller rates the other side of a call of his (star 1..5). */
    static Object rate(Call c) throws ApiError {
        JsonObject call = mine(c);
        long star = c.num("star");
        if (star < 1 || star > 5) throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
        JsonObject rating = new JsonObject();
        rating.addProperty("star", star);
        rating.addProperty("label_id", c.str("label_id"));
        rating.addProperty("reason", c.str("reason"));
        call.add("rating", rating);
        return null;
    }

    // ================================================================== in the call

    /** BlurVideoRqst: the sender blurs (toggle 1) or shows (0) his picture; the other side is told. */
    static Object blur(Call c) throws ApiError {
        JsonObject call = running(c);
        JsonObject msg = new JsonObject();
        msg.addProperty("call_id", str(call, "call_id"));
        msg.addProperty("toggle", c.num("toggle"));
        call.addProperty("blur_" + c.myId(), c.num("toggle"));
        send(other(c, call), MSG_BLUR, msg);
        return null;
    }

    /**
     * UnlockPuzzleRqst: action 1 asks the other side to unlock a piece (puzzle_index, "1111" all)
     * for puzzle_price, 2 agrees, 3 refuses; the other side gets a PuzzleMsg. On agreeing the
     * call's payer pays the price to the other side, whichever side asked. UnlockPuzzleResp.
     */
    static Object unlockPuzzle(Call c) throws ApiError {
        JsonObject call = running(c);
        int action = (int) c.num("action");
        String index = c.str("puzzle_index");
        long price = c.num("puzzle_price");
        if (action < 1 || action > 3 || index.isEmpty()) throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
        boolean callerPays = num(call, "consumer_type") != 2;
        JsonObject payer = c.store.user(str(call, callerPays ? "from" : "to"));
        if (action != 3 && num(payer, "coupon") < price) throw new ApiError(1003, "ERROR_CODE_COUPON_NOT_ENOUGH");
        if (action == 2) {
            payer.addProperty("coupon", num(payer, "coupon") - price);
            JsonObject earner = c.store.user(str(call, callerPays ? "to" : "from"));
            earner.addProperty("coin", num(earner, "coin") + price);
            JsonArray pieces = call.has("puzzle") ? call.getAsJsonArray("puzzle") : new JsonArray();
            JsonObject piece = new JsonObject();
            piece.addProperty("action", 2);
            piece.addProperty("puzzle_index", index);
            piece.addProperty("puzzle_price", price);
            piece.addProperty("timestamp", Store.now());
            pieces.add(piece);
            call.add("puzzle", pieces);
        }
        JsonObject msg = new JsonObject();
        msg.addProperty("action", action);
        msg.addProperty("puzzle_index", index);
        msg.addProperty("puzzle_price", price);
        send(other(c, call), MSG_PUZZLE, msg);
        return msg;
    }

    /**
     * RealTimeTranslateRqst: action 1 asks the other side for live translation, 2 starts it (into
     * trans_lang; the heartbeat then reports it on), 3 refuses; the other side gets a
     * CallTranslateMsgBean.
     */
    static Object translate(Call c) throws ApiError {
        JsonObject call = running(c);
        int action = (int) c.num("action");
        if (action < 1 || action > 3) throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
        if (action != 3 && c.data.has("trans_lang")) call.addProperty("trans_lang", c.num("trans_lang"));
        if (action == 2) call.addProperty("trans_on", 1);
        JsonObject msg = new JsonObject();
        msg.addProperty("action", action);
        msg.addProperty("call_id", str(call, "call_id"));
        msg.addProperty("trans_lang", num(call, "trans_lang"));
        msg.addProperty("trans_price", num(section(c), "translate_price"));
        send(other(c, call), MSG_TRANSLATE, msg);
        return null;
    }

    /** AiVoiceResp: the voice groups an AI call can speak with. */
    static Object aiVoices(Call c) {
        JsonObject out = new JsonObject();
        out.addProperty("isNull", 1);
        JsonArray groups = array(section(c), "ai_voices").deepCopy();
        for (JsonElement g : groups) {
            for (JsonElement v : array(g.getAsJsonObject(), "items")) {
                v.getAsJsonObject().addProperty("icon", Store.url(c.baseUrl, str(v.getAsJsonObject(), "icon")));
            }
        }
        out.add("list", groups);
        return out;
    }

    /** A toy (device_id) is ready in the call: the other side is told (BtMsgBean action 1). */
    static Object btReady(Call c) throws ApiError {
        JsonObject call = running(c);
        call.addProperty("bt_device", c.str("device_id"));
        send(other(c, call), MSG_BT, btSignal(c, call, 1));
        return null;
    }

    static Object btDisconnect(Call c) throws ApiError {
        JsonObject call = running(c);
        call.remove("bt_device");
        send(other(c, call), MSG_BT, btSignal(c, call, 2));
        return null;
    }

    /**
     * BtSendGiftRqst: the caller plays the other side's toy with one of the toy gifts
     * (live_rooms.toy_gifts): he pays it like a gift and the toy's owner gets its command (action 3,
     * cmd). CouponResp.
     */
    static Object btCommand(Call c) throws ApiError {
        JsonObject call = running(c);
        if (!call.has("bt_device")) throw new ApiError(Gateway.RET_FAIL, "ERROR_BT_NOT_READY");
        JsonObject gift = null;
        for (JsonElement e : array(LiveProcs.section(c.store, "live_rooms"), "toy_gifts")) {
            if (str(e.getAsJsonObject(), "gift_id").equals(c.str("gift_id"))) gift = e.getAsJsonObject();
        }
        if (gift == null) throw new ApiError(Gateway.RET_FAIL, "ERROR_GIFT_NOT_EXIST");
        long cost = num(gift, "gold");
        if (num(c.me, "coupon") < cost) throw new ApiError(1003, "ERROR_CODE_COUPON_NOT_ENOUGH");
        c.me.addProperty("coupon", num(c.me, "coupon") - cost);
        JsonObject owner = c.store.user(other(c, call));
        owner.addProperty("coin", num(owner, "coin") + num(gift, "income"));
        JsonObject msg = btSignal(c, call, 3);
        msg.addProperty("gift_id", str(gift, "gift_id"));
        msg.addProperty("cmd", str(gift, "cmd"));
        send(other(c, call), MSG_BT, msg);
        JsonObject out = new JsonObject();
        out.addProperty("coupon", String.valueOf(num(c.me, "coupon")));
        return out;
    }

    static Object btComplete(Call c) throws ApiError {
        JsonObject call = running(c);
        send(other(c, call), MSG_BT, btSignal(c, call, 4));
        return null;
    }

    private static JsonObject btSignal(Call c, JsonObject call, int action) {
        return toySignal(c, action, 2, str(call, "call_id"), str(call, "bt_device"));
    }

    /** A toy signal: the action in its scene (1 a live, 2 a call), on the device, from the caller. */
    static JsonObject toySignal(Call c, int action, int sceneType, String sceneId, String deviceId) {
        JsonObject msg = new JsonObject();
        msg.addProperty("action", action);
        msg.addProperty("scene_type", sceneType);
        msg.addProperty("scene_id", sceneId);
        msg.addProperty("device_id", deviceId);
        msg.addProperty("send_id", c.myId());
        return msg;
    }

    // ================================================================== records

    /**
     * NewCallLogResp: the caller's calls of ctype (0 calls with hosts, 1 AI calls), newest first,
     * each with the other side's user, its state and durations.
     */
    static Object callLog(Call c) {
        int ctype = (int) c.num("ctype");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : list(c)) {
            JsonObject call = e.getAsJsonObject();
            if (isOpen(call) || num(call, "ctype") != ctype) continue;
            if (!isParty(c, call) || array(call, "cleared").contains(new com.google.gson.JsonPrimitive(c.myId()))) continue;
            mine.add(call);
        }
        mine.sort(Comparator.comparingLong((JsonObject call) -> -num(call, "date_time")));
        int from = Math.min(mine.size(), (c.page() - 1) * CoreProcs.PAGE_SIZE);
        int to = Math.min(mine.size(), from + CoreProcs.PAGE_SIZE);
        JsonArray rows = new JsonArray();
        for (JsonObject call : mine.subList(from, to)) {
            JsonObject other = c.store.user(c.myId().equals(str(call, "from")) ? str(call, "to") : str(call, "from"));
            if (other == null) continue;
            String time = duration(num(call, "call_time"));
            JsonObject row = new JsonObject();
            row.add("user", c.entity(other));
            row.addProperty("call_id", str(call, "call_id"));
            row.addProperty("call_type", num(call, "call_type"));
            row.addProperty("state", num(call, "log_state"));
            row.addProperty("date_time", num(call, "date_time"));
            row.addProperty("total_duration", time);
            row.addProperty("video_duration", duration(num(call, "call_type") == 1 ? num(call, "call_time") : 0));
            row.addProperty("voice_duration", duration(num(call, "call_type") == 2 ? num(call, "call_time") : 0));
            row.addProperty("puzzle_duration", duration(0));
            row.addProperty("content", "");
            rows.add(row);
        }
        JsonObject out = new JsonObject();
        out.addProperty("isNull", to >= mine.size() ? 1 : 0);
        out.add("list", rows);
        return out;
    }

    /** DeleteCallRqst: hides call_ids (or all, is_all 1) from the caller's call log. */
    static Object clearCallLog(Call c) {
        JsonArray ids = c.data.has("call_ids") && c.data.get("call_ids").isJsonArray()
                ? c.data.getAsJsonArray("call_ids") : new JsonArray();
        for (JsonElement e : list(c)) {
            JsonObject call = e.getAsJsonObject();
            if (!isParty(c, call)) continue;
            if (c.num("is_all") == 1 || ids.contains(new com.google.gson.JsonPrimitive(str(call, "call_id")))) {
                JsonArray cleared = call.has("cleared") ? call.getAsJsonArray("cleared") : new JsonArray();
                cleared.add(c.myId());
                call.add("cleared", cleared);
            }
        }
        return null;
    }

    // ================================================================== recommended calls

    /**
     * The backend's side of a recommended call: picks the next seed recommendation whose anchor is
     * not the user, keeps a record of it and pushes it to the user (RecommendCallMsgBean).
     * Answers the record id, or -1 when there is none to offer.
     */
    public static int recommendCall(Store store, String userId, String baseUrl) {
        synchronized (store) {
            JsonObject calls = store.seed.getAsJsonObject("calls");
            for (JsonElement e : array(calls, "recommend")) {
                JsonObject r = e.getAsJsonObject();
                JsonObject anchor = store.user(str(r, "user_id"));
                if (anchor == null || userId.equals(str(r, "user_id"))) continue;
                int id = (int) nextId(calls);
                JsonObject record = new JsonObject();
                record.addProperty("record_id", id);
                record.addProperty("user_id", userId);
                record.addProperty("anchor_id", str(r, "user_id"));
                record.addProperty("record_state", 1);
                JsonArray records = array(calls, "recommend_records");
                records.add(record);
                calls.add("recommend_records", records);
                JsonObject msg = new JsonObject();
                msg.addProperty("record_id", id);
                msg.addProperty("call_video_url", Store.url(baseUrl, str(r, "video")));
                msg.add("user", store.entity(anchor, userId, baseUrl));
                send(userId, MSG_RECOMMEND, msg);
                return id;
            }
            return -1;
        }
    }

    /** RecommendCallStateReportRqst: the user's recommended call moved to record_state (1..6). */
    static Object recommendState(Call c) throws ApiError {
        long state = c.num("record_state");
        if (state < 1 || state > 6) throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
        for (JsonElement e : array(section(c), "recommend_records")) {
            JsonObject r = e.getAsJsonObject();
            if (num(r, "record_id") == c.num("record_id") && c.myId().equals(str(r, "user_id"))) {
                r.addProperty("record_state", state);
                return null;
            }
        }
        throw new ApiError(Gateway.RET_FAIL, "ERROR_RECORD_NOT_EXIST");
    }

    // ================================================================== helpers

    /** The last id issued by this server: ids never repeat, not even after a fresh seed. */
    private static long lastId;

    static synchronized long nextId(JsonObject calls) {
        lastId = Math.max(lastId + 1, Math.max(num(calls, "next_id"), 1));
        calls.addProperty("next_id", lastId + 1);
        return lastId;
    }

    static JsonObject section(Call c) {
        JsonObject s = CoreProcs.section(c, "calls");
        if (!c.store.seed.has("calls")) c.store.seed.add("calls", s);
        return s;
    }

    static JsonArray list(Call c) {
        JsonObject s = section(c);
        if (!s.has("list")) s.add("list", new JsonArray());
        return s.getAsJsonArray("list");
    }

    /** The call call_id that the caller takes part in, or the app's error for an unknown call. */
    static JsonObject mine(Call c) throws ApiError {
        String id = c.str("call_id");
        for (JsonElement e : list(c)) {
            JsonObject call = e.getAsJsonObject();
            if (id.equals(str(call, "call_id")) && isParty(c, call)) return call;
        }
        throw new ApiError(1008, "ERROR_VIDEO_CALL_END");
    }

    /** The caller's call call_id while it is taken (in progress). */
    static JsonObject running(Call c) throws ApiError {
        JsonObject call = mine(c);
        if (!"call".equals(str(call, "state"))) throw new ApiError(1008, "ERROR_VIDEO_CALL_END");
        return call;
    }

    /** The call a user takes part in that has not ended, or null. */
    static JsonObject active(Call c, String userId) {
        for (JsonElement e : list(c)) {
            JsonObject call = e.getAsJsonObject();
            if (isOpen(call) && (userId.equals(str(call, "from")) || userId.equals(str(call, "to")) || userId.equals(str(call, "proxy")))) return call;
        }
        return null;
    }

    static boolean isOpen(JsonObject call) {
        String state = str(call, "state");
        return state.equals("invite") || state.equals("ring") || state.equals("call");
    }

    static boolean isParty(Call c, JsonObject call) {
        return c.myId().equals(str(call, "from")) || c.myId().equals(str(call, "to")) || c.myId().equals(str(call, "proxy"));
    }

    /** The other side's device in the call: the callee's, or the proxy's who answers for an AI anchor. */
    static String other(Call c, JsonObject call) {
        return c.myId().equals(str(call, "from")) ? callee(call) : str(call, "from");
    }

    static String callee(JsonObject call) {
        return str(call, "proxy").isEmpty() ? str(call, "to") : str(call, "proxy");
    }

    /** The user who answers for an AI anchor while it is online (the seed's AI binds), or "". */
    static String proxyOf(Call c, String anchorId) {
        JsonObject home = CoreProcs.section(c, "home");
        JsonObject ai = home.has("ai") ? home.getAsJsonObject("ai") : new JsonObject();
        for (JsonElement e : array(ai, "bind")) {
            JsonObject bind = e.getAsJsonObject();
            if (anchorId.equals(str(bind, "ai_user_id")) && num(bind, "state") == 1) return str(bind, "owner");
        }
        return "";
    }

    /** A CallMsgBean of the call with the given action. */
    static JsonObject callSignal(Call c, JsonObject call, int action) {
        JsonObject msg = new JsonObject();
        msg.addProperty("action", action);
        msg.addProperty("call_id", str(call, "call_id"));
        msg.addProperty("call_type", num(call, "call_type"));
        msg.addProperty("price", num(call, "price"));
        msg.addProperty("consumer_type", num(call, "consumer_type"));
        msg.addProperty("channel_name", "call_" + str(call, "call_id"));
        msg.addProperty("from_id", str(call, "from"));
        msg.addProperty("dest_id", str(call, "to"));
        msg.addProperty("proxy_id", num(call, "proxy"));
        msg.addProperty("solo_video_state", 1);
        msg.addProperty("real_time_trans_switch", num(section(c), "translate_switch"));
        msg.addProperty("real_time_trans_price", num(section(c), "translate_price"));
        return msg;
    }

    /** Pushes a signal to a user through the IM, as the system account; an offline user misses it. */
    static void send(String userId, int type, JsonObject content) {
        StandInServer.peer(SYSTEM_ID).sendMessage(Conversation.ConversationType.PRIVATE, userId,
                new CommonThroughMessage(type, content.toString()));
    }

    /** mm:ss (h:mm:ss from an hour). */
    static String duration(long seconds) {
        if (seconds >= 3600) return String.format("%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }
}
