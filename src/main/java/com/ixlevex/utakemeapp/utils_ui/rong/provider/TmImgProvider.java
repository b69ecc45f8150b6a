/*
 * Renders image messages in the chat list and controls opening the full-size picture through a
 * lock flag kept in each message's expansion map. Binding loads the local thumbnail with Glide, or
 * a lock placeholder when "lock" is "1", then sizes the content area from the loaded drawable.
 * Clicking a locked, unexpired message asks the server through HttpManager to unlock it. The
 * callback either writes lock=0 to the expansion or stores the server's expiry as JSON in the
 * message extra. Later binds and clicks read that extra before falling back to sent time plus the
 * configured lock duration.
 */
package com.ixlevex.utakemeapp.utils_ui.rong.provider;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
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
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;

import io.rong.imkit.IMCenter;
import io.rong.imkit.activity.PicturePagerActivity;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.feature.resend.ResendManager;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.picture.tools.ScreenUtils;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;

import java.util.List;
import java.util.Map;

public class TmImgProvider extends BaseMessageItemProvider<ImageMessage> {
    private final String MSG_TAG = "TmImgProvider";
    /**
     * Filled from the static thumbnail sizes on the first measureLayoutParams call and reused for
     * every later measurement by this instance.
     */
    private Integer minSize = null;
    private Integer maxSize = null;
    private final static String TAG = "LockImgProvider";


