/*
 * Turns chat and gift events from the shared "base_event_key" bus into LiveData for the call
 * screen. Chat messages pass only when their sender is a participant of the current CallData; each
 * is tagged with the other side's display name before it is emitted. Gifts reach putGift either
 * from an SVGA UI message's JSON extra or from a TYPE_GIFT_PLAY event, and cartoon gifts also
 * produce an AnimateItem. onClear must be called to unregister the forever observer.
 */
package com.ixlevex.utakemeapp.call.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.data.bean.AnimateItem;
import com.ixlevex.utakemeapp.data.bean.common.VideoParamBean;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.call.CallData;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.utils_ui.rong.SvgaUiMessage;
import com.ixlevex.utakemeapp.utils_ui.view.gift.SendGiftBean;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.WriteLogUtil;

import io.rong.imlib.model.Message;

public class CallRongModel {

    private final VideoParamBean paramBean;

    public MutableLiveData<SendGiftBean> putGift = new MutableLiveData<>();

    public MutableLiveData<AnimateItem> giftAnimate = new MutableLiveData<>();

    public MutableLiveData<Message> chatMsg = new MutableLiveData<>();

    public CallRongModel(VideoParamBean paramBean) {
        this.paramBean = paramBean;
        // Registered with observeForever; it remains active until onClear runs.
        LiveDataBus.get().with("base_event_key", BaseEvent.class).observeForever(callRongObserver);
    }

    public String getOtherId() {
        // The other party is the destination for a caller and the sender for a callee.
        return paramBean.isCaller ? paramBean.destId : paramBean.fromId;
    }

    public String getOtherName() {
        return paramBean.isCaller ? paramBean.dest_user_name : paramBean.from_user_name;
    }

    private final Observer<BaseEvent> callRongObserver = new Observer<BaseEvent>() {
        @Override
        public void onChanged(BaseEvent baseEvent) {
            if (baseEvent == null)
                return;
            switch (baseEvent.type) {
                // chat messages
                case BaseEvent.TYPE_RONG_MSG:
                case BaseEvent.TYPE_RONG_MSG_PRIVATE:
                    Message message = (Message) baseEvent.data;
                    if (message == null)
                        return;
                    // Runs before the sender filter, so an SVGA gift message reaches putGift
                    // whichever sender it came from.
                    checkMessage(message);
                    CallData callData = UserDataCenter.getInstance().getCallDataProcessor().getCallData();
                    String senderUserId = message.getSenderUserId();

                    // Accepts the other party, this user, the call's from and to ids, or the proxy
                    // id. Messages from anyone else are dropped without notice.
                    if (senderUserId.equals(callData.getOtherId())
                            || senderUserId.equals(UserDataCenter.getInstance().getUserId())
                            || StringUtil.isEqual(senderUserId, callData.getFromId())
                            || StringUtil.isEqual(senderUserId, callData.getToId())
                            || StringUtil.isEqual(senderUserId, callData.getProxyId())
                    ) {
                        // The extra field is overwritten with the display name the UI shows: the
                        // proxy's other-user name when an AI proxy agent handles the call.
                        if (callData.isAiProxyAgent()) {
                            message.setExtra(callData.getProxyOtherUserName());
                        } else {
                            message.setExtra(callData.getOtherUserName());
                        }
                        chatMsg.setValue(message);
                    }
                    break;
                // gift play
                case BaseEvent.TYPE_GIFT_PLAY:
                    SendGiftBean giftBean = (SendGiftBean) baseEvent.data;
                    if (giftBean == null)
                        return;
                    WriteLogUtil.write("VideoCallActivity: recv GIFT_PLAY");
                    // Every gift is posted; only cartoon gifts also build an animation with sender
                    // and receiver icons.
                    putGift.setValue(giftBean);
                    if (giftBean.isCartoon()) {
                        AnimateItem animateItem = new AnimateItem(giftBean.getAnimation_type(), giftBean.getSendUserId(), giftBean.getGift_id(), giftBean.getEnglishName(), giftBean.getGift_pic());
                        animateItem.from_icon = giftBean.getUser_pic();
                        animateItem.to_icon = giftBean.to_icon;
                        giftAnimate.setValue(animateItem);
                    }
                    break;
            }
        }
    };

    private void checkMessage(Message message) {
        if (message.getContent() instanceof SvgaUiMessage) {
            SvgaUiMessage uiMsg = (SvgaUiMessage) message.getContent();
            // The gift travels as JSON in the message extra. A parse that yields null is ignored.
            SendGiftBean bean = JsonUtil.toBean(uiMsg.getExtra(), SendGiftBean.class);
            if (bean == null) {
                return;
            }
            putGift.setValue(bean);
        }
    }

    public void onClear() {
        // Must pair with the constructor's registration, or the observer keeps receiving events
        // after the screen ends.
        LiveDataBus.get().with("base_event_key", BaseEvent.class).removeObserver(callRongObserver);
    }


}
