/*
 * Counts cancel signals that arrive within 1000 ms of the last recorded invite time, and hands
 * each counted cancel out once through isCancel; one shared instance holds both values until
 * reset.
 */
package com.ixlevex.utakemeapp.data.helper;

public class CallVideoCancelCalculate {

    public static final CallVideoCancelCalculate instance = new CallVideoCancelCalculate();

    //最后收到邀請時間
    private long inviteReceivedTime;
    //收到的cancel條數
    private int cancelCount;

    public void setLastInviteReceivedTime(long inviteReceivedTime) {
        this.inviteReceivedTime = inviteReceivedTime;
    }

    public void receiveTimeCheck(long cancelDate) {
        if (cancelDate - inviteReceivedTime <= 1000) {
            cancelCount++;
        }
    }

    public boolean isCancel() {
        if (cancelCount > 0) {
            // Each true result uses up one counted cancel, so two counted cancels give true twice
            // and then false.
            cancelCount--;
            return true;
        }
        return false;
    }

    public void reset() {
        this.cancelCount = 0;
        this.inviteReceivedTime = 0;
    }
}
