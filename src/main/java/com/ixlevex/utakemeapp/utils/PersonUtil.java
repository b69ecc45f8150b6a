/*
 * Builds a list of recent private-chat partners from the RongIM conversation list and sends share
 * messages to one or many users. The conversation list is fetched asynchronously, optionally
 * filtered by received time, and its result is handed to a GetRecentlyCallback. Shares for works,
 * live streams or playlet episodes are built into a message first. The message is then sent as a
 * private conversation through ChatRoomKit. Only the multi-user variants also report the share and
 * its recipient ids through TakeMeDataManager.
 */
package com.ixlevex.utakemeapp.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.newdata.opus.OpusEntity;
import com.ixlevex.utakemeapp.live.rong.ChatRoomKit;
import com.ixlevex.utakemeapp.net.TakeMeDataManager;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansInfoEntity;
import com.ixlevex.utakemeapp.openfan.bean.entity.RecommendBean;
import com.ixlevex.utakemeapp.playlet.bean.http.PlayletEpisodeDetailResp;
import com.ixlevex.utakemeapp.utils_ui.rong.SharePlayletMessage;
import com.ixlevex.utakemeapp.utils_ui.rong.ShareVideoMessage;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class PersonUtil {

    public static final int RECENT_WEEK = 7;

    /**
     * onLoadFailed gets either Rong's ErrorCode with a null exception (the fetch failed) or a null
     * code with the exception thrown while building the list.
     */
    public interface GetRecentlyCallback {
        void onLoadedSuccess(List<UserEntity> list);
        void onLoadFailed(RongIMClient.ErrorCode errorCode, Exception e);
    }

    /**
     * 是否是自己
     */
    public static boolean isSelf(String userId) {
        return StringUtil.isEqual(UserDataCenter.getInstance().getUserId(), userId);
    }

    public static void getRecentlyList(GetRecentlyCallback callback) {
        // A timestamp of 0 turns off the time filter, so every private conversation is considered.
        getRecentlyListByTimeStamp(0, callback);
    }

    public static void getRecentlyListByDay(int day, GetRecentlyCallback callback) {
        // Day 0 means no time limit, the same as getRecentlyList.
        if (day == 0) {
            getRecentlyListByTimeStamp(0, callback);
        } else {
            // The day count is negated, so 7 asks TimeUtils.getTimeStamp(-7) for a point seven
            // days back, and that becomes the cut-off.
            long timeStamp = TimeUtils.getTimeStamp(0 - day);
            getRecentlyListByTimeStamp(timeStamp, callback);
        }
    }

    public static void getRecentlyListByTimeStamp(long timeStamp, GetRecentlyCallback callback) {
        // The result arrives later in Rong's callback, so the caller's callback fires after this
        // method has returned.
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                // A null or failing conversation list throws inside this try, and the exception is
                // passed to onLoadFailed with a null error code.
                try {
                    List<UserEntity> list = new ArrayList<>();
                    for (int i = 0; i < conversations.size(); i++) {
                        Conversation conversation = conversations.get(i);
                        // Group, system and other conversation types are ignored.
                        if (conversation.getConversationType() == Conversation.ConversationType.PRIVATE) {
                            String otherId;
                            // The partner is the target id unless the target is the current user,
                            // in which case the sender id is taken.
                            if (!TextUtils.equals(UserDataCenter.getInstance().getUserId(), conversation.getTargetId())) {
                                otherId = conversation.getTargetId();
                            } else {
                                otherId = conversation.getSenderUserId();
                            }

                            // Conversations with these three fixed ids never appear in the list.
                            if (TextUtils.equals("939360820", otherId) ||
                                    TextUtils.equals("900000001", otherId) ||
                                    TextUtils.equals("939360821", otherId)) {
                                continue;
                            }

                            // With a non-zero cut-off, a conversation received before it is
                            // skipped and only logged; the received time is compared in whatever
                            // unit the timestamp carries.
                            if (0 != timeStamp && timeStamp > conversation.getReceivedTime()) {
                                LogUtil.e("========== jump, timeStamp = " + timeStamp + ", ReceivedTime = " + conversation.getReceivedTime());
                            } else {
                                // Partners for whom RongUserInfoManager returns no UserInfo at
                                // this moment are silently left out.
                                UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(otherId);
                                if (userInfo != null) {
                                    UserEntity entity = new UserEntity();
                                    entity.base.user_id = otherId;
                                    entity.base.user_name = userInfo.getName();
                                    Uri uri = userInfo.getPortraitUri();
                                    if (uri == null) LogUtil.e("========== portraitUri is null, otherId = " + otherId);
                                    // A missing portrait leaves user_logo null rather than an
                                    // empty string.
                                    entity.base.user_logo = uri == null ? null : uri.toString();
                                    entity.isSelected = false;
                                    list.add(entity);
                                }
                            }
                        }
                    }

                    if (callback != null) callback.onLoadedSuccess(list);
                } catch (Exception e) {
                    if (callback != null) callback.onLoadFailed(null, e);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                if (callback != null) {
                    callback.onLoadFailed(e, null);
                }
            }
        });
    }

    /**
     * 发送分享消息，多个人
     *
     * @param type 0 作品，1 直播
     */
    public static boolean sendShareMessage(int type, RecommendBean object, List<UserEntity> list) {
        ShareVideoMessage message;

        // Returns null for any type other than 0 or 1, after a toast has already been shown.
        message = createShareMessage(type, object);
        if (message == null) return false;

        List<String> listId = new ArrayList<>();
        // The same message object is sent to every user, and each per-user send result is ignored.
        for (UserEntity entity : list) {
            listId.add(entity.getUserId());
            sendMessage(message, entity);
        }


        // The share count is reported with code 2 for works and code 1 for live streams; any other
        // RecommendBean subtype is sent but not reported.
        if (object instanceof OpusEntity) {
            TakeMeDataManager.addShareMun(2, 0, ((OpusEntity) object).opus.opus_id, listId);
        } else if (object instanceof OpenFansInfoEntity) {
            TakeMeDataManager.addShareMun(1, 0, ((OpenFansInfoEntity) object).vid, listId);
        }

        // True means only that a message was built, not that any send succeeded.
        return true;
    }

    /**
     * 发送分享消息，单个人
     *
     * @param type 0 作品，1 直播
     */
    public static boolean sendShareMessage(int type, RecommendBean object, UserEntity user) {
        ShareVideoMessage message;

        message = createShareMessage(type, object);
        if (message == null) return false;

        // Unlike the list variant, a single-user share is not reported to TakeMeDataManager.
        return sendMessage(message, user);
    }

    private static ShareVideoMessage createShareMessage(int type, RecommendBean object) {
        ShareVideoMessage message = null;

        switch (type) {
            case 0:
                // Type 0 requires the object to be an OpusEntity (or null), and type 1 requires an
                // OpenFansInfoEntity; otherwise the cast throws ClassCastException.
                message = new ShareVideoMessage(type, (OpusEntity) object, null);
                break;

            case 1:
                message = new ShareVideoMessage(type, null, (OpenFansInfoEntity) object);
                break;
        }

        if (message == null) {
            ToastUtil.show("message error, please try again");
            return null;
        }

        return message;
    }

    /**
     * 发送短剧分享消息，多个人
     */
    public static boolean sendSharePlayletMessage(PlayletEpisodeDetailResp object, List<UserEntity> list) {
        SharePlayletMessage message;

        message = createSharePlayletMessage(object);
        if (message == null) return false;

        List<String> listId = new ArrayList<>();
        for (UserEntity entity : list) {
            listId.add(entity.getUserId());
            sendMessage(message, entity);
        }

        // series_info and episode_info must be non-null here, or reading the ids throws.
        TakeMeDataManager.addSharePlayletLog(object.series_info.series_id, object.episode_info.episode_number, listId);
        return true;
    }

    /**
     * 发送短剧分享消息，单个人
     */
    public static boolean sendSharePlayletMessage(PlayletEpisodeDetailResp object, UserEntity user) {
        SharePlayletMessage message;

        message = createSharePlayletMessage(object);
        if (message == null) return false;

        // A single-user playlet share is not reported to TakeMeDataManager.
        return sendMessage(message, user);
    }

    private static SharePlayletMessage createSharePlayletMessage(PlayletEpisodeDetailResp object) {
        SharePlayletMessage message;
        message = new SharePlayletMessage(object.series_info, object.episode_info);
        return message;
    }

    /**
     * 是否是vj 给自己分享，始终返回 false
     */
    public static boolean isFromVj(UserEntity fromUser, UserEntity toUser) {
        return false;
    }

    /**
     * 发送消息
     */
    public static boolean sendMessage(MessageContent message, UserEntity user) {
        // The user's id is the private-conversation target; true is returned no matter how
        // ChatRoomKit's send turns out.
        ChatRoomKit.sendMessage(user.getUserId(), message, Conversation.ConversationType.PRIVATE);
        return true;
    }

    /**
     * 发送消息
     */
    public static boolean sendMessage(String targetId, MessageContent message) {
        // Same as the UserEntity variant, but takes the target id directly.
        ChatRoomKit.sendMessage(targetId, message, Conversation.ConversationType.PRIVATE);
        return true;
    }
}
