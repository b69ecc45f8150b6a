/*
 * Renders video chat messages in the conversation list and handles taps on them, with extra
 * handling for messages whose expansion map carries a lock flag. On bind, Glide loads the
 * thumbnail, or a lock image when the lock value is "1", then resizes the view to the loaded
 * image. The overlay (play tag, circular progress, compress spinner or expired mark) is chosen
 * from upload progress, sent status and the isExpired/isLocked checks. A tap checks media
 * permission, then expiry, then for locked messages asks the server through unlockPrivateMsg,
 * whose callbacks may clear the lock, store expiry as JSON in the message extra and open the
 * player. Expiry is read from that stored extra first, otherwise computed from sent time plus the
 * configured lock duration.
 */
package com.ixlevex.utakemeapp.utils_ui.rong.provider;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.net.HttpBase;
import com.ixlevex.utakemeapp.net.HttpManager;
import com.ixlevex.utakemeapp.net.RongManager;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.utakemeapp.utils_ui.rong.bean.entity.LockMediaExtraBean;
import com.ixlevex.utakemeapp.utils_ui.rong.bean.http.CheckMsgResp;
import com.ixlevex.util.ToastUtil;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.feature.resend.ResendManager;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.picture.tools.ScreenUtils;
import io.rong.imkit.utils.RongOperationPermissionUtils;
import io.rong.imkit.utils.ToastUtils;
import io.rong.imkit.widget.CircleProgressView;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.SightMessage;

import java.util.List;
import java.util.Map;

/**
 * 视频消息的展示：锁定的视频显示锁图标和过期时间。
 */
public class TmSightProvider extends BaseMessageItemProvider<SightMessage> {
    /**
     * Pixel size of 140dp, computed from the first thumbnail that finishes loading and then shared
     * by every instance, so later views reuse the density of that first context.
     */
    private static Integer minShortSideSize;

