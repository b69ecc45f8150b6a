/*
 * Pairs cancel messages with invite packets that arrive at nearly the same time, through one
 * shared instance. setLastInviteReceivedTime records the latest invite time, receiveTimeCheck adds
 * one pending cancel when a cancel comes within 1000 of it, and isCancel uses up one pending count
 * per call.
 */
package com.ixlevex.utakemeapp.helper;

public class VideoHelper {

    private int cancelCount;//如果本地同时收到主动取消及邀请包，这里会进行一个懒计数，cancel的信息来一次，就把计数少一次，只到计数这0，cancel的信息才有效
    private long inviteReceivedTime;//上一次邀请包被接收到的时间
    public static final VideoHelper instance = new VideoHelper();

    //标记上次收到邀请的时间
    public void setLastInviteReceivedTime(long time) {
        inviteReceivedTime = time;
    }

    //查看本次cancel信息距离上一次邀请包时间是否距离很近，是的话需要做特殊处理
    public void receiveTimeCheck(long cancelTime) {
        // Invite at 5000 and cancel at 5800 give 800, so it counts; a cancel at 6200 gives 1200
        // and does not. A cancel stamped before the invite gives a negative difference and also
        // counts.
        long diff = cancelTime - inviteReceivedTime;
        //差距在1秒之内我们认为是同时发送的
        if (diff <= 1000)
            cancelCount++;
    }

    //消息来了以后处理消息前检查一下
    public boolean isCancel() {
        // With two pending counts, two calls return true and the third returns false.
        if (cancelCount > 0) {
            cancelCount--;
            return true;
        }
        return false;
    }
}
