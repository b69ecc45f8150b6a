/*
 * Decides whether the current user may send a chat message by comparing the user's level and VIP
 * rank from UserDataCenter against word-filter thresholds from NewAppConfig. For live rooms,
 * canLiveChat first checks the room's own minimum level. It then applies one system rule, picked
 * by which of the VIP and level thresholds are above zero, and shows a toast when the message is
 * blocked and hinting is on. Private chat and ClipMe messages use separate filters, each turned
 * into a rule bitmask from its level and VIP thresholds. The config-reading helpers swallow
 * exceptions and report false, so a missing filter reads as no threshold or as a threshold not
 * met.
 */
package com.ixlevex.utakemeapp.utils;

import android.content.Context;
import android.text.TextUtils;

import com.ixlevex.base.core.base.BaseApplication;
import com.ixlevex.base.core.entity.ChatWordsConfigEntity;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.ToastUtil;

/**
 * Desc: 禁言工具
 */
public class ChatForbiddenUtil {
    /**
     * Bit flags: CHAT_RULE_LEVEL and CHAT_RULE_VIP are ORed into a rule value, so
     * CHAT_RULE_VIP_LEVEL (3) means both thresholds are set.
     */
    public static final int CHAT_RULE_NONE = 0;
    public static final int CHAT_RULE_LEVEL = 1;
    public static final int CHAT_RULE_VIP = 2;
    public static final int CHAT_RULE_VIP_LEVEL = 3;

    /**
     * Always hints, so a blocked message shows a toast.
     */
    public static boolean canLiveChat(String word, int chatForbiddenLevel) {
        return canLiveChat(word, chatForbiddenLevel, true);
    }

    /**
     * 直播间发言校验：先校验vj设置的等级，再校验系统的vip/等级/字数限制
     *
     * @param word 发言内容
     * @param chatForbiddenLevel vj设置的发言等级
     * @param hinted 是否提示
     * @return true: 可以发言
     */
    public static boolean canLiveChat(String word, int chatForbiddenLevel, boolean hinted) {
        // A room level of 0 or below means the room sets no limit; otherwise the user's level must
        // reach it, e.g. room level 10 blocks a level-9 user before any system rule is checked.
        if (hasVjcForbiddenConfig(chatForbiddenLevel) && !isVjChatOk(chatForbiddenLevel)) {
            if (hinted) {
                ToastUtil.show(AppUtil.getApp().getString(R.string.text_hint_vj_chat_setting));
            }
            return false;
        }
        // Only one branch runs, chosen by which system thresholds are above zero; with neither
        // set, the message passes.
        if (hasSystemVipAndLevelConfig()) {
            // A message is blocked only when the user fails the rank test and is also longer than
            // the length limit: with num 10, level 5 and vip 2, a level-3 non-VIP user may send 8
            // characters but not 15.
            if (!isSystemVipAndLevelChatOk() &&
                    !isSystemChatLengthOk(word)) {
                if (hinted) {
                    // The toast fills in the length limit, the level threshold and the VIP
                    // threshold, in that order.
                    ToastUtil.show(String.format(AppUtil.getApp().getString(R.string.text_chat_limit_level_vip), NewAppConfig.getInstance().getLiveWordFilter().num, NewAppConfig.getInstance().getLiveWordFilter().level, NewAppConfig.getInstance().getLiveWordFilter().vip));
                }
                return false;
            }

        } else if (hasSystemVipConfig()) {
            if (!isSystemVipChatOk() &&
                    !isSystemChatLengthOk(word)) {
                if (hinted) {
                    ToastUtil.show(String.format(AppUtil.getApp().getString(R.string.text_chat_limit_vip), NewAppConfig.getInstance().getLiveWordFilter().num, NewAppConfig.getInstance().getLiveWordFilter().vip));
                }
                return false;
            }

        } else if (hasSystemLevelConfig()) {
            if (!isSystemLevelChatOk() &&
                    !isSystemChatLengthOk(word)) {
                if (hinted) {
                    ToastUtil.show(String.format(AppUtil.getApp().getString(R.string.text_chat_limit_level), NewAppConfig.getInstance().getLiveWordFilter().num, NewAppConfig.getInstance().getLiveWordFilter().level));
                }
                return false;
            }

        }
        return true;
    }

    public static boolean hasSystemVipAndLevelConfig() {
        return hasSystemVipConfig() && hasSystemLevelConfig();
    }

    public static boolean hasSystemVipConfig() {
        try {
            // Any exception, such as a missing filter, counts as no VIP threshold.
            return NewAppConfig.getInstance().getLiveWordFilter().vip > 0;
        } catch (Exception e) {
        }
        return false;
    }

    public static boolean hasSystemLevelConfig() {
        try {
            return NewAppConfig.getInstance().getLiveWordFilter().level > 0;
        } catch (Exception e) {
        }
        return false;
    }

    public static boolean hasVjcForbiddenConfig(int chatForbiddenLevel) {
        return chatForbiddenLevel > 0;
    }

    public static boolean isVjChatOk(int chatForbiddenLevel) {
        // Compares only the user level; VIP rank plays no part in the room's own setting.
        return UserDataCenter.getInstance().getUserLevel() >= chatForbiddenLevel;
    }

    public static boolean isSystemVipAndLevelChatOk() {
        // In the combined rule, meeting either the VIP or the level threshold is enough.
        return isSystemVipChatOk() || isSystemLevelChatOk();
    }

