/*
 * Turns incoming push messages for private and system conversations into custom notifications that
 * show a sender name, content text, the time and an optional avatar. notifyMsg drives the whole
 * flow. It first records or cancels call-invite notifications in the static callMap and drops
 * filtered messages. It then extracts the display fields, builds the notification with a tap
 * intent into StartActivity, and starts a sound through checkRing. Finally it posts the
 * notification at once, or after Glide resolves the avatar. callMap and lastNotificationTimestamp
 * are static, so their state carries over from one message to the next for as long as the class is
 * loaded.
 */
package com.ixlevex.utakemeapp.data.manager;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.collection.ArrayMap;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.PushData;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.data.helper.VideoMusicHelper;
import com.ixlevex.utakemeapp.land.ui.StartActivity;
import com.ixlevex.utakemeapp.net.message.rong.NotificationMsg;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.NumberUtil;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;
import io.rong.push.PushType;
import io.rong.push.RongPushClient;
import io.rong.push.notification.PushNotificationMessage;

/**
 * Describe :fcm的通知显示
 */
public class NotificationInterface {

    //<callId,notifyId>
    private final static ArrayMap<String, Integer> callMap = new ArrayMap<>();

    //上次播放通知铃声的时间
    private static long lastNotificationTimestamp = 0;

    /**
     * Returns true when the message was handled, which includes filtered messages that show
     * nothing. Returns false when the conversation type is neither private nor system, when a
     * private sender has no cached user info and no usable FCM push data, or when the body throws.
     * The result is returned before any avatar load finishes, so true does not mean the
     * notification is already on screen.
     */
    public static boolean notifyMsg(Context context, PushType type, PushNotificationMessage pushNotificationMessage) {
        LogUtil.e("notifyMsg isFromPush==" + pushNotificationMessage.getPushFlag());
        try {
            if (pushNotificationMessage.getConversationType().getValue() == RongPushClient.ConversationType.PRIVATE.getValue() || pushNotificationMessage.getConversationType().getValue() == RongPushClient.ConversationType.SYSTEM.getValue()) {
                String senderName = "UTakeMe";
                String content = "";
                String icon = "";
                String senderId = "";
                NotificationCompat.Builder builder = null;
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // A fresh random id is drawn for each message. It is both the notification id and
                // the PendingIntent request code, so separate messages normally get separate
                // notifications and distinct tap intents.
                final int notifyId = getNotifyId();
                // checkCall runs before the skip filter, so a call-cancel message still removes
                // its invite notification even when that message itself is not shown.
                checkCall(pushNotificationMessage, manager, notifyId);

                //不显示的消息，过滤掉
                if (skipNotify(pushNotificationMessage)) {
                    return true;
                }

                String pushData = pushNotificationMessage.getPushData();//附加信息
                if (pushNotificationMessage.getConversationType().getValue() == RongPushClient.ConversationType.PRIVATE.getValue()) {
                    senderName = pushNotificationMessage.getSenderName();
                    content = pushNotificationMessage.getPushContent();
                    senderId = pushNotificationMessage.getSenderId();
                    // The cached user profile is preferred for the avatar. Only when no profile is
                    // cached does the code fall back to the imageUrl in FCM push data, and with
                    // neither source the message is rejected.
                    UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(senderId);
                    if (TextUtils.isEmpty(senderName)) {
                        senderName = "UTakeMe";
                    }

                    if (userInfo != null) {
                        if (userInfo.getPortraitUri() != null) {
                            icon = userInfo.getPortraitUri().toString();
                        }
                    } else {
                        if (!TextUtils.isEmpty(pushData)) {
                            if (type == PushType.GOOGLE_FCM) {
                                PushData info = JsonUtil.toBean(pushData, PushData.class);
                                if (info == null) {
                                    return false;
                                }
                                icon = info.imageUrl;
                            } else {
                                return false;
                            }
                        } else {
                            return false;
                        }
                    }
                    LogUtil.e("senderName===" + senderName);
                } else if (pushNotificationMessage.getConversationType().getValue() == RongPushClient.ConversationType.SYSTEM.getValue()) {
                    LogUtil.e("pushContent===" + pushNotificationMessage.getPushContent());
                    content = pushNotificationMessage.getPushContent();
                    // System messages carry a JSON body in their push content. When it parses, the
                    // name, text and image come from it; otherwise the raw push content stays as
                    // the text and the push sender name is used.
                    NotificationMsg msg = JsonUtil.toBean(content, NotificationMsg.class);
                    if (msg != null) {
                        senderName = msg.sender_name;
                        content = msg.getContent();
                        icon = msg.image_url;
                    } else {
                        senderName = pushNotificationMessage.getSenderName();
                    }
                }

                // The nick, content and time views are filled now; the icon view is only set
                // later, if the avatar bitmap arrives.
                final RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.layout_msg_notify);
                remoteView.setTextViewText(R.id.remote_notification_nick, senderName);
                remoteView.setTextViewText(R.id.remote_notification_content, content);
                remoteView.setTextViewText(R.id.remote_time, TimeUtils.formatDate(System.currentTimeMillis()));

                // fcm_new_msg is the channel id; on Android 8.0 and later a notification only
                // appears if a channel with this id exists.
                builder = new NotificationCompat.Builder(context, "fcm_new_msg");
                builder.setSmallIcon(R.drawable.logo);
                builder.setPriority(NotificationCompat.PRIORITY_HIGH);
                builder.setWhen(System.currentTimeMillis());
                builder.setShowWhen(true);
                builder.setAutoCancel(true);
                builder.setDefaults(NotificationCompat.DEFAULT_SOUND);

                // createPendingIntent1 returns null when the push data does not parse, which
                // leaves the notification without a content intent.
                builder.setContentIntent(createPendingIntent1(context, pushNotificationMessage, notifyId));
                checkRing(pushNotificationMessage);

                // These final copies are needed because the anonymous Glide target below captures
                // them.
                final NotificationCompat.Builder finalBuilder = builder;
                final NotificationManager finalManager = manager;

                if (!TextUtils.isEmpty(icon)) {
                    // Success, clear and failure each post the notification, so it appears whether
                    // or not the avatar loads; only success puts the bitmap into the icon view.
                    CustomTarget target = new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            LogUtil.e("notifyMsg onResourceReady");
                            remoteView.setImageViewBitmap(R.id.remote_notification_icon, resource);
                            notifyNotification(finalManager, finalBuilder, remoteView, notifyId);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                            LogUtil.e("notifyMsg onLoadCleared");
                            notifyNotification(finalManager, finalBuilder, remoteView, notifyId);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            LogUtil.e("notifyMsg onLoadFailed");
                            notifyNotification(finalManager, finalBuilder, remoteView, notifyId);
                        }

                    };

                    // Loading with the application context keeps the request from being tied to an
                    // activity or fragment lifecycle.
                    Glide.with(context.getApplicationContext()).asBitmap().load(icon).into(target);
                } else {
                    notifyNotification(finalManager, finalBuilder, remoteView, notifyId);
                }
                return true;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
        return false;
    }

    /**
     * Attaches the custom view as the notification content and posts it under notifyId; posting
     * again with the same id replaces the earlier notification.
     */
    private static void notifyNotification(NotificationManager finalManager, NotificationCompat.Builder finalBuilder, RemoteViews remoteView, int notifyId) {
        finalBuilder.setContent(remoteView);
        finalManager.notify(notifyId, finalBuilder.build());
    }

    private static int getNotifyId() {
        return NumberUtil.getRandomNumber();
    }

    /**
     * Builds a broadcast PendingIntent that carries the whole message to the MESSAGE_CLICKED
     * action inside this package. FLAG_IMMUTABLE is added from API 23, the first level that
     * defines it.
     */
    private static PendingIntent createPendingIntent(Context context, PushNotificationMessage pushNotificationMessage, int notifyId) {
        Intent intent = new Intent();
        intent.setAction("io.rong.push.intent.MESSAGE_CLICKED");
        intent.putExtra("message", pushNotificationMessage);
        intent.putExtra("isMulti", false);
        intent.setPackage(context.getPackageName());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return PendingIntent.getBroadcast(context, notifyId, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            return PendingIntent.getBroadcast(context, notifyId, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        }
    }

    /**
     * Opens StartActivity in a new task. Push data with noticeType 28 marks the intent as a push
     * call and attaches a home cell item built from that data; any other type sets the call flag
     * only for callType 1. FLAG_CANCEL_CURRENT replaces a pending intent that has the same request
     * code.
     */
    private static PendingIntent createPendingIntent1(Context context, PushNotificationMessage pushNotificationMessage, int notifyId) {
        VideoMusicHelper.getInstance().release(false);
        PushData callPushData = JsonUtil.toBean(pushNotificationMessage.getPushData(), PushData.class);
        if (callPushData != null) {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setClass(context, StartActivity.class);
            if (callPushData.noticeType == 28) {
                intent.putExtra("is_push_call", true);
                intent.putExtra("live_data", PersonHelper.createHomeCellItem(callPushData));
            } else {
                LogUtil.e("onNotificationMessage callPushData.callType = " + callPushData.callType);
                if (callPushData.callType == 1) {
                    intent.putExtra("is_push_call", true);
                }
            }
            intent.setPackage(context.getPackageName());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return PendingIntent.getActivity(context, notifyId, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                return PendingIntent.getActivity(context, notifyId, intent, PendingIntent.FLAG_CANCEL_CURRENT);
            }
        } else {
            LogUtil.e("onNotificationMessageClicked callPushData == null");
            return null;
        }
    }


    /**
     * Example: an invite with callId "a" posted under id 42 stores a→42, and a later cancel for
     * "a" removes the entry and cancels notification 42. A cancel with no stored invite cancels
     * nothing, and an invite that never gets a cancel stays in the map.
     */
    private static void checkCall(PushNotificationMessage pushNotificationMessage, NotificationManager manager, int notifyId) {
        PushData callPushData = JsonUtil.toBean(pushNotificationMessage.getPushData(), PushData.class);
        if (callPushData == null) {
            return;
        }
        // 1: 呼叫邀请, 4: 呼叫取消
        if (callPushData.callType == 1) {
            callMap.put(callPushData.callId, notifyId);
        } else if (callPushData.callType == 4) {
            Integer id = callMap.get(callPushData.callId);
            callMap.remove(callPushData.callId);
            // Only a stored positive id is cancelled.
            if (id != null && id > 0) {
                manager.cancel(id);
            }
        }
    }

    /**
     * True only when the push data parses and its callType is 1.
     */
    private static boolean iSCallInvite(PushNotificationMessage pushNotificationMessage) {
        PushData callPushData = JsonUtil.toBean(pushNotificationMessage.getPushData(), PushData.class);
        if (callPushData == null) {
            return false;
        }
        if (callPushData.callType == 1) {
            return true;
        }
        return false;
    }

    /**
     * Any current playback is released first. Invites always play the call sound, while other
     * messages play the ring tone at most once per 3000 ms window. Example: a ring at t=10000 sets
     * the timestamp; a message at 12500 stays silent because 2500 is not above 3000, and one at
     * 13001 rings and moves the timestamp.
     */
    private static void checkRing(PushNotificationMessage pushNotificationMessage) {
        VideoMusicHelper.getInstance().release(false);
        if (iSCallInvite(pushNotificationMessage)) {//呼叫邀请
            VideoMusicHelper.getInstance().playSound(false);
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - lastNotificationTimestamp > 3000) { //3秒内不重复响铃
                lastNotificationTimestamp = currentTimeMillis;
                VideoMusicHelper.getInstance().playRingTone();
            }
        }
    }

    //判断某些通知不展示
    private static boolean skipNotify(PushNotificationMessage messgage) {
        // The comparison is exact and case-sensitive. A null push content throws here, and
        // notifyMsg catches that and returns false.
        String pushContent = messgage.getPushContent();
        return pushContent.equals("miss call");
    }
}
