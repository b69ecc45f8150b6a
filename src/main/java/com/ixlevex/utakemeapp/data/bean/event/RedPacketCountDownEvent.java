/*
 * Red-packet countdown event whose type is COUNT, HIDE or UPDATE; each constructor either fixes
 * the type or takes it as an argument.
 */
package com.ixlevex.utakemeapp.data.bean.event;

import com.ixlevex.utakemeapp.net.message.rong.RedPacketBean;

public class RedPacketCountDownEvent {

    public static final int COUNT = 0;

    public static final int HIDE = 1;

    public static final int UPDATE = 2;

    public int type;

    public int countTime;

    public int redAmount;

    public RedPacketBean currentRedPacket;

    /**
     * Sets type to COUNT along with the countdown time, amount and packet.
     */
    public RedPacketCountDownEvent(int countTime, int redAmount, RedPacketBean currentRedPacket) {
        this.type = COUNT;
        this.countTime = countTime;
        this.redAmount = redAmount;
        this.currentRedPacket = currentRedPacket;
    }

    /**
     * countTime and redAmount stay 0 here.
     */
    public RedPacketCountDownEvent(int type, RedPacketBean currentRedPacket) {
        this.type = type;
        this.currentRedPacket = currentRedPacket;
    }

    /**
     * Gives HIDE with a null packet and zero counts.
     */
    public RedPacketCountDownEvent() {
        this.type = HIDE;
    }
}
