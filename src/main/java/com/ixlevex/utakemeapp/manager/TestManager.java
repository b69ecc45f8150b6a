/*
 * A singleton that feeds sample live-room traffic into the app's event bus. test() cancels any
 * earlier run and then polls every 500 ms, posting a chat message, an enter message, a barrage and
 * a red-packet event each tick; release() cancels the poll. The other methods post single sample
 * gift or jackpot events, or send ten enter messages to a chat room through ChatRoomKit. The
 * samples carry the current User's profile where a message shows a sender, and fixed ids
 * elsewhere.
 */
package com.ixlevex.utakemeapp.manager;

import com.ixlevex.http.util.RxUtil;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.BadgeResp;
import com.ixlevex.utakemeapp.bean.message.BarrageMsg;
import com.ixlevex.utakemeapp.bean.message.RedPacketBean;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.rong.live.ChatRoomKit;
import com.ixlevex.utakemeapp.rong.live.message.ChatRoomUserEnter;
import com.ixlevex.utakemeapp.rong.live.message.TextMessageTM;
import com.ixlevex.utakemeapp.view.gift.SendGiftBean;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.event.LiveDataBus;

import io.reactivex.disposables.Disposable;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.Random;
import java.util.concurrent.TimeUnit;

public class TestManager {

    /**
     * volatile with double-checked locking, so a thread that sees a non-null instance sees it
     * fully constructed.
     */
    private static volatile TestManager instance = null;
    private static final Object object = new Object();

    private TestManager() {

    }

    public static TestManager getInstance() {
        if (instance == null) {
            synchronized (object) {
                if (instance == null) {
                    instance = new TestManager();
                }
            }
        }
        return instance;
    }

    /**
     * Handle of the running poll; test and release cancel it through
     * TakeMeHttp.cancelSubscription.
     */
    private Disposable testDisposable;
    private Random random = new Random();

    /**
     * Sends ten enter messages to "chat_room_60282" with user ids "602820" through "602829"
     * ("60282" + i), all of type 0 and with no badge.
     */
    public void addRoom() {
        for (int i = 0; i < 10; i++) {
            ChatRoomKit.sendMessage("chat_room_" + 60282, getUserEnterOrQuitMsg("60282", "60282" + i, 0, null));
        }
    }

    /**
     * Copies the current user's profile. The badge is serialized to JSON only when one is given,
     * vip_hide is 0 when the box is hidden and 1 otherwise, and the vip level falls back to 1
     * without vip info.
     */
    private ChatRoomUserEnter getUserEnterOrQuitMsg(String anchor_id, String userId, int i, BadgeResp.BadgeItem badgeItem) {
        ChatRoomUserEnter userEnter = new ChatRoomUserEnter();
        if (badgeItem != null) {
            userEnter.setUser_badge(JsonUtil.toJson(badgeItem));
        }
        userEnter.setAnchor_id(anchor_id);
        userEnter.setUser_id(userId);
        userEnter.setUser_name(User.getNickname());
        userEnter.setUser_icon(User.getIcon());
        userEnter.setType(i);
        userEnter.setVip_hide(User.isBoxHide() ? 0 : 1);
        userEnter.setUser_type(User.getUserType());
        userEnter.setVip_level(User.getVipInfo() != null ? User.getVipInfo().user_vip : 1);
        userEnter.setLevel_tag(User.level_tag);
        userEnter.setUser_level(User.user_level);
        return userEnter;
    }

    public void test() {
        // Cancels the earlier poll first so repeated test() calls do not stack several polls.
        TakeMeHttp.cancelSubscription(testDisposable);
        // Each 500 ms tick posts the four events in this fixed order.
        testDisposable = RxUtil.startPollRequest(() -> {
            sendChatMsg();
            sendEnterMsg();
            sendBarrage();
            sendRedRain();
        }, 500, TimeUnit.MILLISECONDS);
    }