    /**
     * Overrides the static thumbnail sizes with the app's integer resources. A missing resource
     * makes getIdentifier return 0, so getInteger throws NotFoundException and the remaining
     * defaults stay. If only the first lookup succeeds, only the long-side size changes. The
     * fields are static, so each new instance rewrites them for all instances.
     */
    public TmImgProvider() {
        mConfig.showContentBubble = false; // 图片消息内容区域不显示背景
        mConfig.showProgress = false; // 不显示消息发送进度
        mConfig.showReadState = true; // 显示消息已读状态
        // With no IM context yet, the built-in defaults of 240 and 100 are kept.
        Context context = IMCenter.getInstance().getContext();
        if (context != null) {
            Resources resources = context.getResources();
            try {
                int resId = resources.getIdentifier("rc_thumb_compress_size", "integer", context.getPackageName());
                THUMB_COMPRESSED_SIZE = resources.getInteger(resId);
                resId = resources.getIdentifier("rc_thumb_compress_min_size", "integer", context.getPackageName());
                THUMB_COMPRESSED_MIN_SIZE = resources.getInteger(resId);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        // The inflated layout must contain rc_image, the progress overlay (rl_progress, main_bg,
        // tv_progress), rl_content and the two expiry views used in binding.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_image_message_item, parent, false);
        return new ViewHolder(view.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(final ViewHolder holder, ViewHolder parentHolder, ImageMessage lockImgMessage, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        final ImageView view = holder.getView(R.id.rc_image);
        Uri thumUri = lockImgMessage.getThumUri();
        // 状态 2 为发送中，1 为发送失败
        if (message.getState() == 2 || (message.getState() == 1 && ResendManager.getInstance().needResend(message.getMessageId()))) {
            holder.setVisible(R.id.rl_progress, true);
            holder.setVisible(R.id.main_bg, true);
            holder.setText(R.id.tv_progress, message.getProgress() + "%");
        } else {
            holder.setVisible(R.id.rl_progress, false);
            holder.setVisible(R.id.main_bg, false);
        }

        int imgErrRes = R.drawable.rc_send_thumb_image_broken;
        // Only a thumbnail with a local path is loaded. Otherwise the view is shrunk to a 35dp
        // broken-image icon chosen by message direction.
        if (thumUri != null && thumUri.getPath() != null) {
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(ScreenUtils.dip2px(IMCenter.getInstance().getContext(), 6)));
            // Loading at original size keeps the drawable's intrinsic size equal to the source,
            // which measureLayoutParams then uses to size the bubble.
            options.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            RequestBuilder<Drawable> builder = Glide.with(view)
                    .load(thumUri.getPath());
            Map<String, String> expansion = message.getExpansion();
            if (null != expansion && expansion.size() > 0) {
                // A locked message still gets its expiry label refreshed, but the builder is
                // replaced so the lock drawable shows instead of the thumbnail. That drawable is
                // never written to the disk cache.
                if ("1".equals(expansion.get("lock"))) {//1表示加锁
                    Log.d(MSG_TAG, "LockImgProvider::bindMessageContentViewHolder lock is 1");
                    managerLockMediaExpireStatus(holder, message);
                    builder = Glide.with(view)
                            .load(R.drawable.ic_lock_img)
                            .diskCacheStrategy(DiskCacheStrategy.NONE);
                } else if ("0".equals(expansion.get("lock"))) {//0表示已解锁
                    // Unlocked and unknown lock values hide both expiry views, so a reused holder
                    // does not keep another row's expiry label.
                    holder.setVisible(R.id.rc_tv_expired_time, false);
                    holder.setVisible(R.id.rc_rimi_cl_expired, false);
                    Log.d(MSG_TAG, "LockImgProvider::bindMessageContentViewHolder lock is 0");

                } else {//其他情况
                    holder.setVisible(R.id.rc_tv_expired_time, false);
                    holder.setVisible(R.id.rc_rimi_cl_expired, false);
                    Log.d(MSG_TAG, "LockImgProvider::bindMessageContentViewHolder lock is " + expansion.toString());
                }
            } else {//锁定状态为空
                holder.setVisible(R.id.rc_tv_expired_time, false);
                holder.setVisible(R.id.rc_rimi_cl_expired, false);
            }

            // The error drawable depends on direction: sent messages use the send-side broken icon
            // and received ones the receive-side icon. Both listener methods return false, so
            // Glide still sets the image or error drawable itself.
            RequestBuilder<Drawable> requestBuilder = builder
                    .error(message.getMessage().getMessageDirection() == Message.MessageDirection.SEND ? imgErrRes : R.drawable.rc_received_thumb_image_broken)
                    .apply(options)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // On failure only the image view is shrunk to 35dp square, matching
                            // the no-thumbnail branch.
                            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                            layoutParams.height = ScreenUtils.dip2px(view.getContext(), 35);
                            layoutParams.width = ScreenUtils.dip2px(view.getContext(), 35);
                            view.setLayoutParams(layoutParams);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // On success the enclosing rl_content container is sized, not the
                            // ImageView itself.
                            View baseView = holder.getView(R.id.rl_content);
                            measureLayoutParams(baseView, resource);
                            return false;
                        }
                    });
            requestBuilder.into(view);
        } else {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = ScreenUtils.dip2px(view.getContext(), 35);
            layoutParams.width = ScreenUtils.dip2px(view.getContext(), 35);
            view.setLayoutParams(layoutParams);
            view.setImageResource(message.getMessage().getMessageDirection() == Message.MessageDirection.SEND ? imgErrRes : R.drawable.rc_received_thumb_image_broken);
        }
    }

    /**
     * Prefers the expiry cached in the message extra. Without it, expiry is the sent time plus the
     * configured duration in seconds. For example, sent at 1,000,000 ms with a duration of 86400 s
     * gives 87,400,000 ms, and the message counts as expired once the current time passes that
     * value.
     */
    private void managerLockMediaExpireStatus(final ViewHolder holder, final UiMessage message) {
        LockMediaExtraBean lockMediaExtraBean = getLockMediaExtra(message);
        if (null != lockMediaExtraBean) {
            refreshExpireState(message, holder, getExpiredTimeStr(holder, lockMediaExtraBean.expiredTime), lockMediaExtraBean.isExpired);
        } else {
            long chat_lock_expire_duration = NewAppConfig.getInstance().appConfig.chat.chat_lock_expire_duration;
            long current = System.currentTimeMillis();
            long expireTime = message.getSentTime() + chat_lock_expire_duration * 1000;
            refreshExpireState(message, holder, getExpiredTimeStr(holder, expireTime), current > expireTime ? true : false);
        }
    }

