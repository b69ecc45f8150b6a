/*
 * Holds the shared count, refresh time and list index for gift entries. Subclasses supply the
 * other GiftIdentify members. Entries sort by their latest refresh time, and they can be copied
 * with clone.
 */
package com.ixlevex.utakemeapp.utils_ui.view.gift;

public abstract class BaseGiftBean implements GiftIdentify, Cloneable {
    /**
     * There is no initializer, so the count starts at 0.
     */
    private int giftCount;
    private long latestRefreshTime;
    private int currentIndex; //总条目中的位置


    @Override
    public int getGiftCount() {
        return giftCount;
    }

    @Override
    public long getLatestRefreshTime() {
        return latestRefreshTime;
    }

    @Override
    public int getCurrentIndex() {
        return currentIndex;
    }

    @Override
    public void setGiftCount(int value) {
        giftCount = value;
    }

    @Override
    public void setLatestRefreshTime(long value) {
        latestRefreshTime = value;
    }

    @Override
    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    @Override
    public int compareTo(GiftIdentify o) {
        // Orders entries by refresh time, oldest first: times 100 and 200 give a negative result.
        // Gift id plays no part in the ordering.
        return Long.compare(this.getLatestRefreshTime(), o.getLatestRefreshTime());
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies the fields shallowly, so any reference fields a subclass holds stay
        // shared between the copies.
        return super.clone();
    }
}
