/*
 * Describes one change to the red-packet countdown. COUNT carries a countdown value, an amount and
 * a packet, UPDATE carries only a packet, and HIDE carries nothing.
 */
package com.ixlevex.utakemeapp.bean.event;

import com.ixlevex.utakemeapp.bean.message.RedPacketBean;

public class RedPacketCountDownEvent {
    // 倒计时
    public static final int COUNT = 0;
    // 隐藏红包
    public static final int HIDE = 1;
    // 更新状态
    public static final int UPDATE = 2;

    public int countTime;
    public int redAmount;
    public RedPacketBean currentRedPacket;
    public int type;

    public RedPacketCountDownEvent(int countTime, int redAmount, RedPacketBean currentRedPacket) {
        this.type = COUNT;
        this.countTime = countTime;
        this.redAmount = redAmount;
        this.currentRedPacket = currentRedPacket;
    }

    /**
     * Any type may be passed here, including COUNT, and then countTime and redAmount stay 0.
     */
    public RedPacketCountDownEvent(int type, RedPacketBean currentRedPacket) {
        this.type = type;
        this.currentRedPacket = currentRedPacket;
    }

    /**
     * currentRedPacket stays null for this HIDE event.
     */
    public RedPacketCountDownEvent() {
        this.type = HIDE;
    }
}
