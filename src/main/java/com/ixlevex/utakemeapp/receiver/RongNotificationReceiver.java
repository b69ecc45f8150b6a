/*
 * Receives Rong push notifications. Arriving notifications are logged and handed to
 * NotificationInterface.notifyMsg. A tap releases media playback and opens StartActivity with
 * extras taken from the notification's JSON push data.
 */
package com.ixlevex.utakemeapp.receiver;

import android.content.Context;
import android.content.Intent;

import com.ixlevex.utakemeapp.activity.StartActivity;
import com.ixlevex.utakemeapp.bean.PushData;
import com.ixlevex.utakemeapp.helper.PersonHelper;
import com.ixlevex.utakemeapp.helper.VideoMusicHelper;
import com.ixlevex.utakemeapp.manager.NotificationInterface;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.WriteLogUtil;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class RongNotificationReceiver extends PushMessageReceiver {

    //内容获取，各种状态的获取(@param context   上下文 @param pushType 该通知所来自的推送渠道 @param message 通知的内容 @return 是否处理了该通知事件。)。
    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message) {
        WriteLogUtil.write("onNotificationMessageArrived::onNotificationMessageArrived pushType = "+pushType
                +" pushData="+message.getPushData()+" pushContent="+message.getPushContent()
                +" sendId="+message.getSenderId()+" targetId="+message.getTargetId());
        // Returns true after forwarding, so every arriving notification is reported to the SDK as
        // handled here.
        NotificationInterface.notifyMsg(context, pushType, message);
        return true;
    }

    //用于用户对于通知的操作（@param context   上下文 @param pushType 该通知所来自的推送渠道 @param message 通知的内容 @return 是否处理了该通知事件。）
    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message) {
        WriteLogUtil.write("onNotificationMessageClicked::onNotificationMessageClicked pushType = "+pushType
                +" pushData="+message.getPushData());
        // Playback held by VideoMusicHelper is released before the app is opened from the tap.
        VideoMusicHelper.getInstance().release(false);

        //传参数
        PushData pushData = (PushData) JsonUtil.toBean(message.getPushData(), PushData.class);
        // If the push data is missing or does not parse, no activity starts and false is returned.
        if (pushData != null) {
            Intent intent = new Intent();
            // A receiver's context is not an activity, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setClass(context, StartActivity.class);
            //直播间邀请
            if (pushData.noticeType == 28){
                intent.putExtra("is_push_call", true);
                intent.putExtra("live_data", PersonHelper.createHomeDataItem(pushData));
                //视频/语音
            }else if (pushData.callType == 1){
                intent.putExtra("is_push_call", true);
            }
            context.startActivity(intent);
            return true;
        }
        return false;
    }

    //用于获取第三方 Push 的状态和 Token。
    @Override
    public void onThirdPartyPushState(PushType pushType, String action, long resultCode) {
        super.onThirdPartyPushState(pushType, action, resultCode);
    }

}
