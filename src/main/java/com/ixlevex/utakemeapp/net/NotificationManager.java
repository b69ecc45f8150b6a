/*
 * Posts custom Android notifications for incoming Rong IM messages when the device is locked or
 * the app is not in the foreground. isNotificationIntercepted decides whether to act and sends
 * private conversations to managerPrivateMessage. That method takes the nickname, text and avatar
 * from the message or the user cache, or from a JSON extra for "miss call" texts, and fills a
 * RemoteViews layout. It also picks what a tap opens. With an avatar URI, Glide loads the bitmap
 * asynchronously and the notification is posted from its callbacks; otherwise it is posted at
 * once.
 */
package com.ixlevex.utakemeapp.net;

import android.app.KeyguardManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.ixlevex.base.core.base.BaseApplication;
import com.ixlevex.base.core.constant.AppGlobalData;
import com.ixlevex.base.core.entity.SystemMsgEntity;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.home.activity.HomeActivity;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.NumberUtil;

import io.rong.imkit.conversation.RongConversationActivity;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

public class NotificationManager {

	public static final String TAG = "NotificationManager";

	/**
	 * 判断是否需要拦截
	 */
	public static boolean isNotificationIntercepted(Message message){
		// The keyguard state and AppGlobalData.FORE_GROUND together decide whether a notification
		// is needed.
		KeyguardManager mKeyguardManager = (KeyguardManager) BaseApplication.getInstance()
				.getSystemService(Context.KEYGUARD_SERVICE);
		//未锁屏且应用在前台时直接拦截，不发通知
		//消息默认拦截，使用自定义的Notification
		if (!(mKeyguardManager.inKeyguardRestrictedInputMode() ) && AppGlobalData.FORE_GROUND){
			return true;
		}

		switch (message.getConversationType()) {
			case PRIVATE:
				managerPrivateMessage(message);
				break;
			default:
				break;
		}

		// Every path returns true, including after this class has posted its own notification.
		return true;
	}

	//我的消息通知
	private static void managerPrivateMessage(Message message) {
		Context context = BaseApplication.getInstance()
				.getApplicationContext();
		String objectName = message.getObjectName();
		String targetId = message.getSenderUserId();
		// The lowercased conversation type name travels as an intent extra so the conversation
		// screen can be reopened.
		String conversationType = message.getConversationType().getName().toLowerCase();
		int msgId = message.getMessageId();
		String nickname = "";
		String content = "";
		String imageUri = "";
		boolean isSystemMessage = false;
		// The switch has no default, so object names not listed here keep an empty content string
		// but are still notified.
		switch (objectName) {
			case "RC:ImgTextMsg":
			case "TM:PU:SeriesShareMsg":
			case "TM:PU:OpusShareMsg":
			case "TM:PU:SvgaMsg":
				content = context.getResources().getString(R.string.rc_conversation_summary_content_rich_text);
				break;
			case "RC:TxtMsg":
				content = ((TextMessage) message.getContent()).getContent();
				// A text of exactly "miss call" takes its sender id, name, icon and description
				// from the JSON in the message extra, and its tap opens the home screen rather
				// than a conversation.
				if (skipNotify(content)) {
					isSystemMessage = true;
					String extra = message.getContent().getExtra();
					SystemMsgEntity systemMsgEntity = new Gson().fromJson(extra, SystemMsgEntity.class);
					targetId = systemMsgEntity.senderId + "";
					content = systemMsgEntity.describe;
					nickname = systemMsgEntity.senderName;
					imageUri = systemMsgEntity.senderIcon;
				}
				break;
			case "TM:PU:Message":
				// Returning here also skips the newMessageRingBackground call at the end of the
				// method.
				return;// 不通知此种消息
		}
		// A random id keeps each message's notification separate instead of replacing an earlier
		// one.
		int notificationId = getNotifyId();

		if (!isSystemMessage) {
			// When the cached user info is missing, the raw sender id is shown as the nickname; an
			// empty cached name falls back to the target id.
			UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(targetId);
			if (null != userInfo) {
				nickname = userInfo.getName();
				if (TextUtils.isEmpty(nickname)) {
					nickname = targetId;
				}
				// If getting or converting the portrait URI throws, imageUri stays empty and the
				// notification is posted without waiting for an image.
				try {
					imageUri = userInfo.getPortraitUri().toString();
				} catch (Exception e) {
				}
			} else {
				nickname = message.getSenderUserId();
			}
		}
		final RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.layout_msg_notify);
		remoteView.setTextViewText(R.id.remote_notification_nick, nickname);
		remoteView.setTextViewText(R.id.remote_notification_content, content);
		remoteView.setTextViewText(R.id.remote_time, TimeUtils.formatDate(System.currentTimeMillis()));

