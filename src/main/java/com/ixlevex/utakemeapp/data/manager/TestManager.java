/*
 * Produces fake live-room traffic for testing: chat messages, user-enter notices, red-packet rain,
 * gift and jackpot animations. Most builders wrap their payload in a BaseEvent and post it on the
 * LiveDataBus channel "base_event_key", so listeners on that channel receive it, while addRoom
 * pushes enter messages through ChatRoomKit.sendMessage instead. One instance is shared through
 * getInstance. The only mutable state is the poll handle that test() creates and release() passes
 * to TakeMeHttp.cancelSubscription.
 */
package com.ixlevex.utakemeapp.data.manager;

import com.ixlevex.http.util.RxUtil;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.live.rong.ChatRoomKit;
import com.ixlevex.utakemeapp.live.rong.message.ChatRoomUserEnter;
import com.ixlevex.utakemeapp.live.rong.message.TextMessageTM;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.BadgeResp;
import com.ixlevex.utakemeapp.net.message.rong.RedPacketBean;
import com.ixlevex.utakemeapp.utils_ui.view.gift.SendGiftBean;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.event.LiveDataBus;

import io.reactivex.disposables.Disposable;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * @description 测试模拟数据
 */
public class TestManager {

    /**
     * Volatile so that a thread passing the unlocked null check in getInstance sees a fully
     * constructed object rather than a partly published one.
     */
    private static volatile TestManager instance;
    private static final Object object = new Object();

    public static TestManager getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops a thread that waited on the lock from building a second instance.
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
     * Supplies the random suffixes that give repeated fake events different ids, names and
     * contents.
     */
    private Random random = new Random();
    private TestManager() {
    }

    /**
     * Sends ten enter messages to room chat_room_35301 with no badge and type 0; the user ids come
     * from string concatenation, so i = 0..9 gives 602820 to 602829.
     */
    public void addRoom() {
        for (int i = 0; i < 10; i++) {
            ChatRoomKit.sendMessage("chat_room_35301", getUserEnterOrQuitMsg("35301", "60282"+i, 0, null));
        }
    }


    /**
     * Every 500 ms posts one chat message and then one enter message. Each call first cancels
     * any earlier poll, so at most one runs and release() stops it.
     */
    public void test(){
        if (testDisposable != null) {
            testDisposable.dispose();
        }
        testDisposable = RxUtil.startPollRequest(()->{
            sendChatMsg();
            sendEnterMsg();
        }, 500, TimeUnit.MILLISECONDS);
    }

    /**
     * Handle of the running poll; null until test() first runs, and read by both test() and
     * release().
     */
    private Disposable testDisposable;

    /**
     * Builds an enter-or-quit payload: isEnter goes straight into type, the badge is stored as
     * JSON only when one is given, the name is a fixed text followed by userId, the icon is the
     * logged-in user's logo, and every level and VIP field is fixed at 1.
     */
    private ChatRoomUserEnter getUserEnterOrQuitMsg(String roomId, String userId, int isEnter, BadgeResp.BadgeItem badgeItem) {
        ChatRoomUserEnter enter = new ChatRoomUserEnter();
        if (badgeItem != null) {
            enter.setUser_badge(JsonUtil.toJson(badgeItem));
        }
        enter.setAnchor_id(roomId);
        enter.setUser_id(userId);
        enter.setUser_name("User.getNickname()"+ userId);
        enter.setUser_icon(UserDataCenter.getInstance().getUserLogo());
        enter.setType(isEnter);

        enter.setVip_hide(1);
        enter.setUser_type(1);
        enter.setVip_level(1);
        enter.setLevel_tag(1);
        enter.setUser_level(1);
        return enter;
    }

    /**
     * Posts a red-rain event with fixed packet and user ids, amount 30 and countdown 10; the name
     * appends one random digit, so nextInt(10) returning 7 gives 309127.
     */
    public void sendRedRain() {
        RedPacketBean bean = new RedPacketBean();
        bean.packet_id = "111";
        bean.user_id = "30912";
        bean.user_name = "30912" + random.nextInt(10);
        bean.user_logo = "https://cdn.example/playerIcon/9.png";
        bean.amount = 30;
        bean.expire_countdown = 10;

        LiveDataBus.get().with("base_event_key", BaseEvent.class)
                .postValue(new BaseEvent(BaseEvent.TYPE_RED_RAIN, bean), true);
    }