    /**
     * Sets the base provider's item config: read state shown, no content bubble and no base
     * progress, because this provider drives its own progress views.
     */
    public TmSightProvider() {
        this.mConfig.showReadState = true;
        this.mConfig.showContentBubble = false;
        this.mConfig.showProgress = false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_item_sight_message, parent, false);
        return new ViewHolder(view.getContext(), view);
    }

    /**
     * Binds one row in three steps: thumbnail or lock image, duration text, then the overlay
     * state. The lock branch may already toggle the play tag through managerLockMediaExpireStatus,
     * but the overlay chain below runs afterwards and sets it again, so the later step wins.
     */
    @Override
    protected void bindMessageContentViewHolder(
            ViewHolder holder, ViewHolder parentHolder, SightMessage content, UiMessage message,
            int position, List<UiMessage> messages,
            IViewProviderListener<UiMessage> listener) {
        // Progress values of 0 and 100 both count as no active upload in the checks below.
        int progress = message.getProgress();
        Message.SentStatus status = message.getMessage().getSentStatus();

        holder.setVisible(R.id.rc_sight_thumb, true);

        Uri thumUri = content.getThumbUri();
        if (thumUri != null && thumUri.getPath() != null) {
            final ImageView imageView = (ImageView) holder.getView(R.id.rc_sight_thumb);

            // Thumbnails get 6dp rounded corners and are decoded at 300x300 before
            // measureLayoutParams resizes the view.
            RequestOptions options = RequestOptions
                    .bitmapTransform(new RoundedCorners(ScreenUtils.dip2px(holder.getContext(), 6)))
                    .override(300, 300);
            RequestManager manager = Glide.with(imageView);
            RequestBuilder<Drawable> builder;

            Map<String, String> expansion = message.getExpansion();
            // Only a lock value of exactly "1" swaps in the lock image and shows the expiry label;
            // "0", any other value, a missing key or an empty expansion all load the real
            // thumbnail with expiry views hidden.
            if (hasExpansion(message)) {
                if ("1".equals(expansion.get("lock"))) {
                    // 显示锁定状态
                    managerLockMediaExpireStatus(holder, message);
                    builder = manager.load(R.drawable.ic_lock_vdo);
                } else if ("0".equals(expansion.get("lock"))) {
                    holder.setVisible(R.id.rc_tv_expired_time, false);
                    holder.setVisible(R.id.rc_rism_cl_expired, false);
                    builder = manager.load(thumUri.getPath());
                } else {
                    holder.setVisible(R.id.rc_tv_expired_time, false);
                    holder.setVisible(R.id.rc_rism_cl_expired, false);
                    builder = manager.load(thumUri.getPath());
                }
            } else {
                holder.setVisible(R.id.rc_tv_expired_time, false);
                holder.setVisible(R.id.rc_rism_cl_expired, false);
                builder = manager.load(thumUri.getPath());
            }

            builder
                    .apply(options)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(
                                GlideException e, Object model,
                                Target<Drawable> target, boolean isFirstResource) {
                            // Returning false leaves failure handling to Glide's default
                            // behaviour.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(
                                Drawable resource, Object model,
                                Target<Drawable> target, DataSource dataSource,
                                boolean isFirstResource) {

                            // Returning false after resizing lets Glide still set the drawable
                            // into the ImageView.
                            measureLayoutParams(imageView, resource);
                            return false;
                        }
                    })
                    .into(imageView);
        }

        // Duration is in seconds, e.g. 75 becomes "01:15".
        holder.setText(R.id.rc_sight_duration, getSightDuration(content.getDuration()));

        CircleProgressView mProgress = (CircleProgressView) holder.getView(R.id.rc_sight_progress);
        ProgressBar pbBar = holder.getView(R.id.compressVideoBar);
        // Overlay priority: an upload between 1 and 99 percent shows the circular progress;
        // SENDING, or FAILED while ResendManager still plans a resend, shows the indeterminate
        // bar. Any other state shows either the play tag or the expired mark.
        if (progress > 0 && progress < 100) {
            mProgress.setProgress(progress, true);
            holder.setVisible(R.id.rc_sight_tag, false);
            mProgress.setVisibility(View.VISIBLE);
            pbBar.setVisibility(View.GONE);
        } else if (status.equals(Message.SentStatus.SENDING)) {
            holder.setVisible(R.id.rc_sight_tag, false);
            mProgress.setVisibility(View.GONE);
            pbBar.setVisibility(View.VISIBLE);
        } else if (status.equals(Message.SentStatus.FAILED)) {
            if (ResendManager.getInstance().needResend(message.getMessage().getMessageId())) {
                holder.setVisible(R.id.rc_sight_tag, false);
                mProgress.setVisibility(View.GONE);
                pbBar.setVisibility(View.VISIBLE);
            } else {
                // An expired message is always locked, because isExpired returns false unless the
                // lock value is present and not "0"; it then hides the play tag and shows the
                // expired mark.
                if (isExpired(message)) {
                    if (isLocked(message)) {
                        holder.setVisible(R.id.rc_sight_tag, false);
                        holder.setVisible(R.id.rc_rism_cl_expired, true);
                    } else {
                        holder.setVisible(R.id.rc_sight_tag, true);
                        holder.setVisible(R.id.rc_rism_cl_expired, false);
                    }
                } else {
                    holder.setVisible(R.id.rc_sight_tag, true);
                    holder.setVisible(R.id.rc_rism_cl_expired, false);
                }
                mProgress.setVisibility(View.GONE);
                pbBar.setVisibility(View.GONE);
            }
        } else {
            if (isExpired(message)) {
                if (isLocked(message)) {
                    holder.setVisible(R.id.rc_sight_tag, false);
                    holder.setVisible(R.id.rc_rism_cl_expired, true);
                } else {
                    holder.setVisible(R.id.rc_sight_tag, true);
                    holder.setVisible(R.id.rc_rism_cl_expired, false);
                }
            } else {
                holder.setVisible(R.id.rc_sight_tag, true);
                holder.setVisible(R.id.rc_rism_cl_expired, false);
            }

            mProgress.setVisibility(View.GONE);
            pbBar.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true when the tap is consumed, including when media permission is denied. It returns
     * false only for a null content, which leaves the tap unhandled.
     */
    @Override
    protected boolean onItemClick(ViewHolder holder, SightMessage content, UiMessage message, int position, List<UiMessage> messages, IViewProviderListener<UiMessage> listener) {
        if (content != null) {
            // 确认访问权限
            if (!RongOperationPermissionUtils.isMediaOperationPermit(holder.getContext())) {
                return true;
            }

            // Expired messages only refresh their expiry label; the sender can still open the
            // video, the receiver cannot.
            if (isExpired(message)) {
                managerLockMediaExpireStatus(holder, message);
                if (message.getMessage().getMessageDirection() == Message.MessageDirection.SEND) {
                    openSubView(holder, content, message);
                }
                return true;
            }

            final Map mapExpansion = message.getExpansion();
            // For a locked message, the numeric "id" from the expansion is sent to the server. A
            // missing or non-numeric id makes Integer.valueOf throw, the exception is swallowed,
            // id stays -1 and the tap ends with an error toast.
            if (hasExpansion(message) && "1".equals(mapExpansion.get("lock"))) {
                // 消息被锁定
                String idStr = (String) mapExpansion.get("id");
                int id = -1;
                try {
                    id = Integer.valueOf(idStr);
                } catch (Exception e) {}

                if (-1 == id) {
                    ToastUtil.show("error msg");
                    return true;
                }

                // The outcome arrives through one of three callbacks. Unlocked clears the lock and
                // opens the player. Still locked opens it only for the sender. Expired stores the
                // expiry, refreshes the label, and opens it only for the sender.
                HttpManager.getInstance().unlockPrivateMsg(
                        holder.getContext(), 1, id, (message.getMessage().getMessageDirection() == Message.MessageDirection.SEND), new HttpBase.PrivateMsgUnlockCallback() {
                            @Override
                            public boolean isUnlocked(CheckMsgResp resp) {
                                unlockMessage(mapExpansion, message);
                                openSubView(holder, content, message);

                                return false;
                            }

                            @Override
                            public boolean isLocked(CheckMsgResp response) {
                                if(message.getMessage().getMessageDirection() == Message.MessageDirection.SEND) {
                                    openSubView(holder, content, message);
                                    return true;
                                } else {
                                    return false;
                                }
                            }

                            @Override
                            public boolean isExpired(CheckMsgResp response) {
                                // The server gives expire_time in seconds from the first list
                                // entry; e.g. 86400 becomes 86400000 ms for expiredTime.
                                long expire_time = response.list.get(0).expire_time;

                                // keep into database
                                LockMediaExtraBean lockMediaExtraBean = new LockMediaExtraBean();
                                lockMediaExtraBean.isExpired = true;
                                // from second to millisecond
                                lockMediaExtraBean.expiredTime = expire_time * 1000;
                                String msg = new Gson().toJson(lockMediaExtraBean);
                                // Persisting the extra makes later binds and taps read isExpired
                                // from it instead of recomputing from sent time; no callback is
                                // passed, so the write result is ignored.
                                RongIMClient.getInstance().setMessageExtra(message.getMessageId(), msg, null);

                                String expiredTimeStr = getExpiredTimeStr(holder, lockMediaExtraBean.expiredTime);
                                refreshExpireState(message, holder, expiredTimeStr, true);

                                if(message.getMessage().getMessageDirection() == Message.MessageDirection.SEND) {
                                    openSubView(holder, content, message);
                                    return true;
                                } else {
                                    return false;
                                }
                            }
                        });
                // The tap is consumed at once; any playback happens later inside the callbacks.
                return true;
            }

            // Reached for messages with no expansion or a lock value other than "1".
            openSubView(holder, content, message);

            return true;
        }
        return false;
    }

    /**
     * Shows the expiry label using the stored extra if present. Otherwise expiry is sent time plus
     * the configured duration in seconds: sent at T ms with duration 86400 gives T + 86,400,000,
     * expired once the current time passes it.
     */
    private void managerLockMediaExpireStatus(ViewHolder holder, UiMessage message) {
        LockMediaExtraBean lockMediaExtraBean = getLockMediaExtra(message);
        if (lockMediaExtraBean != null) {
            refreshExpireState(message, holder, getExpiredTimeStr(holder, lockMediaExtraBean.expiredTime), lockMediaExtraBean.isExpired);
        } else {
            // no stored extra: expiry derived from sent time and configured duration
            long self_destruction_time = NewAppConfig.getInstance().appConfig.chat.chat_lock_expire_duration;
            long currentTimeMillis = System.currentTimeMillis();
            long expiredTime = message.getSentTime() + self_destruction_time * 1000;
            refreshExpireState(message, holder, getExpiredTimeStr(holder, expiredTime), currentTimeMillis > expiredTime);
        }
    }

    /**
     * Returns null when the extra is absent or empty, and also when it is not valid JSON for the
     * bean, since parse exceptions are swallowed.
     */
    private LockMediaExtraBean getLockMediaExtra(UiMessage message) {
        String msg = message.getExtra();
        LockMediaExtraBean lockMediaExtraBean = null;
        try {
            lockMediaExtraBean = new Gson().fromJson(msg, LockMediaExtraBean.class);
        } catch (Exception e) {}
        return lockMediaExtraBean;
    }

    /**
     * Returns false without an expansion or when the lock value is missing or "0". Otherwise it
     * returns the stored isExpired flag, or falls back to the same sent-time calculation as
     * managerLockMediaExpireStatus.
     */
    private boolean isExpired(UiMessage message) {
        Map<String, String> expansion = message.getExpansion();
        if (!hasExpansion(message)) {
            return false;
        }

        if (expansion.get("lock") == null || expansion.get("lock").equals("0")) {
            return false;
        }

        LockMediaExtraBean lockMediaExtra = getLockMediaExtra(message);
        if (lockMediaExtra != null) {
            return lockMediaExtra.isExpired;
        } else {
            long self_destruction_time = NewAppConfig.getInstance().appConfig.chat.chat_lock_expire_duration;
            long currentTimeMillis = System.currentTimeMillis();
            long expiredTime = message.getSentTime() + self_destruction_time * 1000;
            return currentTimeMillis > expiredTime;
        }
    }

    /**
     * An empty map counts the same as no expansion.
     */
    private boolean hasExpansion(UiMessage message) {
        Map<String, String> expansion = message.getExpansion();
        return (expansion != null && expansion.size() > 0);
    }

    /**
     * Any lock value other than "0" counts as locked here, wider than the exact "1" check used
     * when choosing the thumbnail and handling taps.
     */
    private boolean isLocked(UiMessage message) {
        Map<String, String> expansion = message.getExpansion();
        if (hasExpansion(message)) {
            if (expansion.get("lock") != null && !expansion.get("lock").equals("0")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Label is the localized expire text, a colon and CRLF, then the date as yyyy-MM-dd, so the
     * time of day is dropped.
     */
    private String getExpiredTimeStr(ViewHolder holder, long expiredTime) {
        String expire_time = holder.getContext().getString(R.string.text_expire) + ":\r\n";
        return expire_time + TimeUtils.formatTime(
                expiredTime, "yyyy-MM-dd");
    }

    /**
     * Without an expansion, or with lock "0", hides the expiry label and expired mark and shows
     * the play tag. Otherwise it shows the label text, hides the play tag and shows the expired
     * mark only when isExpired is true.
     */
    private void refreshExpireState(UiMessage message, ViewHolder holder,
                                    String expiredTime, boolean isExpired) {
        if (!hasExpansion(message)) {
            holder.setVisible(R.id.rc_tv_expired_time, false);
            holder.setVisible(R.id.rc_sight_tag, true);
            holder.setVisible(R.id.rc_rism_cl_expired, false);
            return;
        }

        Map<String, String> messageExpansion = message.getExpansion();
        if (((String) messageExpansion.get("lock")).equals("0")) {
            holder.setVisible(R.id.rc_tv_expired_time, false);
            holder.setVisible(R.id.rc_sight_tag, true);
            holder.setVisible(R.id.rc_rism_cl_expired, false);
        } else {
            holder.setVisible(R.id.rc_tv_expired_time, true);
            holder.setVisible(R.id.rc_sight_tag, false);
            holder.setText(R.id.rc_tv_expired_time, expiredTime);
            holder.setVisible(R.id.rc_rism_cl_expired, isExpired);
        }
    }

    /**
     * Writes "0" into the given map and sends the whole map as the message's expansion. Only on
     * success is RongManager told to update its record. Errors are ignored, so the map keeps "0"
     * locally either way.
     */
    private void unlockMessage(Map<String, String> expansion, UiMessage message) {
        expansion.put("lock", "0");
        RongIMClient.getInstance().updateMessageExpansion(expansion, message.getUId(), new RongIMClient.OperationCallback() {

            @Override
            public void onSuccess() {
                RongManager.instance.updateExpansion(
                        message.getMessageId(), // 消息唯一 id
                        message.getTargetId(), // 会话 id
                        message.getSenderUserId(),// 发送方 userId
                        false,
                        true
                );
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {}
        });
    }

    private void openSubView(ViewHolder holder, SightMessage content, UiMessage message) {
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("rong")
                .authority(holder.getContext().getPackageName())
                .appendPath("sight")
                .appendPath("player");
        String uri = builder.build().toString();

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(holder.getContext().getPackageName());
        intent.putExtra("SightMessage", content);
        intent.putExtra("Message", message.getMessage());
        intent.putExtra("Progress", message.getProgress());

        if (intent.resolveActivity(holder.getContext().getPackageManager()) != null) {
            holder.getContext().startActivity(intent);
        } else {
            ToastUtils.show(holder.getContext(), "Sight Module does not exist.", Toast.LENGTH_SHORT);
        }
    }

    /**
     * SightMessages flagged as destruct are not rendered by this provider.
     */
    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof SightMessage && !messageContent.isDestruct();
    }

    /**
     * Sizes the thumbnail view from the drawable's intrinsic size. Images with both sides under
     * minShortSideSize keep their size. Otherwise the long side becomes minShortSideSize and the
     * short side scales with the aspect ratio, e.g. 1920x1080 with minShortSideSize 420 gives
     * 420x236.
     */
    private void measureLayoutParams(View v, Drawable drawable) {
        float width = drawable.getIntrinsicWidth();
        float height = drawable.getIntrinsicHeight();
        if (minShortSideSize == null) {
            minShortSideSize = ScreenUtils.dip2px(v.getContext(), 140);
        }

        // Floor for the scaled short side: a 1000x100 image with minShortSideSize 420 would get
        // height 42 and is raised to 100.
        int min = 100;
        if (minShortSideSize > 0) {
            int desiredWidth, desiredHeight;
            if (width < minShortSideSize && height < minShortSideSize) {
                desiredWidth = (int) width;
                desiredHeight = (int) height;
            } else {
                float wScale = width / height;
                if (wScale > 1) {
                    desiredWidth = minShortSideSize;
                    desiredHeight = (int) (desiredWidth / wScale);
                    if (desiredHeight < min) {
                        desiredHeight = min;
                    }
                } else {
                    desiredHeight = minShortSideSize;
                    desiredWidth = (int) (desiredHeight * wScale);
                    if (desiredWidth < min) {
                        desiredWidth = min;
                    }
                }
            }

            ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
            layoutParams.height = desiredHeight;
            layoutParams.width = desiredWidth;
            v.setLayoutParams(layoutParams);
        }
    }

    /**
     * Formats seconds as mm:ss below an hour and hh:mm:ss above. For example 45 gives "00:45" and
     * 3725 gives hour 1, minute 62%60=2, second 5, "01:02:05". From 100 hours (360000 s) the
     * result is capped at "99:59:59".
     */
    private String getSightDuration(int duration) {
        String result;
        if (duration <= 0) {
            result = "00:00";
        } else if (duration < 60) {
            int second = duration % 60;
            result = unitFormat(0) + ":" + unitFormat(second);
        } else {
            int hour;
            int second;
            int minute = duration / 60;
            if (minute < 60) {
                second = duration % 60;
                result = unitFormat(minute) + ":" + unitFormat(second);
            } else {
                hour = minute / 60;
                if (hour > 99) {
                    return "99:59:59";
                }

                minute %= 60;
                second = duration - hour * 3600 - minute * 60;
                result = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
            }
        }
        return result;
    }

    /**
     * Zero-pads values 0 to 9; negative values and values of 10 or more are returned unpadded.
     */
    private String unitFormat(int i) {
        String retStr;
        if (i >= 0 && i < 10) {
            retStr = "0" + i;
        } else {
            retStr = "" + i;
        }
        return retStr;
    }

    /**
     * The conversation list summary is always the fixed sight string resource, whatever the
     * message content.
     */
    @Override
    public Spannable getSummarySpannable(Context context, SightMessage data) {
        return new SpannableString(context.getString(R.string.rc_conversation_summary_content_sight));
    }
}
