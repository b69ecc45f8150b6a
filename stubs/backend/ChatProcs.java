/* Stand-in for the app's backend (not available): the proc_ids of private chat and notifications (paid messages, message prices, notices)
 * (net/http/HttpConstant), each answering from the Store in the shape of the app's *Resp class and
 * keeping what the app writes. Registered beside CoreProcs. */
package backend;

import backend.Gateway.ApiError;
import backend.Gateway.Call;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.ixlevex.utakemeapp.utils_ui.rong.CommonUiMessage;

import io.rong.imlib.StandInServer;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;

import static backend.Store.array;
import static backend.Store.num;
import static backend.Store.str;

/**
 * The seed's "chat" section holds the priced ("locked") pictures and videos sent in private chats
 * (lock_msgs: msg_id, from, to, ctype, price, time, unlocked), who chats free with whom
 * (free_chat: owner, member, until; until 0 has no end) and the interaction notices waiting for
 * their users (notices, delivered through the IM when the user logs in).
 */
public class ChatProcs {

    /** The system user whose private messages are the interaction notices (AppConstant.INTERACT_ID). */
    static final String INTERACT_ID = "939360821";

    public static void register(Gateway g) {
        g.register(2801, ChatProcs::checkLockMsg);      // LOCK_MSG_CHECK_MSG
        g.register(2802, ChatProcs::sendLockMsg);       // LOCK_MSG_SEND_MSG
        g.register(2803, ChatProcs::unlockLockMsg);     // LOCK_MSG_UNLOCK_MSG
        g.register(2804, ChatProcs::chatPay);           // LOCK_CHAT_PAY
        g.register(2805, ChatProcs::setChatFree);       // SET_CHAT_FREE
        g.register(166, ChatProcs::privacySet);         // USER_PRIVACY_SET
    }

    static JsonObject chat(Store store) {
        return Store.object(store.seed, "chat");
    }

    static JsonArray list(Store store, String name) {
        return Store.list(chat(store), name);
    }

    // ================================================================== locked media

    /** SendLockMsgRqst: registers a priced picture (ctype 2) or video (ctype 1); answers its msg_id. */
    static Object sendLockMsg(Call c) throws ApiError {
        c.target(c.str("target_id"));
        if (c.num("price") <= 0) throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
        JsonArray msgs = list(c.store, "lock_msgs");
        long id = 0;
        for (JsonElement e : msgs) id = Math.max(id, num(e.getAsJsonObject(), "msg_id"));
        JsonObject m = new JsonObject();
        m.addProperty("msg_id", id + 1);
        m.addProperty("from", c.myId());
        m.addProperty("to", c.str("target_id"));
        m.addProperty("ctype", c.num("ctype"));
        m.addProperty("price", c.num("price"));
        m.addProperty("time", Store.now());
        m.add("unlocked", new JsonArray());
        msgs.add(m);
        JsonObject out = new JsonObject();
        out.addProperty("msg_id", id + 1);
        return out;
    }

    /** CheckMsgResp: for the caller, 0 once he has paid, else 1 locked or 2 expired (its sender too). */
    static Object checkLockMsg(Call c) {
        JsonObject out = new JsonObject();
        JsonArray list = new JsonArray();
        JsonObject m = lockMsg(c.store, c.num("msg_id"));
        if (m != null) {
            long expire = num(m, "time") + num(section(c.store, "config", "chat"), "chat_lock_expire_duration");
            JsonObject e = new JsonObject();
            e.addProperty("msg_id", num(m, "msg_id"));
            e.addProperty("price", num(m, "price"));
            e.addProperty("expire_time", expire);
            int state;
            if (CoreProcs.contains(array(m, "unlocked"), c.myId())) state = 0;
            else if (expire < Store.now()) state = 2;
            else state = 1;
            e.addProperty("state", state);
            list.add(e);
        }
        out.add("list", list);
        return out;
    }

    /** Pays the price from the caller's coupons to the sender's coins, once; answers UnlockMsgResp. */
    static Object unlockLockMsg(Call c) throws ApiError {
        JsonObject m = lockMsg(c.store, c.num("msg_id"));
        if (m == null || !c.myId().equals(str(m, "to"))) throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
        if (!CoreProcs.contains(array(m, "unlocked"), c.myId())) {
            long price = num(m, "price");
            if (num(c.me, "coupon") < price) throw new ApiError(1003, "ERROR_CODE_COUPON_NOT_ENOUGH");
            c.me.addProperty("coupon", num(c.me, "coupon") - price);
            JsonObject sender = c.store.user(str(m, "from"));
            if (sender != null) sender.addProperty("coin", num(sender, "coin") + price);
            m.getAsJsonArray("unlocked").add(c.myId());
        }
        JsonObject out = new JsonObject();
        out.addProperty("msg_id", num(m, "msg_id"));
        return out;
    }