    /**
     * Posts a gift-play event in which the same id sends and receives one gift; the gift id ends
     * in a random digit from 0 to 9, so consecutive gifts differ.
     */
    public void sendGift() {
        SendGiftBean bean = new SendGiftBean();
        bean.setGift_id("30912" + random.nextInt(10));
        bean.setSendId("30912");
        bean.setTargetId("30912");
        bean.setUser_pic("https://cdn.example/playerIcon/9.png");
        bean.setCount(1);

        bean.to_id = "30912";
        bean.to_icon = "https://cdn.example/playerIcon/9.png";
        bean.to_name = "30912";

        bean.setGift_pic("https://images.example/20210908/20210908110014965a409ab3f2e7065882c628dec8fb80e3.png");
        bean.setEnglishName("");
        LiveDataBus.get().with("base_event_key", BaseEvent.class, true)
                .postValue(
                        new BaseEvent(BaseEvent.TYPE_GIFT_PLAY_ROOM,
                                bean)
                        , true);
    }

    /**
     * Fakes another viewer joining: the id and nickname are the current user's with a random 0 to
     * 99 appended, so id 500 and suffix 42 give 50042, while the VIP and level fields are copied
     * from UserDataCenter.
     */
    public void sendEnterMsg() {
        ChatRoomUserEnter enter = new ChatRoomUserEnter();
        enter.setAnchor_id("35301");
        enter.setUser_id(UserDataCenter.getInstance().getUserId() + random.nextInt(100));
        enter.setUser_name(UserDataCenter.getInstance().getNickName() + random.nextInt(100));
        enter.setUser_icon(UserDataCenter.getInstance().getUserLogo());
        enter.setType(0);

        enter.setVip_hide(UserDataCenter.getInstance().getVipHide());
        enter.setUser_type(UserDataCenter.getInstance().getUserType());
        enter.setVip_level(UserDataCenter.getInstance().getVip());
        enter.setLevel_tag(UserDataCenter.getInstance().getLevelTag());
        enter.setUser_level(UserDataCenter.getInstance().getUserLevel());
        Message message = Message.obtain("35301", Conversation.ConversationType.CHATROOM,
                enter);
        // Unlike addRoom, this message is not handed to ChatRoomKit; it is posted on the bus as a
        // TYPE_RONG_MSG event.
        LiveDataBus.get().with("base_event_key", BaseEvent.class)
                .postValue(
                        new BaseEvent(BaseEvent.TYPE_RONG_MSG,
                                message)
                        , true);
    }


    /**
     * Posts a chat text from a fixed sender to target 30912, with content ending in a random 0 to
     * 99, e.g. sendChatMsg57; vip_hide is 0 here, whereas getUserEnterOrQuitMsg sets it to 1.
     */
    public void sendChatMsg() {
        TextMessageTM tm = new TextMessageTM();
        tm.setUser_name("User.getNickname()");
        tm.setUser_id("30912");
        tm.setContent("sendChatMsg" + random.nextInt(100));

        tm.setVip_level(1);
        tm.setUser_type(1);
        tm.setVip_hide(0);
        tm.setLevel_tag(1);
        tm.setUser_level(1);
        Message message = Message.obtain("30912", Conversation.ConversationType.CHATROOM,
                tm);
        LiveDataBus.get().with("base_event_key", BaseEvent.class)
                .postValue(
                        new BaseEvent(BaseEvent.TYPE_RONG_MSG,
                                message)
                        , true);
    }

    /**
     * Builds the same gift as sendGift but marks it to play its animation, with multiple set to
     * 86, and posts it under the same gift-play type.
     */
    public void sendJackpot() {
        SendGiftBean bean = new SendGiftBean();
        bean.setGift_id("30912" + random.nextInt(10));
        bean.setSendId("30912");
        bean.setTargetId("30912");
        bean.setUser_pic("https://cdn.example/playerIcon/9.png");
        bean.setCount(1);

        bean.to_id = "30912";
        bean.to_icon = "https://cdn.example/playerIcon/9.png";
        bean.to_name = "30912";

        bean.is_play_animation = 1;
        bean.multiple = 86;

        bean.setGift_pic("https://images.example/20210908/20210908110014965a409ab3f2e7065882c628dec8fb80e3.png");
        bean.setEnglishName("");
        LiveDataBus.get().with("base_event_key", BaseEvent.class, true)
                .postValue(
                        new BaseEvent(BaseEvent.TYPE_GIFT_PLAY_ROOM,
                                bean)
                        , true);
    }

    /**
     * Cancels the poll through TakeMeHttp; testDisposable keeps its reference afterwards, and a
     * later test() disposes it again before starting a new poll.
     */
    public void release(){
        TakeMeHttp.cancelSubscription(testDisposable);
    }


}