    public void sendRedRain() {
        RedPacketBean bean = new RedPacketBean();
        bean.packet_id = "111";
        bean.user_id = "30912";
        // A random suffix from 0 to 9 varies the name, e.g. "309127".
        bean.user_name = "30912" + random.nextInt(10);
        bean.user_logo = "https://assets.example/icons/9.png";
        bean.amount = 30;
        bean.expire_countdown = 10;
        LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(23, bean), true);
    }

    public void sendGift() {
        SendGiftBean giftBean = new SendGiftBean();
        giftBean.setGift_id("30912" + random.nextInt(10));
        giftBean.setSendId("30912");
        giftBean.setTargetId("30912");
        giftBean.setUser_pic("https://assets.example/icons/9.png");
        giftBean.setCount(1);
        giftBean.to_id = "30912";
        giftBean.to_icon = "https://assets.example/icons/9.png";
        giftBean.to_name = "30912";
        giftBean.setGift_pic("https://images.example/gifts/sample.png");
        giftBean.setEnglishName("");
        LiveDataBus.get().with("base_event_key", BaseEvent.class, true).postValue(new BaseEvent(4, giftBean), true);
    }

    /**
     * Wraps the enter message in a chat-room Message with target "30912" and posts it as event
     * type 1, the same type sendChatMsg uses.
     */
    public void sendEnterMsg() {
        ChatRoomUserEnter usrEnterOrQuitMsg = ChatRoomKit.getUserEnterOrQuitMsg("30912", 0, null);
        Message msg = Message.obtain("30912", Conversation.ConversationType.CHATROOM, usrEnterOrQuitMsg);
        LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(1, msg));

    }

    public void sendChatMsg() {
        TextMessageTM textMessage = new TextMessageTM();
        textMessage.setUser_name(User.getNickname());
        textMessage.setUser_id(User.getUser_id());
        // The random suffix from 0 to 99 keeps successive chat lines distinct, e.g.
        // "sendChatMsg42".
        textMessage.setContent("sendChatMsg" + random.nextInt(100));
        textMessage.setVip_level(User.getVipInfo() == null ? 1 : User.getVipInfo().user_vip);
        textMessage.setUser_type(User.getUserType());
        textMessage.setVip_hide(User.isBoxHide() ? 0 : 1);
        textMessage.setLevel_tag(User.level_tag);
        textMessage.setUser_level(User.user_level);
        Message msg = Message.obtain("30912", Conversation.ConversationType.CHATROOM, textMessage);
        LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(1, msg));
    }

    /**
     * Builds the same sample as sendGift but sets is_play_animation to 1 and multiple to 86.
     */
    public void sendJackpot() {
        SendGiftBean giftBean = new SendGiftBean();
        giftBean.setGift_id("30912" + random.nextInt(10));
        giftBean.setSendId("30912");
        giftBean.setTargetId("30912");
        giftBean.setUser_pic("https://assets.example/icons/9.png");
        giftBean.setCount(1);
        giftBean.to_id = "30912";
        giftBean.to_icon = "https://assets.example/icons/9.png";
        giftBean.to_name = "30912";
        giftBean.is_play_animation = 1;
        giftBean.multiple = 86;
        giftBean.setGift_pic("https://images.example/gifts/sample.png");
        giftBean.setEnglishName("");
        LiveDataBus.get().with("base_event_key", BaseEvent.class, true).postValue(new BaseEvent(4, giftBean), true);
    }

    /**
     * Posts event type 8 with fixed ids, barrage type 4 and filler text in the three message
     * fields.
     */
    public void sendBarrage() {
        BarrageMsg barrageMsg = new BarrageMsg();
        barrageMsg.from_id = "3091211";
        barrageMsg.scene_id = "30912";
        barrageMsg.barrage_type = 4;
        barrageMsg.barrage = "asdasdasdasdasdsadasdasdasdsad";
        barrageMsg.message_en = "asdasdasdasdasdsadasdasdasdasdasdasd";
        barrageMsg.message_th = "asdadasdsadasdasdasdasdasdasdasdasdad";
        LiveDataBus.get().with("base_event_key", BaseEvent.class, true).postValue(new BaseEvent(8, barrageMsg), true);
    }

    /**
     * Stops the poll started by test(); a later test() call starts a fresh one.
     */
    public void release() {
        TakeMeHttp.cancelSubscription(testDisposable);
    }

}
