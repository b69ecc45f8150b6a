/*
 * Receives push notifications from the Rong Cloud push SDK. Arrivals are logged and handed to
 * NotificationInterface, whose boolean decides whether the SDK still shows its own notification.
 * Clicks open StartActivity with extras chosen from the parsed PushData. Returning false in either
 * callback leaves handling to the SDK.
 */
package com.ixlevex.utakemeapp.component.receiver;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ixlevex.utakemeapp.data.bean.PushData;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.data.helper.VideoMusicHelper;
import com.ixlevex.utakemeapp.data.manager.NotificationInterface;
import com.ixlevex.utakemeapp.land.ui.StartActivity;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.log.WriteLogUtil;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

/**
 * 通知接收Receiver，如果接入融云自建推送，使用此接收，如果接入三方，使用继承了三方SDK的接收Receiver
 */
public class RongNotificationReceiver extends PushMessageReceiver {

    /**
     * 非通话类型的普通推送消息
     *
     * @param pushType             推送类型
     * @param pushNotificationMessage 推送的消息
     * @return true 表示不需要 融云 SDK 处理该通知消息，false 表示需要融云 SDK 继续处理该通知消息
     */
    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        // The same summary is written to WriteLogUtil and to Logcat at error level before the
        // arrival is delegated.
        String msg = "onNotificationMessageArrived::" + "onNotificationMessageArrived pushType = " + pushType + " pushData=" + pushNotificationMessage.getPushData() +
                " pushContent=" + pushNotificationMessage.getPushContent() + " sendId=" + pushNotificationMessage.getSenderId() +
                " targetId=" + pushNotificationMessage.getTargetId();
        //打开此日志查看连接状态和通知消息回调
        WriteLogUtil.write(msg);
        Log.e("NotificationReceiver, ", msg);
        return NotificationInterface.notifyMsg(context,pushType,pushNotificationMessage);
    }

    /**
     * 通知消息点击
     *
     * @param pushType             推送类型
     * @param pushNotificationMessage 推送的消息
     * @return true 表示不需要 融云 SDK 处理该通知消息，false 表示需要融云 SDK 继续处理该通知消息
     */
    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        WriteLogUtil.write("onNotificationMessageClicked::" + "onNotificationMessageClicked pushType = " + pushType + " pushData=" + pushNotificationMessage.getPushData());
        VideoMusicHelper.getInstance().release(false);//防止铃声持续
        // When parsing yields null, returning false hands the click back to the Rong SDK's default
        // handling.
        PushData bean = JsonUtil.toBean(pushNotificationMessage.getPushData(), PushData.class);
        if (bean == null) {
            return false;
        } else {
            Intent intent = new Intent();

            // NEW_TASK is required because startActivity is called from a receiver Context rather
            // than an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            intent.setClass(context, StartActivity.class);
            //根据不同的推送类型，打开不同的页面不同的页面
            if (bean.noticeType == 28) {
                intent.putExtra("is_push_call", true);//为了和callService 统一跳转
                intent.putExtra("live_data", PersonHelper.createHomeCellItem(bean));//为来电间要显示的信息需要，记得把数据带过去
            } else {
                if (bean.callType == 1) {//语音
                    intent.putExtra("is_push_call", true);//为了和callService 统一跳转
                }
            }
            context.startActivity(intent);
            return true;
        }

    }

    /**
     * 推送服务回调（含厂商通道）
     */

    @Override
    public void onThirdPartyPushState(PushType pushType, String action, long resultCode) {
        // Only forwards to the SDK's default handling, with no app-specific reaction to the push
        // state.
        super.onThirdPartyPushState(pushType, action, resultCode);
    }

}
