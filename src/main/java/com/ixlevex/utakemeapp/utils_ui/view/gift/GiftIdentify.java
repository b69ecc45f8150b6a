/*
 * Declares what a gift entry exposes: id, stay, index, count, refresh time, sender and size. It
 * extends Comparable, so entries can be sorted; BaseGiftBean orders them by refresh time.
 */
package com.ixlevex.utakemeapp.utils_ui.view.gift;

/**
 * 只是礼物的接口 逻辑处理可以放在基类
 */
public interface GiftIdentify extends Comparable<GiftIdentify> {
    //送礼物的唯一标识
    String getGiftId();

    long getGiftStay();

    int getCurrentIndex();

    //当前礼物的数量
    int getGiftCount();

    //礼物刷新的时间
    long getLatestRefreshTime();

    String getSendUserId();

    int getSendGiftSize();

    //设置礼物唯一标示码
    void setGiftId(String value);

    void setGiftStay(long value);

    //设置礼物刷新的时间
    void setLatestRefreshTime(long value);

    //设置礼物总条目中的位置
    void setCurrentIndex(int currentIndex);

    //设置当前礼物的数量
    void setGiftCount(int value);

    void setSendGiftSize(int value);
}