    /** The locked message with that id; a seed row without a time was sent when the run began. */
    static JsonObject lockMsg(Store store, long msgId) {
        for (JsonElement e : list(store, "lock_msgs")) {
            JsonObject m = e.getAsJsonObject();
            if (num(m, "msg_id") != msgId) continue;
            if (!m.has("time")) m.addProperty("time", Store.now());
            if (!m.has("unlocked")) m.add("unlocked", new JsonArray());
            return m;
        }
        return null;
    }

    // ================================================================== paid chat and free chat

    /**
     * ChatPayMsgResp: the chat partner (UserEntity, with his message prices) and the caller's
     * coupons; chat says whether free chat can be given and who is on whose free list.
     */
    static Object chatPay(Call c) throws ApiError {
        String targetId = c.str("target_id");
        JsonObject user = c.entity(c.target(targetId));
        JsonObject chat = new JsonObject();
        chat.addProperty("chat_free_set_switch", num(section(c.store, "config", "chat"), "chat_free_set_switch"));
        chat.addProperty("in_his_chat_free_list", isFree(c.store, targetId, c.myId()) ? 1 : 0);
        chat.addProperty("in_your_chat_free_list", isFree(c.store, c.myId(), targetId) ? 1 : 0);
        user.add("chat", chat);
        JsonObject out = new JsonObject();
        out.add("user", user);
        out.addProperty("coupon", num(c.me, "coupon"));
        return out;
    }

    /** SetChatFreeRqst: the caller lets the target chat free for duration seconds; 0 ends it. */
    static Object setChatFree(Call c) throws ApiError {
        String targetId = c.str("target_id");
        c.target(targetId);
        if (c.num("duration") < 0) throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
        JsonArray free = list(c.store, "free_chat");
        for (int i = free.size() - 1; i >= 0; i--) {
            JsonObject f = free.get(i).getAsJsonObject();
            if (c.myId().equals(str(f, "owner")) && targetId.equals(str(f, "member"))) free.remove(i);
        }
        if (c.num("duration") > 0) {
            JsonObject f = new JsonObject();
            f.addProperty("owner", c.myId());
            f.addProperty("member", targetId);
            f.addProperty("until", Store.now() + c.num("duration"));
            free.add(f);
        }
        return null;
    }

    /** The receiver's price of each msg_type the app tells apart: 1 text, 2 voice, 3 picture, 4 video. */
    static final String[] PRICES = {"chat_price", "voice_msg_price", "pic_msg_price", "video_msg_price"};

    /**
     * The IM server's check of each sent message (its block filter, set when the backend starts):
     * a private text, voice, picture or video to a user whose chat price switch is on costs the
     * sender her price for that kind in coupons, paid to the receiver's coins, unless the receiver
     * lets him chat free or his VIP level has privilege 1012; a picture or video the app marks
     * need_cost 0 (a locked one, which the receiver pays to unlock) is not charged; a sender with
     * too few is blocked with code 2 (the message type and price).
     */
    static String chargeMessage(Store store, Message m) {
        MessageContent content = m.getContent();
        int type = content instanceof TextMessage ? 1 : content instanceof HQVoiceMessage ? 2
                : content instanceof ImageMessage ? 3 : content instanceof SightMessage ? 4 : 0;
        if (m.getConversationType() != Conversation.ConversationType.PRIVATE || type == 0) return null;
        synchronized (store) {
            JsonObject from = store.user(m.getSenderUserId());
            JsonObject to = store.user(m.getTargetId());
            if (from == null || to == null) return null;
            long price = num(to.getAsJsonObject("base"), PRICES[type - 1]);
            if (num(to.getAsJsonObject("base"), "chat_price_switch") != 1 || price <= 0
                    || isFree(store, Store.id(to), Store.id(from)) || vipPrivilege(store, from, 1012)) return null;
            if (type > 1 && content.getExtra() != null
                    && "0".equals(str(JsonParser.parseString(content.getExtra()).getAsJsonObject(), "need_cost"))) return null;
            if (num(from, "coupon") < price) {
                JsonObject data = new JsonObject();
                data.addProperty("msg_type", type);
                data.addProperty("coupon", price);
                JsonObject extra = new JsonObject();
                extra.addProperty("code", 2);
                extra.add("data", data);
                return extra.toString();
            }
            from.addProperty("coupon", num(from, "coupon") - price);
            to.addProperty("coin", num(to, "coin") + price);
            return null;
        }
    }

    /** Whether the user's VIP level (the config's vip list) has the privilege. */
    static boolean vipPrivilege(Store store, JsonObject u, int privilege) {
        for (JsonElement e : array(section(store, "config", "vip"), "list")) {
            JsonObject level = e.getAsJsonObject();
            if (num(level, "vip_id") == num(u.getAsJsonObject("base"), "user_vip")) {
                return CoreProcs.contains(array(level, "privileges"), String.valueOf(privilege));
            }
        }
        return false;
    }