    /**
     * Always returns true, so the click is consumed on every path, including the bad-id toast.
     */
    @Override
    protected boolean onItemClick(final ViewHolder holder, ImageMessage lockImgMessage, final UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        final Map<String, String> expansion = message.getExpansion();
        if (null != expansion && expansion.size() > 0) {
            String lock = expansion.get("lock");
            // 加锁状态
            if ("1".equals(lock)) {
                // Expiry is decided locally from the cached extra or the sent time, with no server
                // call. For an expired message, the receiver only sees the expired label and the
                // viewer opens only for the sender.
                if (isExpired(message)) {
                    managerLockMediaExpireStatus(holder, message);
                    // 如果是我发出的直接打开大图
                    if (message.getMessage().getMessageDirection() == Message.MessageDirection.SEND) {
                        openSubView(holder, message);
                    }
                } else {
                    // The expansion "id" must parse as an integer. A missing or non-numeric value
                    // throws, is swallowed, and leaves -1, which shows a toast and stops before
                    // any request.
                    String msgId = expansion.get("id");
                    int parseId = -1;
                    try {
                        parseId = Integer.valueOf(msgId);
                    } catch (Exception e) { }
                    if (-1 == parseId) {
                        ToastUtil.show("error msg");
                        return true;
                    }
                    // Sends the parsed id and whether this device sent the message. Exactly one of
                    // the three callbacks below decides whether the viewer opens.
                    HttpManager.getInstance().unlockPrivateMsg(holder.getContext(), 2, parseId, message.getMessage().getMessageDirection() == Message.MessageDirection.SEND, new HttpBase.PrivateMsgUnlockCallback() {
                        @Override
                        public boolean isUnlocked(CheckMsgResp checkMsgResp) {
                            // Marks the message unlocked before opening, so later binds and clicks
                            // take the unlocked path.
                            unlockMessage(expansion, message);
                            openSubView(holder, message);
                            return false;
                        }

                        @Override
                        public boolean isLocked(CheckMsgResp checkMsgResp) {
                            if (message.getMessage().getMessageDirection() == Message.MessageDirection.SEND) {
                                openSubView(holder, message);
                                return true;
                            }
                            return false;
                        }

                        @Override
                        public boolean isExpired(CheckMsgResp checkMsgResp) {
                            // The server gives the expiry in seconds in the first list entry, so
                            // it is converted to milliseconds. It is then cached with
                            // isExpired=true in the message extra, so later calls to
                            // getLockMediaExtra report expiry without asking the server again.
                            long expired_time_second = checkMsgResp.list.get(0).expire_time;//s
                            long expired_time = expired_time_second * 1000;
                            LockMediaExtraBean lockMediaExtraBean = new LockMediaExtraBean();
                            lockMediaExtraBean.isExpired = true;
                            lockMediaExtraBean.expiredTime = expired_time;
                            RongIMClient.getInstance().setMessageExtra(message.getMessageId(), new Gson().toJson(lockMediaExtraBean), null);
                            String expiredTimeStr = getExpiredTimeStr(holder, expired_time);
                            refreshExpireState(message, holder, expiredTimeStr, true);
                            // 如果是我发出的直接打开大图
                            if (message.getMessage().getMessageDirection() == Message.MessageDirection.SEND) {
                                openSubView(holder, message);
                                return true;
                            }
                            return false;
                        }
                    });
                }
            } else {
                openSubView(holder, message);
            }
        } else {
            // 未加锁直接打开大图
            openSubView(holder, message);
        }
        return true;
    }

    /**
     * 从消息附加信息中读取私信锁定信息
     */
    private LockMediaExtraBean getLockMediaExtra(UiMessage message) {
        // Returns null when the extra is absent or not parsable JSON for this bean. Callers then
        // fall back to sent time plus the configured duration.
        String lockMediaExtra = message.getExtra();
        LockMediaExtraBean lockMediaExtraBean = null;
        try {
            lockMediaExtraBean = new Gson().fromJson(lockMediaExtra, LockMediaExtraBean.class);
        } catch (Exception e) { }
        return lockMediaExtraBean;
    }