    public static boolean isSystemVipChatOk() {
        try {
            // A VIP threshold of 0 passes every user whose VIP value is 0 or more.
            if (UserDataCenter.getInstance().getVip() >= NewAppConfig.getInstance().getLiveWordFilter().vip) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    public static boolean isSystemLevelChatOk() {
        try {
            if (UserDataCenter.getInstance().getUserLevel() >= NewAppConfig.getInstance().getLiveWordFilter().level) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    public static boolean isSystemChatLengthOk(String message) {
        // A null message counts as over the limit, so it is blocked whenever the rank test also
        // fails.
        if (message == null) {
            return false;
        }
        try {
            // The limit is inclusive: with num 10, a 10-character message is within it.
            if (message.length() <= NewAppConfig.getInstance().getLiveWordFilter().num) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 私聊屏蔽设置拦截
     *
     * @return true: 被拦截;
     */
    public static boolean isPrivateTalkIntercepted(String message) {
        // Anchors are never intercepted in private chat.
        if (UserDataCenter.getInstance().isUserAnchor()) {
            return false;
        }
        try {
            // A null message or filter throws here and is caught below, which lets the message
            // through.
            ChatWordsConfigEntity.ChatWordConfigDetail chatWordConfigDetail = NewAppConfig.getInstance().getChatWordFilter();
            // Messages at or under the length limit pass whatever the user's rank.
            if (message.length() <= chatWordConfigDetail.num) {
                return false;
            }
            String hint = "";
            Context context = BaseApplication.getInstance().getApplicationContext();
            int rule = CHAT_RULE_NONE;
            // A nonzero level sets bit 1 and a nonzero VIP sets bit 2; e.g. level 5 and VIP 0 give
            // rule 1, so only the level is checked.
            rule = chatWordConfigDetail.level == 0 ? rule | CHAT_RULE_NONE : rule | CHAT_RULE_LEVEL;
            rule = chatWordConfigDetail.vip == 0 ? rule | CHAT_RULE_NONE : rule | CHAT_RULE_VIP;
            switch (rule) {
                case CHAT_RULE_NONE:
                    // 全部为0，无需拦截
                    return false;
                case CHAT_RULE_LEVEL: {
                    if (UserDataCenter.getInstance().getUserLevel() < chatWordConfigDetail.level) {
                        hint = String.format(context.getString(R.string.text_chat_limit_level), chatWordConfigDetail.num, chatWordConfigDetail.level);
                    }
                    break;
                }
                case CHAT_RULE_VIP: {
                    if (UserDataCenter.getInstance().getVip() < chatWordConfigDetail.vip) {
                        hint = String.format(context.getString(R.string.text_chat_limit_vip), chatWordConfigDetail.num, chatWordConfigDetail.vip);
                    }
                    break;
                }
                case CHAT_RULE_VIP_LEVEL: {
                    // With both thresholds set, the user is blocked only when below both of them;
                    // meeting either one passes.
                    if (UserDataCenter.getInstance().getUserLevel() < chatWordConfigDetail.level && UserDataCenter.getInstance().getVip() < chatWordConfigDetail.vip) {
                        hint = String.format(context.getString(R.string.text_chat_limit_level_vip), chatWordConfigDetail.num, chatWordConfigDetail.level, chatWordConfigDetail.vip);
                    }
                    break;
                }
                default:
                    break;
            }
            // An empty hint means the user met the rule; unlike canLiveChat, a blocked result here
            // shows the toast every time.
            if (TextUtils.isEmpty(hint)) {
                return false;
            } else {
                ToastUtil.show(hint);
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * caller是clipme拥有者时，不做拦截
     */
    public static boolean isClipMeIntercepted(String anchorUserId, String message) {
        // The owner, matched by user ID against anchorUserId, is never intercepted.
        if (StringUtil.isEqual(UserDataCenter.getInstance().getUserId(), anchorUserId)) {
            return false;
        }
        try {
            // Same rule logic as private chat, but driven by the ClipMe word filter.
            ChatWordsConfigEntity.ChatWordConfigDetail chatWordConfigDetail = NewAppConfig.getInstance().getClipMeWordFilter();
            if (message.length() <= chatWordConfigDetail.num) {
                return false;
            }
            String hint = "";
            Context context = BaseApplication.getInstance().getApplicationContext();
            int rule = CHAT_RULE_NONE;
            rule = chatWordConfigDetail.level == 0 ? rule | CHAT_RULE_NONE : rule | CHAT_RULE_LEVEL;
            rule = chatWordConfigDetail.vip == 0 ? rule | CHAT_RULE_NONE : rule | CHAT_RULE_VIP;
            switch (rule) {
                case CHAT_RULE_NONE:
                    // 全部为0，无需拦截
                    return false;
                case CHAT_RULE_LEVEL: {
                    if (UserDataCenter.getInstance().getUserLevel() < chatWordConfigDetail.level) {
                        hint = String.format(context.getString(R.string.text_chat_limit_level), chatWordConfigDetail.num, chatWordConfigDetail.level);
                    }
                    break;
                }
                case CHAT_RULE_VIP: {
                    if (UserDataCenter.getInstance().getVip() < chatWordConfigDetail.vip) {
                        hint = String.format(context.getString(R.string.text_chat_limit_vip), chatWordConfigDetail.num, chatWordConfigDetail.vip);
                    }
                    break;
                }
                case CHAT_RULE_VIP_LEVEL: {
                    if (UserDataCenter.getInstance().getUserLevel() < chatWordConfigDetail.level && UserDataCenter.getInstance().getVip() < chatWordConfigDetail.vip) {
                        hint = String.format(context.getString(R.string.text_chat_limit_level_vip), chatWordConfigDetail.num, chatWordConfigDetail.level, chatWordConfigDetail.vip);
                    }
                    break;
                }
                default:
                    break;
            }
            if (TextUtils.isEmpty(hint)) {
                return false;
            } else {
                ToastUtil.show(hint);
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

}
