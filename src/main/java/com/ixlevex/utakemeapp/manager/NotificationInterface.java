/*
 * Builds and shows status-bar notifications for incoming Rong push messages from private and
 * system conversations. For each message it picks a random id, records or cancels call-invite
 * notifications by callId, drops "miss call" messages, and resolves sender, text and image by
 * conversation type. It then fills a custom RemoteViews layout, attaches a click broadcast, plays
 * a sound and posts the notification, after a Glide image load when there is an image URL. callMap
 * and lastNotificationTimestamp are static and shared across messages, and any exception is
 * printed and swallowed.
 */
package com.ixlevex.utakemeapp.manager;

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
import com.ixlevex.utakemeapp.bean.PushData;
import com.ixlevex.utakemeapp.bean.message.NotificationMsg;
import com.ixlevex.utakemeapp.helper.VideoMusicHelper;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.NumberUtil;

import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;
import io.rong.push.PushType;
import io.rong.push.RongPushClient;
import io.rong.push.notification.PushNotificationMessage;

/*
 * 显示消息栏通知
 */
public class NotificationInterface {
    /**
     * Maps a callId to the notification id of its call invite; an entry is added for callType 1
     * and removed for callType 4.
     */
    private static final ArrayMap<String, Integer> callMap = new ArrayMap<>();
    /**
     * Time in milliseconds of the last ringtone, used by checkRing's 3-second throttle; it starts
     * at 0.
     */
    private static long lastNotificationTimestamp;