    /**
     * 判断加锁消息是否已过期
     */
    private boolean isExpired(UiMessage message) {
        // Returns false when there is no expansion or the lock value is "0". Any other lock value
        // counts as locked and is checked for expiry.
        Map<String, String> expansion = message.getExpansion();
        if (!hasExpansion(message)) {
            return false;
        }
        boolean isLocked = !expansion.get("lock").equals("0");
        if (!isLocked) {
            return false;
        }

        LockMediaExtraBean lockMediaExtraBean = getLockMediaExtra(message);
        // Logs the parsed extra before deciding which expiry source applies.
        LogUtil.e("============ lockMediaExtraBean = " + lockMediaExtraBean);
        if (null != lockMediaExtraBean) {
            return lockMediaExtraBean.isExpired;
        } else {
            long chat_lock_expire_duration = NewAppConfig.getInstance().appConfig.chat.chat_lock_expire_duration;
            // Same rule as managerLockMediaExpireStatus: the config duration is in seconds and
            // sent time in milliseconds, and only a current time strictly later than their sum
            // counts as expired.
            if (System.currentTimeMillis() > (message.getSentTime() + chat_lock_expire_duration * 1000)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 消息是否带有扩展信息
     */
    private boolean hasExpansion(UiMessage message) {
        Map<String, String> expansion = message.getExpansion();
        return null != expansion && expansion.size() > 0;
    }

    /**
     * Messages this device sent are never treated as locked. For received ones, any lock value
     * other than "0" means locked.
     */
    private boolean isLocked(UiMessage message) {
        if (message.getMessage().getMessageDirection() == Message.MessageDirection.SEND) {
            return false;
        }

        Map<String, String> expansion = message.getExpansion();
        if (hasExpansion(message)) {
            boolean isLocked = !expansion.get("lock").equals("0");
            return isLocked;
        } else {
            return false;
        }
    }

    /**
     * 生成过期时间显示文本
     */
    private String getExpiredTimeStr(ViewHolder holder, long expired_time) {
        // Builds the expire label, a CRLF line break, then the expiry date as yyyy-MM-dd. The time
        // is in milliseconds.
        String expired = holder.getContext().getString(R.string.text_expire) + ":\r\n";
        expired += TimeUtils.formatTime(expired_time, "yyyy-MM-dd");
        return expired;
    }

    /**
     * 配置过期状态
     */
    private void refreshExpireState(UiMessage message, ViewHolder holder, String expiredTimeStr, boolean isExpired) {
        // The expiry label shows only for a message whose lock value is not "0". The expired
        // overlay then follows isExpired, so an unexpired locked message shows the date without
        // the overlay.
        if (!hasExpansion(message)) {
            holder.setVisible(R.id.rc_tv_expired_time, false);
            holder.setVisible(R.id.rc_rimi_cl_expired, false);
        } else {
            Map<String, String> expansion = message.getExpansion();
            boolean isLocked = !expansion.get("lock").equals("0");
            if (!isLocked) {
                holder.setVisible(R.id.rc_tv_expired_time, false);
                holder.setVisible(R.id.rc_rimi_cl_expired, false);
            } else {
                holder.setVisible(R.id.rc_tv_expired_time, true);
                holder.setText(R.id.rc_tv_expired_time, expiredTimeStr);
                holder.setVisible(R.id.rc_rimi_cl_expired, isExpired);
            }
        }
    }

    /**
     * 包装解锁状态 lock=0 已解锁
     */
    private void unlockMessage(Map<String, String> expansion, UiMessage message) {
        // Sets the lock to "0" in the given map, then pushes the whole map to the server by
        // message UID. On success, RongManager refreshes its local record of the expansion.
        expansion.put("lock", "0");
        RongIMClient.getInstance().updateMessageExpansion(expansion, message.getUId(), new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                RongManager.instance.updateExpansion(message.getMessageId(), message.getTargetId(), message.getSenderUserId(),false,false);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    /**
     * 更新消息扩展，成功后同步更新本地记录
     */
    private void notifyMessage(Map<String, String> expansion, UiMessage message) {
        // Pushes the map as given, without changing any key, then refreshes the local record on
        // success just like unlockMessage.
        RongIMClient.getInstance().updateMessageExpansion(expansion, message.getUId(), new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                RongManager.instance.updateExpansion(message.getMessageId(), message.getTargetId(), message.getSenderUserId(),false,false);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    private void openSubView(ViewHolder holder, UiMessage message) {
        // The viewer receives the full Message under the "message" extra and starts from the
        // holder's context.
        Intent intent = new Intent(holder.getContext(), PicturePagerActivity.class);
        intent.putExtra("message", message.getMessage());
        holder.getContext().startActivity(intent);
    }

    /**
     * Defaults in pixels of the compressed thumbnail. The constructor may replace them from the
     * rc_thumb_compress_size and rc_thumb_compress_min_size resources.
     */
    private static int THUMB_COMPRESSED_SIZE = 240; // 缩略图压缩尺寸-长边
    private static int THUMB_COMPRESSED_MIN_SIZE = 100; // 缩略图压缩尺寸-短边
    /**
     * Sizes the view from the drawable's intrinsic size. "max" becomes the height and "min" the
     * width, each halved and then converted from dp. With defaults 240/100, a 480x960 image has
     * ratio 2, which is at most 2.4, so max=240 and min=240/960*480=120. That gives a height of
     * 120dp and a width of 60dp. A 150x200 image lies inside both bounds and gives 75dp by 100dp.
     */
    private void measureLayoutParams(View view, Drawable drawable) {
        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();
        if (minSize == null) minSize = THUMB_COMPRESSED_MIN_SIZE;
        if (maxSize == null) maxSize = THUMB_COMPRESSED_SIZE;

        int max;
        int min;
        if (drawableWidth >= minSize && drawableHeight >= minSize) {
            if (!(drawableWidth < maxSize && drawableHeight < maxSize)) {
                if (drawableWidth <= drawableHeight) {
                    if ((float) drawableHeight * 1.0F / (float) drawableWidth <= (float) maxSize * 1.0F / (float) minSize) {
                        max = maxSize;
                        min = (int) ((float) maxSize * 1.0F / (float) drawableHeight * (float) drawableWidth);
                    } else {
                        min = minSize;
                        max = maxSize;
                    }
                } else if ((float) drawableWidth * 1.0F / (float) drawableHeight <= (float) maxSize * 1.0F / (float) minSize) {
                    min = maxSize;
                    max = (int) ((float) maxSize * 1.0F / (float) drawableWidth * (float) drawableHeight);
                } else {
                    min = maxSize;
                    max = minSize;
                }
            } else {
                min = drawableWidth;
                max = drawableHeight;
            }
        } else if (drawableWidth >= drawableHeight) {
            max = minSize;
            min = Math.min((int) ((float) minSize * 1.0F / (float) drawableHeight * (float) drawableWidth), maxSize);
        } else {
            min = minSize;
            max = Math.min((int) ((float) minSize * 1.0F / (float) drawableWidth * (float) drawableHeight), maxSize);
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = ScreenUtils.dip2px(view.getContext(), max / 2);
        layoutParams.width = ScreenUtils.dip2px(view.getContext(), min / 2);
        view.setLayoutParams(layoutParams);
    }

    @Override
    public Spannable getSummarySpannable(Context context, ImageMessage imgMsg) {
        // The conversation summary is the same image text whatever the lock state.
        String summary = context.getString(R.string.rc_conversation_summary_content_image);
        return new SpannableString(summary);
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Destructing image messages are excluded, so this provider only renders ordinary image
        // messages.
        return messageContent instanceof ImageMessage && !messageContent.isDestruct();
    }
}
