/*
 * Holds free and ad time values plus a current time.
 */
package com.ixlevex.base.core.entity.event;

public class LotteryEventEntity {

    public long freeTime;
    public long adTime;
    public long currentTime;

    public LotteryEventEntity(long freeTime, long adTime) {
        // Delegates to the three-argument constructor, passing 0 as currentTime.
        this(freeTime, adTime, 0);
    }

    public LotteryEventEntity(long freeTime, long adTime, long currentTime) {
        this.freeTime = freeTime;
        this.adTime = adTime;
        this.currentTime = currentTime;
    }

}