    public static void notifyMsg(final Context context, final PushType pushType, final PushNotificationMessage notificationMessage) {
        LogUtil.e("notifyMsg isFromPush==" + notificationMessage.getPushFlag());
        // Any exception while building the notification is printed and no notification is shown.
        try {
            if (notificationMessage.getConversationType().getValue() == RongPushClient.ConversationType.PRIVATE.getValue() || notificationMessage.getConversationType().getValue() == RongPushClient.ConversationType.SYSTEM.getValue()) {
                final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // The id is chosen before checkCall, so an invite stored in callMap holds the
                // exact id this notification will be posted with.
                final int notifyId = getNotifyId();
                // checkCall runs before the skip test, so a "miss call" message still cancels its
                // matching invite notification even though it posts nothing.
                checkCall(notificationMessage, notificationManager, notifyId);
                if (skipNotify(notificationMessage)) {
                    return;
                }
                // Defaults, overwritten below for both handled conversation types.
                String senderName = "UTakMe";
                String pushTitle = "UTakMe";
                String pushContent;
                String imageUrl = "";
                if (notificationMessage.getConversationType().getValue() == RongPushClient.ConversationType.PRIVATE.getValue()) {
                    pushTitle = notificationMessage.getSenderName();
                    pushContent = notificationMessage.getPushContent();
                    // The portrait is looked up in Rong's user cache by sender id.
                    UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(notificationMessage.getSenderId());
                    if (TextUtils.isEmpty(pushTitle)) {
                        pushTitle = "UTakeMe";
                    }
                    // With a cached user, the portrait is used if it has one. Without one, only an
                    // FCM push with parseable pushData goes on, using pushData.imageUrl; any other
                    // case returns without a notification.
                    if (userInfo != null) {
                        if (userInfo.getPortraitUri() != null) {
                            imageUrl = userInfo.getPortraitUri().toString();
                        }
                    } else {
                        if (!TextUtils.isEmpty(notificationMessage.getPushData())) {
                            if (pushType == PushType.GOOGLE_FCM) {
                                PushData pushData = JsonUtil.toBean(notificationMessage.getPushData(), PushData.class);
                                if (pushData == null) {
                                    return;
                                }
                                imageUrl = pushData.imageUrl;
                            } else {
                                return;
                            }
                        } else {
                            return;
                        }
                    }
                    // For private messages the shown sender is the title, which falls back to
                    // "UTakeMe" when empty.
                    senderName = pushTitle;
                    LogUtil.e("senderName===" + senderName);
                } else if (notificationMessage.getConversationType().getValue() == RongPushClient.ConversationType.SYSTEM.getValue()) {
                    LogUtil.e("pushContent===" + notificationMessage.getPushContent());
                    pushContent = notificationMessage.getPushContent();
                    // System content may be JSON. When it parses as NotificationMsg, its sender,
                    // text and image replace the raw content; otherwise the raw content is shown
                    // with the push's sender name.
                    NotificationMsg notificationMsg = JsonUtil.toBean(pushContent, NotificationMsg.class);
                    if (notificationMsg != null) {
                        senderName = notificationMsg.sender_name;
                        pushContent = notificationMsg.getContent();
                        imageUrl = notificationMsg.image_url;
                    } else {
                        senderName = notificationMessage.getSenderName();
                    }
                } else {
                    senderName = "UTakMe";
                    pushContent = "UTakMe";
                }
                // Custom layout showing nickname, content and the current time; the icon is filled
                // only if an image loads.
                final RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.layout_msg_notify);
                remoteView.setTextViewText(R.id.remote_notification_nick, senderName);
                remoteView.setTextViewText(R.id.remote_notification_content, pushContent);
                remoteView.setTextViewText(R.id.remote_time, TimeUtils.formatDate(System.currentTimeMillis()));
                // Posted on the "fcm_new_msg" channel with high priority, default sound and
                // auto-cancel on tap.
                final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "fcm_new_msg");
                builder.setSmallIcon(R.mipmap.ic_launcher);
                builder.setPriority(NotificationCompat.PRIORITY_HIGH);
                builder.setWhen(System.currentTimeMillis());
                builder.setShowWhen(true);
                builder.setAutoCancel(true);
                builder.setDefaults(NotificationCompat.DEFAULT_SOUND);
                // notifyId is also the PendingIntent request code, so each notification gets its
                // own click intent.
                PendingIntent resultPendingIntent = createPendingIntent(context, notificationMessage, notifyId);
                builder.setContentIntent(resultPendingIntent);
                // Sound plays before the image load, so it is not delayed by the download.
                checkRing(notificationMessage);
                // With an image, the notification is posted from the Glide callback: with the
                // bitmap once it arrives, or without an icon if the load fails or is cleared.
                if (!TextUtils.isEmpty(imageUrl)) {
                    CustomTarget target = new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            LogUtil.e("notifyMsg onResourceReady");
                            remoteView.setImageViewBitmap(R.id.remote_notification_icon, resource);
                            notifyNotification(notificationManager, builder, remoteView, notifyId);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                            LogUtil.e("notifyMsg onLoadCleared");
                            notifyNotification(notificationManager, builder, remoteView, notifyId);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            LogUtil.e("notifyMsg onLoadFailed");
                            notifyNotification(notificationManager, builder, remoteView, notifyId);
                        }
                    };
                    // Loaded with the application context, so the load is not tied to an
                    // activity's lifecycle.
                    Glide.with(context.getApplicationContext()).asBitmap().load(imageUrl).into(target);
                } else {
                    notifyNotification(notificationManager, builder, remoteView, notifyId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void notifyNotification(NotificationManager notificationManager, NotificationCompat.Builder builder, RemoteViews remoteView, int notifyId) {
        // Content is attached at posting time, so a bitmap set in the Glide callback is included.
        builder.setContent(remoteView);
        notificationManager.notify(notifyId, builder.build());
    }

    private static int getNotifyId() {
        // A fresh random id for each message, so a new notification normally sits beside earlier
        // ones instead of replacing them.
        return NumberUtil.getRandomNumber();
    }

    //创建跳转的
    private static PendingIntent createPendingIntent(final Context context, PushNotificationMessage notificationMessage, int notifyId) {
        Intent intent = new Intent();
        // The click sends a broadcast limited to this package, carrying the original push message
        // with isMulti set to false.
        intent.setAction("io.rong.push.intent.MESSAGE_CLICKED");
        intent.putExtra("message", notificationMessage);
        intent.putExtra("isMulti", false);
        intent.setPackage(context.getPackageName());
        // FLAG_IMMUTABLE exists only from API 23 (M). FLAG_CANCEL_CURRENT replaces any earlier
        // PendingIntent with the same request code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return PendingIntent.getBroadcast(context, notifyId, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            return PendingIntent.getBroadcast(context, notifyId, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        }
    }

    private static void checkCall(PushNotificationMessage notificationMessage, NotificationManager notificationManager, int notifyId) {
        // A message without parseable pushData leaves callMap unchanged. Types other than 1 and 4
        // are ignored.
        PushData pushData = JsonUtil.toBean(notificationMessage.getPushData(), PushData.class);
        if (pushData == null) {
            return;
        }
        if (pushData.callType == 1) {
            // If an invite for callId "a" is posted with id 77, callMap keeps "a" mapped to 77.
            callMap.put(pushData.callId, notifyId);
        } else if (pushData.callType == 4) {
            Integer newId = callMap.get(pushData.callId);
            callMap.remove(pushData.callId);
            // A later callType 4 for "a" removes the entry and cancels notification 77. Missing or
            // non-positive ids cancel nothing.
            if (newId != null && newId > 0) {
                notificationManager.cancel(newId);
            }
        }
    }

    private static boolean iSCallInvite(PushNotificationMessage notificationMessage) {
        // True only when pushData parses and its callType is 1.
        PushData pushData = JsonUtil.toBean(notificationMessage.getPushData(), PushData.class);
        if (pushData == null) {
            return false;
        }
        return pushData.callType == 1;
    }

    private static void checkRing(PushNotificationMessage notificationMessage) {
        // Any sound already playing is released before the new one starts.
        VideoMusicHelper.getInstance().release(false);
        // Call invites always play the call sound; they skip the throttle and leave the timestamp
        // unchanged.
        if (iSCallInvite(notificationMessage)) {
            VideoMusicHelper.getInstance().playSound(false);
        } else {
            long now = System.currentTimeMillis();
            // Other messages ring at most once per 3 seconds. With messages at 0, 1000 and 4000 ms
            // after a ring at 0, the one at 1000 stays silent and the one at 4000 rings (4000 - 0
            // > 3000).
            if (now - lastNotificationTimestamp > 3000) {
                lastNotificationTimestamp = now;
                VideoMusicHelper.getInstance().playRingTone();
            }
        }
    }

    //是否拦截通知
    private static boolean skipNotify(PushNotificationMessage notificationMessage) {
        // Exact, case-sensitive match on the push text. getPushContent must not be null here.
        return notificationMessage.getPushContent().equals("miss call");
    }
}