		// On API 26 and above the channel's own settings govern sound and vibration, which is why
		// vibration is set only on older versions.
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "channel_rong");
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
			builder.setVibrate(new long[]{0L});//震动
		}
		builder.setSmallIcon(R.drawable.logo);//设置小图标
		builder.setPriority(NotificationCompat.PRIORITY_HIGH);//优先级
		builder.setWhen(System.currentTimeMillis());
		builder.setShowWhen(true);
		builder.setAutoCancel(true);
		builder.setDefaults(Notification.DEFAULT_SOUND);
		if (isSystemMessage) {
			builder.setContentIntent(createLauncherIntent());//点击后操作
		} else {
			builder.setContentIntent(createPendingIntent(conversationType, nickname, targetId, msgId));//点击后操作
		}

		final android.app.NotificationManager manager =
				(android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		if (!TextUtils.isEmpty(imageUri)) {
			// Success, clear and failure all post the notification, so a failed avatar load still
			// notifies, just without the icon.
			CustomTarget target = new CustomTarget<Bitmap>() {
				@Override
				public void onResourceReady(@NonNull Bitmap resource,
											@Nullable Transition<? super Bitmap> transition) {
					LogUtil.e(TAG + "::notifyMsg onResourceReady");
					remoteView.setImageViewBitmap(R.id.remote_notification_icon, resource);
					notifyNotification(manager, builder, remoteView, notificationId);
				}

				@Override
				public void onLoadCleared(@Nullable Drawable placeholder) {
					LogUtil.e(TAG + "::notifyMsg onLoadCleared");
					notifyNotification(manager, builder, remoteView, notificationId);
				}

				@Override
				public void onLoadFailed(@Nullable Drawable errorDrawable) {
					LogUtil.e(TAG + "::notifyMsg onLoadFailed");
					notifyNotification(manager, builder, remoteView, notificationId);
				}
			};
			// The application context keeps the load from being tied to any activity lifecycle.
			Glide.with(context.getApplicationContext())
					.asBitmap()
					.load(imageUri)//加载图片Url
					.into(target);
		} else {
			notifyNotification(manager, builder, remoteView, notificationId);
		}
		// This runs right after posting or after starting the image load; it does not wait for the
		// Glide callback.
		UserDataCenter.getInstance().newMessageRingBackground(message);
	}

	//随机生成通知ID
	private static int getNotifyId() {
		return NumberUtil.getRandomNumber();
	}

	/**
	 * 不通知的消息
	 * @return boolean 拦截该通知
	 */
	private static boolean skipNotify(String content) {
		// The match is exact and case-sensitive: "Miss call" is treated as ordinary text.
		return "miss call".equals(content);
	}

	private static PendingIntent createLauncherIntent() {
		Intent intent;
		BaseApplication app = BaseApplication.getInstance();
		intent = new Intent();
		intent.setClass(app, HomeActivity.class);
		PendingIntent pendingIntent;
		// FLAG_IMMUTABLE exists only from API 23, so older versions pass FLAG_ONE_SHOT alone.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			pendingIntent = PendingIntent.getActivity(app, 0, intent,
					PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT);
		} else {
			// Request code 0 is shared by every launcher intent, which is fine because the intent
			// carries no extras.
			pendingIntent = PendingIntent.getActivity(app, 0, intent,
					PendingIntent.FLAG_ONE_SHOT);
		}
		return pendingIntent;
	}

	@Deprecated
	private static PendingIntent createPendingIntent(Message message, String title) {
		String conversationType;
		String targetId;
		conversationType = message.getConversationType().getName().toLowerCase();
		targetId = message.getTargetId();
		return createPendingIntent(conversationType, title, targetId, message.getMessageId());
	}

	/**
	 * 携带消息数据
	 */
	private static PendingIntent createPendingIntent(String conversationType, String title, String targetId, int messageId) {
		PendingIntent pendingIntent;
		Intent intent;
		// Falls back to RongConversationActivity when no custom conversation activity has been
		// registered with RouteUtils.
		Class<?> cls = RouteUtils.getActivity(RouteUtils.RongActivityType.ConversationActivity);
		BaseApplication app = BaseApplication.getInstance();
		if (cls != null) {
			intent = new Intent(app, cls);
		} else {
			intent = new Intent(app, RongConversationActivity.class);
		}
		// These key names must match what the receiving conversation activity reads.
		intent.putExtra("ConversationType", conversationType);
		intent.putExtra("targetId", targetId);
		intent.putExtra("title", title);
		intent.putExtra("messageId",messageId);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// Using messageId as the request code gives each message its own PendingIntent.
			// Otherwise intents that differ only in extras would match, and the earlier one with
			// stale extras would be reused.
			pendingIntent = PendingIntent.getActivity(app, messageId, intent,
					PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT);
		} else {
			pendingIntent = PendingIntent.getActivity(app, messageId, intent,
					PendingIntent.FLAG_ONE_SHOT);
		}
		return pendingIntent;
	}

	//发起通知
	private static void notifyNotification(android.app.NotificationManager manager, NotificationCompat.Builder myBuilder, RemoteViews remoteView, int notifyId) {
		// setContent runs at post time, so on the Glide path the view already holds the avatar
		// bitmap.
		myBuilder.setContent(remoteView);
		manager.notify(notifyId, myBuilder.build());
	}

}