    /** Whether the owner lets the member chat free now. */
    static boolean isFree(Store store, String owner, String member) {
        for (JsonElement e : list(store, "free_chat")) {
            JsonObject f = e.getAsJsonObject();
            if (owner.equals(str(f, "owner")) && member.equals(str(f, "member"))
                    && (num(f, "until") == 0 || num(f, "until") > Store.now())) return true;
        }
        return false;
    }

    // ================================================================== notices

    /** SecretRqst: one of the caller's own switches (field) on (1) or off (0), e.g. follow_notice_switch. */
    static Object privacySet(Call c) throws ApiError {
        if (c.str("field").isEmpty()) throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
        c.me.addProperty(c.str("field"), (int) c.num("on"));
        return null;
    }

    /**
     * The interaction notices waiting for the user (comments, likes, profile visits) go out through
     * the IM as the system user's messages (a CommonUiMessage holding an InteractionBean), once.
     */
    static void deliverNotices(Call c, String userId) {
        JsonArray notices = list(c.store, "notices");
        for (int i = 0; i < notices.size(); i++) {
            JsonObject n = notices.get(i).getAsJsonObject();
            JsonObject from = c.store.user(str(n, "from"));
            if (!userId.equals(str(n, "to")) || from == null) continue;
            notices.remove(i--);
            JsonObject base = c.store.entity(from, null, c.baseUrl).getAsJsonObject("base");
            JsonObject who = new JsonObject();
            who.addProperty("from_user_id", str(base, "user_id"));
            who.addProperty("from_user_name", str(base, "user_name"));
            who.addProperty("from_user_logo", str(base, "user_logo"));
            JsonObject bean = new JsonObject();
            JsonArray whoList = new JsonArray();
            whoList.add(who);
            bean.add("from_user", whoList);
            bean.addProperty("interact_type", num(n, "interact_type"));
            bean.addProperty("interact_content", str(n, "content"));
            bean.addProperty("interact_fid", num(n, "fid"));
            bean.addProperty("interact_id", i + 1);
            bean.addProperty("interact_time", Store.now());
            for (JsonObject w : c.store.works) {
                if (str(w, "opus_id").equals(str(n, "opus_id"))) {
                    bean.addProperty("opus_id", str(w, "opus_id"));
                    bean.addProperty("opus_cover", Store.url(c.baseUrl, str(w, "cover")));
                    bean.addProperty("opus_user_id", str(w, "user_id"));
                }
            }
            StandInServer.publish(INTERACT_ID, Conversation.ConversationType.PRIVATE, userId,
                    new CommonUiMessage(2, bean.toString()));
        }
    }

    // ================================================================== messages the server sends

    /**
     * A gift given in a private chat (give_scene 1) reaches the other side as the IM's rich-content
     * message in the giver's name, its extra the SendGiftBean that the app reads; one given in a
     * live room (give_scene 2) reaches the anchor's chat room the same way.
     */
    static void giftMessage(Call c, JsonObject gift, String targetId, long count, long income) {
        JsonObject to = c.entity(c.store.user(targetId)).getAsJsonObject("base");
        JsonObject from = c.entity(c.me).getAsJsonObject("base");
        String icon = Store.url(c.baseUrl, str(gift, "icon"));
        JsonObject bean = new JsonObject();
        bean.addProperty("gift_id", str(gift, "gift_id"));
        bean.addProperty("pic", icon);
        bean.addProperty("gift_name", str(gift, "name"));
        bean.addProperty("english_name", str(gift, "englishName"));
        bean.addProperty("is_cartoon", num(gift, "isCartoon"));
        bean.addProperty("give_scene", c.num("give_scene"));
        bean.addProperty("count", count);
        bean.addProperty("gold", num(gift, "gold"));
        bean.addProperty("income", String.valueOf(income));
        bean.addProperty("from_id", c.myId());
        bean.addProperty("from_name", str(from, "user_name"));
        bean.addProperty("from_icon", str(from, "user_logo"));
        bean.addProperty("to_id", targetId);
        bean.addProperty("to_name", str(to, "user_name"));
        bean.addProperty("to_icon", str(to, "user_logo"));
        RichContentMessage content = RichContentMessage.obtain(str(gift, "englishName"), str(gift, "englishName") + " x" + count, icon);
        content.setExtra(bean.toString());
        if (c.num("give_scene") != 2) {
            StandInServer.publish(c.myId(), Conversation.ConversationType.PRIVATE, targetId, content);
        } else if (StandInServer.chatRoomMembers(PushProcs.roomId(targetId)).contains(c.myId())) {
            // a gift in a live room reaches everyone in the anchor's chat room
            StandInServer.publish(c.myId(), Conversation.ConversationType.CHATROOM, PushProcs.roomId(targetId), content);
        }
    }

    static JsonObject section(Store store, String name, String sub) {
        JsonElement e = store.seed.get(name);
        if (e == null || !e.isJsonObject() || !e.getAsJsonObject().has(sub)) return new JsonObject();
        return e.getAsJsonObject().getAsJsonObject(sub);
    }
}
