/*
 * Compares gift ids with a doll id to decide whether a gift is the doll, either directly or
 * through its receiving config.
 */
package com.ixlevex.utakemeapp.live.utils;

import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.utils_ui.view.gift.SendGiftBean;

public class GiftUtil {

    /**
     * 判断 m玩偶 是否相等
     */
    public static boolean isGiftMDoll(String mDollId, String giftId) {
        return StringUtil.isEqual(mDollId, giftId);
    }

    /**
     * 判断 礼物是否是 对应的接收礼物
     */
    public static boolean isGiftLikeMDoll(String mDollId, SendGiftBean giftBean) {
        // A null receiving config means no match. The gift_id is turned into a string before the
        // comparison.
        return giftBean.receiving_config != null && isGiftMDoll(mDollId, giftBean.receiving_config.gift_id + "");
    }

    /**
     * 是否需要 m玩偶个数 本身 和接受礼物
     */
    public static boolean isGiftNeedMDollCount(String mDollId, SendGiftBean giftBean) {
        return isGiftMDoll(mDollId, giftBean.getGift_id()) || isGiftLikeMDoll(mDollId, giftBean);
    }
}
